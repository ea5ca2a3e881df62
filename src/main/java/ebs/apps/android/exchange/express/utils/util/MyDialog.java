/*
 * Builds the app's confirmation, password and message dialogs. Dialogs that report a choice cast
 * the given Activity or Context to IClickDialog and call it, so those callers must pass a host
 * that implements it. The password dialogs decrypt the stored password from SettingUtil with the
 * key from NativeLibrary and compare it with what was typed; an exception in that step counts as a
 * rejection. showOkDialog hands its work to DialogManager and sends no result back. getInstance
 * returns one shared object, which keeps no state between dialogs.
 */
package ebs.apps.android.exchange.express.utils.util;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;

import com.selbeto.exc.aletemadex.R;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import crypto.CryptoUtil;

import dialogs.DialogManager;
import dialogs.OkDialogConfig;

import ebs.apps.android.exchange.express.app.setting_app.SettingUtil;
import ebs.apps.android.exchange.express.nativelibrary.NativeLibrary;

public class MyDialog {

    private static final String TAG = "MyDialog";
    private static MyDialog instance = null;

    /**
     * Inflates dialog_add_item against the activity's content view without attaching it, since the
     * AlertDialog hosts the view, and shows title as the message text.
     */
    public void showAddItemOperation(Activity activity, String title) {
        ViewGroup viewGroup = activity.findViewById(android.R.id.content);
        View dialogView = LayoutInflater.from(activity).inflate(R.layout.dialog_add_item, viewGroup, false);
        AppCompatEditText txtItemDialog = dialogView.findViewById(R.id.txtItemDialog);
        AppCompatTextView txtMessage = dialogView.findViewById(R.id.txtMessage);
        AppCompatButton btnOk = dialogView.findViewById(R.id.btnOk);
        AppCompatButton btnCancel = dialogView.findViewById(R.id.btnCancel);

        txtMessage.setText(title);

        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setView(dialogView);
        final AlertDialog alertDialog = builder.create();

        // Both handlers capture alertDialog, so each button reports to the host and then closes
        // this dialog.
        btnOk.setOnClickListener(view -> MyDialog.onAddItemOkClicked(activity, alertDialog, view));
        btnCancel.setOnClickListener(view -> MyDialog.onAddItemCancelClicked(activity, alertDialog, view));
        alertDialog.show();
    }

    public void showAskingDialog(Context context, String title, String message) {
        String titletext;
        // title must not be null; an empty one is replaced by a newline rather than passed on as
        // an empty string.
        if (title.equals("")) {
            titletext = "\n";
        } else {
            titletext = title;
        }
        MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(context, R.style.customDialogThemeTransparent);
        {
            builder.setTitle(titletext);
            builder.setMessage(message);
            String btnYes = context.getResources().getString(R.string.ok);
            // Both buttons pass message back with the answer, which lets a single IClickDialog
            // callback tell apart several questions it asked.
            DialogInterface.OnClickListener yesClickListener = new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    ((IClickDialog) context).checkDialogEvent(true, message);
                    dialog.dismiss();
                }
            };
            builder.setPositiveButton(btnYes, yesClickListener);
            String btnNo = context.getResources().getString(R.string.cancel);
            DialogInterface.OnClickListener noClickListener = new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    ((IClickDialog) context).checkDialogEvent(false, message);
                    dialog.dismiss();
                }
            };
            builder.setNegativeButton(btnNo, noClickListener);
        }
        // The dialog is built and shown in one step, and no reference is kept, so only the buttons
        // or a cancel close it.
        builder.show();
    }

    /**
     * Shows a single-try password check: OK reports the result and closes the dialog whether the
     * password matched or not.
     */
    public void showConfirmPasswordOperation(Activity activity) {
        ViewGroup viewGroup = activity.findViewById(android.R.id.content);
        View dialogView = LayoutInflater.from(activity).inflate(R.layout.dialog_confirm_password, viewGroup, false);
        AppCompatEditText txtPasswordDialog = dialogView.findViewById(R.id.txtPasswordConfirmDialog);
        AppCompatTextView txtMessage = dialogView.findViewById(R.id.txtMessage);
        AppCompatButton btnOk = dialogView.findViewById(R.id.btnOk);
        AppCompatButton btnCancel = dialogView.findViewById(R.id.btnCancel);

        txtMessage.setText(activity.getString(R.string.confirmationPassword));

        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setView(dialogView);
        final AlertDialog alertDialog = builder.create();
        btnOk.setOnClickListener(v -> {
            try {
                // Decrypting on each click means a password changed in settings is used at once; a
                // decryption exception falls to the catch and reports false.
                String storedPassword = CryptoUtil.decrypt(SettingUtil.getInstance().getPassword(), NativeLibrary.getInstance().getKey());
                if (txtPasswordDialog.getText().toString().equals(storedPassword)) {
                    ((IClickDialog) activity).checkPasswordDialog(true);
                } else {
                    ((IClickDialog) activity).checkPasswordDialog(false);
                    // The toast only appears on a mismatch; the exception path reports false
                    // without it.
                    Toast.makeText(activity, activity.getString(R.string.invalidPassword), Toast.LENGTH_SHORT).show();
                }
            } catch (Exception e) {
                ((IClickDialog) activity).checkPasswordDialog(false);
            }
            alertDialog.dismiss();
        });
        // Cancel reports false, the same result as a wrong password, so the host cannot tell the
        // two apart.
        btnCancel.setOnClickListener(view -> MyDialog.onConfirmPasswordCancelClicked(activity, alertDialog, view));
        alertDialog.show();
    }

    public void showOkDialog(Context context, String message, String title) {

        String locMsg;
        // message must not be null; an empty one becomes a newline, as in showAskingDialog.
        if (message.equals("")) {
            locMsg = "\n";
        } else {
            locMsg = message;
        }
        OkDialogConfig config = new OkDialogConfig();
        config.message = locMsg;
        config.title = title;
        // The button only dismisses through DialogManager.INSTANCE and reports nothing to the
        // caller.
        config.listener = view -> {
            DialogManager.INSTANCE.dismiss();
        };
        config.cancelable = true;
        DialogManager.INSTANCE.show(context, config);
    }

    /**
     * Builds the password field in code instead of inflating a layout and sets it as the dialog's
     * view beneath the message.
     */
    public void showPasswordDialogConfirmOperation(Context context) {
        final EditText inputPassword = new EditText(context);
        {
            inputPassword.setHint(context.getResources().getString(R.string.hint_password));
            inputPassword.setHintTextColor(context.getResources().getColor(R.color.textSecondary));
            // The password variation masks the typed characters.
            inputPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            inputPassword.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        }
        MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(context, R.style.customDialogThemeTransparent);
        builder.setTitle("تأكيد العملية");
        builder.setMessage("هل تريد تأكيد العملية");
        String btnNo = context.getResources().getString(R.string.cancel);
        DialogInterface.OnClickListener noClickListener = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                ((IClickDialog) context).checkPasswordDialog(false);
                dialog.dismiss();
            }
        };
        builder.setNegativeButton(btnNo, noClickListener);
        builder.setPositiveButton(context.getResources().getString(R.string.ok), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                try {
                    String storedPassword = CryptoUtil.decrypt(SettingUtil.getInstance().getPassword(), NativeLibrary.getInstance().getKey());
                    // On a match the host gets true; on a mismatch only a toast is shown and the
                    // host gets no result.
                    if (storedPassword.equals(inputPassword.getText().toString())) {
                        ((IClickDialog) context).checkPasswordDialog(true);
                        dialog.dismiss();
                    } else {
                        Toast.makeText(context, "كلمة المرور خاطئة", Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {
                    ((IClickDialog) context).checkPasswordDialog(false);
                    dialog.dismiss();
                    e.printStackTrace();
                }
            }
        });
        builder.setView(inputPassword);
        builder.show();
    }

    /**
     * Creates the shared instance on the first call and returns that same object afterwards.
     */
    public static MyDialog getInstance() {
        if (instance == null) {
            instance = new MyDialog();
        }
        return instance;
    }

    private static void onAddItemOkClicked(Activity activity, AlertDialog alertDialog, View view) {
        // If the host does not implement IClickDialog, the cast failure is swallowed so the dialog
        // still closes, whereas in the cancel path the exception escapes before dismiss runs.
        try {
            ((IClickDialog) activity).checkPasswordDialog(true);
        } catch (Exception ignored) {
        }
        alertDialog.dismiss();
    }

    private static void onAddItemCancelClicked(Activity activity, AlertDialog alertDialog, View view) {
        ((IClickDialog) activity).checkPasswordDialog(false);
        alertDialog.dismiss();
    }

    private static void onConfirmPasswordCancelClicked(Activity activity, AlertDialog alertDialog, View view) {
        ((IClickDialog) activity).checkPasswordDialog(false);
        alertDialog.dismiss();
    }
}
