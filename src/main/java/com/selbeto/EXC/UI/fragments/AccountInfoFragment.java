/*
 * Shows account details read from PrefsManager and lets the user change the password through a
 * dialog and a server request. onCreateView inflates the layout, binds views through ButterKnife
 * and bindHeaderViews, and then fills them in populateAccountInfo. When the IsVersionEncrypted
 * flag is set, populateAccountInfo passes three of the stored values through Aes256.decrypt. The
 * change-password button opens showChangePasswordDialog, which checks the new password, compares
 * the old one with the decrypted stored value, and hands the encrypted new password to
 * changePassword. changePassword posts a JSON body to the Change_Password endpoint and stores the
 * new value under "Password" when the reply contains "true".
 */
package com.selbeto.EXC.UI.fragments;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import shared.client.core.callbacks.RequestCallbacks;
import shared.client.core.network.RequestSender;
import shared.client.core.config.ServerConfig;

import com.selbeto.EXC.App.AppSetup;
import com.selbeto.EXC.App.legacy.Aes256;
import com.selbeto.EXC.UI.activities.MainActivity;
import com.selbeto.EXC.Utilities.DateUtils;
import com.selbeto.EXC.Utilities.DialogHelper;
import com.selbeto.exc.aletemadex.R;
import com.google.gson.Gson;

import storage.prefs.core.PrefsManager;

import java.util.HashMap;
import java.util.Map;

public class AccountInfoFragment extends Fragment
{

    // ── Header views ──────────────────────────────────────────────────────
    private TextView accountNameView;
    /**
     * accountNameView and agentNameView are looked up by hand in bindHeaderViews, not by
     * ButterKnife. They stay null until onCreateView calls it, so populateAccountInfo must run
     * after that call.
     */
    private TextView agentNameView;

    // ── Views bound by ButterKnife ────────────────────────────────────────
    @BindView(R.id.tvFullName) TextView tvFullName;
    /**
     * AccountInfoFragment_ViewBinding assigns these fields directly from the same package during
     * ButterKnife.bind, so they cannot be made private.
     */
    @BindView(R.id.tvPhoneNumber) TextView tvPhoneNumber;
    @BindView(R.id.txtAccountNumber) TextView AccountNumber;
    @BindView(R.id.btnChangePass) Button btnChangePass;

    /**
     * Created anew each time showChangePasswordDialog opens. changePassword shows it and both
     * response callbacks dismiss it, so changePassword depends on the dialog method having run
     * first.
     */
    Dialog loadingDialog;


    /**
     * Builds the dialog from password_change_dialog and wires its two buttons. A request is sent
     * only when every check in the yes handler passes; any failed check leaves the dialog open so
     * the user can edit the fields.
     */
    private void showChangePasswordDialog()
    {
        loadingDialog = DialogHelper.createProgressDialog(requireActivity());
        View confirmDialogView = LayoutInflater.from(requireActivity()).inflate(R.layout.password_change_dialog, null);

        AlertDialog.Builder alertDialog = new AlertDialog.Builder(requireActivity());
        alertDialog.setView(confirmDialogView);

        EditText edOldPass = confirmDialogView.findViewById(R.id.edOldPass);
        EditText edNewPass = confirmDialogView.findViewById(R.id.edNewPass);
        EditText edNewPass2 = confirmDialogView.findViewById(R.id.edNewPass2);
        Button btnYes = confirmDialogView.findViewById(R.id.btnYes);
        Button btnNo = confirmDialogView.findViewById(R.id.btnNo);
        AlertDialog dialog = alertDialog.create();
        dialog.show();

        btnYes.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // The checks stop at the first failure: length, then digits only, then the old
                // password, then whether the two new entries match. For example, "12345" fails
                // here, while "123456" passes this check and is rejected by the next one as digits
                // only.
                if (edNewPass.getText().length() < 6)
                {
                    String message = "يجب ان يكون طول كلمة المرور الجديدة لا يقل عن 6 خانات";
                    edNewPass.setError(message);
                    Toast.makeText(requireActivity(), message, Toast.LENGTH_LONG).show();
                }
                else if (TextUtils.isDigitsOnly(edNewPass.getText().toString()))
                {
                    String Msg = "يجب ان تحتوي كلمة المرور الجديدة على أرقام وحروف";
                    edNewPass.setError(Msg);
                    Toast.makeText(requireActivity(), Msg, Toast.LENGTH_LONG).show();
                }
                else
                {

                    // The typed old password is compared exactly, without trimming, against the
                    // decrypted stored value.
                    String oldPass = edOldPass.getText().toString();
                    String storedPass = null;
                    try
                    {
                        // The stored "Password" is kept encrypted and is decrypted here for
                        // comparison. If decryption throws, storedPass stays null, equals returns
                        // false, and the old-password error is shown.
                        storedPass = Aes256.decrypt(PrefsManager.getInstance(requireActivity()).getString("Password"));
                    }
                    catch (Exception e)
                    {
                        e.printStackTrace();
                    }
                    if (oldPass.equals(storedPass))
                    {
                        // try to change password
                        if (edNewPass.getText().toString().equals(edNewPass2.getText().toString()))
                        {

                            String newPass = null;
                            try
                            {
                                newPass = Aes256.encrypt(edNewPass.getText().toString());
                            }
                            catch (Exception e)
                            {
                                e.printStackTrace();
                            }
                            // The password dialog is closed before changePassword shows
                            // loadingDialog.
                            dialog.dismiss();
                            // newPass is already encrypted here, and changePassword sends it as it
                            // is in "NewPassword".
                            changePassword(newPass);

                        }
                        else
                        { //new and confirmation passwords are not equal
                            // A mismatch marks both new-password fields and shows no toast, unlike
                            // the length and content checks.
                            String msg = "كلمتا المرور غير متطابقتين";
                            edNewPass.setError(msg);
                            edNewPass2.setError(msg);
                        }
                    }
                    else
                    { //old password is wrong
                        String msg = "كلمة المرور القديمة غير صحيحة";
                        // Shown through DialogHelper over the password dialog, which stays open
                        // for another attempt.
                        DialogHelper.showError(requireActivity(),msg);
                    }

                }


            }
        });

        btnNo.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // Closes the dialog without sending anything.
                dialog.cancel();
            }
        });
    }


    /**
     * Both ids are looked up in the inflated fragment layout. populateAccountInfo writes to these
     * two fields.
     */
    private void bindHeaderViews(View view)
    {
        accountNameView = view.findViewById(R.id.account_name);
        agentNameView   = view.findViewById(R.id.agent_name);
    }

    /**
     * Sets no arguments Bundle; every value shown comes from PrefsManager when the view is
     * created.
     */
    public static AccountInfoFragment newInstance()
    {
        AccountInfoFragment fragment = new AccountInfoFragment();
        return fragment;
    }


    // ── Data population ───────────────────────────────────────────────────

    private void populateAccountInfo()
    {
        // IsVersionEncrypted defaults to false, so when the flag is missing the three values are
        // shown as stored. When the flag is set and one decrypt throws, the fields before it keep
        // their decrypted text and the later ones keep the layout's text.
        if (PrefsManager.getInstance(requireActivity()).getBoolean("IsVersionEncrypted", false))
        {

            try
            {
                accountNameView.setText(Aes256.decrypt(PrefsManager.getInstance(requireActivity()).getString("AccountName")));
                tvFullName.setText(Aes256.decrypt(PrefsManager.getInstance(requireActivity()).getString("FullName")));
                AccountNumber.setText(Aes256.decrypt(PrefsManager.getInstance(requireActivity()).getString("AccountNumber")));

            }
            catch (Exception e)
            {
                e.printStackTrace();
            }

        }
        else
        {
            accountNameView.setText(PrefsManager.getInstance(requireActivity()).getString("AccountName"));
            tvFullName.setText(PrefsManager.getInstance(requireActivity()).getString("FullName"));
            AccountNumber.setText(PrefsManager.getInstance(requireActivity()).getString("AccountNumber"));
        }
        // UserName and PhoneNumber are shown as stored in both branches. changePassword likewise
        // reads PhoneNumber as stored and encrypts it before sending.
        agentNameView.setText(PrefsManager.getInstance(requireActivity()).getString("UserName"));
        tvPhoneNumber.setText(PrefsManager.getInstance(requireActivity()).getString("PhoneNumber"));

    }

    /**
     * Expects pass to be already encrypted, as showChangePasswordDialog supplies it. OldPassword
     * is the stored Password entry sent unchanged, while the phone number, device id and client
     * type are encrypted here.
     */
    public void changePassword(String pass)
    {
        loadingDialog.show();
        String sessionId = AppSetup.getCurrentSession().getSessionId();
        // This static field is set before the ServerConfig instance below is built and the request
        // is sent.
        ServerConfig.context = requireActivity().getBaseContext();

        Map<String, Object> valuesMap = new HashMap<>();
        // If any encrypt call throws, the map stops filling at that key, and the request is still
        // sent with the keys added so far.
        try
        {
            valuesMap.put("PhoneNumber", Aes256.encrypt(PrefsManager.getInstance(requireActivity()).getString("PhoneNumber")));
            valuesMap.put("DeviceID", Aes256.encrypt(PrefsManager.getInstance(requireActivity()).getString("DeviceID")));
            valuesMap.put("NewPassword", pass);
            valuesMap.put("OldPassword", PrefsManager.getInstance(requireActivity()).getString("Password"));
            valuesMap.put("ClientType", Aes256.encrypt("Android"));
            // AccessToken is added only when a current session exists; SessionID is added in every
            // case, as text.
            if (AppSetup.getCurrentSession() != null) {
                valuesMap.put("AccessToken", AppSetup.getCurrentSession().getAccessToken());
            }
            valuesMap.put("SessionID", "" + sessionId);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }

        // Gson turns the map into one flat JSON object keyed by the names above.
        Gson gson = new Gson();
        String json = gson.toJson(valuesMap);
        String url = new ServerConfig(requireActivity()).baseUrl + "Change_Password";

        RequestSender requestSender = new RequestSender();

        // Both callbacks dismiss loadingDialog before doing anything else.
        requestSender.send(requireActivity(), url, json, "changePass", new RequestCallbacks.ResponseCallback()
        {
            @Override
            public void onSuccess(String response)
            {
                loadingDialog.dismiss();
                // Any reply containing "true" anywhere counts as success. Any other reply, such as
                // "false", is shown as it stands through DialogHelper.showError.
                if (response.contains("true"))
                {
                    // the old-password check and fingerprint login read the stored password
                    PrefsManager.getInstance(requireActivity()).putString("Password", pass);
                    DialogHelper.showSuccess(requireActivity(),"تم تعديل كلمة المرور بنجاح");
                }
                else
                {
                    DialogHelper.showError(requireActivity(),response);
                }
            }

            @Override
            public void onError(String response)
            {
                loadingDialog.dismiss();
                // Errors reported by RequestSender appear as a short toast rather than a dialog.
                Toast.makeText(requireContext(), response, Toast.LENGTH_SHORT).show();

            }
        });

    }

    @Override
    public View onCreateView(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState)
    {
        // note the login time
        PrefsManager.getInstance(requireActivity()).putString("login_time", DateUtils.getCurrentDateTime());
        View view = inflater.inflate(R.layout.fragment_account_info, container, false);
        // Must come before populateAccountInfo, which writes to the ButterKnife fields.
        // bindHeaderViews fills the two header fields it also needs.
        ButterKnife.bind(this, view);

        bindHeaderViews(view);
        populateAccountInfo();

        MainActivity.setActivityTitle("Account");

        btnChangePass.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                showChangePasswordDialog();
            }
        });

        return view;
    }
}
