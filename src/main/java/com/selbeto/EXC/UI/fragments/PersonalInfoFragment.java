/*
 * First registration step: Next puts the full name and phone number into the map it was given. It
 * then asks the host activity, which must implement this class's own OnStepChangeListener for the
 * cast to work, to show CardInfoFragment with the same map as step 2.
 */
package com.selbeto.EXC.UI.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import com.selbeto.exc.aletemadex.R;

import java.util.HashMap;

/** Registration step 1: the full name and phone number, put into the request map. */
public class PersonalInfoFragment extends Fragment {

    public interface OnStepChangeListener {
        void showStepFragment(Fragment fragment, int step);
    }

    /**
     * The map the later steps keep adding to; LoginInfoFragment finally sends it.
     */
    private final HashMap<String, String> request;

    public PersonalInfoFragment(HashMap<String, String> request) {
        this.request = request;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_personal_info, container, false);
        EditText fullName = v.findViewById(R.id.edFullName);
        EditText phone = v.findViewById(R.id.edPhoneNumber);
        v.findViewById(R.id.btnNext).setOnClickListener(b -> {
            // Values go in as typed and untrimmed; going back and pressing Next again replaces
            // them.
            request.put("FullName", fullName.getText().toString());
            request.put("PhoneNumber", phone.getText().toString());
            ((OnStepChangeListener) getActivity()).showStepFragment(new CardInfoFragment(request), 2);
        });
        return v;
    }
}
