/*
 * Observes Resource results of a send-transfer request and turns each one into either a String set
 * on the mediator output or a message sent through the view model. Every change first reports the
 * resource status to the view model. The mode given at construction picks the branch. Mode 0 and
 * every other value handle success and failure in the same way; they differ only when an error
 * carries no message.
 */
package app.transfer;

import android.text.TextUtils;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Observer;

import com.selbeto.exc.aletemadex.R;

import ebs.apps.android.core.data.bean.Resource;
import ebs.apps.android.exchange.express.app.send_transfer.SendTransferViewModel;

public final class SendTransferResultObserver implements Observer {

    /**
     * Mode 0 selects the first branch, and every other value falls to the default branch.
     */
    public final int mode;
    public final SendTransferViewModel viewModel;
    public final MediatorLiveData output;

    public SendTransferResultObserver(SendTransferViewModel viewModel, MediatorLiveData output, int mode) {
        this.mode = mode;
        this.viewModel = viewModel;
        this.output = output;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.mode) {
            case 0: {
                Resource resource = (Resource) obj;
                this.viewModel.updateStatus(resource.status);
                // On success the output is set to the data cast to String. Failure and error send
                // a message instead and leave the output unchanged.
                if (resource.isSuccess()) {
                    this.output.setValue((String) resource.data);
                } else {
                    String message;
                    if (resource.isFailure()) {
                        // A failure with a null or empty message sends the generic result_failure
                        // string resource and returns early.
                        if (TextUtils.isEmpty(resource.message)) {
                            this.viewModel.sendMessage(R.string.result_failure);
                            return;
                        }
                        message = resource.message;
                    } else {
                        // A status that is neither success, failure nor error stops after the
                        // status update, and no message is sent.
                        if (!resource.isError()) {
                            return;
                        }
                        // In this mode the error's own message is sent as it is, even when it is
                        // null or empty.
                        message = resource.error.getMessage();
                    }
                    this.viewModel.sendMessage(message);
                }
                return;
            }
            default: {
                Resource resource = (Resource) obj;
                this.viewModel.updateStatus(resource.status);
                if (resource.isSuccess()) {
                    this.output.setValue((String) resource.data);
                } else {
                    String message;
                    if (resource.isFailure()) {
                        if (TextUtils.isEmpty(resource.message)) {
                            this.viewModel.sendMessage(R.string.result_failure);
                            return;
                        }
                        message = resource.message;
                    } else {
                        if (!resource.isError()) {
                            return;
                        }
                        // Fall back to a generic message when the error carries none
                        message = !TextUtils.isEmpty(resource.error.getMessage()) ? resource.error.getMessage()
                                : "\u062a\u0639\u0630\u0631 \u0645\u0639\u0627\u0644\u062c\u0629 \u0627\u0644\u0628\u064a\u0627\u0646\u0627\u062a";
                    }
                    this.viewModel.sendMessage(message);
                }
                return;
            }
        }
    }
}
