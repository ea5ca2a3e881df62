/*
 * First activation screen: the trimmed phone number and the device id are each encrypted with
 * Aes256 and posted to Request_Activation. When the reply contains "true" in any letter case, the
 * plain number and the IsLicenseRequested flag are saved, and the host activity is asked to show
 * VerifyCodeFragment as step 2. Otherwise an error dialog is shown, and a network error gives a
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

import java.util.HashMap;
import java.util.Map;

import shared.client.core.callbacks.RequestCallbacks;
import shared.client.core.config.ServerConfig;
import shared.client.core.network.RequestSender;
import shared.data.json.JsonSerializer;
import storage.prefs.core.PrefsManager;

/** Activation step 1: the phone number goes to the server, which sends the activation code by SMS. */
public class VerifyPhoneFragment extends Fragment {

    /**
     * Implemented by the host activity; the success path casts requireActivity() to it.
     */
    public interface StepListener {
        void showFragmentAndStep(Fragment fragment, int step);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_verify_phone, container, false);
        EditText phoneInput = view.findViewById(R.id.edVerifyPhone);
        view.findViewById(R.id.btnVerifyPhone).setOnClickListener(v -> {
            String phone = phoneInput.getText().toString().trim();
            if (phone.isEmpty()) {
                // The message shows on the field itself and no request is sent.
                phoneInput.setError("الرجاء ادخال رقم الهاتف");
            } else {
                requestActivation(phone);
            }
        });
        return view;
    }

    private void requestActivation(String phone) {
        Map<String, String> params = new HashMap<>();
        try {
            params.put("PhoneNumber", Aes256.encrypt(phone));
            params.put("DeviceID", Aes256.encrypt(AppController.getDeviceId(requireContext())));
        } catch (Exception e) {
            // Encryption failures are only printed; the request still goes out with the entries
            // already in the map.
            e.printStackTrace();
        }
        new RequestSender().send(requireContext(), new ServerConfig(requireContext()).baseUrl + "Request_Activation",
                new JsonSerializer().toJson(params), "Request_Activation", new RequestCallbacks.ResponseCallback() {
            @Override
            public void onSuccess(String response) {
                // Lower-casing first makes "True" and "TRUE" count as well.
                if (response.toLowerCase().contains("true")) {
                    // Stored unencrypted; VerifyCodeFragment reads it back and encrypts it again
                    // for Confirm_Activation.
                    PrefsManager.getInstance(requireContext()).putString("PhoneNumber", phone);
                    PrefsManager.getInstance(requireContext()).putBoolean("IsLicenseRequested", true);
                    ((StepListener) requireActivity()).showFragmentAndStep(new VerifyCodeFragment(), 2);
                } else {
                    DialogHelper.showError(requireContext(), "رقم الهاتف غير مسجل لدى الصرافة");
                }
            }

            @Override
            public void onError(String message) {
                Toast.makeText(getContext(), message, Toast.LENGTH_LONG).show();
            }
        });
    }
}
