/*
 * Acts as the launch screen. onCreate checks the device with DeviceChecker, stores a fixed Port
 * value and shows a three-second splash. When the splash finishes, checkTerms either opens
 * Activity_terms or calls startNextActivity. That method saves the device id and, on a background
 * thread, picks MainActivity, LoginActivity or VerfiyAct from stored flags, then finishes this
 * screen. A granted permission result for request code 1 also leads to startNextActivity.
 */
package com.selbeto.EXC.UI.activities;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.selbeto.EXC.App.AppController;
import com.selbeto.EXC.App.AppSetup;
import com.selbeto.EXC.Utilities.DeviceChecker;
import com.selbeto.EXC.Utilities.DialogHelper;
import com.selbeto.EXC.Utilities.SplashView;
import com.selbeto.exc.aletemadex.R;
import storage.prefs.core.PrefsManager;

import kotlin.jvm.internal.Intrinsics;

import java.util.Arrays;
import java.util.Calendar;

public final class TestKotlinActivity extends AppCompatActivity {
    private String deviceId = "";
    public String[] customersWithTerms;

    /**
     * The terms screen opens only when the resource list contains this app's fixed key and
     * isAccpetTerms is not set; this activity is not finished in that branch.
     */
    private final void checkTerms() {
        this.customersWithTerms = getResources().getStringArray(R.array.array_for_customers_have_terms);
        boolean termsAccepted = PrefsManager.getInstance(getBaseContext()).getBoolean("isAccpetTerms");
        if (!Arrays.asList(this.customersWithTerms).contains("aletemadex") || termsAccepted) {
            startNextActivity();
        } else {
            startActivity(new Intent(getBaseContext(), Activity_terms.class));
        }
    }

    private final void showSplashDialog() {
        // The year is used in the footer text.
        int year = Calendar.getInstance().get(Calendar.YEAR);
        // Styles the splash and shows it for 3000 ms. The finish listener is registered on the
        // SplashView companion rather than on this instance, and when it fires it runs checkTerms.
        SplashView build = new SplashView(this);

        build.setBackgroundImage(R.drawable.background);
        build.setAnimation(SplashView.Animation.SLIDE_LEFT_ENTER);
        build.setTextColor(R.color.white);
        build.setTitleColor(R.color.colorPrimary);
        build.setProgressColor(R.color.colorPrimary);
        build.setFooterColor(R.color.colorPrimary);
        String stringByLocal = DialogHelper.getStringByLocal(this, R.string.app_name);
        build.setTitle(stringByLocal);
        build.setTitleSize(25.0f);
        build.setDuration(3000L);
        build.setFooterText(getString(R.string.all_rights_are_save) + " " + year);
        build.setFooterVisible(true);
        build.show();
        SplashView.Companion.setOnFinishListener(new SplashView.OnFinishListener() {
            @Override
            public void onFinish() {
                checkTerms();
            }
        });
    }

    /**
     * Writes the device id both to the field and under DeviceID before the thread starts, so the
     * thread compares the stored pref against the id just saved.
     */
    private final void startNextActivity() {
        String uniqueId = AppController.getDeviceId(getApplicationContext());
        this.deviceId = uniqueId;
        PrefsManager.getInstance(this).putString("DeviceID", this.deviceId);
        // Picks the next screen off the main thread based on the stored validation state.
        new Thread() {
            @Override
            public void run() {
                try {
                    Intent intent;
                    // A validated device goes to MainActivity when AppSetup has a current user and
                    // to LoginActivity otherwise; every other case opens VerfiyAct.
                    if (PrefsManager.getInstance(TestKotlinActivity.this.getBaseContext()).getBoolean("IsValidated")
                            && Intrinsics.areEqual(PrefsManager.getInstance(TestKotlinActivity.this.getBaseContext()).getString("DeviceID"),
                            TestKotlinActivity.this.getStoredDeviceId())) {
                        if (AppSetup.getCurrentUser() != null) {
                            intent = new Intent(TestKotlinActivity.this.getBaseContext(), MainActivity.class);
                        } else {
                            intent = new Intent(TestKotlinActivity.this.getBaseContext(), LoginActivity.class);
                        }
                    } else if (PrefsManager.getInstance(TestKotlinActivity.this.getBaseContext()).getBoolean("IsLicenseRequested")) {
                        intent = new Intent(TestKotlinActivity.this.getBaseContext(), VerfiyAct.class);
                    } else {
                        intent = new Intent(TestKotlinActivity.this.getBaseContext(), VerfiyAct.class);
                    }
                    // Finishing right after the start takes this launch screen off the back stack.
                    TestKotlinActivity.this.startActivity(intent);
                    TestKotlinActivity.this.finish();
                } catch (Exception e) {
                }
            }
        }.start();
    }

    /**
     * Returns the id saved by startNextActivity, or an empty string before that has run.
     */
    public final String getStoredDeviceId() {
        return this.deviceId;
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        DeviceChecker.init(getBaseContext());
        // A blocked device makes the process exit at once.
        if (DeviceChecker.isBlocked()) {
            System.exit(0);
            Toast.makeText(getBaseContext(), "تواصل مع ادارة الصرافة لحل مشكلة توافق الجهاز", Toast.LENGTH_LONG).show();
        }

        // Written on every launch, replacing any stored Port value.
        PrefsManager.getInstance(TestKotlinActivity.this).putString("Port","6668");

        showSplashDialog();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // 1 is the request code this screen checks for.
        if (requestCode == 1 && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            startNextActivity();
        }
    }
}
