/*
 * Abstract view holder for the home operation tile, keeping two images, a container and a label,
 * with a static factory that inflates the custom_home_operation layout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selbeto.exc.aletemadex.R;
import com.google.android.material.textview.MaterialTextView;

public abstract class HomeOperationBinding extends ViewDataBinding {
    public final AppCompatImageView firstImage;
    public final AppCompatImageView secondImage;
    public final LinearLayoutCompat container;
    public final MaterialTextView label;

    public static HomeOperationBinding inflate(LayoutInflater inflater,
                                               ViewGroup root,
                                               boolean attachToRoot) {
        androidx.databinding.DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
        // inflateInternal is given null as the binding component and returns the binding generated
        // for the layout; the cast throws ClassCastException if that binding is not a
        // HomeOperationBinding. With attachToRoot true the inflated view is added to root, as with
        // LayoutInflater.
        return (HomeOperationBinding) ViewDataBinding.inflateInternal(inflater, R.layout.custom_home_operation, root, attachToRoot, null);
    }

    public HomeOperationBinding(Object _bindingComponent,
                                View _root,
                                int _localFieldCount,
                                AppCompatImageView firstImage,
                                AppCompatImageView secondImage,
                                LinearLayoutCompat container,
                                MaterialTextView label) {
        // The four views are stored as final fields, so a subclass must supply them at
        // construction and cannot swap them later.
        super(_bindingComponent, _root, _localFieldCount);
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.container = container;
        this.label = label;
    }
}
