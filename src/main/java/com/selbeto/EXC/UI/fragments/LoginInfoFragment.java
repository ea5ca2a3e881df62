/*
 * Last registration step: the register button adds UserName and Password to the map that
 * PersonalInfoFragment and CardInfoFragment filled. Gson then serializes the whole map as one JSON
 * object and posts it to Open_Account_Request. A reply containing "true" shows a toast and
 * finishes the host activity, which ends the wizard. Any other reply shows an error dialog and
 * keeps the screen open, so the user can correct the data and press again.
 */
package com.selbeto.EXC.UI.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.google.gson.Gson;
import com.selbeto.EXC.Utilities.DialogHelper;
import com.selbeto.exc.aletemadex.R;

import java.util.HashMap;

import shared.client.core.config.ServerConfig;
import shared.client.core.network.RequestSender;

/**
 * Registration step 3: the user name and password; sends the whole request map to
 * Open_Account_Request and closes the wizard when the server accepts it.
 */
public class LoginInfoFragment extends Fragment {

    public interface OnStepChangeListener {
        void showStepFragment(Fragment fragment, int step);
    }

    private final HashMap<String, String> request;

    public LoginInfoFragment(HashMap<String, String> request) {
        this.request = request;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_login_info, container, false);
        EditText userName = v.findViewById(R.id.edUserName);
        EditText password = v.findViewById(R.id.edPassword);
        v.findViewById(R.id.btnRegister).setOnClickListener(b -> {
            request.put("UserName", userName.getText().toString());
            request.put("Password", password.getText().toString());
            new RequestSender().send(getActivity(), new ServerConfig(getActivity()).baseUrl + "Open_Account_Request",
                    new Gson().toJson(request), "register", response -> {
                        if (response.contains("true")) {
                            Toast.makeText(getActivity(), "تم إرسال طلب فتح الحساب", Toast.LENGTH_LONG).show();
                            getActivity().finish();
                        } else {
                            DialogHelper.showError(getActivity(), "تعذر إرسال الطلب، تأكد من البيانات");
                        }
                    });
        });
        return v;
    }
}
