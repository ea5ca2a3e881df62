/*
 * Serves HomeActivity as step listener, confirm-dialog listener and LiveData observer, with kind
 * choosing the behaviour. Steps 1 to 3 ask the activity to handle a step change. Confirming
 * enqueues the unregisterDevice call through HomeModel, feeds its Resource through
 * ViewModelResultObserver into a MediatorLiveData and finishes the activity. As an observer, kind
 * 1 renders a balance string and then subscribes a kind-5 handler to the status event; any other
 * kind fills the messages list from a DataList.
 */
package app.home.handlers;

import android.view.View;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.selbeto.exc.aletemadex.R;

import api.HomeApi;
import app.binding.HomeBaseBinding;
import dialogs.ConfirmDialog;
import ebs.apps.android.core.data.bean.Resource;
import ebs.apps.android.exchange.express.app.home.HomeActivity;
import ebs.apps.android.exchange.express.app.home.HomeModel;
import ebs.apps.android.exchange.express.app.home.HomeViewModel;
import ebs.apps.android.exchange.express.app.reports.ReportModel;
import ebs.apps.android.exchange.express.app.setting_app.SettingUtil;
import ebs.apps.android.exchange.express.bean.new_bean.DataInfo;
import ebs.apps.android.exchange.express.bean.new_bean.DataList;
import logging.AppLogger;
import observers.EventObserver;
import observers.NoOpObserver;
import steps.StepTracker;

import java.util.ArrayList;

public final class HomeEventHandler implements ConfirmDialog.OnConfirmListener, Observer<Object>, StepTracker.StepListener {
    /**
     * Chooses the branch in onStep and onChanged; onConfirm does not read it.
     */
    public final int kind;
    public final HomeActivity activity;

    public HomeEventHandler(HomeActivity homeActivity, int kind) {
        this.kind = kind;
        this.activity = homeActivity;
    }

    @Override
    public void onStep(int step) {
        // For every kind, only steps 1, 2 and 3 reach handleStepChange; other steps are ignored.
        switch (this.kind) {
            default:
                if (step == 1 || step == 2 || step == 3) {
                    this.activity.handleStepChange();
                }
                return;
            case 3:
                if (step == 1 || step == 2 || step == 3) {
                    this.activity.handleStepChange();
                }
                return;
            case 4:
                if (step == 1 || step == 2 || step == 3) {
                    this.activity.handleStepChange();
                }
                return;
        }
    }

    @Override
    public void onConfirm(ConfirmDialog dialog) {
        HomeActivity activity = this.activity;
        HomeViewModel viewModel = (HomeViewModel) activity.viewModel;
        MediatorLiveData result = new MediatorLiveData<>();
        HomeModel model = viewModel.getModel();
        MutableLiveData liveResult = new MutableLiveData<>();
        // Starting at loading means the first value ViewModelResultObserver sees sets the view
        // model status to loading.
        liveResult.setValue(Resource.loading());
        // Slashes in the stored id become underscores before it is sent, so "12/3" is passed as
        // "12_3".
        model.getRetrofitService(HomeApi.class)
                .unregisterDevice(SettingUtil.getInstance().getId().replace("/", "_"),
                SettingUtil.getInstance().getDecryptedPhoneNumber(), SettingUtil.getInstance().getDeviceID())
                .enqueue(new BooleanResultObserver(model, liveResult));
        // Kind 3 selects ViewModelResultObserver's Boolean branch; the mediator only forwards
        // source values while it has an active observer.
        result.addSource(liveResult, new ViewModelResultObserver(viewModel, result, 3));
        // Keeps the result observed so the request outcome is handled
        result.observe(activity, NoOpObserver.INSTANCE);
        // Finishes right away, without waiting for the reply.
        activity.finish();
    }

    @Override
    public void onChanged(Object obj) {
        switch (this.kind) {
            case 1:
                {
                    HomeActivity activity = this.activity;
                    String balance = (String) obj;
                    try {
                        // Strips characters in the escaped range and double quotes, then parses
                        // the rest; the text -150.5 wrapped in quotes parses to -150.5, and text
                        // that still will not parse goes to the catch block.
                        double amount = Double.parseDouble(balance.replaceAll("[\u0623-\u064a]", "").replace("\"", ""));
                        StringBuilder builder;
                        // Zero and negative amounts both take the onYou label.
                        if (amount > 0.0) {
                            builder = new StringBuilder();
                            builder.append(activity.getResources().getString(R.string.toYou));
                            builder.append(" ");
                            builder.append(ReportModel.formatAmount(amount));
                        } else {
                            builder = new StringBuilder();
                            builder.append(activity.getResources().getString(R.string.onYou));
                            builder.append(" ");
                            builder.append(ReportModel.formatAmount(amount));
                        }
                        // The suffix is the balance without digits and dots; the final replace
                        // then removes quotes and every minus sign, including one in the formatted
                        // amount.
                        String text = builder.append(" ").append(balance.replaceAll("[0-9]", "").replace(".", "")).toString();
                        ((HomeBaseBinding) activity.binding).balanceText.setText(text.replace("\"", "").replace("-", ""));
                        // Status events are subscribed only on this success path, by a kind-5
                        // handler that falls into onChanged's default branch.
                        HomeEventHandler statusHandler = new HomeEventHandler(activity, 5);
                        activity.viewModel.getStatusEvent().observe(activity, new EventObserver(statusHandler));
                    } catch (Exception e) {
                        ((HomeBaseBinding) activity.binding).balanceText.setText(balance.replace("\"", ""));
                        // On a parse failure the raw text minus quotes is shown, and status events
                        // are not subscribed.
                        AppLogger.log("HomeActivitygetCurrencyBalance: " + e.getMessage());
                    }
                    return;
                }
            default:
                {
                    HomeActivity activity = this.activity;
                    DataList list = (DataList) obj;
                    // The list must be non-null here; an empty list leaves the screen unchanged.
                    if (list.getDataList().size() > 0) {
                        // The rows are stored on the activity before the first entry is checked,
                        // so messages is replaced even when the container ends up hidden.
                        activity.messages = (ArrayList) list.getDataList();
                        // A leading welcome entry means there is nothing to list
                        if (!((DataInfo) activity.messages.get(0)).getName()
                                .contains("\u0645\u0631\u062d\u0628\u0627 \u0628\u0643")) {
                            activity.messagesAdapter.setListData(activity.messages);
                            ((HomeBaseBinding) activity.binding).messagesList.setAdapter(activity.messagesAdapter);
                        } else {
                            ((HomeBaseBinding) activity.binding).messagesContainer.setVisibility(View.GONE);
                        }
                    }
                    return;
                }
        }
    }
}
