/*
 * Shows one transfer's details from the launching intent's extras, under a custom action bar
 * titled from the details string, and closes when the exit menu item is picked. onCreate applies
 * app settings, then installs the custom bar, inflates the layout and copies each extra into its
 * text view.
 */
package com.selbeto.EXC.UI.activities;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.selbeto.EXC.App.AppSetup;
import com.selbeto.exc.aletemadex.R;

public class DetailsActivity extends AppCompatActivity {

    private TextView numberText;
    private TextView senderText;
    private TextView receiverText;
    private TextView currencyText;
    private TextView dateText;
    private TextView noteText;
    private TextView targetText;
    private TextView amountText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Runs before super.onCreate and before any view of this activity is created.
        AppSetup.applySettings(this);
        super.onCreate(savedInstanceState);
        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);

        getSupportActionBar().setDisplayShowCustomEnabled(true);
        getSupportActionBar().setCustomView(R.layout.my_action_bar);
        View view = getSupportActionBar().getCustomView();
        TextView textView = (TextView) view.findViewById(R.id.txtActionBar);
        textView.setText(getResources().getString(R.string.details));
        // The content view must be set before the findViewById calls below, or they return null.
        setContentView(R.layout.activity_details);

        numberText = (TextView) findViewById(R.id.txtNumber);
        senderText = (TextView) findViewById(R.id.txtSender);
        amountText = (TextView) findViewById(R.id.txtAmount);
        receiverText = (TextView) findViewById(R.id.txtReciver);
        currencyText = (TextView) findViewById(R.id.txtCurrency);
        dateText = (TextView) findViewById(R.id.txtDate);
        noteText = (TextView) findViewById(R.id.txtNote);
        targetText = (TextView) findViewById(R.id.txtTarget);
        // Each of the eight keys must be present: get returns null for a missing key, and toString
        // on it throws. Values of any type are shown through toString, so a Long 1024 appears as
        // "1024".
        Bundle extras = getIntent().getExtras();
        numberText.setText(extras.get("TransferNumber").toString());
        senderText.setText(extras.get("TransferSender").toString());
        receiverText.setText(extras.get("TransferReciver").toString());
        currencyText.setText(extras.get("TransferCurrency").toString());
        dateText.setText(extras.get("TransferDate").toString());
        noteText.setText(extras.get("TransferNote").toString());
        targetText.setText(extras.get("TransferTarget").toString());
        amountText.setText(extras.get("TransferAmount").toString());
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_all, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle action bar item clicks here.
        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == R.id.nav_exit) {
            // Other items are ignored, and true is returned for every item, marking it handled.
            this.finish();
        }

        return true;
    }
}
