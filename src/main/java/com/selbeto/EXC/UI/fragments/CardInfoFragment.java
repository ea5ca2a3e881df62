/*
 * Second registration step: Next adds the card number to the shared map and asks the host activity
 * to show LoginInfoFragment, with that same map, as step 3.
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

/** Registration step 2: the identity card number, put into the request map. */
public class CardInfoFragment extends Fragment {

    public interface OnStepChangeListener {
        void showStepFragment(Fragment fragment, int step);
    }

    /**
     * Shared with the other steps and passed on as the same object, so earlier entries reach the
     * last step.
     */
    private final HashMap<String, String> request;

    public CardInfoFragment(HashMap<String, String> request) {
        this.request = request;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_card_info, container, false);
        EditText cardNumber = v.findViewById(R.id.edCardNumber);
        v.findViewById(R.id.btnNext).setOnClickListener(b -> {
            // Stored as typed, even when empty; pressing Next again replaces the earlier value.
            request.put("CardNumber", cardNumber.getText().toString());
            ((OnStepChangeListener) getActivity()).showStepFragment(new LoginInfoFragment(request), 3);
        });
        return v;
    }
}
