/*
 * Shows the terms text from the terms.txt asset. Tapping the accept view records acceptance and
 * opens either MainActivity or VerfiyAct. onCreate stores the device id under DeviceID first, and
 * onClick reads it back for its check.
 */
package com.selbeto.EXC.UI.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.selbeto.EXC.App.AppController;
import com.selbeto.exc.aletemadex.R;

import storage.prefs.core.PrefsManager;

import java.io.IOException;
import java.io.InputStream;

public class Activity_terms extends AppCompatActivity implements View.OnClickListener {



    TextView acceptView,  contentView;

    String deviceId;


    public void loadTerms() {
        InputStream is;
        try {
            is = getAssets().open("terms.txt");
            int size = is.available();

            // Read the entire asset into a local byte buffer.
            byte[] buffer = new byte[size];
            is.read(buffer);
            is.close();

            // Convert the buffer into a string.
            String text = new String(buffer);
            // Finally stick the string into the text view.
            contentView.setText(text);
        } catch (IOException e) {
            // A missing or unreadable asset becomes an unchecked exception, so onCreate fails
            // rather than showing empty text.
            throw new RuntimeException(e);
        }
    }

    @Override
    public void onClick(View view) {
        // Acceptance is saved under the key isAccpetTerms before navigating, whichever screen
        // follows.
        PrefsManager.getInstance(this).putBoolean("isAccpetTerms", true);

        Intent intent;
        // Only this branch reaches MainActivity; a requested licence and every other case both
        // open VerfiyAct.
        if (PrefsManager.getInstance(this).getBoolean("IsValidated") && PrefsManager.getInstance(this).getString("DeviceID") == deviceId)
            intent = new Intent(this, MainActivity.class);

        else if (PrefsManager.getInstance(this).getBoolean("IsLicenseRequested"))
            intent = new Intent(this, VerfiyAct.class);

        else
            intent = new Intent(this, VerfiyAct.class);

        startActivity(intent);
        // finish removes the terms screen, so Back does not return to it.
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_terms);
        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        getSupportActionBar().setDisplayShowCustomEnabled(true);
        getSupportActionBar().setCustomView(R.layout.my_action_bar);

        deviceId = AppController.getDeviceId(this);

        acceptView = findViewById(R.id.txtAccept);
        contentView = findViewById(R.id.txtContetnt);
        // Written before any tap, so both onClick and LogoutService's logout URL read this value
        // under DeviceID.
        PrefsManager.getInstance(this).putString("DeviceID", deviceId);
        acceptView.setOnClickListener(this);
        loadTerms();


    }
}
