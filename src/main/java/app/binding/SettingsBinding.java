/*
 * Binds a settings layout of 15 numbered views: cards for currency, font, theme and language, two
 * switches, radio buttons and selection buttons. The private constructor reads the array returned
 * by j at the slots from viewIds, casts each view and passes them to SettingsBaseBinding in its
 * parameter order, with the root LinearLayoutCompat at slot 0. No variables are bound, so c() only
 * clears dirtyFlags, f() reports them, and m() accepts any id.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selbeto.exc.aletemadex.R;

public class SettingsBinding extends SettingsBaseBinding{

    // Views
    public static final SparseIntArray viewIds;

    static {
        SparseIntArray sViewIntArray = new SparseIntArray();
        sViewIntArray.put(R.id.toolbar, 1 );
        sViewIntArray.put(R.id.cardCurrency, 2 );
        sViewIntArray.put(R.id.txtCurrencyName, 3 );
        sViewIntArray.put(R.id.cardFont, 4 );
        sViewIntArray.put(R.id.txtFontName, 5 );
        sViewIntArray.put(R.id.switchCheckPassword, 6 );
        sViewIntArray.put(R.id.switchEnableFingerprint, 7 );
        sViewIntArray.put(R.id.radioSearchingDialog, 8 );
        // The constructor casts this slot to AppCompatRadioButton despite the txt prefix, so the
        // widget in the layout must be a radio button.
        sViewIntArray.put(R.id.txtSearchingBottomSheet, 9 );
        sViewIntArray.put(R.id.radioImage, 10 );
        sViewIntArray.put(R.id.radioPdf, 11 );
        sViewIntArray.put(R.id.cardTheme, 12 );
        sViewIntArray.put(R.id.btnSelectTheme, 13 );
        sViewIntArray.put(R.id.cardLanguage, 14 );
        sViewIntArray.put(R.id.btnSelectLanguage, 15 );
        viewIds = sViewIntArray;
    }

    public long dirtyFlags = -1L;

    public SettingsBinding(DataBindingComponent drc, View v) {
        // 16 is slot 0 for the root plus slots 1 to 15.
        this(drc, v, ViewDataBinding.j(drc, v, 16, viewIds));
    }

    private SettingsBinding(DataBindingComponent drc, View v, Object[] bindings) {
        // Arguments match the base constructor by position, so the first is slot 15,
        // btnSelectLanguage; any type mismatch throws ClassCastException during construction.
        super(drc, v, 0,
                (AppCompatTextView) bindings[15]/*btnSelectLanguage*/ ,
                (AppCompatTextView) bindings[13]/*btnSelectTheme*/ ,
                (CardView) bindings[2]/*cardCurrency*/ ,
                (CardView) bindings[4]/*cardFont*/ ,
                (CardView) bindings[14]/*cardLanguage*/ ,
                (CardView) bindings[12]/*cardTheme*/ ,
                (AppCompatRadioButton) bindings[10]/*radioImage*/ ,
                (AppCompatRadioButton) bindings[11]/*radioPdf*/ ,
                (AppCompatRadioButton) bindings[8]/*radioSearchingDialog*/ ,
                (SwitchCompat) bindings[6]/*switchCheckPassword*/ ,
                (SwitchCompat) bindings[7]/*switchEnableFingerprint*/ ,
                (Toolbar) bindings[1]/*toolbar*/ ,
                (AppCompatTextView) bindings[3]/*txtCurrencyName*/ ,
                (AppCompatTextView) bindings[5]/*txtFontName*/ ,
                (AppCompatRadioButton) bindings[9]/*txtSearchingBottomSheet*/);
        ((LinearLayoutCompat) bindings[0]).setTag(null);
        v.setTag(androidx.databinding.library.R.id.dataBinding, this);
        synchronized (this) {
            // Starts at 1, so f() returns true until the first c() clears it.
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
        // Every id is accepted and ignored.
        return true;
    }

}
