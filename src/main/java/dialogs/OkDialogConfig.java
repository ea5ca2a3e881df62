package dialogs;

import android.view.View;

/** What an OK dialog shows and what its button does. */
public class OkDialogConfig {
    public String message;
    public String title;
    /**
     * Replaces the OK button's closing, so it must dismiss the dialog itself.
     */
    public View.OnClickListener listener;
    public boolean cancelable;
}
