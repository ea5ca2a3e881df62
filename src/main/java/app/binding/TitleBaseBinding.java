/*
 * Abstract binding base that passes the component, root view and field count to ViewDataBinding
 * and keeps one title text view in a final field.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class TitleBaseBinding extends ViewDataBinding {

    public static final int NO_FLAG = 0;

    public final AppCompatTextView titleText;

    public TitleBaseBinding(Object bindingComponent, View root, int localFieldCount ,AppCompatTextView titleText) {
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
    }

}
