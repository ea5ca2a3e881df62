/*
 * Shows the branch list screen. It localizes its context and toolbar to the saved language and
 * wires status and navigation events from its view model to observers. Only when a network
 * connection exists does it start a branches request. The result lands in a MutableLiveData
 * source, a MediatorLiveData relays it through BranchesSourceObserver, and BranchesObserver, bound
 * to this activity's lifecycle, hands it to a BranchAdapter. Back and the toolbar home button both
 * close the screen.
 */
package ebs.apps.android.exchange.express.app.welcome;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import api.ApiService;

import com.selbeto.exc.aletemadex.R;

import databinding.ActivityBranchBinding;

import ebs.apps.android.core.data.bean.Resource;
import ebs.apps.android.exchange.express.adapter.app_adapter.BranchAdapter;
import ebs.apps.android.exchange.express.adapter.app_adapter.LanguageChecker;
import com.selbeto.EXC.UI.activities.LoginActivity;
import ebs.apps.android.exchange.express.app.setting_app.SettingUtil;

import event.StatusEvent;

import java.util.ArrayList;

import locale.LocaleContextWrapper;

import navigation.NavigationObserver;

import observers.BranchesSourceObserver;
import observers.StatusObserver;

import app.common.mvvm.BaseBindingActivity;
import app.welcome.listeners.BranchActivityCallbacks;
import ui.BranchesCallback;
import ui.BranchesObserver;

import util.NetworkUtil;
import util.Toaster;

public class BranchActivity extends BaseBindingActivity {
    public ArrayList<String> branchNames = new ArrayList<>();

    @Override
    public void attachBaseContext(Context base) {
        // Wrapping the base context before super runs makes every resource this activity loads
        // resolve in the language stored in SettingUtil rather than in the device locale.
        super.attachBaseContext(LocaleContextWrapper.wrap(base, SettingUtil.getInstance().getLanguage()));
    }

    public BranchActivity() {
        branchNames = new ArrayList<>();

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_branch;
    }

    @Override
    public Class<BranchViewModel> viewModelClass() {
        return BranchViewModel.class;
    }

    @Override
    public void initView(Bundle savedInstanceState) {

        // binding is the base class's generic binding, so it is cast to ActivityBranchBinding for
        // each toolbar access.
        setSupportActionBar(((ActivityBranchBinding) binding).toolbar);
        // From API 21 the window draws its own system bar backgrounds, so translucency is cleared
        // and both bars get the teal_200 color.
        if (Build.VERSION.SDK_INT >= 21) {
            Window window = this.getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setNavigationBarColor(getResources().getColor(R.color.teal_200));
            window.setStatusBarColor(getResources().getColor(R.color.teal_200));

        }
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            getSupportActionBar().setHomeButtonEnabled(true);
        }
        // English gets a left-to-right toolbar with the back arrow and a fixed English title; any
        // other language flips the toolbar to right-to-left, uses the forward arrow and takes the
        // title from resources.
        if (LanguageChecker.isLanguage("en")) {
            ((ActivityBranchBinding) binding).toolbar.setNavigationIcon(R.drawable.ic_baseline_arrow_back_ios_24);
            ((ActivityBranchBinding) binding).toolbar.setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
            getSupportActionBar().setTitle("Branches");

        } else {
            ((ActivityBranchBinding) binding).toolbar.setNavigationIcon(R.drawable.ic_baseline_arrow_forward_right_ios_24);
            ((ActivityBranchBinding) binding).toolbar.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
            getSupportActionBar().setTitle(getResources().getString(R.string.branches));
        }
        /** Observe on status Callback */
        StatusEvent statusEvent = ((BranchViewModel) viewModel).getStatusEvent();
        // The same callbacks class serves both observers; the second argument, 0 here and 1 for
        // navigation, selects its role.
        BranchActivityCallbacks statusCallbacks = new BranchActivityCallbacks(this, 0);
        statusEvent.observe(this, new StatusObserver(statusCallbacks));
        /** Observe on Navigation Event */

        BranchActivityCallbacks navigationCallbacks = new BranchActivityCallbacks(this, 1);
        // Message events go to a NavigationObserver that is given LoginActivity as its target.
        viewModel.getMessageEvent().observe(this, new NavigationObserver(this, LoginActivity.class, navigationCallbacks));

        // Offline, no request is made and the adapter is never built; a toast is shown instead.
        if (NetworkUtil.isConnected(this)) {
            /** Initial Branches Adapter */
            BranchAdapter branchAdapter = new BranchAdapter(new ArrayList<>());
            /** Initial of liveData Branches and Observe on object */
            BranchViewModel branchViewModel = (BranchViewModel) viewModel;
            MediatorLiveData branches = new MediatorLiveData<>();
            BranchModel model = branchViewModel.getModel();
            MutableLiveData source = new MutableLiveData<>();
            // Seeding source with loading before addSource means the first value the mediator
            // relays, once it is observed, is the loading state rather than nothing.
            source.setValue(Resource.loading());
            // BranchesCallback is handed source, so the enqueued response is written there and
            // reaches the mediator through the source observer.
            model.getRetrofitService(ApiService.class).getBranches().enqueue(new BranchesCallback(model, source));
            branches.addSource(source, new BranchesSourceObserver(branchViewModel, branches));
            // Observing with this activity ties delivery to its lifecycle; the mediator only
            // listens to source while it has an active observer such as this one.
            branches.observe(this, new BranchesObserver(this, branchAdapter));


        } else {
            Toaster.show(getString(R.string.noOtpReceived), 500);
        }
    }


    @Override
    public void onBackPressed() {
        // Back always ends this activity: finish() is called before the base back handling runs.
        finish();
        super.onBackPressed();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar home button is routed to the back handling; true is returned for every item,
        // so each is reported as consumed.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();

        }
        return true;
    }

}
