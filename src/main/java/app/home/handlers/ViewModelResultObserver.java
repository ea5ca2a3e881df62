/*
 * Forwards a Resource source into a MediatorLiveData for HomeViewModel. Each update passes the
 * resource's status to the view model; success puts the data into the mediator, failure sends its
 * message or the result_failure string when that message is empty, and error sends the Throwable's
 * message or a fixed fallback text. Kind only decides how success data is cast: kinds 0 and 2
 * expect a DataList, kind 1 a String, and any other kind a Boolean.
 */
package app.home.handlers;

import android.text.TextUtils;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Observer;

import com.selbeto.exc.aletemadex.R;

import ebs.apps.android.core.data.base.BaseViewModel;
import ebs.apps.android.core.data.bean.Resource;
import ebs.apps.android.exchange.express.app.home.HomeViewModel;
import ebs.apps.android.exchange.express.bean.new_bean.DataList;

public final class ViewModelResultObserver implements Observer<Object> {
    /**
     * HomeEventHandler passes 3, which lands in the default branch.
     */
    public final int kind;
    public final HomeViewModel viewModel;
    /**
     * Receives success data only; failure and error leave its value as it was.
     */
    public final MediatorLiveData liveData;

    public ViewModelResultObserver(HomeViewModel homeViewModel, MediatorLiveData liveData, int kind) {
        this.kind = kind;
        this.viewModel = homeViewModel;
        this.liveData = liveData;
    }

    @Override
    public void onChanged(Object t) {
        // The four branches differ only in the cast of success data; message handling is the same
        // in each.
        switch (this.kind) {
            case 0:
                {
                    BaseViewModel baseViewModel = this.viewModel;
                    MediatorLiveData liveData = this.liveData;
                    Resource resource = (Resource) t;
                    // Status is updated before the checks, so every resource reaches the view
                    // model whatever its status.
                    baseViewModel.updateStatus(resource.status);
                    if (resource.isSuccess()) {
                        // The cast throws ClassCastException unless the data is a DataList, so the
                        // source must match this kind.
                        liveData.setValue((DataList) resource.data);
                    } else if (resource.isFailure()) {
                        if (TextUtils.isEmpty(resource.message)) {
                            baseViewModel.sendMessage(R.string.result_failure);
                        } else {
                            baseViewModel.sendMessage(resource.message);
                        }
                    } else if (resource.isError()) {
                        // getMessage is called directly, so an error Resource needs a Throwable;
                        // the fallback covers a null or empty message.
                        if (!TextUtils.isEmpty(resource.error.getMessage())) {
                            baseViewModel.sendMessage(resource.error.getMessage());
                        } else {
                            baseViewModel.sendMessage("تعذر معالجة البيانات");
                        }
                    }
                    return;
                }
            case 1:
                {
                    BaseViewModel baseViewModel = this.viewModel;
                    MediatorLiveData liveData = this.liveData;
                    Resource resource = (Resource) t;
                    baseViewModel.updateStatus(resource.status);
                    if (resource.isSuccess()) {
                        // Kind 1 expects String data; any other type throws ClassCastException
                        // here.
                        liveData.setValue((String) resource.data);
                    } else if (resource.isFailure()) {
                        if (TextUtils.isEmpty(resource.message)) {
                            baseViewModel.sendMessage(R.string.result_failure);
                        } else {
                            baseViewModel.sendMessage(resource.message);
                        }
                    } else if (resource.isError()) {
                        if (!TextUtils.isEmpty(resource.error.getMessage())) {
                            baseViewModel.sendMessage(resource.error.getMessage());
                        } else {
                            baseViewModel.sendMessage("تعذر معالجة البيانات");
                        }
                    }
                    return;
                }
            case 2:
                {
                    BaseViewModel baseViewModel = this.viewModel;
                    MediatorLiveData liveData = this.liveData;
                    Resource resource = (Resource) t;
                    baseViewModel.updateStatus(resource.status);
                    if (resource.isSuccess()) {
                        // Kind 2 treats its data exactly like kind 0.
                        liveData.setValue((DataList) resource.data);
                    } else if (resource.isFailure()) {
                        if (TextUtils.isEmpty(resource.message)) {
                            baseViewModel.sendMessage(R.string.result_failure);
                        } else {
                            baseViewModel.sendMessage(resource.message);
                        }
                    } else if (resource.isError()) {
                        if (!TextUtils.isEmpty(resource.error.getMessage())) {
                            baseViewModel.sendMessage(resource.error.getMessage());
                        } else {
                            baseViewModel.sendMessage("تعذر معالجة البيانات");
                        }
                    }
                    return;
                }
            default:
                {
                    BaseViewModel baseViewModel = this.viewModel;
                    MediatorLiveData liveData = this.liveData;
                    Resource resource = (Resource) t;
                    baseViewModel.updateStatus(resource.status);
                    if (resource.isSuccess()) {
                        // HomeEventHandler.onConfirm reaches this with kind 3, and
                        // BooleanResultObserver only posts success with a non-null Boolean.
                        liveData.setValue((Boolean) resource.data);
                    } else if (resource.isFailure()) {
                        if (TextUtils.isEmpty(resource.message)) {
                            baseViewModel.sendMessage(R.string.result_failure);
                        } else {
                            baseViewModel.sendMessage(resource.message);
                        }
                    } else if (resource.isError()) {
                        if (!TextUtils.isEmpty(resource.error.getMessage())) {
                            baseViewModel.sendMessage(resource.error.getMessage());
                        } else {
                            baseViewModel.sendMessage("تعذر معالجة البيانات");
                        }
                    }
                    return;
                }
        }
    }
}
