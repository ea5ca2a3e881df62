/*
 * Shows a notification's title and message, taken from the launching intent's extras under the
 * keys title and message.
 */
package com.selbeto.EXC.UI.activities;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.selbeto.exc.aletemadex.R;

public class NotificationDialog extends AppCompatActivity {

    TextView  titleText, messageText;

    /**
     * Has the public void signature with a View parameter that an XML onClick handler needs; it
     * simply closes the screen.
     */
    public void finish(View view) {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.notification_layout);



        titleText = findViewById(R.id.title_notif);
        messageText = findViewById(R.id.detial_notif);



        // getExtras returns null when the intent carries none, so the screen expects to be started
        // with both keys.
        Bundle b = getIntent().getExtras();

        titleText.setText(b.getString("title"));
        messageText.setText( b.getString("message"));

    }
}
