/*
 * Runs a phone top-up screen. The user picks a service and a phone number, and then either an
 * amount or, for some services, a class. The screen then asks the server for a balance, a
 * commission quote or the top-up itself. Three flags (hasClassSelection, balanceRequested,
 * commissionPending) are set by the UI handlers. getRequestBody reads them to choose which request
 * to build, and onResponseSuccess reads them to choose how to show the reply. The commission path
 * takes two round trips: a quote, then, once the user confirms, the top-up JSON built by
 * buildTopupJson.
 */
package com.selbeto.EXC.UI.fragments;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Intent;
import android.database.Cursor;
import android.provider.ContactsContract;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import common.client.app.base.BaseRequestFragment;
import common.client.app.data.ServicesRepository;
import common.client.app.network.RequestBuilder;
import common.client.app.ui.dialogs.ConfirmDialog;

import com.selbeto.EXC.App.AppController;
import com.selbeto.EXC.App.AppSetup;
import com.selbeto.EXC.App.legacy.Aes256;
import com.selbeto.EXC.Entities.MethodInfo;
import com.selbeto.EXC.Entities.Topup;
import com.selbeto.EXC.Utilities.DialogHelper;
import com.selbeto.EXC.Utilities.PermissionHelper;
import com.selbeto.exc.aletemadex.R;
import com.google.android.material.textfield.TextInputLayout;

import storage.prefs.core.PrefsManager;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class TopUpFragment extends BaseRequestFragment implements AdapterView.OnItemSelectedListener {


    private Button sendButton, balanceButton;
    private Spinner serviceSpinner;
    private Spinner classSpinner;
    private EditText amountInput;
    private EditText phoneInput;
    /**
     * Opened in initViews and closed in onDestroyView, so it is only usable while the view exists.
     */
    private ServicesRepository serviceHelper ;
    /**
     * Reset to "" on every service change, so a class picked for one service is never sent with
     * another.
     */
    private String className = "";
    TextInputLayout amountLayout;
    /**
     * Holds the body of the most recent request. onResponseSuccess checks it for the
     * GetAmountCommission marker to know which reply it is handling.
     */
    String lastRequest;
    private Topup topup;

    /**
     * True when the selected service uses a class spinner instead of an amount. It is set in
     * onItemSelected and read by validation, the confirm text, parseAmount and getRequestBody.
     */
    boolean hasClassSelection = false;
    /**
     * When true, getRequestBody builds a GetCustomerBalance request ahead of any other branch.
     */
    boolean balanceRequested = false;
    /**
     * When true and no class is in use, the next request is a GetAmountCommission quote, not the
     * top-up. It is cleared only when the user accepts the quote.
     */
    boolean commissionPending = false;

    private void submitRequest() {
        sendRequest();
    }

    private void clearFields() {
        try {
            DialogHelper.clearFields(amountInput, phoneInput);
        } catch (Exception e) {
            Toast.makeText(requireActivity(), e.getMessage(), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Returns 0 in class mode, and 0 whenever the text cannot be parsed, because the exception is
     * swallowed. With US symbols, "12.50" gives 12.5 and "abc" gives 0. validateInput relies on
     * that 0 to reject bad amounts.
     */
    private double parseAmount() {
        double value = 0;
        try {
            String amountStr = hasClassSelection ? "0" : amountInput.getText().toString();
            value = new DecimalFormat("0.00", DecimalFormatSymbols.getInstance(Locale.US)).parse(amountStr).doubleValue();
        } catch (Exception ex) {
        }
        return value;
    }

    /**
     *  Create String Json From Fields
     */
    private String buildTopupJson() {
        // A new Topup is built on every call, so each request reflects the current field values.
        topup = new Topup();
        topup.setAmount(parseAmount());

        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        topup.setTheDate(new Date());

        // When the stored flag is set, the account and name in preferences are kept encrypted and
        // must be decrypted. If decryption throws, both fields stay unset and are serialized as
        // null because serializeNulls is on.
        if (PrefsManager.getInstance(requireActivity()).getBoolean("IsVersionEncrypted", false)) {
            try {
                topup.setDebitAccount(Aes256.decrypt(PrefsManager.getInstance(requireActivity()).getString("AccountName")));
                topup.setSubscriberName(Aes256.decrypt(PrefsManager.getInstance(requireActivity()).getString("FullName")));
            }catch (Exception e){
                e.printStackTrace();
                Log.d("SR_TEST", "getTransferJson Exception: " + e.getMessage());

            }
        } else {
            topup.setDebitAccount(PrefsManager.getInstance(requireActivity()).getString("AccountName"));
            topup.setSubscriberName(PrefsManager.getInstance(requireActivity()).getString("FullName"));
        }

        topup.setUser(PrefsManager.getInstance(requireActivity()).getString("UserName"));
        // The int branch id is sent as text, so id 3 becomes "3". A missing value defaults to "0".
        topup.setBranch(PrefsManager.getInstance(requireActivity()).getInt("BranchId", 0) + "");

        // Assumes a service is selected. validateInput checks this for the send path, and the
        // balance button checks the position before submitting.
        topup.setServiceName(serviceSpinner.getSelectedItem().toString());
        topup.setSubscriberNumber(phoneInput.getText().toString().trim());
        topup.setRegionName("");
        topup.setTopUpAmount("");
        // className holds the txtID text of the chosen class row. It is "" until a class of the
        // selected service is picked.
        topup.setClassName(className);
        topup.setOfferName("");

        com.google.gson.GsonBuilder gsonBuilder = new com.google.gson.GsonBuilder();
        gsonBuilder.serializeNulls();
        gsonBuilder.disableHtmlEscaping();

        String jsonString = gsonBuilder
                .create().toJson(topup);
        Log.i("TEST_LOG", "getTransferJson: " + jsonString);
        return jsonString;
    }

    /**
     * Show Dialog For Confirmation
     */
    final void showConfirmDialog() {

        LayoutInflater inflater = LayoutInflater.from(requireActivity());
        View dialogView = inflater.inflate(R.layout.topup_confirm_dialog, null);

        final AlertDialog.Builder alert = new AlertDialog.Builder(requireActivity());
        alert.setView(dialogView);

        TextView messageTv = (TextView) dialogView.findViewById(R.id.tvConfirm);
        TextView txtTitleV = (TextView) dialogView.findViewById(R.id.txtTitle);
        // The message lists the phone number. The amount line is added only when no class is in
        // use, since in class mode there is no amount.
        @SuppressWarnings("ConstantConditions") String txt;
        txt = "رقم الهاتف : ";
        txt += phoneInput.getText().toString();

        if (!hasClassSelection ) {
            txt += "\n";
            txt += " المبلغ  : ";
            txt += amountInput.getText().toString() + " ريال ";
        }
        messageTv.setText(txt);
        txtTitleV.setText("تأكيد التسديد");
        Button btnYes = (Button) dialogView.findViewById(R.id.btnYes);
        Button btnNo = (Button) dialogView.findViewById(R.id.btnNo);
        final AlertDialog dialog = alert.create();
        dialog.show();

        btnYes.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                dialog.cancel();
                // A balance query that got no reply must not turn this send into another one.
                balanceRequested = false;

                // commissionPending is set only when this resource array holds one fixed name.
                // Otherwise the flag keeps its current value.
                List<String> customers = Arrays.asList( getResources().
                        getStringArray(R.array.array_for_customers_have_commission_topup));
                if (customers.contains("aletemadex"))
                    commissionPending = true;

                submitRequest();
            }
        });
        btnNo.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                dialog.cancel();
            }
        });
    }

    public static TopUpFragment newInstance() {
        return new TopUpFragment();
    }

    @Override
    protected void bindViews(View v) {
        sendButton = (Button) v.findViewById(R.id.btnSend);
        balanceButton = (Button) v.findViewById(R.id.btnInfoBalance);
        serviceSpinner = (Spinner) v.findViewById(R.id.spnServiceType);
        classSpinner = (Spinner) v.findViewById(R.id.spnClasses);
        amountInput = (EditText) v.findViewById(R.id.edAmount);
        phoneInput = (EditText) v.findViewById(R.id.edPhone);
        amountLayout = v.findViewById(R.id.edamount);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_top_up;
    }

    @Override
    protected void initViews(View _root) {
        serviceHelper = new ServicesRepository(requireActivity());
        serviceHelper.open();
        // The service spinner is filled from the repository opened just above, so open() must come
        // before getServiceNames().
        DialogHelper.fillServiceSpinner(requireActivity(), serviceSpinner, serviceHelper.getServiceNames());
        serviceSpinner.setOnItemSelectedListener(this);
        classSpinner.setOnItemSelectedListener(new ClassSpinnerListener());

        // validateInput returns true when something is wrong, so the confirmation flow runs only
        // when it returns false. When the preference is unset it defaults to true, and a password
        // check then comes before the confirm dialog.
        sendButton.setOnClickListener(view -> {
            if (!validateInput()) {
                if (AppController.getPreferences().getBoolean("ask_confirm_password", true)) {
                    DialogHelper.showPasswordConfirm(requireActivity(), this::showConfirmDialog);
                } else {
                    showConfirmDialog();
                }
            }
        });

        balanceButton.setOnClickListener(view -> {
            // A balance query needs only a service and a phone number. The amount and class are
            // ignored on this path.
            if (serviceSpinner.getSelectedItemPosition() >= 0 && !phoneInput.getText().toString().isEmpty()) {
                balanceRequested = true;
                submitRequest();
            }
        });
        _root.findViewById(R.id.imgContact).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The contact picker starts only after READ_CONTACTS is granted. A denial does
                // nothing, and the phone field is left as typed.
                PermissionHelper.request(requireContext(),
                        Manifest.permission.READ_CONTACTS, new PermissionHelper.Callback() {
                            @Override
                            public void onGranted() {
                                Intent contactPickerIntent =
                                        new Intent(Intent.ACTION_PICK, ContactsContract.CommonDataKinds.Phone.CONTENT_URI);
                                // The result comes back in onActivityResult, which matches on this
                                // request code 0.
                                startActivityForResult(contactPickerIntent, 0);
                            }

                            @Override
                            public void onDenied() {

                            }
                        });
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the repository opened in initViews.
        serviceHelper.close();
    }

    /**
     * Chooses the request in a fixed order: balance first, then the commission quote (amount mode
     * only), then the top-up itself. If both flags are set, balance wins. The chosen body is
     * stored in lastRequest before it is returned.
     */
    @Override
    protected String getRequestBody() {
        //balance
        if (balanceRequested) {
            String phone = phoneInput.getText().toString();
            String serviceName = serviceSpinner.getSelectedItem().toString();
            // If encryption throws, the plain phone and service name are sent unchanged.
            try {
                phone = Aes256.encrypt(phone);
                serviceName = Aes256.encrypt(serviceName);
            } catch (Exception ex) {
                ex.printStackTrace();
            }

            MethodInfo method = new MethodInfo("GetCustomerBalance",
                    new Object[]{phone, serviceName});

            // Both method requests use type 4, with a form name that depends on AppSetup. The
            // top-up branch below uses type 0 with a fixed form name.
            lastRequest = RequestBuilder.buildMethodRequest(requireActivity(), 4,
                    AppSetup.isEbsAndroid() ? "EBS.Android.frmSubscriberTopup" : "SubscriberTopup.frmSubscriberTopup",
                    "", method).toString();
            Log.d("SR_TEST", "jsonBody: balance " + lastRequest);

        } else if (commissionPending	&& !hasClassSelection ) {
            // The amount is sent as typed, not as the value from parseAmount, so "12.50" goes out
            // as that exact text before encryption.
            String amount = amountInput.getText().toString();
            String serviceName = serviceSpinner.getSelectedItem().toString();
            try {
                amount = Aes256.encrypt(amount);
                serviceName = Aes256.encrypt(serviceName);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
            MethodInfo method = new MethodInfo("GetAmountCommission",
                    new Object[]{amount, serviceName});

            lastRequest = RequestBuilder.buildMethodRequest(requireActivity(), 4,
                    AppSetup.isEbsAndroid() ? "EBS.Android.frmSubscriberTopup" : "SubscriberTopup.frmSubscriberTopup",
                    "", method).toString();

            Log.d("SR_TEST", "jsonBody: isComission " + lastRequest);

        } else {
            lastRequest = RequestBuilder.buildJsonRequest(requireActivity(), 0, buildTopupJson(),
                    "EBS.Android.frmSubscriberTopup", "").toString();
            Log.d("SR_TEST", "jsonBody: Add " + lastRequest);
        }
        return lastRequest;
    }

    @Override
    protected void onResponseSuccess(String response) {
        Log.d("SR_TEST", "onResponseSuccess: " + response);
        String msg;
        if (!TextUtils.isEmpty(response)) {
            // A reply is routed by what was last sent. A commission quote is recognised from
            // lastRequest; a balance reply from the still-set flag; anything else is treated as
            // the top-up result.
            if (lastRequest.contains("GetAmountCommission")) {
                // Every occurrence of the listed characters and of the word Result is removed
                // anywhere in the reply, not just at the ends. For example, ["150.00"] is shown as
                // 150.00.
                ConfirmDialog.newInstance("تأكيد الشحن",
                        "اجمالي المبلغ النهائي  " + response.replace("[", "")
                                .replace("]", "")
                                .replace("/", "")
                                .replace("\\", "")
                                .replace("\"", "")
                                .replace("Result", "")
                                .replace("}", "")
                                .replace("{", "") + " ريال ",
                        new ConfirmDialog.Listener() {
                            @Override
                            public void onConfirm(ConfirmDialog dialog) {
                                // Clearing the flag before rebuilding means the top-up JSON is
                                // what gets sent next, and a later getRequestBody call also takes
                                // the top-up branch.
                                commissionPending = false;
                                dialog.dismiss();
                                lastRequest = RequestBuilder.buildJsonRequest(requireActivity(), 0, buildTopupJson(),
                                        "EBS.Android.frmSubscriberTopup", "").toString();

                                sendRequest();
                            }

                            @Override
                            public void onCancel(ConfirmDialog dialog) {
                                // Cancelling leaves commissionPending set, so the next confirmed
                                // send asks for a quote again.
                                dialog.dismiss();
                            }
                        }).show(requireActivity().getSupportFragmentManager(), "dialog");
            } else if (balanceRequested) {
                msg = response.replace("[", "")
                        .replace("]", "")
                        .replace("/", "")
                        .replace("\\", "")
                        .replace("\"", "")
                        .replace("Result", "")
                        .replace("}", "")
                        .replace("{", "");
                DialogHelper.showBalance(requireActivity(), msg);
                // The balance flag is cleared after a non-empty reply, and by the next confirmed
                // top-up when the query got none.
                balanceRequested = false;
            } else {
                // Any reply containing "ID" counts as success and clears the amount and phone
                // fields. Any other non-empty reply is shown to the user as the error text.
                if (response.contains("ID")) {
                    msg = "تمت العملية بنجاح";
                    DialogHelper.showSuccess(requireActivity(), msg);
                    clearFields();
                } else {
                    msg = response;
                    DialogHelper.showError(requireActivity(), msg);
                }
            }

        } else {
            // An empty reply shows a generic message, with the raw response as the details.
            msg = "حدث مشكلة اثناء  , الرجاء التأكد من صحة البيانات";
            DialogHelper.showErrorDetails(requireActivity(), msg, response);
        }
    }

    @Override
    protected String getRequestTag() {
        return "topup";
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        try {
            String selectedService = parent.getItemAtPosition(position).toString();
            className = "";
            if (selectedService.contains("سبأفون") || selectedService.contains("سبافون")) {
                hasClassSelection = true;
                    classSpinner.setVisibility(View.VISIBLE);
                    DialogHelper.fillClassSpinner(requireActivity(), classSpinner, serviceHelper.getServiceClasses(selectedService));
                    amountLayout.setVisibility(View.GONE);

            } else if(selectedService.contains("إم تي إن") || selectedService.contains("ام تي ان")) {
                hasClassSelection = true;
                    classSpinner.setVisibility(View.VISIBLE);
                    DialogHelper.fillClassSpinner(requireActivity(), classSpinner, serviceHelper.getServiceClasses(selectedService));
                    amountLayout.setVisibility(View.GONE);
            } else {
                hasClassSelection = false;
                    classSpinner.setVisibility(View.GONE);
                    amountLayout.setVisibility(View.VISIBLE);
            }
        } catch (Exception ex) {
            Toast.makeText(requireActivity(), ex.getMessage(), Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }

    /**
     * Stores the txtID text from the selected class row into className. It reads the row view, not
     * the adapter item, so the row layout must contain txtID.
     */
    class ClassSpinnerListener implements AdapterView.OnItemSelectedListener {

        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            TextView txtID = (TextView) view.findViewById(R.id.txtID);
            className = txtID.getText().toString();
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 0 matches the code sent with the contact picker intent in initViews.
        if (requestCode == 0) {
            if (data != null) {
                // The picked URI points at a single phone row. Only its first row is read, and the
                // cursor is closed whether or not a row was found.
                Cursor cursor = requireActivity().getContentResolver().query(data.getData(),
                        null, null, null, null);

                if (cursor != null && cursor.moveToFirst()) {
                    String contact = cursor.getString(cursor.getColumnIndexOrThrow(ContactsContract.CommonDataKinds.Phone.NUMBER));
                    // Removes dashes, brackets, spaces and both country prefixes wherever they
                    // occur. For example, "(+967) 771 234 567" becomes "771234567". Because
                    // "00967" is removed after spaces, "00 967…" also loses its prefix.
                    contact = contact.replace("-", "").replace(")", "")
                            .replace("(","").replace("+967","")
                            .replace(" ","").replace("00967","");
                    phoneInput.setText(contact);
                }
                if (cursor != null) cursor.close();
            }
        }
    }

    /**
     * Returns true on the first problem found, checking in this order: service, amount, then
     * phone. The amount is required only in amount mode, and it fails both when empty and when it
     * parses to 0.
     */
    private boolean validateInput() {
        if (serviceSpinner.getSelectedItemPosition() < 0) {
            Toast.makeText(requireActivity(), "قم باختيار فئة التسديد", Toast.LENGTH_LONG).show();
            return true;
        }
        if ((DialogHelper.isEmpty(amountInput) || parseAmount() == 0) && !hasClassSelection) {
            amountInput.requestFocus();
            amountInput.setError("الرجاء ادخال المبلغ");
            amountInput.requestFocus();
            return true;
        }
        if (DialogHelper.isEmpty(phoneInput)) {
            phoneInput.setError("الرجاء إدخال رقم الهاتف");
            phoneInput.requestFocus();
            return true;
        }
        return false;

    }





}
