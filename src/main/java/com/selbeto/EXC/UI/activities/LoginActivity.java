/*
 * Runs the login screen. A login starts either from typed credentials or, after a fingerprint
 * check, from credentials stored on a previous login. Both paths end in performLogin, which posts
 * the JSON from buildLoginRequest and passes the reply through LoginResponseParser to
 * handleLoginResult. The fields userName and password carry the credentials across these steps,
 * and buildLoginRequest overwrites password with its encrypted form before the reply is parsed.
 * For fingerprints, showFingerprintDialog makes a keystore key, initCipher binds it to a cipher,
 * and FingerprintHandler reports back through onFingerprintResult. A "Password Is Empty" reply
 * leads to the verification-code dialog and checkSecurityProcess.
 */
package com.selbeto.EXC.UI.activities;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.KeyguardManager;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Build;
import android.os.Bundle;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyPermanentlyInvalidatedException;
import android.security.keystore.KeyProperties;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import shared.client.core.config.ServerConfig;
import shared.client.core.network.RequestSender;
import shared.client.core.callbacks.FingerprintResultListener;
import shared.client.core.callbacks.RequestCallbacks;
import shared.client.core.parsers.LoginResponseParser;
import shared.client.core.ui.adapters.BannerImageAdapter;
import shared.client.core.ui.dialogs.alert.AlertDialog2;
import shared.client.core.ui.dialogs.alert.DialogClickListener;
import shared.data.json.JsonSerializer;

import com.selbeto.EXC.App.AppController;
import com.selbeto.EXC.App.AppSetup;
import com.selbeto.EXC.App.legacy.Aes256;
import com.selbeto.EXC.Entities.ActivationParameters;
import com.selbeto.EXC.Entities.Session;
import com.selbeto.EXC.Entities.clsLoginInfo;
import com.selbeto.EXC.Services.LogoutService;
import com.selbeto.EXC.Utilities.DateUtils;
import com.selbeto.EXC.Utilities.DialogHelper;
import ebs.apps.android.exchange.express.utils.FingerprintHandler;
import com.selbeto.EXC.Utilities.NetworkUtils;
import com.selbeto.exc.aletemadex.R;
import com.youth.banner.Banner;

import storage.prefs.core.PrefsManager;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.Field;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.UnrecoverableKeyException;
import java.security.cert.CertificateException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.KeyGenerator;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements FingerprintResultListener so the FingerprintHandler built with this activity can
 * report the scan outcome to onFingerprintResult.
 */
public class LoginActivity extends AppCompatActivity implements FingerprintResultListener {


    private ImageView fingerprintIcon;
    private EditText userNameInput, passwordInput;
    /**
     * Self-reference set in onCreate; buildLoginRequest uses it to reach PrefsManager.
     */
    private LoginActivity activity;
    /**
     * The password field holds plain text from the input or from decrypted storage until
     * buildLoginRequest replaces it with the encrypted text that the parser receives.
     */
    private String userName, password;
    /**
     * Shown when a request starts; every success, error and exception path of the requests
     * dismisses it.
     */
    private Dialog progressDialog;


    /**
     * Replaced each time showFingerprintDialog runs, so onFingerprintResult and the cancel button
     * act on the most recent dialog.
     */
    private AlertDialog fingerprintDialog;
    private FingerprintHandler fingerprintHandler;
    /**
     * Set by initCipher and wrapped in the CryptoObject that FingerprintHandler authenticates
     * with.
     */
    private Cipher cipher;
    /**
     * Points at the message view of the latest fingerprint dialog and stays null until that dialog
     * is first built; onFingerprintResult writes the failure text into it.
     */
    TextView messageText;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Runs before super.onCreate and setContentView, so whatever it applies is already in
        // effect when the layout is inflated.
        AppSetup.applySettings(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);

        AppController.getInstance().initialize();
        AppController.getInstance().applySettings();

        progressDialog = DialogHelper.createProgressDialog(this);
        activity = this;

        userNameInput = findViewById(R.id.ed_user);
        fingerprintIcon = findViewById(R.id.img_fingerprint);
        // Prefills the user name saved by onLoginSuccess, so a returning user only types the
        // password; the default is an empty string.
        userName = PrefsManager.getInstance(this).getString("UserName", "");
        passwordInput = findViewById(R.id.ed_pass);
        userNameInput.setText(userName);

        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        getSupportActionBar().setDisplayShowCustomEnabled(true);
        getSupportActionBar().setCustomView(R.layout.my_action_bar);

        try {
            // Runs a version check on start with false; the menu's update item runs the same check
            // with true.
            new NetworkUtils.VersionCheck(this, false).execute();
        } catch (Exception ex) {
            DialogHelper.showError(this, ex.getMessage());
        }


        Banner banner = findViewById(R.id.banner);
        ArrayList<Integer> bannerImages = new ArrayList<>();

        // collect the banner images, named "back" plus one character
        for (Field field : R.drawable.class.getFields()) {
            // Reads the static drawable ids through reflection; getInt(null) works because the
            // fields are static. The name test uses contains rather than a prefix, so "back1" and
            // "aback" both pass, while "back10" and "background" fail the length check. Slides
            // appear in whatever order getFields returns, and Java does not fix that order.
            try {
                if (field.getName().contains("back")) {
                    if (field.getName().length() == 5)
                        bannerImages.add(field.getInt(null));
                }
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            }
        }
        banner.setAdapter(new BannerImageAdapter(bannerImages));
        banner.setIndicator(new com.youth.banner.indicator.CircleIndicator(this));
        banner.setIndicatorGravity(com.youth.banner.config.IndicatorConfig.Direction.LEFT);
        // dp2px converts 10 dp into pixels for the current screen density before it is used as the
        // margin.
        banner.setIndicatorMargins(new com.youth.banner.config.IndicatorConfig.Margins((int) com.youth.banner.util.BannerUtils.dp2px(10.0F)));
        banner.setIndicatorWidth(10, 20);
        banner.start();



        try {

            // FingerprintManager exists only from API 23, so all fingerprint probing stays behind
            // this check.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                KeyguardManager keyguardManager = (KeyguardManager) getSystemService(KEYGUARD_SERVICE);
                FingerprintManager fingerprintManager = (FingerprintManager) getSystemService(FINGERPRINT_SERVICE);


                // The icon is made visible only when a sensor is present; otherwise it keeps the
                // visibility set by the layout.
                if (fingerprintManager.isHardwareDetected()) {
                    fingerprintIcon.setVisibility(View.VISIBLE);
                }

                if (androidx.core.content.ContextCompat.checkSelfPermission(this, Manifest.permission.USE_FINGERPRINT) != PackageManager.PERMISSION_GRANTED) {
                    Toast.makeText(this, "Please enable the fingerprint permission", Toast.LENGTH_SHORT).show();
                }

                fingerprintManager.hasEnrolledFingerprints();
            }

        } catch (Exception ex) {
            Toast.makeText(this, "", Toast.LENGTH_LONG).show();
        }

        fingerprintIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Fingerprint login stays off until the "IsFingerPrintEnabled" preference is true,
                // because it defaults to false; until then a click shows only a warning.
                boolean canUseBiometric = AppController.getPreferences().getBoolean("IsFingerPrintEnabled", false);
                if (canUseBiometric)
                    showFingerprintDialog();
                else
                    DialogHelper.showWarning(LoginActivity.this, "يرجى تفعيل البصمة من الاعدادات");
            }
        });

        findViewById(R.id.btnLogin).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Connectivity is checked before validation, so when offline neither the field
                // errors nor the request happen.
                if (NetworkUtils.isOnline(LoginActivity.this)) {
                    validateInput();
                } else {
                    DialogHelper.showMessage(LoginActivity.this, "تحقق من اتصالك بشكل جيد بالانترنت");
                }
            }
        });
    }


    /**
     * Collects and checks the typed credentials and starts performLogin only when both are
     * non-empty.
     */
    private void validateInput() {
        // Clears errors left from an earlier attempt, so only the problems in the current input
        // are shown.
        userNameInput.setError(null);
        passwordInput.setError(null);

        userName = userNameInput.getText().toString();
        password = passwordInput.getText().toString();

        boolean cancel = false;
        View focusView = null;

        if (TextUtils.isEmpty(userName)) {
            cancel = true;
            focusView = userNameInput;
            userNameInput.setError("الرجاء ادخال اسم المستخدم");
        }

        // Both fields are always checked, so both errors appear together. Focus goes to the last
        // failing field: with both empty, the password field gets focus.
        if (TextUtils.isEmpty(password)) {
            cancel = true;
            focusView = passwordInput;
            passwordInput.setError("الرجاء ادخال كلمة المرور");
        }

        if (cancel) {
            // There was an error; don't attempt login and focus the last
            // form field with an error.
            focusView.requestFocus();
        } else {
            performLogin();
        }


    }

    /**
     * Used after a successful fingerprint scan. It rebuilds the credentials from preferences: the
     * saved user name and the "Password" value that buildLoginRequest stored encrypted. If
     * decryption throws, an error is shown and no login is attempted.
     */
    private void loadSavedCredentials() {
        userName = PrefsManager.getInstance(LoginActivity.this).getString("UserName", "");
        try {
            password = Aes256.decrypt(PrefsManager.getInstance(LoginActivity.this).getString("Password"));
        } catch (Exception ex) {
            ex.printStackTrace();
            DialogHelper.showError(LoginActivity.this, "خطأ في بيانات الدخول");
            return;
        }
        performLogin();
    }


    /**
     * Creates an AES key in AndroidKeyStore under the alias that initCipher reads, for CBC with
     * PKCS7 padding and requiring user authentication, so the cipher can only be used through a
     * fingerprint scan. It runs each time the fingerprint dialog opens. The listed exceptions are
     * only printed, and the caller continues to initCipher.
     */
    private void generateFingerprintKey(KeyStore keyStore) {
        try {
            KeyGenerator keyGen = KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, "AndroidKeyStore");

            // The AndroidKeyStore must be loaded with a null parameter before use.
            keyStore.load(null);

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                keyGen.init(new KeyGenParameterSpec.Builder("Demo_23_90",
                        KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT)
                        .setBlockModes(KeyProperties.BLOCK_MODE_CBC)
                        .setUserAuthenticationRequired(true)
                        .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_PKCS7)
                        .build());
            }

            keyGen.generateKey();

        } catch (NoSuchAlgorithmException | NoSuchProviderException
                | InvalidAlgorithmParameterException | CertificateException
                | IOException exc) {
            exc.printStackTrace();
        }
    }

    /**
     * Assembles the login payload as JSON and has the side effects of storing the encrypted
     * password and replacing the password field with it.
     */
    private String buildLoginRequest() throws UnsupportedEncodingException, InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {

        String tempPass = "";
        // If encryption throws, tempPass stays empty. An empty password is then sent, stored under
        // "Password" and copied into the field.
        try {
            tempPass = Aes256.encrypt(password);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        } catch (InvalidKeyException e) {
            e.printStackTrace();
        } catch (IllegalBlockSizeException e) {
            e.printStackTrace();
        } catch (InvalidAlgorithmParameterException e) {
            e.printStackTrace();
        } catch (BadPaddingException e) {
            e.printStackTrace();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        } catch (NoSuchPaddingException e) {
            e.printStackTrace();
        }

        String deviceID = AppController.getDeviceId(LoginActivity.this);
        ActivationParameters auth = new ActivationParameters();
        auth.setPhoneNumber(PrefsManager.getInstance(activity).getString("PhoneNumber"));
        auth.setDeviceID(deviceID);
        // The activation code and auth token fall back to the fixed defaults when they were never
        // saved.
        auth.setActivationCode(PrefsManager.getInstance(activity).getString("Code", "0000"));
        auth.setAuthToken(PrefsManager.getInstance(activity).getString("AuthToken", "5555"));
        // This encrypt call is outside the try above, so its exceptions leave the method and reach
        // the catch in performLogin.
        auth.setClientType(Aes256.encrypt("Android"));
        // Saved encrypted so that a later fingerprint login can decrypt it in loadSavedCredentials
        // and log in again without typing.
        PrefsManager.getInstance(this).putString("Password", tempPass);

        password = tempPass;

        clsLoginInfo loginRequest = new clsLoginInfo();
        loginRequest.setUserName(userName);
        loginRequest.setPassword(tempPass);
        loginRequest.setAuthParam(auth);
        loginRequest.setBranchName("");
        loginRequest.setFileName("");
        // Device details sent with the request; the first entry is the same version literal that
        // checkSecurityProcess sends as App_VERSION.
        loginRequest.setPCInfo(new String[]{"1.6", Build.MODEL, Build.MANUFACTURER, Build.DEVICE});
        loginRequest.setPublicKey("");
        loginRequest.setClient(true);

        String jsonText = new JsonSerializer().toJson(loginRequest);

        // the request holds credentials and tokens, so its body is not logged
        Log.i("volley", "Json Request");
        try {
            JSONObject jsonObject = new JSONObject(jsonText);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonText;

    }


    /**
     * Sends the login request and routes the reply. buildLoginRequest is evaluated before send is
     * called, so its exceptions go to the catch below, which dismisses the progress dialog and
     * shows the message.
     */
    private void performLogin() {

        progressDialog.show();

        ServerConfig config = new ServerConfig(this);
        // The endpoint is the configured base URL with "login" appended, so baseUrl must end with
        // a path separator.
        String url = config.baseUrl + "login";
        RequestSender sender = new RequestSender();
        try {
            sender.send(this, url, buildLoginRequest(), "", new RequestCallbacks.ResponseCallback() {
                @Override
                public void onSuccess(String response) {
                    LoginResponseParser parser = new LoginResponseParser();
                    // Receives the encrypted password, because buildLoginRequest has already
                    // overwritten the field. The boolean it returns decides the branch in
                    // handleLoginResult.
                    boolean result = parser.parse(response, getApplicationContext(), userName, password);
                    handleLoginResult(result);
                }

                @Override
                public void onError(String response) {
                    Toast.makeText(LoginActivity.this, response, Toast.LENGTH_LONG).show();
                    progressDialog.dismiss();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            progressDialog.dismiss();
            DialogHelper.showError(LoginActivity.this, e.getMessage());
        }
    }

    /**
     * Dismisses the progress dialog, then either completes the login or maps
     * Session.ErrorDescription to a user-facing outcome.
     */
    private void handleLoginResult(boolean success) {
        progressDialog.dismiss();

        if (success) {
            onLoginSuccess();
        } else {
            String error = "";

            // Substrings are tested in this order. A description with "Invalid Password" gets the
            // fixed credentials message, one with "Password Is Empty" opens the verification
            // dialog and returns without a message, and any other text is shown as it is.
            if (Session.ErrorDescription.contains("Invalid Password")) {
                error = "خطأ في بيانات الدخول";
            } else if (Session.ErrorDescription.contains("Password Is Empty")) {
                showVerificationCodeDialog();
                return;
            } else {
                error = Session.ErrorDescription;
            }

            DialogHelper.showMessage(LoginActivity.this, error);
        }
    }

    /**
     * Asks whether to send an SMS verification code. Yes closes the dialog and calls
     * checkSecurityProcess; No only closes it.
     */
    private void showVerificationCodeDialog() {
        LayoutInflater layoutInflater = LayoutInflater.from(LoginActivity.this);
        View promptView = layoutInflater.inflate(R.layout.topup_confirm_dialog, null);
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(LoginActivity.this);
        alertDialogBuilder.setView(promptView);

        TextView txtmsg = (TextView) promptView.findViewById(R.id.tvConfirm);
        TextView txtTitle = (TextView) promptView.findViewById(R.id.txtTitle);
        txtTitle.setText("ارسال كود التحقق");
        txtmsg.setText("سيتم ارسال كود التحقق برسالة SMS إلى الرقم المسجل به هل ترغب بإرسال كود التحقق");

        Button btnYes = (Button) promptView.findViewById(R.id.btnYes);
        Button btnNo = (Button) promptView.findViewById(R.id.btnNo);

        final AlertDialog alertD = alertDialogBuilder.create();
        alertD.show();

        btnYes.setOnClickListener(new View.OnClickListener() {
                                      @Override
                                      public void onClick(View v) {
                                          alertD.cancel();

                                          checkSecurityProcess();
                                      }
                                  }
        );

        btnNo.setOnClickListener(new View.OnClickListener() {
                                     @Override
                                     public void onClick(View v) {
                                         alertD.cancel();

                                     }
                                 }
        );
    }

    /**
     * The dialog is shown before the checks so that messageText can display their outcome.
     */
    private void showFingerprintDialog() {

        LayoutInflater layoutInflater = LayoutInflater.from(this);
        View promptView = layoutInflater.inflate(R.layout.fingerprint_alert_dialog, null);
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
        alertDialogBuilder.setView(promptView);

        TextView txtTitle = promptView.findViewById(R.id.txtTitle);
        messageText = promptView.findViewById(R.id.txtMsg);
        txtTitle.setText("التحقق من البصمة");
        messageText.setText("قم بادخال بصمتك الان");

        Button btnNo = promptView.findViewById(R.id.btnNo);

        fingerprintDialog = alertDialogBuilder.create();

        fingerprintDialog.show();

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            try {


                KeyguardManager keyguardManager = (KeyguardManager) getSystemService(KEYGUARD_SERVICE);
                FingerprintManager fingerprintManager = (FingerprintManager) getSystemService(FINGERPRINT_SERVICE);


                // Each failing check overwrites messageText, so when several fail the user sees
                // the last one. Only the lock-screen check decides whether a key is made and
                // authentication starts.
                if (!fingerprintManager.isHardwareDetected()) {
                    messageText.setText("جهازك لا يدعم بصمة التحقق");
                }

                if (androidx.core.content.ContextCompat.checkSelfPermission(this, Manifest.permission.USE_FINGERPRINT) != PackageManager.PERMISSION_GRANTED) {
                    messageText.setText("Please enable the fingerprint permission");
                }

                if (!fingerprintManager.hasEnrolledFingerprints()) {
                    messageText.setText("No fingerprint configured. Please register at least one fingerprint in your device's Settings");
                }

                if (!keyguardManager.isKeyguardSecure()) {
                    messageText.setText("Please enable lock screen security in your device's Settings");
                } else {

                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        KeyStore keyStore;

                        keyStore = KeyStore.getInstance("AndroidKeyStore");
                        generateFingerprintKey(keyStore);

                        // When initCipher returns false, no authentication starts and the dialog
                        // keeps its prompt text. A RuntimeException from initCipher reaches the
                        // catch below and is shown as a toast.
                        if (initCipher(keyStore)) {
                            FingerprintManager.CryptoObject cryptoObject = new FingerprintManager.CryptoObject(cipher);
                            fingerprintHandler = new FingerprintHandler(this);
                            fingerprintHandler.startAuth(fingerprintManager, cryptoObject);
                        }
                    }
                }
            } catch (Exception ex) {
                Toast.makeText(this, ex.getMessage(), Toast.LENGTH_LONG).show();
            }
        }
        btnNo.setOnClickListener(new View.OnClickListener() {
                                     @Override
                                     public void onClick(View v) {
                                         // Stops the scan only when a handler exists, because none
                                         // is created if the checks above skipped authentication.
                                         fingerprintDialog.cancel();
                                         if (fingerprintHandler != null) fingerprintHandler.stopAuth();

                                     }
                                 }
        );
    }

    /**
     * Records the login, starts LogoutService and leaves the screen.
     */
    private void onLoginSuccess() {

        String currentDate = DateUtils.getCurrentDateTime();
        // The saved user name is what onCreate prefills and what loadSavedCredentials uses for
        // fingerprint logins.
        PrefsManager.getInstance(LoginActivity.this).putString("UserName", userName);
        PrefsManager.getInstance(LoginActivity.this).putString("login_time", currentDate);

        startService(new Intent(getApplicationContext(), LogoutService.class));

        // When launched with the "InvaildSession" extra, the activity only finishes and returns to
        // whatever started it. Otherwise it opens MainActivity with FLAG_ACTIVITY_CLEAR_TOP.
        if (getIntent().hasExtra("InvaildSession")) {
            //just close the activity
        } else {
            Intent intent = new Intent(LoginActivity.this, MainActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
        }
        finish();
    }

    /**
     * Asks the server whether a verification code may be sent for this user and, if allowed, moves
     * on to NewPasswordActivity.
     */
    public void checkSecurityProcess() {

        progressDialog.show();
        // Assigns the shared static context on ServerConfig before the request objects are built.
        ServerConfig.context = getBaseContext();

        Map<String, String> params = new HashMap<>();

        // Each value is encrypted before its put, so an exception leaves out the failing key and
        // every key after it. For example, if DeviceID fails, only PhoneNumber is sent. The user
        // name comes straight from the input field, not from the userName field.
        try {
            params.put("PhoneNumber", Aes256.encrypt(PrefsManager.getInstance(LoginActivity.this).getString("PhoneNumber")));
            // The "DeviceID" preference is the value saved when the device-id dialog's copy button
            // is pressed.
            params.put("DeviceID", Aes256.encrypt(PrefsManager.getInstance(LoginActivity.this).getString("DeviceID")));
            params.put("App_VERSION", Aes256.encrypt("1.6"));
            params.put("Model", Aes256.encrypt(Build.MODEL));
            params.put("ClientType", Aes256.encrypt("Android"));
            params.put("UserName", Aes256.encrypt(userNameInput.getText().toString()));
        } catch (Exception e) {
            e.printStackTrace();
        }
        JsonSerializer serializer = new JsonSerializer();
        String requestBody = serializer.toJson(params);

        ServerConfig config = new ServerConfig(this);
        String url = config.baseUrl + "Check_Security_Process";
        RequestSender sender = new RequestSender();
        sender.send(this, url, requestBody, "Check_Security_Process", new RequestCallbacks.ResponseCallback() {
            @Override
            public void onSuccess(String response) {

                progressDialog.dismiss();
                // Any reply containing "true", ignoring case, counts as permission.
                if (response.toLowerCase().contains("true")) {
                    // The user name is passed through a static field of NewPasswordActivity, not
                    // as an intent extra, so it must be set before startActivity.
                    NewPasswordActivity.userName = userNameInput.getText().toString();
                    startActivity(new Intent(LoginActivity.this, NewPasswordActivity.class));
                } else {
                    DialogHelper.showMessage(LoginActivity.this, "يرجى الانتظار قبل محاولة ارسال رمز تحقق اخر ");
                }
            }

            @Override
            public void onError(String response) {
                progressDialog.dismiss();
                Toast.makeText(LoginActivity.this, response, Toast.LENGTH_SHORT).show();
            }
        });

    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_login, menu);
        return true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

    }


    @Override
    public void onBackPressed() {
        // Closes every activity in this task and then resets the app setup, which is the same as
        // the exit menu item.
        finishAffinity();
        AppSetup.reset(null);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        String error = "";
        switch (item.getItemId()) {
            // Handles every menu item and returns true even for ids that match no case.
            case R.id.nav_lang:
                DialogHelper.changeLanguage(this, item.getTitle().toString());
                break;
            case R.id.nav_deviceid:
                String deviceID = AppController.getDeviceId(LoginActivity.this);
                // Shows the device id only when one could be read; a null id shows a generic
                // error.
                if (deviceID != null) {

                    AlertDialog2 dialogInfo = new AlertDialog2(this);
                    dialogInfo
                            .setTitle("رقم الجهاز")
                            .setMessage(deviceID)
                            .setBackgroundColor(R.color.dialogInfoBackgroundColor)
                            .setIcon(R.drawable.ic_dialog_info, R.color.white);
                    dialogInfo.setHeaderColor(R.color.dialogInfoBackgroundColor);
                    dialogInfo.setButtonText("نسخ الرقم");
                    dialogInfo.setOnButtonClick(new DialogClickListener() {
                        @Override
                        public void onClick() {
                            // copy device id to clipboard
                            ClipboardManager clipboard = (ClipboardManager) LoginActivity.this.getSystemService(Context.CLIPBOARD_SERVICE);
                            ClipData clip = ClipData.newPlainText("mydata", deviceID);
                            clipboard.setPrimaryClip(clip);
                            // Besides copying to the clipboard, it stores the id under "DeviceID",
                            // where checkSecurityProcess reads it.
                            PrefsManager.getInstance(LoginActivity.this).putString("DeviceID", deviceID);
                        }
                    });
                    dialogInfo.setCancelable(true);
                    dialogInfo.show();

                } else {
                    error = "معذرة حدث خطأ غير متوقع";
                    DialogHelper.showError(LoginActivity.this, error);
                }
                break;
            case R.id.nav_about:

                Intent aboutUs = new Intent(this, AboutActivity.class);
                startActivity(aboutUs);
                break;
            case R.id.nav_update_app:
                try {
                    new NetworkUtils.VersionCheck(this, true).execute();
                } catch (Exception e) {
                    error = e.getMessage();
                    DialogHelper.showError(LoginActivity.this, error);
                }
                break;
            case R.id.nav_exit:
                finishAffinity();
                AppSetup.reset(null);
                break;

            case R.id.nav_chnage_device:
                DialogHelper.showConfirmDialog(LoginActivity.this, new DialogHelper.ConfirmListener() {
                    @Override
                    public void onConfirm() {
                        // Clears the validation and license-request flags, then replaces this
                        // screen with TestKotlinActivity.
                        PrefsManager.getInstance(LoginActivity.this).putBoolean("IsValidated", false);
                        PrefsManager.getInstance(LoginActivity.this).putBoolean("IsLicenseRequested", false);
                        finish();
                        startActivity(new Intent(LoginActivity.this, TestKotlinActivity.class));
                    }
                });
                break;
        }
        return true;
    }


    @Override
    public void onFingerprintResult(boolean result) {
        // On success it starts a login from the stored credentials, so performLogin shows the
        // progress dialog before the fingerprint dialog is dismissed. On failure the dialog stays
        // open and shows a retry message.
        if (result)

        {
            loadSavedCredentials();
            fingerprintDialog.dismiss();
        } else
            messageText.setText("فشلت عملية التحقق الرجاء إعادة المحاولة");
    }

    /**
     * Builds a cipher whose transformation matches the key from generateFingerprintKey and
     * initializes it for encryption with the key stored under the same alias. It returns true when
     * the cipher is ready.
     */
    public boolean initCipher(KeyStore keyStore) {
        try {
            cipher = Cipher.getInstance(
                    KeyProperties.KEY_ALGORITHM_AES + "/"
                            + KeyProperties.BLOCK_MODE_CBC + "/"
                            + KeyProperties.ENCRYPTION_PADDING_PKCS7);
        } catch (NoSuchAlgorithmException |
                NoSuchPaddingException e) {
            throw new RuntimeException("Failed to get Cipher", e);
        }

        try {
            keyStore.load(null);
            SecretKey secretKey = (SecretKey) keyStore.getKey("Demo_23_90", null);
            cipher.init(Cipher.ENCRYPT_MODE, secretKey);
            return true;
        } catch (KeyPermanentlyInvalidatedException e) {
            return false;
        } catch (KeyStoreException | CertificateException
                | UnrecoverableKeyException | IOException
                | NoSuchAlgorithmException | InvalidKeyException e) {
            // Any other keystore or key failure is rethrown unchecked and reaches the catch in
            // showFingerprintDialog.
            throw new RuntimeException("Failed to init Cipher", e);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == 0 && grantResults.length == 1) {
            int grantResult = grantResults[0];
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }
}
