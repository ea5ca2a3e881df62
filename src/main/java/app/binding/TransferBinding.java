/*
 * Abstract binding holder for a screen with phone, service-type, classes and amount cards, loan
 * options, action buttons, a toolbar and a bottom navigation bar. The constructor takes 26 views
 * but keeps only 18 in public final fields, under names that differ from the parameters.
 * CardReceiverPhone, btnSelectBilling, btnSelectPerPaid, cardServiceType, chTarget, imgClasses,
 * imgServiceType and toggleBtn are received but not stored.
 */
package app.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;

public abstract class TransferBinding extends ViewDataBinding {
    public TransferBinding(Object _bindingComponent, View _root, int _localFieldCount,
            CardView CardReceiverPhone, MaterialButton btnChargeBalance,
            MaterialButton btnChargeBouquet, MaterialButton btnCheckLoan, MaterialButton btnQuery,
            MaterialButton btnSelectBilling, MaterialButton btnSelectPerPaid,
            BottomNavigationView bvViewTopUP,
            CardView cardAmount, CardView cardClasses, CardView cardServiceType, CheckBox chTarget,
            AppCompatCheckBox checkWithLoan, AppCompatImageView imgAmount,
            AppCompatImageView imgClasses, AppCompatImageView imgContactNumber,
            AppCompatImageView imgServiceType, ImageView imgTeleCompany,
            LinearLayoutCompat linearLoan, LinearLayoutCompat linearTransfer2Account,
            MaterialButtonToggleGroup toggleBtn, Toolbar toolbar, AppCompatEditText txtAmount,
            AppCompatTextView txtClasses, AppCompatEditText txtPhoneNumber,
            AppCompatTextView txtServiceType) {
        super(_bindingComponent, _root, _localFieldCount);
        // Field names differ from the parameter names: btnChargeBalance becomes
        // chargeBalanceButton and bvViewTopUP becomes bottomNavigation, so callers must use the
        // field names.
        this.chargeBalanceButton = btnChargeBalance;
        this.chargeBouquetButton = btnChargeBouquet;
        this.checkLoanButton = btnCheckLoan;
        this.queryButton = btnQuery;
        this.bottomNavigation = bvViewTopUP;
        this.amountCard = cardAmount;
        this.classesCard = cardClasses;
        this.checkWithLoan = checkWithLoan;
        this.amountImage = imgAmount;
        this.contactNumberImage = imgContactNumber;
        this.teleCompanyImage = imgTeleCompany;
        this.loanLayout = linearLoan;
        // linearTransfer2Account is exposed as transferLayout and linearLoan as loanLayout.
        this.transferLayout = linearTransfer2Account;
        this.toolbar = toolbar;
        this.amountInput = txtAmount;
        this.classesText = txtClasses;
        // txtPhoneNumber becomes phoneInput, an editable field; classesText and serviceTypeText
        // are plain text views.
        this.phoneInput = txtPhoneNumber;
        this.serviceTypeText = txtServiceType;
    }


    public final MaterialButton chargeBalanceButton;

    public final MaterialButton chargeBouquetButton;

    public final MaterialButton checkLoanButton;

    public final MaterialButton queryButton;

    public final BottomNavigationView bottomNavigation;

    public final CardView amountCard;

    public final CardView classesCard;

    /**
     * This is the only field that keeps its parameter name.
     */
    public final AppCompatCheckBox checkWithLoan;

    public final AppCompatImageView amountImage;

    public final AppCompatImageView contactNumberImage;

    /**
     * Typed as a plain ImageView, unlike the AppCompatImageView fields above.
     */
    public final ImageView teleCompanyImage;

    public final LinearLayoutCompat loanLayout;

    public final LinearLayoutCompat transferLayout;

    public final Toolbar toolbar;

    /**
     * Editable amount field, filled from the txtAmount parameter.
     */
    public final AppCompatEditText amountInput;

    public final AppCompatTextView classesText;

    public final AppCompatEditText phoneInput;

    public final AppCompatTextView serviceTypeText;

}
