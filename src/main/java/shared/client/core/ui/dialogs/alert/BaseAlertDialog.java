/*
 * Setters only store options in fields and return this, so calls can be chained. Nothing is
 * applied until show, which inflates alert_dialog2, colours the root, header and button, fills in
 * the texts, builds an AlertDialog around the view and then wires the button. Each call to show
 * inflates a fresh view and opens another dialog.
 */
package shared.client.core.ui.dialogs.alert;

import android.app.AlertDialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.selbeto.exc.aletemadex.R;

/** A dialog with a coloured header (icon, title), a message and one button, set up by chained setters, then shown. */
public abstract class BaseAlertDialog {

    private final Context context;
    private String title, message, buttonText;
    /**
     * By default the background is white and the header and button use the primary colour. All
     * three are resource ids passed to setBackgroundResource.
     */
    private int backgroundColor = R.color.white, headerColor = R.color.colorPrimary, buttonColor = R.color.colorPrimary;
    /**
     * An icon of zero means none was set. iconColor is a colour resource id and is read only when
     * an icon is set.
     */
    private int icon, iconColor;
    /**
     * This defaults to false, so the dialog cannot be closed by Back or by touching outside it
     * unless setCancelable(true) is called.
     */
    private boolean cancelable;
    private DialogClickListener listener;

    protected BaseAlertDialog(Context context) {
        this.context = context;
    }

    public BaseAlertDialog setTitle(String title) {
        this.title = title;
        return this;
    }

    public BaseAlertDialog setMessage(String message) {
        this.message = message;
        return this;
    }

    public BaseAlertDialog setBackgroundColor(int color) {
        backgroundColor = color;
        return this;
    }

    public BaseAlertDialog setHeaderColor(int color) {
        headerColor = color;
        return this;
    }

    public BaseAlertDialog setIcon(int drawable, int color) {
        icon = drawable;
        iconColor = color;
        return this;
    }

    public BaseAlertDialog setButtonColor(int color) {
        buttonColor = color;
        return this;
    }

    public BaseAlertDialog setButtonText(String text) {
        buttonText = text;
        return this;
    }

    public BaseAlertDialog setCancelable(boolean cancelable) {
        this.cancelable = cancelable;
        return this;
    }

    public BaseAlertDialog setOnButtonClick(DialogClickListener listener) {
        this.listener = listener;
        return this;
    }

    public BaseAlertDialog setOnButtonClickListener(DialogClickListener listener) {
        return setOnButtonClick(listener);
    }

    public void show() {
        View view = LayoutInflater.from(context).inflate(R.layout.alert_dialog2, null);
        view.setBackgroundResource(backgroundColor);
        view.findViewById(R.id.alertHeader).setBackgroundResource(headerColor);
        ImageView iconView = view.findViewById(R.id.alertIcon);
        if (icon != 0) {
            iconView.setImageResource(icon);
            iconView.setColorFilter(context.getResources().getColor(iconColor));
        }
        ((TextView) view.findViewById(R.id.alertTitle)).setText(title);
        ((TextView) view.findViewById(R.id.alertMessage)).setText(message);
        Button button = view.findViewById(R.id.alertButton);
        button.setBackgroundResource(buttonColor);
        // When the text is null, the button keeps the label it has in the layout.
        if (buttonText != null) {
            button.setText(buttonText);
        }
        AlertDialog dialog = new AlertDialog.Builder(context).setView(view).setCancelable(cancelable).show();
        // The listener is attached after show so the lambda can capture the dialog and dismiss it.
        // With a null listener, a press only closes the dialog.
        button.setOnClickListener(v -> {
            dialog.dismiss();
            if (listener != null) {
                listener.onClick();
            }
        });
    }
}
