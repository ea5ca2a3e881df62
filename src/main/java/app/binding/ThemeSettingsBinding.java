/*
 * Holds the theme settings screen's views, found by id into an 8-slot array: a title, a radio
 * group with dark, light, battery and system options, and a save button. Nothing is bound from
 * data. The dirty flag is 1 from construction until executeBindings clears it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.radiobutton.MaterialRadioButton;
import com.karumi.dexter.R;

public class ThemeSettingsBinding extends BaseThemeSettingsBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1L;

    static {
        // The title id comes from the R class imported at the top, while the other ids use the
        // fully qualified app R class; slot 1 is filled only if that id matches a view in the
        // inflated layout.
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(com.selbeto.exc.aletemadex.R.id.themeGroup, 2);
        sViewsWithIds.put(com.selbeto.exc.aletemadex.R.id.themeDark, 3);
        sViewsWithIds.put(com.selbeto.exc.aletemadex.R.id.themeLight, 4);
        sViewsWithIds.put(com.selbeto.exc.aletemadex.R.id.themeBattery, 5);
        sViewsWithIds.put(com.selbeto.exc.aletemadex.R.id.themeSystem, 6);
        sViewsWithIds.put(com.selbeto.exc.aletemadex.R.id.btnSaveSelectedTheme, 7);
    }

    public ThemeSettingsBinding(DataBindingComponent _bindingComponent,
                                View _root) {
        this(_bindingComponent, _root, ViewDataBinding.j(_bindingComponent, _root, 8, sViewsWithIds));
    }

    private ThemeSettingsBinding(DataBindingComponent _bindingComponent,
                                 View _root,
                                 Object[] bindings) {
        // The argument order follows the base constructor, not the slot order: the save button
        // comes first, then the four radio buttons with the group among them, then the title.
        super(_bindingComponent, _root, 0,
              (MaterialButton) bindings[7],
              (MaterialRadioButton) bindings[5],
              (MaterialRadioButton) bindings[3],
              (RadioGroup) bindings[2],
              (MaterialRadioButton) bindings[4],
              (MaterialRadioButton) bindings[6],
              (TextView) bindings[1]);
        ((LinearLayout) bindings[0]).setTag(null);
        _root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        synchronized (this) {
            // 1 marks the first binding pass as pending; executeBindings is the only place that
            // clears it.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        // the layout has no bound expressions
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any id and value are reported as set without being stored or cast.
        return true;
    }
}
