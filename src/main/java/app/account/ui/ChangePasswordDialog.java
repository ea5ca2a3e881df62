/*
 * Dialog fragment for changing the account password. A submit click validates the three fields,
 * compares the old password with the decrypted stored one, checks that the new password matches
 * its repeat and is long enough, and then calls submitPasswordChange. That method sends the
 * request through Retrofit and chains StringResultCallback, ResultObserver and
 * PasswordChangeObserver through LiveData. Status and message events from the view model drive the
 * loading indicator and messages through ChangePasswordStatusListener.
 */
package app.account.ui;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import com.selbeto.exc.aletemadex.R;
import com.google.android.material.textfield.TextInputLayout;

import app.binding.RegistrationFormBinding;
import event.EventObserver;
import api.ApiService;
import crypto.CryptoUtil;
import request.RequestParams;
import ebs.apps.android.core.data.bean.Resource;
import ebs.apps.android.exchange.express.app.account.AccountInfoModel;
import ebs.apps.android.exchange.express.app.account.AccountInfoViewModel;
import com.selbeto.EXC.UI.activities.LoginActivity;
import ebs.apps.android.exchange.express.app.setting_app.SettingUtil;
import ebs.apps.android.exchange.express.nativelibrary.NativeLibrary;
import ebs.apps.android.exchange.express.utils.util.TaskEditText;

import java.util.Objects;

public class ChangePasswordDialog extends HiltFragmentBase<AccountInfoViewModel, RegistrationFormBinding> {

    public static final int DEFAULT_POSITION = 0;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_change_password_dialog;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // The title feature has to be requested here, before the dialog's content is set, or the
        // window rejects it.
        Objects.requireNonNull(dialog.getWindow()).requestFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation;
        return dialog;
    }

    @Override
    public void onViewCreated(Bundle savedInstanceState) {
        binding.submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The field checks run first, and only when they pass are the passwords compared.
                if (TaskEditText.getInstance(getContext())
                        .validateTextInputLayout(new TextInputLayout[]{
                                binding.phoneLayout, binding.emailLayout, binding.nameLayout}))
                {
                    try {
                        // Any decrypt failure goes to the catch below, which shows its message and
                        // sends nothing.
                        String storedPass = CryptoUtil.decrypt(SettingUtil.getInstance().getPassword(), NativeLibrary.getInstance().getKey());
                        String oldPass = binding.phoneInput.getText().toString();
                        String newPass = binding.emailInput.getText().toString();
                        String reNewPass = binding.nameInput.getText().toString();

                        // The checks run in order: the old password is checked first, then the
                        // match with the repeated value, then the length.
                        if (!oldPass.equals(storedPass)) {
                            showMessage("كلمة المرور القديمة غير صحيحة");
                        }
                        else if (!newPass.equals(reNewPass)) {
                            showMessage("كلمتا المرور غير متطابقتين");
                        }
                        else if (newPass.length() < 6) {
                            showMessage("قم بكتابة كلمة مرور قوية على الأقل طولها أكبر من 6");
                        }
                        else {
                            // The new password is held on the view model because both the request
                            // builder and PasswordChangeObserver read it from there.
                            viewModel.newPassword = newPass;
                            submitPasswordChange(ChangePasswordDialog.this);
                        }
                    } catch (Exception e) {
                        showMessage(e.getMessage());
                    }
                }
            }
        });
        // The first listener is wrapped in EventObserver, while the second goes through
        // observeMessages with LoginActivity.class.
        viewModel.getStatusEvent().observe(this, new EventObserver(new ChangePasswordStatusListener(this, 0)));
        observeMessages(new ChangePasswordStatusListener(this, 1), LoginActivity.class);
    }

    public static void submitPasswordChange(ChangePasswordDialog dialog) {
        AccountInfoViewModel viewModel = dialog.viewModel;
        MediatorLiveData result = new MediatorLiveData<>();
        RequestParams rs = new RequestParams();
        // The session values are copied from the stored settings as they are.
        rs.put("DeviceID", SettingUtil.getInstance().getEncryptedDeviceID());
        rs.put("PhoneNumber", SettingUtil.getInstance().getPhoneNumber());
        rs.put("AccessToken", SettingUtil.getInstance().getAccessToken());
        rs.put("SessionID", SettingUtil.getInstance().getId());
        // If an encrypt call throws, the entries after it are not added, and the request is still
        // sent with what was put so far.
        try {
            rs.put("ClientType", CryptoUtil.encrypt("Android", NativeLibrary.getInstance().getKey()));
            rs.put("NewPassword", CryptoUtil.encrypt(viewModel.newPassword, NativeLibrary.getInstance().getKey()));
            // The old password is sent as the stored encrypted value, while the new one is
            // encrypted here with the same key.
            rs.put("OldPassword", SettingUtil.getInstance().getPassword());
        } catch (Exception e) {
            e.printStackTrace();
        }
        AccountInfoModel model = viewModel.getModel();
        MutableLiveData liveData = new MutableLiveData<>();
        // Seeded with loading before enqueueing, so the mediator's first delivery reports the
        // loading status.
        liveData.setValue(Resource.loading());
        model.getRetrofitService(ApiService.class).changePassword(rs).enqueue(new StringResultCallback(model, liveData));
        // Kind 3 selects ResultObserver's default branch, which forwards the String body and turns
        // failures and errors into messages.
        result.addSource(liveData, new ResultObserver(viewModel, result, 3));
        // Bound to the host activity's lifecycle, and each call builds a new mediator and adds a
        // new observer.
        result.observe(dialog.getActivity(), new PasswordChangeObserver(dialog));
    }

}
