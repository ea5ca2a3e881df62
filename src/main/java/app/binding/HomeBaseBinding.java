/*
 * Abstract base for the currency-list binding: it passes the component, root view and field count
 * to ViewDataBinding and keeps six of the views it receives in final fields, some under new names
 * (txtBalance becomes balanceText, chkshowbalnce becomes showBalanceCheckBox).
 */
package app.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class HomeBaseBinding extends ViewDataBinding  {

    public final TextView balanceText;
    public final CheckBox showBalanceCheckBox;
    public final RelativeLayout currencyPriceLayout;
    public final RecyclerView recyclerCurrency;
    public final RecyclerView recyclerHomePermission;
    public final Toolbar toolbar;

    /**
     * CurrencyListBinding calls this by position, so adding, removing or reordering a parameter
     * means changing that call in the same way.
     */
    public HomeBaseBinding(Object bindingComponent, View root, int localFieldCount, androidx.appcompat.widget.AppCompatTextView btnRefreshCurrenciesPrice, CheckBox chkshowbalnce, RelativeLayout layoutCurrencyPrice, RecyclerView recyclerViewCurrency, RecyclerView recyclerViewHomePermission, Toolbar toolbar, TextView txtBalance) {
        super(bindingComponent, root, localFieldCount);
        this.balanceText = txtBalance;
        this.showBalanceCheckBox = chkshowbalnce;
        this.currencyPriceLayout = layoutCurrencyPrice;
        this.recyclerCurrency = recyclerViewCurrency;
        this.recyclerHomePermission = recyclerViewHomePermission;
        this.toolbar = toolbar;

    }

}
