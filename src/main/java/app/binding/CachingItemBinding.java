/*
 * Abstract binding for one caching list item that exposes its card and checkbox as final fields,
 * set once in the constructor after the ViewDataBinding base has taken the binding component, root
 * and local field count.
 */
package app.binding;

import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.checkbox.MaterialCheckBox;

public abstract class CachingItemBinding extends ViewDataBinding {
  public final CardView cardView;

  public final MaterialCheckBox checkboxCaching;

  public static final int defaultValue;

  static {
    defaultValue = 0;
  }

  public CachingItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, MaterialCheckBox checkboxCaching) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.checkboxCaching = checkboxCaching;
  }
}
