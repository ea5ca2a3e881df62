/*
 * Holds the views of the account-details screen, found once by id from the root: the toolbar, six
 * text fields for the names, account number, phone and balance, and the change-password and logout
 * buttons.
 */
package bindings;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;

import app.binding.StaticBinding;

import com.selbeto.exc.aletemadex.R;

/** Binding of activity_account_info. */
public class AccountInfoBinding extends StaticBinding {

    public final Toolbar toolbar;
    public final TextView fullNameText, accountNameText, accountNumberText, userNameText, phoneText, balanceText;
    public final View changePasswordButton, logoutButton;

    /**
     * Each lookup runs after the base constructor; an id absent from the layout leaves its final
     * field null.
     */
    public AccountInfoBinding(DataBindingComponent component, View root) {
        super(component, root);
        toolbar = root.findViewById(R.id.toolbar);
        fullNameText = root.findViewById(R.id.fullNameText);
        accountNameText = root.findViewById(R.id.accountNameText);
        accountNumberText = root.findViewById(R.id.accountNumberText);
        userNameText = root.findViewById(R.id.userNameText);
        phoneText = root.findViewById(R.id.phoneText);
        balanceText = root.findViewById(R.id.balanceText);
        changePasswordButton = root.findViewById(R.id.changePasswordButton);
        logoutButton = root.findViewById(R.id.logoutButton);
    }
}
