/*
 * Adds nothing to BaseAlertDialog; all of its setup comes from the base class's chained setters.
 */
package shared.client.core.ui.dialogs.alert;

import android.content.Context;

/** An information dialog. */
public class AlertDialog2 extends BaseAlertDialog {

    public AlertDialog2(Context context) {
        super(context);
    }
}
