/*
 * Turns the balance text from the server into a signed label and writes it to the account screen's
 * balance view. A prefix string is chosen by the amount's sign and followed by the formatted
 * amount and the leftover non-digit text; when the text does not parse, the raw text is shown
 * without quotes and the error is logged. The same object also hides the activity's progress for
 * some status values and shows messages as toasts.
 */
package app.account.ui;

import androidx.lifecycle.Observer;

import com.selbeto.exc.aletemadex.R;

import bindings.AccountInfoBinding;
import errors.ExceptionHandlerRegistry;
import app.events.ActivityCallbacks;
import app.events.ResultCallbacks;
import ebs.apps.android.exchange.express.app.account.AccountInfoActivity;
import ebs.apps.android.exchange.express.app.reports.ReportModel;
import util.Toaster;

public final class AccountBalanceCallback implements ResultCallbacks.StepListener, ActivityCallbacks.ResultListener, Observer {

    public final AccountInfoActivity activity;

    @Override
    public void onStatusChanged(int status) {
        // Statuses 1, 2 and 3 hide the progress; 0 and any other value leave it as it is.
        if (status == 1 || status == 2 || status == 3) {
            activity.hideProgress();
        }
    }

    @Override
    public void onMessage(String message) {
        // The 500 is passed through unchanged to Toaster.show.
        Toaster.show(message, 500);
    }

    @Override
    public void onChanged(Object value) {
        String response = (String) value;
        try {
            // the balance arrives as text; letters and quotes are stripped to read the amount
            double amount = Double.parseDouble(response.replaceAll("[\u0623-\u064a]", "").replace("\"", ""));
            StringBuilder builder;
            String currency;
            // Zero and negative amounts both take the onYou branch. For example, "\"-250\"" parses
            // to -250 and gets the onYou prefix, and the later replace removes the minus sign from
            // the shown text.
            if (amount > 0.0) {
                builder = new StringBuilder();
                builder.append(activity.getResources().getString(R.string.toYou));
                builder.append(" ");
                builder.append(ReportModel.formatAmount(amount));
                builder.append(" ");
                // Removing the digits leaves whatever else the raw text held, such as a sign, dots
                // or quotes; the dot is dropped next, and the quotes and minus are dropped when
                // the text is set.
                currency = response.replaceAll("[0-9]", "");
            } else {
                builder = new StringBuilder();
                builder.append(activity.getResources().getString(R.string.onYou));
                builder.append(" ");
                builder.append(ReportModel.formatAmount(amount));
                builder.append(" ");
                currency = response.replaceAll("[0-9]", "");
            }
            String text = builder.append(currency.replace(".", "")).toString();
            ((AccountInfoBinding) activity.binding).balanceText.setText(text.replace("\"", "").replace("-", ""));
        } catch (Exception e) {
            ((AccountInfoBinding) activity.binding).balanceText.setText(response.replace("\"", ""));
            // Any failure, including a number format error from the parse, lands here.
            ExceptionHandlerRegistry.log("AccountInfoActivitygetCurrencyBalance: " + e.getMessage());
        }
    }

    public AccountBalanceCallback(AccountInfoActivity activity, int kind) {
        this.activity = activity;
    }

}
