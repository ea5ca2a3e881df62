/*
 * Pushes a NotifyDb's title, message, formatted time, unread count and pin state, plus a divider's
 * visibility, into one notification row. Each setter stores its value, ORs a bit into mDirtyFlags
 * and then calls a() and l(). c() later takes and clears those bits under the object's lock and
 * updates only the views whose inputs changed. Bit 1 is the position, 2 the notification and 8 the
 * item count, and 32 is set once by the constructor. Masks 34 and 41 group these bits by the views
 * they affect.
 */
package app.binding;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.selbeto.exc.aletemadex.R;
import com.google.android.material.imageview.ShapeableImageView;

import ebs.apps.android.exchange.express.data.database.entity.NotifyDb;

public class NotificationItemBindingImpl extends NotificationItemBinding {

    /**
     * Static table that maps layout ids to slot numbers, shared by all instances and filled once
     * by the block below; slots 7 to 13 are keyed here, and the constructor also reads slots 0 to
     * 6.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * Bit set of inputs changed since the last c() pass; the setters, m(), c() and f() read and
     * write it under synchronized(this).
     */
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(R.id.messageContainer, 7);
        sViewsWithIds.put(R.id.img, 8);
        sViewsWithIds.put(R.id.icon_container, 9);
        sViewsWithIds.put(R.id.icon_back, 10);
        sViewsWithIds.put(R.id.icon_front, 11);
        sViewsWithIds.put(R.id.icon_profile, 12);
        sViewsWithIds.put(R.id.icon_text, 13);
    }
    // views
    public final View divider;

    public NotificationItemBindingImpl(androidx.databinding.DataBindingComponent ebsComponent, View root) {
        // 14 is the slot count and covers every index from 0 to 13 that the private constructor
        // reads.
        this(ebsComponent, root, ViewDataBinding.j(ebsComponent, root, 14, sViewsWithIds));
    }

    private NotificationItemBindingImpl(androidx.databinding.DataBindingComponent ebsComponent, View root, Object[] bindings) {
        // The arguments follow the base class's parameter order. Slot 5 goes to the iconProfile2
        // parameter, which becomes iconProfile, and slots 4, 1, 3 and 2 become the unread-count,
        // title, time and message texts.
        super(ebsComponent, root, 0, (RelativeLayout) bindings[10],
                (RelativeLayout) bindings[9], (RelativeLayout) bindings[11], (ImageView) bindings[12], (TextView) bindings[13], (ShapeableImageView) bindings[8],
                (AppCompatImageView) bindings[5], (LinearLayoutCompat) bindings[7], (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[1], (AppCompatTextView) bindings[3],
                (AppCompatTextView) bindings[2]);
        // This value is replaced by 32 a few lines below.
        this.mDirtyFlags = -1L;
        // Tags on the bound views are cleared, including the root LinearLayoutCompat at slot 0 and
        // the divider at slot 6.
        this.iconProfile.setTag(null);
        ((LinearLayoutCompat) bindings[0]).setTag(null);
        this.divider = (View) bindings[6];
        this.divider.setTag(null);
        this.unreadCountText.setTag(null);
        this.titleText.setTag(null);
        this.timeText.setTag(null);
        this.messageText.setTag(null);
        // Stores this binding on the root view under the library's dataBinding tag id.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        synchronized (this) {
            // 32 falls inside both masks, 34 (32|2) and 41 (32|8|1), so the first c() pass
            // refreshes the texts and the divider even if no setter has run yet.
            this.mDirtyFlags = 32L;
        }
        l();
    }

    @Override
    public boolean m(int variableId, Object variable) {
        boolean variableSet = true;
        if (3 == variableId) {
            // Unboxing a null Integer here throws NullPointerException, and so does the same cast
            // in setItemCount.
            setPosition((Integer) variable);
        } else if (2 == variableId) {
            // Null is accepted: c() then sets null title, message and time texts, shows "0" as the
            // unread count and hides iconProfile.
            this.mNotify = (NotifyDb) variable;
            synchronized (this) {
                this.mDirtyFlags |= 2L;
            }
            a(2);
            l();
        } else if (1 == variableId) {
            Context parent = (Context) variable;
        } else if (4 == variableId) {
            setItemCount((Integer) variable);
        } else if (5 == variableId) {
            View view = (View) variable;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void onAttach(Context parent) {
    }

    /**
     * Bit 1 is only in mask 41, so a position change recomputes the divider and leaves the texts
     * alone.
     */
    @Override
    public void setPosition(int position) {
        this.mPosition = position;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        a(3);
        l();
    }

    @Override
    public void setItemCount(int itemCount) {
        this.mItemCount = itemCount;
        synchronized (this) {
            // Bit 8 is also in mask 41, because both the position and the count are needed to find
            // the last row.
            this.mDirtyFlags |= 8L;
        }
        a(4);
        l();
    }

    /**
     * Binding pass: snapshots the dirty bits, then for each changed group derives the values and
     * writes them to that group's views.
     */
    @Override
    public void c() {
        long dirtyFlags = 0;
        int bindingPositionMinus1 = 0;
        int notifyUnreadMessage = 0;
        boolean notifyIsPin = false;
        String notifyGetTime = null;
        int dividerVisibility = 0;
        boolean bindingPositionMinus1VisibilityGone = false;
        // Taking and zeroing the flags in one locked step means a setter that runs during the pass
        // sets its bit again for the next pass instead of losing it.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        final int position = this.mPosition;
        final NotifyDb notify = mNotify;
        final int itemCount = this.mItemCount;

        long dirtyFlagsAnd41 = dirtyFlags & 41L;
        if (dirtyFlagsAnd41 != 0) {

            // Worked example: with itemCount 5 the last index is 4, so position 4 gets GONE and
            // positions 0 to 3 get VISIBLE; with itemCount 0 the index is -1, which matches no
            // non-negative position.
            bindingPositionMinus1 = itemCount - 1;

            bindingPositionMinus1VisibilityGone = (position == bindingPositionMinus1);
            if (dirtyFlagsAnd41 != 0) {
                if (bindingPositionMinus1VisibilityGone) {
                    dirtyFlags |= 512L;
                } else {
                    dirtyFlags |= 256L;
                }
            }

            // the last item hides its divider
            dividerVisibility = bindingPositionMinus1VisibilityGone ? View.GONE : View.VISIBLE;
        }
        int notifyVisibilityGone = 0;
        String notifyUnreadMessageToString = null;
        String notifyGetSMSTimeNotifyGetTime = null;
        String notifyGetTitle = null;
        String notifyGetMessage = null;
        // Mask 34 combines the notification bit 2 with the initial bit 32. With notify null every
        // getter is skipped, so the unread count stays 0 and is shown as "0" rather than left
        // empty.
        if ((dirtyFlags & 34L) != 0) {

            if (notify != null) {
                // read notify.title
                notifyGetTitle = notify.getTitle();
                // read notify.time
                notifyGetTime = notify.getTime();
                // read notify.message
                notifyGetMessage = notify.getMessage();
                // read notify.pin
                notifyIsPin = notify.isPin();
                // read notify.unreadMessage
                notifyUnreadMessage = notify.getUnreadMessage();
            }


            // read String.valueOf(notify.unreadMessage)
            notifyUnreadMessageToString = String.valueOf(notifyUnreadMessage);

            if ((dirtyFlags & 34L) != 0) {
                if (notifyIsPin) {
                    dirtyFlags |= 128L;
                } else {
                    dirtyFlags |= 64L;
                }
            }


            // timeText shows what getSMSTime returns for the raw getTime() string, not the raw
            // string itself.
            if (notify != null) {
                // read notify.getSMSTime(notify.time)
                notifyGetSMSTimeNotifyGetTime = notify.getSMSTime(notifyGetTime);
            }

            // read notify.pin ? View.VISIBLE : View.GONE
            notifyVisibilityGone = notifyIsPin ? View.VISIBLE : View.GONE;
        }

        if ((dirtyFlags & 34L) != 0) {

            // iconProfile is visible only for pinned notifications; all four texts are written
            // through TextViewBindingAdapter.setText.
            this.iconProfile.setVisibility(notifyVisibilityGone);
            TextViewBindingAdapter.setText(this.unreadCountText, notifyUnreadMessageToString);
            TextViewBindingAdapter.setText(this.titleText, notifyGetTitle);
            TextViewBindingAdapter.setText(this.timeText, notifyGetSMSTimeNotifyGetTime);
            TextViewBindingAdapter.setText(this.messageText, notifyGetMessage);
        }
        // The divider is touched only when the position, the count or the initial bit changed.
        if ((dirtyFlags & 41L) != 0) {

            this.divider.setVisibility(dividerVisibility);
        }
    }

    /**
     * True while any dirty bit is still set, including the initial 32 before the first pass.
     */
    @Override
    public boolean f() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }


}
