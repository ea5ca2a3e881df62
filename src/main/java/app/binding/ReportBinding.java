/*
 * Binds a report layout of 27 numbered views. The private constructor reads the array returned by
 * j at the slot numbers from viewIds, casts each view and passes them to ReportBaseBinding in that
 * class's parameter order, with the root LinearLayoutCompat at slot 0. No variables are bound, so
 * c() only clears dirtyFlags, f() reports whether any are set, and m() accepts any id without
 * storing the value.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selbeto.exc.aletemadex.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textview.MaterialTextView;

public class ReportBinding extends ReportBaseBinding {

    // Views
    public static final SparseIntArray viewIds;

    static {
        // Every number must be unique and lower than the count passed to j; rightSide and
        // right_side are two ids and take two slots, 3 and 12.
        SparseIntArray sViewIntArray = new SparseIntArray();
        sViewIntArray.put(R.id.toolbar, 1 );
        sViewIntArray.put(R.id.layoutMain, 2 );
        sViewIntArray.put(R.id.rightSide, 3 );
        sViewIntArray.put(R.id.arCompanyName, 4 );
        sViewIntArray.put(R.id.arCompanyAddress, 5 );
        sViewIntArray.put(R.id.arCompanyMobile, 6 );
        sViewIntArray.put(R.id.centerImage, 7 );
        sViewIntArray.put(R.id.leftSide, 8 );
        sViewIntArray.put(R.id.enCompanyName, 9 );
        sViewIntArray.put(R.id.enCompanyAddress, 10 );
        sViewIntArray.put(R.id.enCompanyMobile, 11 );
        sViewIntArray.put(com.karumi.dexter.R.id.right_side, 12 );
        sViewIntArray.put(R.id.first_row, 13 );
        sViewIntArray.put(R.id.currencyName, 14 );
        sViewIntArray.put(R.id.e_the_date, 15 );
        sViewIntArray.put(R.id.txtReportTitle, 16 );
        sViewIntArray.put(R.id.e_bill_no, 17 );
        sViewIntArray.put(R.id.e_amount, 18 );
        sViewIntArray.put(R.id.e_amountinword, 19 );
        sViewIntArray.put(R.id.e_totalamount, 20 );
        sViewIntArray.put(R.id.e_customerName, 21 );
        sViewIntArray.put(R.id.e_year, 22 );
        sViewIntArray.put(R.id.e_customer_no, 23 );
        sViewIntArray.put(R.id.e_month, 24 );
        sViewIntArray.put(R.id.e_notes, 25 );
        sViewIntArray.put(R.id.txt_label_android, 26 );
        sViewIntArray.put(R.id.fabPrintReport, 27 );
        viewIds = sViewIntArray;
    }

    public long dirtyFlags = -1L;
    public ReportBinding(DataBindingComponent drc, View v) {
        // 28 is the highest slot, 27, plus one for the root at slot 0; adding a view as slot 28
        // would need a count of 29.
        this(drc, v, ViewDataBinding.j(drc, v, 28, viewIds));
    }

    private ReportBinding(DataBindingComponent drc, View v, Object[] bindings) {
        // Arguments match ReportBaseBinding's parameters by position, so moving one shifts every
        // field after it; each cast must match the widget type in the layout, or construction
        // throws ClassCastException.
        super(drc, v, 0,
                (MaterialTextView) bindings[5]/*arCompanyAddress*/ ,
                (MaterialTextView) bindings[6]/*arCompanyMobile*/ ,
                (MaterialTextView) bindings[4]/*arCompanyName*/ ,
                (AppCompatImageView) bindings[7]/*centerImage*/ ,
                (TextView) bindings[14]/*currencyName*/ ,
                (TextView) bindings[18]/*eAmount*/ ,
                (TextView) bindings[19]/*eAmountinword*/ ,
                (TextView) bindings[17]/*eBillNo*/ ,
                (TextView) bindings[21]/*eCustomerName*/ ,
                (TextView) bindings[23]/*eCustomerNo*/ ,
                (TextView) bindings[24]/*eMonth*/ ,
                (TextView) bindings[25]/*eNotes*/ ,
                (TextView) bindings[15]/*eTheDate*/ ,
                (TextView) bindings[20]/*eTotalamount*/ ,
                (TextView) bindings[22]/*eYear*/ ,
                (MaterialTextView) bindings[10]/*enCompanyAddress*/ ,
                (MaterialTextView) bindings[11]/*enCompanyMobile*/ ,
                (MaterialTextView) bindings[9]/*enCompanyName*/ ,
                (FloatingActionButton) bindings[27]/*fabPrintReport*/ ,
                (LinearLayout) bindings[13]/*firstRow*/ ,
                (LinearLayout) bindings[2]/*layoutMain*/ ,
                (LinearLayoutCompat) bindings[8]/*leftSide*/ ,
                (LinearLayoutCompat) bindings[3]/*rightSide*/ ,
                (LinearLayout) bindings[12]/*right_side*/ ,
                (Toolbar) bindings[1]/*toolbar*/ ,
                (TextView) bindings[26]/*txtLabelAndroid*/ ,
                (TextView) bindings[16]/*txtReportTitle*/);
        ((LinearLayoutCompat) bindings[0]).setTag(null);
        // Stores this binding on the root view under the data-binding tag key, so it can be
        // retrieved from the view.
        v.setTag(androidx.databinding.library.R.id.dataBinding, this);
        synchronized (this) {
            // Setting 1 makes f() return true until c() runs.
            this.dirtyFlags = 1;
        }
        l();
    }

    @Override
    public void c() {
        // Nothing is written to views; clearing the flags is the whole pass.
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
        // True for every id; the value is dropped.
        return true;
    }
}
