/*
 * Second activation screen: the entered code, the phone number saved by VerifyPhoneFragment and
 * the device id are each encrypted with Aes256 and posted to Confirm_Activation. An accepted reply
 * stores the code, the returned AuthToken and the IsValidated flag in PrefsManager, then sends the
 * host activity back to login. Any other reply shows an error dialog, and a network error shows a
 * toast.
 */
package com.selbeto.EXC.UI.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.selbeto.EXC.App.AppController;
import com.selbeto.EXC.App.legacy.Aes256;
import com.selbeto.EXC.Utilities.DialogHelper;
import com.selbeto.exc.aletemadex.R;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

import shared.client.core.callbacks.RequestCallbacks;
import shared.client.core.config.ServerConfig;
import shared.client.core.network.RequestSender;
import shared.data.json.JsonSerializer;
import storage.prefs.core.PrefsManager;

/** Activation step 2: the SMS code goes to the server; an accepted code validates the device. */
public class VerifyCodeFragment extends Fragment {

    /**
     * The host activity must implement this, since the success path casts requireActivity() to it.
     */
    public interface VerificationListener {
        void returnToLogin();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_verify_code, container, false);
        EditText codeInput = view.findViewById(R.id.edVerifyCode);
        view.findViewById(R.id.btnVerifyCode).setOnClickListener(v -> {
            // Trimmed, so a code made only of spaces is caught by the empty check and sends
            // nothing.
            String code = codeInput.getText().toString().trim();
            if (code.isEmpty()) {
                codeInput.setError("الرجاء ادخال رمز التفعيل");
            } else {
                confirmActivation(code);
            }
        });
        return view;
    }

    private void confirmActivation(String code) {
        PrefsManager prefs = PrefsManager.getInstance(requireContext());
        Map<String, String> params = new HashMap<>();
        try {
            // Reads the plain number that VerifyPhoneFragment stored once the server accepted it.
            params.put("PhoneNumber", Aes256.encrypt(prefs.getString("PhoneNumber")));
            params.put("DeviceID", Aes256.encrypt(AppController.getDeviceId(requireContext())));
            params.put("ActivationCode", Aes256.encrypt(code));
        } catch (Exception e) {
            // A failed encryption is only printed; the request is still sent with the entries put
            // before the failure.
            e.printStackTrace();
        }
        new RequestSender().send(requireContext(), new ServerConfig(requireContext()).baseUrl + "Confirm_Activation",
                new JsonSerializer().toJson(params), "Confirm_Activation", new RequestCallbacks.ResponseCallback() {
            @Override
            public void onSuccess(String response) {
                try {
                    JSONObject reply = new JSONObject(response);
                    // optBoolean gives false when Result is missing or not a boolean, so such
                    // replies fall through to the error dialog below.
                    if (reply.optBoolean("Result")) {
                        prefs.putString("Code", code);
                        // getString throws when AuthToken is missing; the catch then leads to the
                        // error dialog, with Code already saved but IsValidated not set.
                        prefs.putString("AuthToken", reply.getString("AuthToken"));
                        prefs.putBoolean("IsValidated", true);
                        ((VerificationListener) requireActivity()).returnToLogin();
                        return;
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                DialogHelper.showError(requireContext(), "رمز التفعيل غير صحيح");
            }

            @Override
            public void onError(String message) {
                Toast.makeText(getContext(), message, Toast.LENGTH_LONG).show();
            }
        });
    }
}
