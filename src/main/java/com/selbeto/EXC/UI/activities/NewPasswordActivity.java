/*
 * Runs a two-step password reset. The typed code goes to checkSecurityCode, which posts the
 * encrypted phone number, device id, fixed version, device model and code as Gson JSON to the
 * Check_Security_Code endpoint. A reply containing true hides the code layout, shows the password
 * layout and keeps the accepted code in securityCode. The password button then checks the input on
 * the device and calls changePassword. That method posts the new password with the kept code and
 * the static userName to New_Password, and a successful reply shows a dialog whose button closes
 * the screen.
 */
package com.selbeto.EXC.UI.activities;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.Gson;

import shared.client.core.config.ServerConfig;
import shared.client.core.network.RequestSender;
import shared.client.core.callbacks.RequestCallbacks.ResponseCallback;
import shared.client.core.ui.dialogs.alert.BaseAlertDialog;
import shared.client.core.ui.dialogs.alert.SuccessDialog;
import shared.client.core.ui.dialogs.alert.DialogClickListener;
import com.selbeto.EXC.App.legacy.Aes256;
import com.selbeto.EXC.Utilities.ActivityHelper;
import com.selbeto.EXC.Utilities.DialogHelper;
import com.selbeto.exc.aletemadex.R;
import storage.prefs.core.PrefsManager;

import java.util.HashMap;
import java.util.Map;

public class NewPasswordActivity extends AppCompatActivity {


    EditText codeInput, passInput, confirmInput;
    LinearLayout codeLayout, newPasswordLayout;
    Button codeButton, passButton;
    /**
     * Set only after the server accepts a code; changePassword sends this value, so it is null
     * until a check has succeeded.
     */
    String securityCode;
    /**
     * Static, so it is shared across instances; this class only reads it, encrypting whatever it
     * holds when changePassword runs.
     */
    public static String userName;
    /**
     * Built once in onCreate; both network methods show it before sending and dismiss it in both
     * the success and error callbacks.
     */
    Dialog progressDialog;
    public void checkSecurityCode(String code) {
        progressDialog.show();
        ServerConfig.context = getBaseContext();

        String method = "Check_Security_Code";

        Map<String, String> objectToSend = new HashMap<>();


        // If an encrypt call throws, the stack trace is printed and the request goes out with only
        // the fields put before the failure.
        try {
            objectToSend.put("PhoneNumber", Aes256.encrypt(PrefsManager.getInstance(NewPasswordActivity.this).getString("PhoneNumber")));
            objectToSend.put("DeviceID", Aes256.encrypt(PrefsManager.getInstance(NewPasswordActivity.this).getString("DeviceID")));
            objectToSend.put("App_VERSION", Aes256.encrypt("1.6"));
            objectToSend.put("Model", Aes256.encrypt(android.os.Build.MODEL));
            objectToSend.put("SecurityCode", Aes256.encrypt(code));
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        Gson gson = new Gson();
        String json = gson.toJson(objectToSend);

        ServerConfig serverConfig = new ServerConfig(this);
        // The endpoint is the configured base URL with the method name appended, so the method
        // string must match the server route exactly.
        String url = serverConfig.baseUrl + method;
        new RequestSender().send(this, url, json, "Check_Security_Code", new ResponseCallback() {
            @Override
            public void onSuccess(String result) {
                progressDialog.dismiss();

                // Success is a case-insensitive substring test on the raw body, so a reply such as
                // {"Result":"True"} passes after lowercasing, while any body without true shows
                // the error dialog.
                if (result.toLowerCase().contains("true")) {

                    codeLayout.setVisibility(View.GONE);
                    newPasswordLayout.setVisibility(View.VISIBLE);
                    // The code is stored only after acceptance, and changePassword later sends
                    // this stored copy rather than rereading codeInput.
                    securityCode=code;

                } else {
                    DialogHelper.showError(NewPasswordActivity.this,"خطأ في الرمز المدخل");
                }
            }

            @Override
            public void onError(String errorMessage) {
                progressDialog.dismiss();

                // On a network error the message is shown as a short toast and the layouts stay as
                // they were, so the user can press the button again.
                Toast.makeText(NewPasswordActivity.this, errorMessage, Toast.LENGTH_SHORT).show();
            }
        });
    }
    /**
     * Needs securityCode from a successful checkSecurityCode. Each field is encrypted, the map is
     * sent as JSON to the New_Password endpoint, and the reply is judged by the same true test as
     * the code check.
     */
    public void changePassword(String newPass) {
        progressDialog.show();
        ServerConfig.context = getBaseContext();

        String method = "New_Password";

        Map<String, String> objectToSend = new HashMap<>();


        try {
            objectToSend.put("PhoneNumber", Aes256.encrypt(PrefsManager.getInstance(NewPasswordActivity.this).getString("PhoneNumber")));
            objectToSend.put("DeviceID", Aes256.encrypt(PrefsManager.getInstance(NewPasswordActivity.this).getString("DeviceID")));
            objectToSend.put("NewPassword", Aes256.encrypt(newPass));
            objectToSend.put("ClientType", Aes256.encrypt("Android"));
            objectToSend.put("SecurityCode", Aes256.encrypt(securityCode));
            objectToSend.put("UserName", Aes256.encrypt(userName));
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        Gson gson = new Gson();
        String json = gson.toJson(objectToSend);

        ServerConfig serverConfig = new ServerConfig(this);
        String url = serverConfig.baseUrl + method;
        new RequestSender().send(this, url, json, "Check_Security_Code", new ResponseCallback() {
            @Override
            public void onSuccess(String result) {
                progressDialog.dismiss();

                // On success the stored Password is the encrypted string taken from the request
                // map, not the plain newPass.
                if (result.toLowerCase().contains("true")) {
                    // fingerprint login sends the stored password, so it follows the new one
                    PrefsManager.getInstance(NewPasswordActivity.this).putString("Password", objectToSend.get("NewPassword"));

                    // Only the button listener below calls finish, so the activity closes only
                    // when the user presses it.
                    final BaseAlertDialog ald = new SuccessDialog(NewPasswordActivity.this)
                            .setTitle("نجاح")
                            .setMessage("تمت عملية تغيير كلمة المرور بنجاح")
                            .setHeaderColor(R.color.dialogSuccessBackgroundColor)
                            .setIcon(R.drawable.ic_success, R.color.white)
                            .setButtonColor(R.color.dialogSuccessBackgroundColor)
                            .setButtonText("حسنا")
                            .setCancelable(true);

                    ((SuccessDialog) ald).setOnButtonClickListener(new DialogClickListener() {
                        @Override
                        public void onClick() {
                            finish();
                        }
                    });
                    ((SuccessDialog) ald).show();


                } else {
                    DialogHelper.showError(NewPasswordActivity.this,"خطأ في العملية");
                }
            }

            @Override
            public void onError(String errorMessage) {
                progressDialog.dismiss();

                Toast.makeText(NewPasswordActivity.this, errorMessage, Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_password);
        // Replaces the default title with the custom action bar layout, whose text view then
        // receives the screen title.
        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        getSupportActionBar().setDisplayShowCustomEnabled(true);
        getSupportActionBar().setCustomView(R.layout.my_action_bar);
        TextView tvtitle = getSupportActionBar().getCustomView().findViewById(R.id.txtActionBar);
        tvtitle.setText("إعادة تعيين كلمة المرور");
        // Must exist before any click, since both network methods call show on it.
        progressDialog= DialogHelper.createProgressDialog(this);
        codeLayout=findViewById(R.id.layout_send_code);
        newPasswordLayout=findViewById(R.id.layout_send_newpassword);
        codeButton=findViewById(R.id.btnCode);
        passButton=findViewById(R.id.btnPass);
        codeInput=findViewById(R.id.edCode);
        passInput=findViewById(R.id.edPass);
        confirmInput=findViewById(R.id.edPass2);
        codeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                    // The code is sent as typed with no local check, so even an empty field
                    // reaches the server.
                    checkSecurityCode(codeInput.getText().toString());
            }
        });
        passButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The checks run in order and stop at the first failure: under 6 characters, then
                // digits only, then a mismatch with the confirmation. For example 12345 fails
                // length, 123456 fails digits only, and abc123 goes on to the match check.
                if(passInput.getText().length()<6){
                    passInput.setError("يجب ان يكون طول كلمة المرور الجديدة لا يقل عن 6 خانات");
                    return;
                }

                if(TextUtils.isDigitsOnly(passInput.getText().toString())){
                    passInput.setError("يجب ان تحتوي كلمة المرور الجديدة على أرقام وحروف");

                    return;
                }

                // Only an exact, case-sensitive match sends the request; on a mismatch both fields
                // get the same error.
                if(passInput.getText().toString().equals(confirmInput.getText().toString())){
                    changePassword(passInput.getText().toString());
                }else {
                    confirmInput.setError("كلمتا المرور غير متطابقتين");
                    passInput.setError("كلمتا المرور غير متطابقتين");
                }
            }
        });


    }
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_all, menu);

        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        int id = item.getItemId();

        if (id == R.id.nav_exit) {
            finish();
        }
        ActivityHelper.exitApp(this);
        return true;
    }

}
