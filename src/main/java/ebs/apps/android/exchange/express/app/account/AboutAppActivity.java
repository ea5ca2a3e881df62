/*
 * Shows one entry of the about_app string array on a toolbar screen, picked by the "aboutAppKey"
 * intent extra. attachBaseContext wraps the context with the saved language, so every string and
 * layout looked up later uses that locale. initView then inflates the layout through data binding,
 * colours the system bars, sets up the up button, flips the toolbar arrow and direction for
 * English versus other languages, and maps the extra to an array index. The back key and the
 * toolbar home item both close the screen.
 */
package ebs.apps.android.exchange.express.app.account;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;

import com.selbeto.exc.aletemadex.R;

import ebs.apps.android.exchange.express.adapter.app_adapter.LanguageChecker;
import ebs.apps.android.exchange.express.app.setting_app.SettingUtil;

import bindings.AboutAppBinding;

import locale.LocaleContextWrapper;

import app.account.ui.AboutAppActivityBase;

/**
 * @AboutAppActivity : AboutAppActivity used for Showing the about app or privacy policy text chosen by the "aboutAppKey" extra
 */
public class AboutAppActivity extends AboutAppActivityBase {

    /**
     * Set by DataBindingUtil in initView and null before that, so no code may touch it earlier.
     */
    public AboutAppBinding binding ;


    //using for localization
    @Override
    public void attachBaseContext(Context base) {
        // Runs before onCreate, so the stored language replaces the device locale for every
        // resource this activity loads.
        super.attachBaseContext(LocaleContextWrapper.wrap(base,SettingUtil.getInstance().getLanguage()));

    }

    @Override
    public void initView(Bundle savedInstanceState) {


        binding = DataBindingUtil.setContentView(this, R.layout.activity_about_app);
        setSupportActionBar(binding.toolbar);


        // Colouring the status and navigation bars needs API 21 or higher; older devices keep the
        // theme's bars.
        if (Build.VERSION.SDK_INT >= 21) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setNavigationBarColor(getResources().getColor(R.color.teal_200));
            window.setStatusBarColor(getResources().getColor(R.color.teal_200));
        }
        // The up arrow is only enabled when setSupportActionBar produced an action bar.
        if(getSupportActionBar() != null){
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            getSupportActionBar().setHomeButtonEnabled(true);
        }

        //check language
        if (LanguageChecker.isLanguage("en")) {

            //change arrow icon to back english
            binding.toolbar.setNavigationIcon(R.drawable.ic_baseline_arrow_back_ios_24);
            binding.toolbar.setLayoutDirection(View.LAYOUT_DIRECTION_LTR);

        } else {


            binding.toolbar.setNavigationIcon(R.drawable.ic_baseline_arrow_forward_right_ios_24);
            binding.toolbar.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);


        }

        getSupportActionBar().setTitle(getResources().getString(R.string.aboutApp));

        // With no extra, or with a value that matches none of the three keys, contentText keeps
        // whatever the layout gives it.
        if(getIntent().hasExtra("aboutAppKey"))
        {


            String pageType = getIntent().getStringExtra("aboutAppKey");
            String[] array  = getResources().getStringArray(R.array.about_app);

            if(pageType !=null)
            {


             // Each key maps to a fixed array index: "aboutApp" → 0, "privacyPolicy" → 1,
             // "privacyPolicyOpenAccount" → 2.
             if(pageType.equals("aboutApp")){



                 if(array.length  > 0) {
                     binding.contentText.setText(array[0]);
                 }


             }
             else if(pageType.equals("privacyPolicy")){

                 if(array.length  > 0) {
                     binding.contentText.setText(array[1]);
                 }


             }
             else if(pageType.equals("privacyPolicyOpenAccount")){

                 if(array.length  > 0) {
                     binding.contentText.setText(array[2]);
                 }


             }

            }






        }




    }



    //set current layId
    @Override
    public int getLayoutId() {
        return R.layout.activity_about_app;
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
            // The toolbar up arrow arrives as android.R.id.home and is treated like the back key;
            // because the method returns true for every item, no menu item reaches the default
            // handling.
            onBackPressed();
        }

        return true;
    }


}
