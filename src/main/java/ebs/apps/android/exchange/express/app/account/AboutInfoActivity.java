/*
 * Builds the "about us" screen, which links to the text pages, external pages, store rating,
 * sharing and a contact e-mail form. initView inflates the layout, styles the toolbar for the
 * current language, and then attaches single-click listeners to each row. The three text rows all
 * start AboutAppActivity with one shared Intent, and only the "aboutAppKey" extra changes. The
 * social rows open string-resource URLs with ACTION_VIEW. Finally, rows are hidden when their
 * about_app array entry is empty, and the e-mail form is hidden when the company_email resource
 * has no "@".
 */
package ebs.apps.android.exchange.express.app.account;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingUtil;

import com.selbeto.exc.aletemadex.R;

import ebs.apps.android.exchange.express.adapter.app_adapter.LanguageChecker;
import ebs.apps.android.exchange.express.app.setting_app.SettingUtil;
import ebs.apps.android.exchange.express.utils.util.OnSingleClickListener;
import ebs.apps.android.exchange.express.utils.util.TaskEditText;

import base.BaseActivity;

import bindings.AboutInfoBinding;

import errors.ExceptionHandlerRegistry;

import locale.LocaleContextWrapper;

/**
 * @AboutInfoActivity :this activity used for Show the about us page with contact, share and rating options
 */
public class AboutInfoActivity extends BaseActivity {

    public AboutInfoBinding binding;
    /**
     * Index into the about_app array for the about-app entry; the privacy entries are read at the
     * literal indexes 1 and 2.
     */
    public static  final int defaultInt = 0;

    //using for localization
    @Override
    public void attachBaseContext(Context base) {
        // Runs before onCreate, so all strings and layout direction on this screen come from the
        // saved language.
        super.attachBaseContext(LocaleContextWrapper.wrap(base,SettingUtil.getInstance().getLanguage()));

    }

    @Override
    public void initView(Bundle savedInstanceState) {

        binding = DataBindingUtil.setContentView(this, R.layout.activity_about_info);

        setSupportActionBar(binding.toolbar);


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
            binding.toolbar.setNavigationIcon(R.drawable.ic_baseline_arrow_back_ios_24);
            binding.toolbar.setLayoutDirection(View.LAYOUT_DIRECTION_LTR);

        } else {


            binding.toolbar.setNavigationIcon(R.drawable.ic_baseline_arrow_forward_right_ios_24);
            binding.toolbar.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);


        }

        getSupportActionBar().setTitle(getResources().getString(R.string.aboutUs));



        // The version label is the versionNo string followed by the fixed text "2.0"; it is not
        // read from the installed package.
        binding.versionText.setText(getString(R.string.versionNo)+"2.0");

        // this code for go to About App
        final Intent aboutAppIntent = new Intent(this, AboutAppActivity.class);
        // Every text-row listener writes its own key into the shared aboutAppIntent right before
        // starting it, so the key always matches the row that was tapped.
        binding.aboutApp.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                aboutAppIntent.putExtra("aboutAppKey","aboutApp");
                startActivity(aboutAppIntent);
            }
        });
        binding.privacyPolicy.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                aboutAppIntent.putExtra("aboutAppKey","privacyPolicy");
                startActivity(aboutAppIntent);
            }
        });
        binding.openAccountPolicy.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                aboutAppIntent.putExtra("aboutAppKey","privacyPolicyOpenAccount");
                startActivity(aboutAppIntent);
            }
        });
        binding.shareApp.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                aboutAppIntent.putExtra("aboutAppKey","privacyPolicyOpenAccount");
                startActivity(aboutAppIntent);
            }
        });
        binding.rateApp.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                aboutAppIntent.putExtra("aboutAppKey","privacyPolicyOpenAccount");
                startActivity(aboutAppIntent);
            }
        });

        // The link comes from a string resource. If no app can handle ACTION_VIEW, the exception
        // is caught and printed, and the tap does nothing.
        binding.twitter.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(final View v) {
               Activity activity = AboutInfoActivity.this;


                Uri uriUrl = Uri.parse(activity.getString(R.string.company_twitter));
                try {
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(uriUrl);
                    activity.startActivity(intent);
                }catch (Exception e){
                    e.printStackTrace();
                }

            }
        });

        binding.whatsapp.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(final View v) {
               Activity activity = AboutInfoActivity.this;
                try {
                    // The phone number comes from resources and is appended as the phone query
                    // parameter, along with a fixed pre-filled message.
                    String mobile = activity.getString(R.string.whatsapp_mobile);
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    String url = "http://api.whatsapp.com/send?phone=" + mobile+
                            "&text=ارغب بالمساعدة في التطبيق";
                    intent.setData(Uri.parse(url));
                    activity.startActivity(intent);
                }catch (Exception e){
                    e.printStackTrace();
                }

            }
        });

        binding.website.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(final View v) {
               Activity activity = AboutInfoActivity.this;


                Uri uriUrl = Uri.parse(activity.getString(R.string.company_website));
                try {
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(uriUrl);
                    activity.startActivity(intent);
                }catch (Exception e){
                    e.printStackTrace();
                }

            }
        });

        // This works like the other link rows: a failure to start the viewer is caught and
        // printed.
        binding.facebook.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(final View v)
            {


                Activity activity = AboutInfoActivity.this;
                Uri uriUrl = Uri.parse(activity.getString(R.string.company_facebook));
                try {
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(uriUrl);
                    activity.startActivity(intent);
                }catch (Exception e){
                    e.printStackTrace();
                }


            }
        });


        // The contact form only shows when the configured address contains "@"; for example, an
        // empty company_email resource hides the whole emailLayout.
        if(getResources().getString(R.string.company_email).contains("@")){
            binding.emailLayout.setVisibility(View.VISIBLE);
        }else {
            binding.emailLayout.setVisibility(View.GONE);
        }
        // open the app page in the store, falling back to the browser
        binding.rateApp.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(final View v) {

                // The store app's market scheme is tried first.
                Uri uri = Uri.parse("market://details?id=com.selbeto.exc.aletemadex");

                Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
                // On API 21 and higher these flags open the store page as a separate document task
                // and keep it out of this app's back history.
                if (Build.VERSION.SDK_INT >= 21) {
                    goToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY |
                                    Intent.FLAG_ACTIVITY_MULTIPLE_TASK |
                                    Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
                }
                try {
                   AboutInfoActivity.this.startActivity(goToMarket);
                } catch (ActivityNotFoundException e) {
                    // If no app handles the market scheme, the same page is opened through an http
                    // store URL instead. This second startActivity is outside the try block.
                    Log.wtf("AboutInfoActivity", "onOptionsItemSelected: "+e.getMessage());
                    AboutInfoActivity.this.startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("http://play.google.com/store/apps/details?id=com.selbeto.exc.aletemadex")));
                }
            }
        });
        binding.shareApp.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {

                // The share text is the app name and the store link, each followed by blank lines,
                // and it is offered through a chooser titled with the app name. Any exception is
                // swallowed without logging.
                try {
                    Intent shareIntent = new Intent(Intent.ACTION_SEND);
                    shareIntent.setType("text/plain");
                    // app_name is read through the com.karumi.dexter R class rather than the app's
                    // own R.
                    shareIntent.putExtra(Intent.EXTRA_SUBJECT,AboutInfoActivity.this.getString( com.karumi.dexter.R.string.app_name));
                    String shareBody = "\n"+AboutInfoActivity.this.getString( com.karumi.dexter.R.string.app_name)+"\n\n";
                    shareBody += ""+"https://play.google.com/store/apps/details?id=com.selbeto.exc.aletemadex"+"\n\n";
                    shareIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
                    startActivity(Intent.createChooser(shareIntent, AboutInfoActivity.this.getString( com.karumi.dexter.R.string.app_name)));

                } catch(Exception e) {}
            }
        });

        // send an e-mail to the company
        binding.sendButton.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(final View v) {
                AppCompatEditText[] textInputs = {binding.nameInput, binding.contactInput, binding.messageInput};
                // validateEditText decides whether name, contact and message are acceptable; only
                // a true result builds and sends the e-mail, so a false result leaves the form as
                // it is.
                if (TaskEditText.getInstance(v.getContext()).validateEditText(textInputs)) {
                    AboutInfoActivity aboutInfoActivity = AboutInfoActivity.this;
                    final Intent emailIntent = new Intent(Intent.ACTION_SEND);

                    // EXTRA_EMAIL takes an array of recipients; here it holds only the
                    // company_email resource.
                    emailIntent.putExtra(Intent.EXTRA_EMAIL,
                            new String[]{aboutInfoActivity.getResources().getString(R.string.company_email)});

                    emailIntent.putExtra(Intent.EXTRA_SUBJECT, " استفسار في التطبيق بواسطة:  " + aboutInfoActivity.binding.nameInput.getText().toString());
                    // The body lists the message, then the contact detail, then the name,
                    // separated by newlines; the subject repeats the name after a fixed prefix.
                    emailIntent.putExtra(Intent.EXTRA_TEXT, aboutInfoActivity.binding.messageInput.getText().toString() + " \n " + aboutInfoActivity.binding.contactInput.getText().toString() + "\n " + aboutInfoActivity.binding.nameInput.getText().toString());
                    // The message/rfc822 type limits the chooser to apps that handle e-mail.
                    emailIntent.setType("message/rfc822");
                    aboutInfoActivity.startActivity(Intent.createChooser(emailIntent, "اختر تطبيق الإيميل المناسب"));
                }


            }
        });

        // A row shows only when its array entry is non-empty; for example, {"text", "", ""} shows
        // just the about-app row. Any exception, such as an array shorter than three entries, is
        // reported to ExceptionHandlerRegistry, and rows not yet set keep their layout visibility.
        try{

            String[] array  = getResources().getStringArray(R.array.about_app);
            if(array.length  > 0) {
                if(array[defaultInt].length() > 0)
                {
                    binding.aboutAppRow.setVisibility(View.VISIBLE);


                }else {
                    binding.aboutAppRow.setVisibility(View.GONE);

                }

                if(array[1].length() > 0)
                {
                    binding.privacyPolicyRow.setVisibility(View.VISIBLE);

                }else {
                    binding.privacyPolicyRow.setVisibility(View.GONE);

                }
                if(array[2].length() > 0)
                {

                    binding.openAccountPolicyRow.setVisibility(View.VISIBLE);
                }else {
                    binding.openAccountPolicyRow.setVisibility(View.GONE);

                }


            }
        }catch (Exception ex){

            // create error message
            ExceptionHandlerRegistry.report("AboutInfoActivity"+"onCreate: "+ex.getMessage());
        }





    }



    //set current layId
    @Override
    public int getLayoutId() {
        // Layout id this activity reports to its base class.
        return R.layout.activity_about_info;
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
