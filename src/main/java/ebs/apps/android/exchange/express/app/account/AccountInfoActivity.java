/*
 * Shows the logged-in user's account details and, when online, requests fresh account info from
 * the server. Names and numbers come from SettingUtil, and stored encrypted values are decrypted
 * with the key from NativeLibrary. The server request is built from session values in
 * RequestParams and passed through a LiveData chain: TextResultCallback fills infoResponse,
 * ResultObserver forwards it into infoResult, and AccountBalanceCallback with code 2 handles it.
 * Status and message events from the view model reach AccountBalanceCallback instances with codes
 * 0 and 1. checkDialogEvent wipes the cached data and restarts the app at TestKotlinActivity.
 */
package ebs.apps.android.exchange.express.app.account;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import com.selbeto.exc.aletemadex.R;

import ebs.apps.android.core.data.bean.Resource;
import ebs.apps.android.exchange.express.adapter.app_adapter.LanguageChecker;
import com.selbeto.EXC.UI.activities.LoginActivity;
import ebs.apps.android.exchange.express.app.setting_app.SettingUtil;
import com.selbeto.EXC.UI.activities.TestKotlinActivity;
import ebs.apps.android.exchange.express.data.LoadCacheRepository;
import ebs.apps.android.exchange.express.nativelibrary.NativeLibrary;
import ebs.apps.android.exchange.express.utils.util.IClickDialog;
import ebs.apps.android.exchange.express.utils.util.MyDialog;

import api.ApiService;

import bindings.AccountInfoBinding;

import crypto.CryptoUtil;

import event.EventObserver;

import locale.LocaleContextWrapper;

import util.NetworkUtil;

import observers.MessageEventObserver;

import request.RequestParams;

import app.account.ui.AccountBalanceCallback;
import app.account.ui.AccountInfoActivityBase;
import app.account.ui.ChangePasswordDialog;
import app.account.ui.ConfirmPasswordClickListener;
import app.account.ui.ResultObserver;
import app.account.ui.TextResultCallback;

/**
 * @AccountInfoActivity :AccountInfoActivity used for Showing the account information of the logged-in user
 */

public class AccountInfoActivity extends AccountInfoActivityBase implements IClickDialog {



    /**
     * Code passed to AccountBalanceCallback for status events; message events use 1 and the
     * account-info request uses 2.
     */
    public static final int defaultCode=0;


    @Override
    public void initView(Bundle savedInstanceState) {
        // add toolbar code
        setSupportActionBar(((AccountInfoBinding) binding).toolbar);


        if (Build.VERSION.SDK_INT >= 21) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setNavigationBarColor(getResources().getColor(R.color.teal_200));
            window.setStatusBarColor(getResources().getColor(R.color.teal_200));
        }
        if(getSupportActionBar() != null){
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            getSupportActionBar().setHomeButtonEnabled(true);
        }

        //check language
        if (LanguageChecker.isLanguage("en")) {

            //change arrow icon to back english
            ((AccountInfoBinding) binding).toolbar.setNavigationIcon(R.drawable.ic_baseline_arrow_back_ios_24);
            ((AccountInfoBinding) binding).toolbar.setLayoutDirection(View.LAYOUT_DIRECTION_LTR);

        } else {


            ((AccountInfoBinding) binding).toolbar.setNavigationIcon(R.drawable.ic_baseline_arrow_forward_right_ios_24);
            ((AccountInfoBinding) binding).toolbar.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);


        }

        getSupportActionBar().setTitle(getResources().getString(R.string.accountInfo));



        ((AccountInfoBinding) binding).fullNameText.setText(SettingUtil.getInstance().getFullName());

        String accountNo = null;
        String accountName =null ;

        // If either decryption fails, its value stays null, so the matching text view shows no
        // text instead of ciphertext.
        try {
            accountName = SettingUtil.getInstance().getDecryptedAccountName();
            accountNo = CryptoUtil.decrypt(SettingUtil.getInstance().getAccountNumber(), NativeLibrary.getInstance().getKey());
        } catch (Exception e) {
            e.printStackTrace();
        }


        ((AccountInfoBinding) binding).accountNameText.setText(accountName);
        ((AccountInfoBinding) binding).accountNumberText.setText(accountNo);
        ((AccountInfoBinding) binding).fullNameText.setText(SettingUtil.getInstance().getFullName());
        ((AccountInfoBinding) binding).userNameText.setText(SettingUtil.getInstance().getUserName());
        ((AccountInfoBinding) binding).phoneText.setText(SettingUtil.getInstance().getDecryptedPhoneNumber());


        ((AccountInfoBinding) binding).changePasswordButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDialog(new ChangePasswordDialog());
            }
        });

        // use service for inquiry
        if (NetworkUtil.isConnected(this)) {
            AccountInfoViewModel accountViewModel = (AccountInfoViewModel) this.viewModel;
            MediatorLiveData infoResult = new MediatorLiveData<>();
            AccountInfoModel model = accountViewModel.getModel();
            RequestParams params = new RequestParams();
            params.put("PhoneNumber", SettingUtil.getInstance().getPhoneNumber());
            params.put("SessionID", SettingUtil.getInstance().getId());
            params.put("DeviceID", SettingUtil.getInstance().getEncryptedDeviceID());
            try {
                // The currency id is encrypted before sending. If that throws, CurrencyID is left
                // out of the params and the request is still sent.
                params.put("CurrencyID", CryptoUtil.encrypt(LoadCacheRepository.getDB().getCurrencyIdByName(), NativeLibrary.getInstance().getKey()));
            } catch (Exception e) {
                e.printStackTrace();
            }
            params.put("AccessToken", SettingUtil.getInstance().getAccessToken());
            // the response starts in loading state until the request finishes
            MutableLiveData infoResponse = new MutableLiveData<>();
            // The response is set to loading before the call is enqueued, so observers see a
            // loading state until TextResultCallback posts the result.
            infoResponse.setValue(Resource.loading());
            model.getRetrofitService(ApiService.class).getAccountInfo(params).enqueue(new TextResultCallback(model, infoResponse));
            // infoResult only emits what ResultObserver forwards from infoResponse, and the
            // AccountBalanceCallback tied to this activity's lifecycle then handles it with code
            // 2.
            infoResult.addSource(infoResponse, new ResultObserver(accountViewModel, infoResult, 2));
            infoResult.observe(this, new AccountBalanceCallback(this, 2));
            ((AccountInfoBinding) binding).logoutButton.setOnClickListener(new ConfirmPasswordClickListener(this));
        }



        // observe status and message events
        final AccountBalanceCallback statusObserver = new AccountBalanceCallback(AccountInfoActivity.this,defaultCode);
        // EventObserver wraps the status callback before it observes the view model's status
        // events.
        viewModel.getStatusEvent().observe(AccountInfoActivity.this, new EventObserver(statusObserver));

        final AccountBalanceCallback msgObserver = new AccountBalanceCallback(AccountInfoActivity.this,1);
        // MessageEventObserver receives LoginActivity.class along with the code-1 callback.
        viewModel.getMessageEvent().observe(AccountInfoActivity.this, new MessageEventObserver(AccountInfoActivity.this,LoginActivity.class, msgObserver));

    }

    //using for localization
    @Override
    public void attachBaseContext(Context base) {
        // fontName and language are stored in inherited fields before super runs, and the same
        // language value wraps the context.
        fontName = SettingUtil.getInstance().getFontName();
        super.attachBaseContext(LocaleContextWrapper.wrap(base, language = SettingUtil.getInstance().getLanguage()));
    }

    @Override
    public void checkDialogEvent(boolean status, String fileName) {
        // Only a true status logs out. Settings and Room data are cleared first, then all
        // activities close, and TestKotlinActivity opens on a fresh start.
        if (status) {
            // delete setting Data
            SettingUtil.getInstance().removeCacheDb();
            // delete save data Room
            LoadCacheRepository.deleteCacheDBRoom();
            //  we need use finishAffinity(), to close all activities
            finishAffinity();
            // use splash to re-opening app
            openActivity(TestKotlinActivity.class);
        }
    }


    @Override
    public void checkPasswordDialog(boolean isPassword) {
        // When the password check passes, a logout confirmation dialog is shown; a failed check
        // does nothing here.
        if (isPassword) {

            MyDialog.getInstance().showAskingDialog(AccountInfoActivity.this, getResources().getString(R.string.menu_logout), getResources().getString(R.string.askLogout));

        }
    }

    //set current layId
    @Override
    public int getLayoutId() {
        return R.layout.activity_account_info;
    }

    @Override
    public Class<AccountInfoViewModel> viewModelClass() {
        // The view-model class reported to the base; initView casts viewModel to this same type,
        // so the two must stay in step.
        return AccountInfoViewModel.class;
    }




    @Override
    public void onBackPressed() {
        // finish() closes this screen before the default back handling runs.
        finish();
        super.onBackPressed();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        int id = item.getItemId();
        //backBtn
        if (id == android.R.id.home){
            // The toolbar up arrow is handled like the back key, and returning true consumes every
            // menu item.
            onBackPressed();
        }

        return true;
    }


}
