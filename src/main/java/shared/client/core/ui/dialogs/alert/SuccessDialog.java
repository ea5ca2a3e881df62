package shared.client.core.ui.dialogs.alert;

import android.content.Context;

/** A dialog telling that an operation succeeded. */
public class SuccessDialog extends BaseAlertDialog {

    public SuccessDialog(Context context) {
        super(context);
    }
}
