/*
 * Lets the user pick a default currency from a searchable spinner and toggle a fingerprint option,
 * writing both to PrefsManager only when saveChange runs. onCreate loads currencies through
 * CurrencyHelper, lists their names in the spinner, preselects the helper's selected position and
 * shows the stored currency name in a label. Each reported selection maps the chosen name back to
 * an id kept in currencyId. saveChange then writes that id and the selected name together with the
 * switch state.
 */
package com.selbeto.EXC.UI.activities;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.shared.core.database.CurrencyHelper;
import com.selbeto.EXC.Utilities.DialogHelper;
import com.selbeto.exc.aletemadex.R;
import com.toptoche.searchablespinnerlibrary.SearchableSpinner;
import storage.prefs.core.PrefsManager;

public class SettingsActivity extends AppCompatActivity implements AdapterView.OnItemSelectedListener {

    private SearchableSpinner currencySpinner;
    private Switch fingerPrintSwitch;

    /**
     * Filled by onItemSelected from the chosen name; it stays 0 until a selection is reported.
     */
    private int currencyId;
    private CurrencyHelper currencyHelper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        getSupportActionBar().setDisplayShowCustomEnabled(true);
        getSupportActionBar().setCustomView(R.layout.my_action_bar);
        TextView tvtitle = getSupportActionBar().getCustomView().findViewById(R.id.txtActionBar);
        tvtitle.setText(getResources().getString(R.string.main_settings));
        setContentView(R.layout.settings_layout);
        currencySpinner=(SearchableSpinner)findViewById(R.id.spC);
        fingerPrintSwitch=(Switch)findViewById(R.id.swFingerPrint);
        // The switch starts from the stored flag, which is false when it has never been saved.
        fingerPrintSwitch.setChecked(PrefsManager.getInstance(SettingsActivity.this).getBoolean("IsFingerPrintEnabled", false));
        currencyHelper=new CurrencyHelper(SettingsActivity.this);
        currencyHelper.load();
        ArrayAdapter<String> adapter=new ArrayAdapter<>(SettingsActivity.this,android.R.layout.simple_spinner_item,currencyHelper.getCurrencyNames());
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        currencySpinner.setAdapter(adapter);
        DialogHelper.selectSpinnerItem(SettingsActivity.this,currencySpinner,currencyHelper.getSelectedPosition());
        currencySpinner.setOnItemSelectedListener(this);
        TextView textView= findViewById(R.id.txtCurrency);
        // Appends a space and the stored name to the label's existing text, so the saved currency
        // shows after the label's own wording.
        textView.setText(textView.getText() + " " + PrefsManager.getInstance(SettingsActivity.this).getString("DefaultCurrencyName"));
    }
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_all, menu);

        return true;
    }
    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        try {
            String selectedItemText = parent.getItemAtPosition(position).toString();
             currencyId=currencyHelper.getCurrencyIdByName(selectedItemText);

        } catch (Exception ex) {
        }
    }
    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        int id = item.getItemId();

        // Only nav_exit closes the screen, yet every item is reported as handled.
        if (id == R.id.nav_exit) {
            finish();
        }
        return true;
    }
    /**
     * The currency is saved only when the spinner has a selection (position 0 or more). The
     * fingerprint flag is saved on every call, and the success toast shows either way.
     */
    public void saveChange(View view)
    {
        if(currencySpinner.getSelectedItemPosition()>=0){
            // The id is stored as a string, so id 3 is saved as "3".
            PrefsManager.getInstance(SettingsActivity.this).putString("DefaultCurrency",String.valueOf(  currencyId));
            PrefsManager.getInstance(SettingsActivity.this).putString("DefaultCurrencyName", currencySpinner.getSelectedItem().toString());
        }
        PrefsManager.getInstance(SettingsActivity.this).putBoolean("IsFingerPrintEnabled", fingerPrintSwitch.isChecked());
        Toast.makeText(SettingsActivity.this,"تمت عملية الحفظ بنجاح",Toast.LENGTH_LONG).show();

    }
}
