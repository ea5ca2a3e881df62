/*
 * Binds a splash layout. The private constructor reads the array returned by j at the slots from
 * viewIds and passes the container at slot 0, an image and two text views to SimpleRowBinding,
 * then registers the binding on the root view. No variables are bound, so c() only clears
 * dirtyFlags, f() reports them, and m() accepts any id.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selbeto.exc.aletemadex.R;

 public class SplashBinding extends SimpleRowBinding {

    // Views
    public static final SparseIntArray viewIds;

    static {
        SparseIntArray sViewIntArray = new SparseIntArray();
        sViewIntArray.put(R.id.imgSplash, 1 );
        sViewIntArray.put(R.id.tvName, 2 );
        sViewIntArray.put(R.id.tvCopyRight, 3 );
        viewIds = sViewIntArray;
    }

    public long dirtyFlags = -1L;
    public SplashBinding(DataBindingComponent drc, View v) {
        this(drc, v, ViewDataBinding.j(drc, v, 4, viewIds));
    }

    private SplashBinding(DataBindingComponent drc, View v, Object[] bindings) {
        super(drc, v, 0,
                (ImageView) bindings[1]/*imgSplash*/ ,
                (LinearLayout) bindings[0]/*container*/ ,
                (TextView) bindings[3]/*tvCopyRight*/ ,
                (TextView) bindings[2]/*tvName*/);
        // container is an inherited field; its tag is cleared here, as the root tags are in the
        // other bindings.
        container.setTag(null);
        v.setTag(androidx.databinding.library.R.id.dataBinding, this);
        synchronized (this) {
            // 1 marks a pending pass, so f() returns true until c() resets it.
            this.dirtyFlags = 1;
        }
        l();
    }

    @Override
    public void c() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean f() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean m(int variableId, Object variable) {
        return true;
    }
}
