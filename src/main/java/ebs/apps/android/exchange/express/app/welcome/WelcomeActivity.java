/*
 * Shows the welcome screen. It localizes itself to the saved language, runs the app initializer,
 * fills a three-column grid from WelcomeAdapter and sets up the support and WhatsApp contact
 * buttons. Back uses a two-press exit: the first press arms exitPressed and shows a hint, and a
 * second press within two seconds closes the whole task. If no second press comes, a delayed
 * handler disarms the flag. The toolbar home button follows the same back logic.
 */
package ebs.apps.android.exchange.express.app.welcome;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import base.BaseActivity;

import com.selbeto.exc.aletemadex.R;

import databinding.ActivityWelcomeBinding;

import ebs.apps.android.exchange.express.adapter.app_adapter.LanguageChecker;
import ebs.apps.android.exchange.express.adapter.app_adapter.WelcomeAdapter;
import ebs.apps.android.exchange.express.app.setting_app.SettingUtil;

import locale.LocaleContextWrapper;

import app.welcome.listeners.ContactClickListener;

import context.AppContextHolder;
import startup.AppInitializer;

public class WelcomeActivity extends BaseActivity {
    public ActivityWelcomeBinding binding;
    public WelcomeAdapter adapter;
    /**
     * Set by the first back press and cleared by the delayed runnable 2000 ms later; while it is
     * true, the next back press exits.
     */
    public boolean exitPressed = false;

    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(LocaleContextWrapper.wrap(base, SettingUtil.getInstance().getLanguage()));
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_welcome;
    }


    @Override
    public void initView(Bundle savedInstanceState) {
        // The layout is inflated here through DataBindingUtil, which also makes it the content
        // view, so binding is ready for every step below.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_welcome);
        // AppInitializer is run with the application-wide context from AppContextHolder, not with
        // this activity, each time this screen is set up.
        AppInitializer.init(AppContextHolder.getContext());
        setSupportActionBar(binding.toolbar);
        adapter = new WelcomeAdapter(this);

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
        // English gets a left-to-right toolbar with the back arrow; any other language gets
        // right-to-left and the forward arrow, while the title always comes from resources.
        if (LanguageChecker.isLanguage("en")) {
            binding.toolbar.setNavigationIcon(R.drawable.ic_baseline_arrow_back_ios_24);
            binding.toolbar.setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
        } else {
            binding.toolbar.setNavigationIcon(R.drawable.ic_baseline_arrow_forward_right_ios_24);
            binding.toolbar.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
        }
        getSupportActionBar().setTitle(getResources().getString(R.string.welcome));

        // Three columns per row; setAllData fills the adapter after it is attached to the list.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
        binding.recyclerView.setLayoutManager(gridLayoutManager);
        binding.recyclerView.setAdapter(adapter);
        adapter.setAllData();
        String support_mobile = getResources().getString(R.string.support_mobile);
        String whatsapp_mobile = getResources().getString(R.string.whatsapp_mobile);
        if (support_mobile != null && whatsapp_mobile != null) {
            // Only builds whose package name contains the marker show the number line: the
            // WhatsApp number without its fixed prefix, a dash, then the support number. For
            // example "+967X" and "Y" give "X - Y".
            if (getPackageName().contains("examplefirm")) {
                binding.whatsappText.setVisibility(View.VISIBLE);
                StringBuffer stringBuffer = new StringBuffer().append(whatsapp_mobile.replace("+967", ""))
                        .append(" - ").append(support_mobile);
                binding.whatsappText.setText(stringBuffer.toString());
            }
        } else {
            binding.contactLayout.setVisibility(View.GONE);
        }

        // The last argument picks the contact channel: 0 for phone support, 1 for WhatsApp; each
        // is given its own number.
        binding.supportButton.setOnClickListener(new ContactClickListener(this, support_mobile, 0));
        binding.whatsappButton.setOnClickListener(new ContactClickListener(this, whatsapp_mobile, 1));


    }

    @Override
    public void onBackPressed() {
        if (exitPressed) {
            // finishAffinity closes this activity and every activity below it in the same task.
            finishAffinity();
        } else {
            this.exitPressed = true;
            Toast.makeText(this, getResources().getString(R.string.msgExit), Toast.LENGTH_SHORT).show();
            // new Handler() binds to this thread's looper, so the reset runs on the UI thread
            // after two seconds; a second press inside that window exits.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    exitPressed = false;

                }
            }, 2000);
        }
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar home button takes the same two-press exit path; every item is reported as
        // handled.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();

        }
        return true;
    }
}
