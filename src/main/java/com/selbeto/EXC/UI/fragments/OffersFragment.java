/*
 * Sells mobile top-ups and offers. The user picks a service type and an offer from two spinners
 * filled from ServicesRepository, types or picks a phone number, and confirms. Requests go through
 * callServer, inherited from BaseRequestFragment, and this class fills in the overridden hooks for
 * layout, views, listeners, request body and response. One request path serves two jobs, switched
 * by loanCheckPending: the check-loan button sends a CheckLoan method call, and the confirmed send
 * button sends the top-up JSON from buildTopupJson. selectedOfferId is the state shared by the
 * offers spinner, validation and the JSON builder.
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
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import core.lib.app.common.BaseRequestFragment;
import common.client.app.data.ServicesRepository;
import common.client.app.network.RequestBuilder;

import com.selbeto.EXC.App.AppController;
import com.selbeto.EXC.App.AppSetup;
import com.selbeto.EXC.App.legacy.Aes256;
import com.selbeto.EXC.Entities.MethodInfo;
import com.selbeto.EXC.Entities.Topup;
import com.selbeto.EXC.Utilities.DialogHelper;
import com.selbeto.EXC.Utilities.PermissionHelper;
import com.selbeto.exc.aletemadex.R;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import storage.prefs.core.PrefsManager;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.json.JSONObject;

/**
 * Handles mobile top-up / data bundle purchases.
 *
 * This class only contains logic unique to mobile offers:
 *   - Service type / offer spinner wiring
 *   - Loan check
 *   - Contact picker
 *   - Confirmation dialogs
 */
public class OffersFragment extends BaseRequestFragment implements AdapterView.OnItemSelectedListener
{

    // ── Views ─────────────────────────────────────────────────────────────
    private Button   sendButton;
    private Button   checkLoanButton;
    private Spinner  serviceTypeSpinner;
    private Spinner  classesSpinner;   // offers of the selected service
    private EditText phoneNumberInput;

    // ── Data ──────────────────────────────────────────────────────────────
    private ServicesRepository offerLookup;
    /**
     * Rebuilt on every buildTopupJson call, so it holds only the last top-up built.
     */
    private Topup           topup;
    /**
     * An empty value means no offer is chosen. onItemSelected resets it when the service type
     * changes, ClassSelectedListener sets it from the chosen row, and validateInputs blocks
     * sending while it is empty.
     */
    private String          selectedOfferId = "";
    CheckBox                loanCheckBox;
    /**
     * Its visibility follows the service type choice and decides whether loanCheckBox counts in
     * buildTopupJson.
     */
    LinearLayout            loanLayout;
    /**
     * This flag switches buildRequestBody and handleResponse between the loan check and the
     * top-up. The check-loan button sets it; a non-empty response or the next top-up clears it.
     */
    boolean                 loanCheckPending = false;

    // =====================================================================
    // Base fragment overrides
    // =====================================================================

    public static OffersFragment newInstance()
    {
        return new OffersFragment();
    }

    @Override
    protected int getLayoutResId()
    {
        return R.layout.offers_fragment;
    }

    @Override
    protected String getRequestName()
    {
        // The same name is returned for the loan check and the top-up, since this method does not
        // look at loanCheckPending.
        return "topup";
    }

    private void sendTopup()
    {
        // Clearing the flag here means a loan check still pending, for example one whose reply was
        // empty, cannot turn the confirmed top-up into a CheckLoan call.
        loanCheckPending = false;
        callServer();
    }

    // ── Cleanup helpers ───────────────────────────────────────────────────

    private void clearPhoneInput()
    {
        try
        {
            // Called only after a successful top-up. Exceptions from clearFields are shown as a
            // toast instead of propagating.
            DialogHelper.clearFields(phoneNumberInput);

        }
        catch (Exception e)
        {
            Toast.makeText(requireActivity(), e.getMessage(), Toast.LENGTH_LONG).show();
        }
    }

    // ── Request body construction ─────────────────────────────────────────
    //   loanCheckPending == true  →  CheckLoan body
    //   loanCheckPending == false →  top-up body (from buildTopupJson)

    @Override
    protected String buildRequestBody()
    {
        JSONObject request;
        if (loanCheckPending)
        {
            // The CheckLoan arguments come from the raw inputs and are encrypted only when
            // IsVersionEncrypted is set. If the second encrypt throws, the phone number is sent
            // encrypted and the service type plain.
            String phoneNumber    = phoneNumberInput.getText().toString();
            String serviceType    = serviceTypeSpinner.getSelectedItem().toString();

            if (PrefsManager.getInstance(requireActivity()).getBoolean("IsVersionEncrypted", false))
            {
                try
                {
                    phoneNumber = Aes256.encrypt(phoneNumber);
                    serviceType = Aes256.encrypt(serviceType);
                }
                catch (Exception e)
                {
                    e.printStackTrace();
                }
            }

            String formName = "EBS.Android.frmSubscriberTopup";
            // The form name depends on AppSetup.isEbsAndroid() for the loan check only.
            if (!AppSetup.isEbsAndroid())
            {
                formName = "SubscriberTopup." + "frmSubscriberTopup";
            }

            request = RequestBuilder.buildMethodRequest(requireActivity(), 4, formName, "", new MethodInfo("CheckLoan", new Object[]{phoneNumber, serviceType}));
        }
        else
        {
            // Unlike the loan check, the top-up uses the EBS form name whatever isEbsAndroid
            // returns, and carries the JSON from buildTopupJson.
            request = RequestBuilder.buildJsonRequest(requireActivity(), 0, buildTopupJson(), "EBS.Android.frmSubscriberTopup", "");
        }
        return request.toString();
    }

    // ── View binding ──────────────────────────────────────────────────────

    @Override
    protected void bindViews(View v)
    {
        // Every id must exist in offers_fragment; setUpListeners and the request builders read
        // these fields.
        sendButton         = v.findViewById(R.id.btnSend);
        serviceTypeSpinner = v.findViewById(R.id.spnServiceType);
        classesSpinner     = v.findViewById(R.id.spnClasses);
        loanCheckBox       = v.findViewById(R.id.chWithLoan);
        checkLoanButton    = v.findViewById(R.id.btnCheckLoan);
        phoneNumberInput   = v.findViewById(R.id.edPhone);
        loanLayout         = v.findViewById(R.id.layoutLoan);
    }

    // ── Listener setup ────────────────────────────────────────────────────

    @Override
    protected void setUpListeners(View view)
    {

        // The repository opened here is closed in onDestroyView, so it stays open for as long as
        // the view exists and the spinners query it.
        offerLookup = new ServicesRepository(requireActivity());
        offerLookup.open();
        //service type spinner values for mobile offers
        DialogHelper.fillServiceSpinner(requireActivity(), serviceTypeSpinner, offerLookup.getServiceTypes());

        serviceTypeSpinner.setOnItemSelectedListener(this);
        classesSpinner.setOnItemSelectedListener(new ClassSelectedListener());

        checkLoanButton.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v) {
                // The loan check needs only a non-empty phone number; no offer, validation or
                // confirmation is involved, and an empty field does nothing.
                if (!DialogHelper.isEmpty(phoneNumberInput)) {
                    loanCheckPending = true;
                    callServer();
                }
            }
        });

        sendButton.setOnClickListener(v ->
        {
            // validateInputs returns true when something is missing, so this branch runs only when
            // every check passed.
            if (!validateInputs())
            {
                // ask_confirm_password defaults to true, so the password prompt comes first unless
                // the preference is set to false; otherwise the confirm dialog opens directly.
                if (AppController.getPreferences().getBoolean("ask_confirm_password", true))
                {
                    DialogHelper.showPasswordConfirm(requireActivity(), new PasswordConfirmListener(this));
                }
                else
                {
                    showConfirmDialog();
                }
            }
        });

        view.findViewById(R.id.imgContact).setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                PermissionHelper.request(requireContext(), Manifest.permission.READ_CONTACTS, new PermissionHelper.Callback()
                {
                    @Override
                    public void onGranted()
                    {
                        // Request code 0 here matches the check in onActivityResult. When the
                        // permission is denied, the phone field is left unchanged.
                        Intent openContactsIntent = new Intent(Intent.ACTION_PICK, ContactsContract.CommonDataKinds.Phone.CONTENT_URI);
                        startActivityForResult(openContactsIntent, 0);
                    }

                    @Override
                    public void onDenied()
                    {
                        // permission denied: nothing to do
                    }
                });
            }
        });
    }

    @Override
    public void onDestroyView()
    {
        super.onDestroyView();
        // Closes the repository opened in setUpListeners.
        offerLookup.close();
    }

    // ── JSON builder ──────────────────────────────────────────────────────

    private String buildTopupJson()
    {
        // A fresh Topup is filled from stored account data, the spinners and the phone field. When
        // a decrypt fails, the error is logged and the two name fields keep whatever new Topup
        // gave them.
        topup = new Topup();

        if (PrefsManager.getInstance(requireActivity()).getBoolean("IsVersionEncrypted", false))
        {
            try
            {
                topup.setDebitAccount(Aes256.decrypt(PrefsManager.getInstance(requireActivity()).getString("AccountName")));
                topup.setSubscriberName(Aes256.decrypt(PrefsManager.getInstance(requireActivity()).getString("FullName")));
            }
            catch (Exception e)
            {
                e.printStackTrace();
                Log.d("SR_TEST", "getTransferJson Exception: " + e.getMessage());
            }
        }
        else
        {
            topup.setDebitAccount(PrefsManager.getInstance(requireActivity()).getString("AccountName"));
            topup.setSubscriberName(PrefsManager.getInstance(requireActivity()).getString("FullName"));
        }
        // withLoan is true only when the loan section is visible and its box is checked; a checked
        // box in a hidden section counts as false.
        topup.setWithLoan(false);
        if (loanLayout.getVisibility() == View.VISIBLE)
        {
            if (loanCheckBox.isChecked())
            {
                topup.setWithLoan(true);
            }
            else
            {
                topup.setWithLoan(false);
            }
        }

        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        Date currentTime = new Date();

        // The Date object itself goes to Gson, which formats it with its default date rules.
        topup.setTheDate(currentTime);
        topup.setUser(PrefsManager.getInstance(requireActivity()).getString("UserName"));
        // Branch is sent as "0", and region, amount, class and offer name as empty text, so the
        // offer is identified only by its id.
        topup.setBranch("0");
        topup.setServiceName(serviceTypeSpinner.getSelectedItem().toString());
        topup.setSubscriberNumber(phoneNumberInput.getText().toString().trim());
        topup.setRegionName("");
        topup.setTopUpAmount("");
        topup.setClassName("");
        topup.setOfferName("");
        // validateInputs has made sure an offer is selected.
        topup.setOfferId(Integer.parseInt(selectedOfferId));

        GsonBuilder gsonBuilder = new GsonBuilder();
        // serializeNulls keeps null fields in the JSON instead of dropping them, and
        // disableHtmlEscaping writes characters such as < and = as they are.
        gsonBuilder.serializeNulls();
        gsonBuilder.disableHtmlEscaping();
        Gson gson = gsonBuilder.create();

        String json = gson.toJson(topup);
        Log.i("TEST_LOG", "getTransferJson: " + json);
        return json;
    }

    // ── Confirm dialog ────────────────────────────────────────────────────

    final void showConfirmDialog()
    {
        // Shows the number to be charged and sends the top-up only on yes. The dialog is cancelled
        // before sendTopup, so it is gone when the request starts.
        View confirmDialogView = LayoutInflater.from(requireActivity()).inflate(R.layout.topup_confirm_dialog, null);

        AlertDialog.Builder alertDialog = new AlertDialog.Builder(requireActivity());
        alertDialog.setView(confirmDialogView);

        TextView tvNumber = confirmDialogView.findViewById(R.id.tvConfirm);
        TextView tvTitle  = confirmDialogView.findViewById(R.id.txtTitle);
        tvNumber.setText("رقم الهاتف : " + phoneNumberInput.getText().toString());
        tvTitle.setText("تأكيد التسديد");

        Button btnYes = confirmDialogView.findViewById(R.id.btnYes);
        Button btnNo  = confirmDialogView.findViewById(R.id.btnNo);
        AlertDialog dialog = alertDialog.create();
        dialog.show();

        btnYes.setOnClickListener(new View.OnClickListener()
        {
            @Override public void onClick(View v)
            {
                dialog.cancel();
                sendTopup();
            }
        });

        btnNo.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                dialog.cancel();
            }
        });
    }

    // ── Validation ────────────────────────────────────────────────────────

    private boolean validateInputs()
    {
        // Returns true at the first failure. A position below zero means the service spinner has
        // no selection, as happens when the repository returned no service types.
        if (serviceTypeSpinner.getSelectedItemPosition() < 0)
        {
            Toast.makeText(requireActivity(), "قم باختيار فئة التسديد", Toast.LENGTH_LONG).show();
            return true;
        }
        if (DialogHelper.isEmpty(phoneNumberInput))
        {
            phoneNumberInput.setError("الرجاء إدخال رقم الهاتف");
            phoneNumberInput.requestFocus();
            return true;
        }
        if (TextUtils.isEmpty(selectedOfferId))
        {
            Toast.makeText(requireActivity(), "قم باختيار الباقة", Toast.LENGTH_LONG).show();
            return true;
        }
        return false;
    }

    // ── Response handling ─────────────────────────────────────────────────

    @Override
    protected void handleResponse(String response)
    {
        // An empty reply goes to the detailed error whichever request it answered, and
        // loanCheckPending then stays set until sendTopup clears it.
        if (!TextUtils.isEmpty(response))
        {
            if (loanCheckPending)
            {
                // The loan reply is stripped three times, then loses backslashes, the word Result,
                // quotes and colons, so a fragment such as "Result":"ok" ends as ok.
                String str = DialogHelper.stripResponse(DialogHelper.stripResponse(DialogHelper.stripResponse(response)));
                str = str.replace("\\","").replace("Result","").replace("\"","").replace(":","");
                DialogHelper.showInfoDialog(requireActivity(), str);
                loanCheckPending = false;
            }
            else if (response.contains("ID")
                    || (response.toLowerCase().contains("true")
                    && serviceTypeSpinner.getSelectedItem().toString().contains("باقات يمن موبايل")))
            {
                // Reached when the reply contains ID anywhere, or contains true in any letter case
                // while the selected service name holds the fixed text in the condition.
                DialogHelper.showSuccess(requireActivity(), "تمت العملية بنجاح");
                clearPhoneInput();
            }
            else
            {
                // Any other non-empty reply is shown as it stands.
                DialogHelper.showError(requireActivity(), response);
            }
        }
        else
        {
            DialogHelper.showErrorDetails(requireActivity(), "حدث مشكلة اثناء  , الرجاء التأكد من صحة البيانات", response);
        }
    }

    // ── Inter-activity results ────────────────────────────────────────────

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 0, the contact pick, is handled. The first row of the picked phone
        // entry is used.
        if (requestCode == 0 && data != null)
        {
            Cursor cursorData = requireActivity().getContentResolver().query(data.getData(), null, null, null, null);
            if (cursorData != null && cursorData.moveToFirst())
            {
                // Removes dashes, brackets, spaces and the +967 and 00967 sequences wherever they
                // appear. For example, "+967 (77) 123-4567" becomes "771234567".
                String number = cursorData.getString(cursorData.getColumnIndexOrThrow(ContactsContract.CommonDataKinds.Phone.NUMBER)).replace("-", "").replace(")", "").replace("(", "").replace("+967", "").replace(" ", "").replace("00967", "");
                phoneNumberInput.setText(number);
            }
            // The cursor is closed even when it has no rows.
            if (cursorData != null) cursorData.close();
        }
    }

    // ── Spinner selection listeners ───────────────────────────────────────

    @Override
    public void onNothingSelected(AdapterView<?> parent)
    {
        // intentionally empty
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id)
    {
        try
        {
            String selectedService = parent.getItemAtPosition(position).toString();
            // A service name containing either fixed word shows the loan option. All others hide
            // it, which also makes buildTopupJson send withLoan as false.
            if (selectedService.contains("موبايل") || selectedService.contains("يمن"))
            {
                loanLayout.setVisibility(View.VISIBLE);
            }
            else
            {
                loanLayout.setVisibility(View.GONE);
            }
            // load offers for the newly selected service type; its first offer, if it has any,
            // becomes the selected one
            selectedOfferId = "";
            DialogHelper.fillClassSpinner(requireActivity(), classesSpinner, offerLookup.getOffers(selectedService));
        }
        catch (Exception e)
        {
            // Failures while reading the item or refilling offers are shown as a toast; the loan
            // section keeps whatever state was already set.
            Toast.makeText(requireActivity(), e.getMessage(), Toast.LENGTH_LONG).show();
        }
    }

    // ── Classes / offers spinner ──────────────────────────────────────────

    class ClassSelectedListener implements AdapterView.OnItemSelectedListener
    {
        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id)
        {
            TextView offerId = view.findViewById(R.id.txtID);
            // The id is read from the txtID view inside the selected row, not from adapter data,
            // so the row layout used by fillClassSpinner must contain txtID.
            selectedOfferId  = offerId.getText().toString();
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) { }
    }
}
