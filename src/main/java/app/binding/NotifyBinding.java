/*
 * Binds one notification row from a NotifyDb set as variable 2. The raw time string is split
 * through getTime into a date part and a time part, and BindingAdapters.setText writes the date
 * into title, the message into time and the time part into note. The constructor sets the
 * initial-bind bit 0x8, setVariable ORs in 0x2 for a new record, and executeBindings takes and
 * clears both under the binding's lock before writing. Context and position are accepted but have
 * no effect.
 */
package app.binding;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.selbeto.exc.aletemadex.R;
import com.google.android.material.imageview.ShapeableImageView;

import ebs.apps.android.exchange.express.data.database.entity.NotifyDb;
import adapters.BindingAdapters;

public class NotifyBinding extends NotifyItemBinding {
    /**
     * Maps linear1 and img, the two views with no bound expression, to slots 4 and 5; slots 1 to 3
     * are the tagged text views and slot 0 is the root container.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1;

    static {
        sViewsWithIds.put(R.id.linear1, 4);
        sViewsWithIds.put(R.id.img, 5);
    }

    public NotifyBinding(DataBindingComponent _bindingComponent,
                         View _root) {
        this(_bindingComponent, _root, ViewDataBinding.j(_bindingComponent, _root, 6, sViewsWithIds));
    }

    private NotifyBinding(DataBindingComponent _bindingComponent,
                          View _root,
                          Object[] bindings) {
        super(_bindingComponent, _root, 0,
              (LinearLayoutCompat) bindings[0],
              (ShapeableImageView) bindings[5],
              (LinearLayoutCompat) bindings[4],
              (AppCompatTextView) bindings[1],
              (AppCompatTextView) bindings[2],
              (AppCompatTextView) bindings[3]);
        this.container.setTag(null);
        this.title.setTag(null);
        this.time.setTag(null);
        this.note.setTag(null);
        _root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        synchronized(this) {
                // 0x8 makes the first executeBindings write the three texts even without a record.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 3 is only unboxed: a null throws NullPointerException and a non-Integer value throws
        // ClassCastException.
        if (3 == variableId) {
            ((Integer) variable).intValue();
        }
        else if (2 == variableId) {
            this.mNotify = (NotifyDb) variable;
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(2);
            requestRebind();
        }
        else if (1 == variableId) {
            // The value is cast, so a wrong type throws ClassCastException, and is then discarded;
            // id 1 still counts as set.
            Context context = (Context) variable;
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String notifyGetTimeTimeNotify = null;
        NotifyDb notify = mNotify;
        java.lang.String notifyGetMessageNotify = null;
        java.lang.String notifyGetTimeDateNotify = null;
        java.lang.String notifyGetTimeNotify = null;

        // 0xa covers the record bit 0x2 and the initial bit 0x8. Example: right after construction
        // the flags are 0x8, so with no record all three views are set to null.
        if ((dirtyFlags & 0xaL) != 0) {
                if (notify != null) {
                    // read notify.getTime()
                    notifyGetTimeNotify = notify.getTime();
                    // read notify.getMessage()
                    notifyGetMessageNotify = notify.getMessage();
                }


                // Both splits reuse the raw value read above, so getTime() with no arguments is
                // called once per pass; a null record leaves all three strings null.
                if (notify != null) {
                    // read notify.getTime("time")
                    notifyGetTimeTimeNotify = notify.getTime(notifyGetTimeNotify, "time");
                    // read notify.getTime("date")
                    notifyGetTimeDateNotify = notify.getTime(notifyGetTimeNotify, "date");
                }
        }
        if ((dirtyFlags & 0xaL) != 0) {
            BindingAdapters.setText(this.title, notifyGetTimeDateNotify);
            BindingAdapters.setText(this.time, notifyGetMessageNotify);
            BindingAdapters.setText(this.note, notifyGetTimeTimeNotify);
        }
    }

    /**
     * Empty, so a context passed here or through setVariable is not kept.
     */
    @Override
    public void setContext(Context context) { }

    @Override
    public void setPosition(int position) { }
}
