/*
 * Runs a two-step phone verification flow, showing each step as a fragment in one container with a
 * StepView marking the current step. It starts with VerifyPhoneFragment, and when prefs show
 * IsLicenseRequested, it stacks VerifyCodeFragment on top. The fragments drive later moves through
 * the StepListener and VerificationListener callbacks, either switching fragment and step or
 * returning to login. A language label opens a context menu whose two items pass their titles to
 * DialogHelper.changeLanguage.
 */
package com.selbeto.EXC.UI.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.ContextMenu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.selbeto.EXC.App.AppSetup;
import com.selbeto.EXC.UI.fragments.VerifyCodeFragment;
import com.selbeto.EXC.UI.fragments.VerifyPhoneFragment;
import com.selbeto.EXC.Utilities.DialogHelper;
import com.selbeto.exc.aletemadex.R;
import com.githang.stepview.StepView;

import storage.prefs.core.PrefsManager;

import java.util.ArrayList;
import java.util.List;

public class VerfiyAct extends AppCompatActivity implements VerifyPhoneFragment.StepListener, VerifyCodeFragment.VerificationListener {

    StepView stepView;

    private TextView languageText;

    /**
     * Replaces the container's fragment and records it on the back stack so Back can undo it;
     * executePendingTransactions applies it at once, before the next showFragment call in onCreate
     * runs.
     */
    private void showFragment(Fragment fragment) {
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction f = fm.beginTransaction();
        f.replace(R.id.content_v_activity, fragment);
        f.addToBackStack("second_frag");
        f.commit();
        fm.executePendingTransactions();
    }

    @Override
    public void showFragmentAndStep(Fragment fragment, int step) {
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction f = fm.beginTransaction();
        f.replace(R.id.content_v_activity, fragment);
        f.addToBackStack("2s");
        f.commit();
        fm.executePendingTransactions();
        this.stepView.selectedStep(step);


    }

    @Override
    public void returnToLogin() {

        finish();
        Intent intent = new Intent(this, LoginActivity.class).putExtra("fisrtTime", true);
        startActivity(intent);

    }

    @Override
    public void onBackPressed() {
        // Back pops one fragment first. If no entry is left on the stack after that, the whole
        // activity closes.
        super.onBackPressed();
        // Index 1 is reset on every Back, whichever fragment is left showing.
        stepView.selectedStep(1);
        FragmentManager fm = getSupportFragmentManager();
        int count = fm.getBackStackEntryCount();
        // The first fragment is itself on the back stack, so popping it leaves an empty container;
        // closing the activity avoids showing that.
        if (count == 0) {
            finish();
        }
    }


    @Override
    public boolean onContextItemSelected(@NonNull MenuItem item) {
        switch (item.getItemId()) {
            case 1:
                DialogHelper.changeLanguage(this, item.getTitle().toString());
                break;
            case 2:
                DialogHelper.changeLanguage(this, item.getTitle().toString());
                break;
        }

        return super.onContextItemSelected(item);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppSetup.applySettings(this);
        setContentView(R.layout.activity_verfiy);
        languageText = (TextView) findViewById(R.id.txtLang);

        // The label is registered for a context menu on click, so the menu also opens on long
        // presses only after a first tap.
        languageText.setOnClickListener(v -> {

            registerForContextMenu(languageText);
            openContextMenu(languageText);


        });
        stepView = (StepView) findViewById(R.id.step_view);

        // Step index 0 is labelled from verfy_phone and index 1 from verfy_code, matching the
        // selectedStep(1) used with the code fragment.
        List<String> steps = new ArrayList<String>() {
            {
                add(getResources().getString(R.string.verfy_phone));
                add(getResources().getString(R.string.verfy_code));


            }
        };
        stepView.setSteps(steps);
        // a recreated screen keeps the fragments its saved state restores
        if (savedInstanceState != null) return;
        showFragment(new VerifyPhoneFragment());


        // The code fragment goes over the phone fragment, so Back from it returns to the phone
        // step.
        if (PrefsManager.getInstance(getBaseContext()).getBoolean("IsLicenseRequested")) {
            stepView.selectedStep(1);
            showFragment(new VerifyCodeFragment());
        }

    }


    @Override
    public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {
        menu.setHeaderTitle("Langauges");
        menu.add(0, 1, 0, "عربي");
        menu.add(0, 2, 0, "English");
        super.onCreateContextMenu(menu, v, menuInfo);
    }


}
