/*
 * Holds two observable events that screens watch: a status set by updateStatus and a message set
 * by sendMessage. Both use setValue, so they must be called on the main thread.
 */
package ebs.apps.android.core.data.base;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import context.AppContextHolder;
import event.StatusEvent;

/** ViewModel base: a status event (0 loading, 1-3 done) and a message event the screens observe. */
public class BaseViewModel extends ViewModel {

    /**
     * Set with a plain int; the class comment gives 0 for loading.
     */
    private final StatusEvent statusEvent = new StatusEvent();
    private final MutableLiveData<String> messageEvent = new MutableLiveData<>();

    public StatusEvent getStatusEvent() {
        return statusEvent;
    }

    public MutableLiveData<String> getMessageEvent() {
        return messageEvent;
    }

    public void updateStatus(int status) {
        statusEvent.setValue(status);
    }

    public void sendMessage(String message) {
        messageEvent.setValue(message);
    }

    public void sendMessage(int resId) {
        // Resolves the text through the context AppContextHolder holds, so that context must be
        // set first.
        sendMessage(AppContextHolder.getContext().getString(resId));
    }
}
