/*
 * Hosts a three-step registration flow in which a StepView labels personal, card and login data
 * and fragments are swapped into content_activity. onCreate sets the step labels and shows
 * PersonalInfoFragment with a new empty map. showStepFragment is the step-change callback that all
 * three fragment listener interfaces declare; it replaces the fragment and moves the indicator.
 * Back presses pop the fragment stack and move the indicator back one step, and from the first
 * step they close the activity.
 */
package com.selbeto.EXC.UI.activities;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.selbeto.EXC.UI.fragments.CardInfoFragment;
import com.selbeto.EXC.UI.fragments.LoginInfoFragment;
import com.selbeto.EXC.UI.fragments.PersonalInfoFragment;
import com.selbeto.EXC.Utilities.DialogHelper;
import com.selbeto.exc.aletemadex.R;
import com.githang.stepview.StepView;

import java.util.ArrayList;
import java.util.HashMap;

public class RegisterActivity extends AppCompatActivity implements PersonalInfoFragment.OnStepChangeListener, CardInfoFragment.OnStepChangeListener, LoginInfoFragment.OnStepChangeListener {

    StepView stepView;
    // Shows the given fragment and moves the step indicator to the given step.
    @Override
    public void showStepFragment(Fragment fragment, int step) {

        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.replace(R.id.content_activity, fragment);
        fragmentTransaction.addToBackStack("2s");
        fragmentTransaction.commit();
        // executePendingTransactions runs the replace at once, so the new fragment is attached
        // before the indicator moves to the given step.
        fragmentManager.executePendingTransactions();

        stepView.selectedStep(step);
    }






    /**
     * Called only from onCreate for the first screen; unlike showStepFragment it leaves the step
     * indicator unchanged.
     */
    private void showFragment(Fragment fragment) {

        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.replace(R.id.content_activity, fragment);
        fragmentTransaction.addToBackStack("second_frag");
        fragmentTransaction.commit();
        fragmentManager.executePendingTransactions();

    }



    @Override
    public void onBackPressed() {
        // super pops the back stack first. The indicator then steps back one, for example from 3
        // to 2, and at step 1 the activity finishes.
        super.onBackPressed();

        if (stepView.getCurrentStep() > 1) {

            stepView.selectedStep(stepView.getCurrentStep() - 1);
        } else {
            finish();
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DialogHelper.createProgressDialog(this);
        setContentView(R.layout.activity_register);
        stepView =findViewById(R.id.step_view);
        // Handed to the first fragment; the activity keeps no other reference to it.
        HashMap<String,String> hashMap= new HashMap<>();
        stepView.setSteps(new ArrayList<String>() {{
            add("المعلومات الشخصية");
            add("بيانات البطاقة");
            add("بيانات الدخول");

        }});

        showFragment(new PersonalInfoFragment(hashMap));



    }


}
