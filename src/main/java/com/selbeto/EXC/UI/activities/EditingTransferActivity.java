/*
 * Lets the user edit an outgoing transfer passed in the intent. initData fills the purpose spinner
 * from the presenter and copies the transfer into the fields. The save button checks the phone and
 * receiver fields, then asks for confirmation twice before sendRequest. getRequestUrl wraps the
 * JSON from buildEditRequestJson in a request for a form whose name depends on the build. That
 * JSON mixes the original transfer's ids, the edited fields and the user's stored profile values.
 * onResponse closes the screen on success, and showRecord needs the views found in initViews.
 */
package com.selbeto.EXC.UI.activities;

import android.content.Intent;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;

import butterknife.OnClick;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.ObjectWriter;

import com.selbeto.EXC.App.AppSetup;
import com.selbeto.EXC.App.legacy.Aes256;
import com.selbeto.EXC.Entities.EditTransfer;
import com.selbeto.EXC.Entities.OutgoingTransfer;
import com.selbeto.EXC.Utilities.ActivityHelper;
import com.selbeto.EXC.Utilities.DialogHelper;
import com.selbeto.exc.aletemadex.R;
import com.google.android.material.textfield.TextInputEditText;
import com.toptoche.searchablespinnerlibrary.SearchableSpinner;

import java.text.DecimalFormat;
import java.util.Date;

import common.client.app.network.RequestBuilder;
import common.client.app.ui.dialogs.ConfirmDialog;
import shared.core.app.base.BaseActivity;
import shared.core.app.presenter.EditingTransferPresenter;
import storage.prefs.core.PrefsManager;

/**
 * this activity lets the user edit an outgoing transfer
 * the edit request is sent only after the user accepts the confirm dialog
 */

public class EditingTransferActivity extends BaseActivity implements ConfirmDialog.Listener {


    /**
     * Set to this in initData; onResponse passes it to the success dialog.
     */
    private EditingTransferActivity activity;
    /**
     * The transfer being edited, read in initData. buildEditRequestJson takes its id, row version,
     * bill number and date from it, so it must be set before a request is built.
     */
    private OutgoingTransfer outgoingTransfer;
    private EditingTransferPresenter presenter;
    private TextView amountText;
    private TextView currencyText;
    private TextView targetText;
    private TextInputEditText receiverInput;
    private TextInputEditText phoneInput;
    private SearchableSpinner purposeSpinner;
    private TextInputEditText noteInput;

    @Override
    protected void initViews() {

        Button btnEdit = (Button) findViewById(R.id.btnSaveEditing);
        Button btnSubmit = (Button) findViewById(R.id.btnSend);
        amountText = (TextView) findViewById(R.id.txtAmount);
        currencyText = (TextView) findViewById(R.id.txtCurrency);
        targetText = (TextView) findViewById(R.id.txtTarget);
        receiverInput = (TextInputEditText) findViewById(R.id.edreciver);
        phoneInput = (TextInputEditText) findViewById(R.id.edphonereciver);
        purposeSpinner = (SearchableSpinner) findViewById(R.id.spnPurpose);
        noteInput = (TextInputEditText) findViewById(R.id.ednote);

        // Replaces the default action bar with the custom layout and sets its title text.
        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);

        getSupportActionBar().setDisplayShowCustomEnabled(true);
        getSupportActionBar().setCustomView(R.layout.my_action_bar);
        View view = getSupportActionBar().getCustomView();
        TextView textView = (TextView) view.findViewById(R.id.txtActionBar);
        textView.setText("تعديل حوالة");
    }

    /**
     * product and work on edit_transfer page Tag
     *
     * @return
     */

    @Override
    protected String getPageTag() {
        return "edit_transfer";
    }

    /**
     * not used here, the request is sent after the confirm dialog
     *
     * @return
     */

    @Override
    protected String getSubmitUrl() {
        return "";
    }

    /**
     * that return url will connect absract activit with server
     *
     * @return
     */

    @Override
    protected String getRequestUrl() {

        // The form name differs between the EBS Android build and others, as AppSetup.isEbsAndroid
        // decides.
        String formName = AppSetup.isEbsAndroid() ? "EBS.Android.frmTransfersReceiving" : "Transfers.frmTransfersReceiving";

        // The body is rebuilt from the fields' current contents on each call, so edits made after
        // showRecord are included.
        return RequestBuilder.buildJsonRequest(this, 1, buildEditRequestJson(), formName, "").toString();

    }

    private String buildEditRequestJson() {
        // Stays empty if JSON writing fails, and that empty text is then returned.
        String inputParam = "";
        EditTransfer editTransfer = new EditTransfer();
        // The id and row version come from the original transfer, not from the screen; the public
        // number is 0 and marked unused further down.
        editTransfer.setPublicNumber(0L);
        editTransfer.setID(outgoingTransfer.getTransferID());
        editTransfer.setRowVersion(outgoingTransfer.getRowVersion());
        editTransfer.setReceiptNumber(outgoingTransfer.getBillNumber());
        editTransfer.setTheDate(String.valueOf(outgoingTransfer.getTheDate()));
        editTransfer.setTargetName(targetText.getText().toString());
        // Falls back to 0 when the text cannot be parsed. For example, "250.0" from showRecord
        // parses to 250.0, while empty text makes parse throw and leaves 0.
        double amount = 0;
        try {

            String s = amountText.getText().toString();
            DecimalFormat df = new DecimalFormat("0.00");
            amount = df.parse(s).doubleValue();

        } catch (Exception ex) {
        }

        editTransfer.setAmount(amount);
        editTransfer.setMethod(3);

        // When the stored flag is set, the account, full and source names are held encrypted and
        // decrypted here. If one decryption throws, it and those after it in this order stay
        // unset, and the request is still built.
        if (PrefsManager.getInstance(this).getBoolean("IsVersionEncrypted", false)) {
            try {
                editTransfer.setExchangeAccountName(Aes256.decrypt(PrefsManager.getInstance(this).getString("AccountName")));
                editTransfer.setSenderName(Aes256.decrypt(PrefsManager.getInstance(this).getString("FullName")));
                editTransfer.setSourceName(Aes256.decrypt(PrefsManager.getInstance(this).getString("SourceName")));
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            editTransfer.setSenderName(PrefsManager.getInstance(this).getString("FullName"));
            editTransfer.setExchangeAccountName(PrefsManager.getInstance(this).getString("AccountName"));
            editTransfer.setSourceName(PrefsManager.getInstance(this).getString("SourceName"));
        }


        // The phone number is read as stored in both branches and never decrypted.
        editTransfer.setSenderPhone(PrefsManager.getInstance(this).getString("PhoneNumber"));
        editTransfer.setReceiverName(receiverInput.getText().toString());
        editTransfer.setReceiverPhone(phoneInput.getText().toString());
        // getSelectedItem must return an item here, so the spinner needs a selection; showRecord
        // selects the transfer's purpose.
        editTransfer.setTransferPurpose(purposeSpinner.getSelectedItem().toString());
        editTransfer.setNotes(noteInput.getText().toString());
        editTransfer.setEnterTime(new Date());


        editTransfer.setUserName(PrefsManager.getInstance(this).getString("UserName"));
        editTransfer.setBranchName(PrefsManager.getInstance(this).getString("BranchName"));
        // The edited currency is sent both as the currency and as the exchange currency, and the
        // same amount as the exchange amount.
        editTransfer.setCurrencyName(currencyText.getText().toString());
        editTransfer.setExchangeCurrencyName(currencyText.getText().toString());
        editTransfer.setExchangeAmount(amount);
        editTransfer.setCommissionCurrencyName("");


        // Commissions, counters and flags are sent as fixed defaults rather than taken from the
        // original transfer.
        editTransfer.setCenterCommission(0);
        editTransfer.setBranchCommission(0);
        editTransfer.setCommissionMethod(0);
        editTransfer.setState("");
        editTransfer.setTotalID(0);
        editTransfer.setDelivered(true);
        editTransfer.setDebitingMethod(0);
        editTransfer.setPrints(0);
        editTransfer.setDespatchID(0);
        editTransfer.setTotalID(0);
        editTransfer.setUsePublicNumber(false);
        editTransfer.setDepended(false);


        // Jackson serializes the entity through its getters with pretty printing; this text
        // becomes the request body.
        ObjectWriter writer = new ObjectMapper().writer().withDefaultPrettyPrinter();
        try {
            inputParam = writer.writeValueAsString(editTransfer);


        } catch (JsonProcessingException e) {
            e.printStackTrace();
        }

        Log.i("volley", "json edit request: " + inputParam);
        return inputParam;
    }

    /**
     * that method will work after volly complete its state
     * and handles an invalid session, a successful edit
     * or shows the error
     *
     * @param response
     */

    @Override
    protected void onResponse(String response) {
        // The invalid-session case is checked first. Otherwise any response containing the
        // substring ID counts as success, for example a body with "ID":15, and everything else is
        // shown raw as the error.
        String error = DialogHelper.getErrorMessage(response);
        if (error.equals("Invalid Session"))
            DialogHelper.handleInvalidSession(this.getApplicationContext());
        else if (response.contains("ID")) {
            DialogHelper.showSuccess(activity, "تم تعديل الحوالة بنجاح");
            // The screen closes right after the success message is requested.
            EditingTransferActivity.this.finish();

        } else
            DialogHelper.showError(EditingTransferActivity.this, response);
    }

    @Override
    protected void initData() {
        // The presenter must be open while getPurposes is read and is closed straight after; the
        // field keeps it without reopening it here.
        EditingTransferPresenter p = new EditingTransferPresenter(this);
        p.open();
        presenter = p;
        activity = this;
        DialogHelper.fillServiceSpinner(this, purposeSpinner, p.getPurposes());
        p.close();
        Intent intent = getIntent();
        // When the extra is missing, the fields stay empty, but buildEditRequestJson still needs
        // this transfer later.
        outgoingTransfer = (OutgoingTransfer) intent.getSerializableExtra("outgoingtransfer");
        if (outgoingTransfer != null)
            showRecord(outgoingTransfer);

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_edit_transfer;
    }

    @OnClick(R.id.btnCancel)
    public void cancel(View view) {
        finish();
    }

    @OnClick(R.id.btnSaveEditing)
    public void editTransfer(View view) {
        // Stops at the first empty required field and moves focus there, so no dialog opens.
        if (focusInvalidField()) return;
        // The first confirmation leads to a second dialog that shows the amount and currency; only
        // that dialog's onConfirm sends the request.
        DialogHelper.showConfirmDialog(this,
                new DialogHelper.ConfirmListener() {
                    @Override
                    public void onConfirm() {
                        showEditConfirmDialog();
                    }
                });
    }

    /**
     * Phone is checked before receiver, so when both are empty the phone field gets focus; notes
     * and purpose are not checked.
     */
    private boolean focusInvalidField() {
        if (DialogHelper.isEmpty(phoneInput)) {
            phoneInput.requestFocus();
            return true;
        }
        if (DialogHelper.isEmpty(receiverInput)) {
            receiverInput.requestFocus();
            return true;
        }

        return false;
    }

    private void showEditConfirmDialog() {
        // This activity is the dialog's listener, so its choice arrives in onCancel or onConfirm
        // below.
        ConfirmDialog.newInstance("تعديل حوالة",
                getResources().getString(R.string.transfer_amount)
                        + amountText.getText().toString()
                        + " " + currencyText.getText().toString() + "\n "
                        + "هل ترغب بتعديل الحوالة ؟ ",
                EditingTransferActivity.this).show(getSupportFragmentManager(), "dialog");
    }


    private void showRecord(OutgoingTransfer transferInfo) {
        Log.d("TestFB", "showRecord: " + transferInfo);
        // The amount is shown as String.valueOf of the number, for example 250.0, which
        // buildEditRequestJson parses back.
        amountText.setText(String.valueOf(transferInfo.getAmount()));
        receiverInput.setText(transferInfo.getReceiver());
        phoneInput.setText(transferInfo.getReceiverPhone());
        noteInput.setText(transferInfo.getNotes());
        currencyText.setText(transferInfo.getCurrencyName());
        targetText.setText(transferInfo.getTarget());
        // Selects the spinner entry matching the stored purpose, using the entries that initData
        // loaded first.
        DialogHelper.selectSpinnerItem(purposeSpinner, transferInfo.getPurpose());


    }

    @Override
    public void onCancel(ConfirmDialog dialog) {
        dialog.dismiss();
    }

    @Override
    public void onConfirm(ConfirmDialog dialog) {
        dialog.dismiss();
        // Dismisses the dialog first, then the inherited sendRequest sends the edit.
        sendRequest();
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
            this.finish();
        }
        // Runs for every item, including after finish for the exit item; true marks each item
        // handled.
        ActivityHelper.navigateBack(this);
        return true;
    }
}
