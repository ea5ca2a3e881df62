/*
 * Bridges a Resource LiveData to a mediator that carries only successful data. Each value first
 * updates the view model's status; success data is cast by kind and set on the mediator, and
 * failures become messages. The password dialog uses kind 3.
 */
package app.account.ui;

import android.text.TextUtils;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Observer;

import com.selbeto.exc.aletemadex.R;

import ebs.apps.android.core.data.bean.Resource;
import ebs.apps.android.exchange.express.app.account.AccountInfoViewModel;
import ebs.apps.android.exchange.express.bean.new_bean.ResponseSecurityCode;

public final class ResultObserver implements Observer {

    public final int kind;
    public final AccountInfoViewModel viewModel;
    public final MediatorLiveData result;

    /**
     * Forwards the data of a successful resource to {@link #result}; {@link #kind} selects the data type.
     */
    @Override
    public final void onChanged(Object value) {
        switch (kind) {
            case 0: {
                Resource resource = (Resource) value;
                // The status is updated for every value, including loading, before any branching.
                viewModel.updateStatus(resource.status);
                if (resource.isSuccess()) {
                    result.setValue((ResponseSecurityCode) resource.data);
                } else if (resource.isFailure()) {
                    if (!TextUtils.isEmpty(resource.message)) {
                        viewModel.sendMessage(resource.message);
                    } else {
                        viewModel.sendMessage(R.string.result_failure);
                    }
                }
                return;
            }
            // Kinds 0 to 2 differ only in the cast; their error resources set no data and send no
            // message.
            case 1: {
                Resource resource = (Resource) value;
                viewModel.updateStatus(resource.status);
                if (resource.isSuccess()) {
                    result.setValue((Boolean) resource.data);
                } else if (resource.isFailure()) {
                    if (!TextUtils.isEmpty(resource.message)) {
                        viewModel.sendMessage(resource.message);
                    } else {
                        viewModel.sendMessage(R.string.result_failure);
                    }
                }
                return;
            }
            case 2: {
                Resource resource = (Resource) value;
                viewModel.updateStatus(resource.status);
                if (resource.isSuccess()) {
                    result.setValue((String) resource.data);
                } else if (resource.isFailure()) {
                    if (!TextUtils.isEmpty(resource.message)) {
                        viewModel.sendMessage(resource.message);
                    } else {
                        viewModel.sendMessage(R.string.result_failure);
                    }
                }
                return;
            }
            // Kind 3 and any other kind cast the data to String and are the only branch that turns
            // an error resource into a message.
            default: {
                Resource resource = (Resource) value;
                viewModel.updateStatus(resource.status);
                if (resource.isSuccess()) {
                    result.setValue((String) resource.data);
                } else {
                    String message;
                    // A failure with an empty message sends the generic failure string resource
                    // and returns; otherwise its own message is sent.
                    if (resource.isFailure()) {
                        if (TextUtils.isEmpty(resource.message)) {
                            viewModel.sendMessage(R.string.result_failure);
                            return;
                        }
                        message = resource.message;
                    } else {
                        // A resource that is neither failure nor error, such as loading, sends
                        // nothing.
                        if (!resource.isError()) {
                            return;
                        }
                        // An error whose message is, for example, "timeout" sends "timeout"; an
                        // empty or null message sends the fixed fallback text instead.
                        message = !TextUtils.isEmpty(resource.error.getMessage()) ? resource.error.getMessage()
                                : "تعذر معالجة البيانات";
                    }
                    viewModel.sendMessage(message);
                }
                return;
            }
        }
    }

    public ResultObserver(AccountInfoViewModel viewModel, MediatorLiveData result, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.result = result;
    }

}
