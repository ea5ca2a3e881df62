/*
 * Shows the screen reached after a crash, set up by a CrashReportConfig passed in the launching
 * intent. The config decides whether the main button restarts the app through a given activity or
 * just closes it, whether a details dialog is offered, and which image is shown. On either button
 * path the config's optional event listener is notified, this activity finishes, and
 * CrashHandler.exitApplication ends the app. CrashHandler builds the error details from this
 * activity's intent.
 */
package ebs.apps.android.core.base.crash;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.res.ResourcesCompat;

import ebs.apps.android.core.base.R;

import context.AppContextHolder;
import app.crash.CrashHandler;
import app.crash.CrashReportConfig;

public final class DefaultErrorActivity extends AppCompatActivity {

  @Override
  public void onCreate(Bundle savedInstanceState) {

    super.onCreate(savedInstanceState);

    //check if the theme is valid
    TypedArray attributes = this.obtainStyledAttributes(R.styleable.AppCompatTheme);
    // If the current theme lacks windowActionBar, a light AppCompat theme with a dark action bar
    // is applied before setContentView, because the layout needs an AppCompat theme.
    if (!attributes.hasValue(R.styleable.AppCompatTheme_windowActionBar)) {
      this.setTheme(R.style.Theme_AppCompat_Light_DarkActionBar);
    }
    // The styled attributes are recycled once they have been read, as TypedArray requires.
    attributes.recycle();

    setContentView(R.layout.customactivityoncrash_default_error_activity);

    Button restartButton = findViewById(R.id.customactivityoncrash_error_activity_restart_button);

    // The launching intent must carry the config under this key, because its fields are read
    // directly below.
    final CrashReportConfig config = (CrashReportConfig) getIntent().getSerializableExtra("cat.ereza.customactivityoncrash.EXTRA_CONFIG");

    // Restart is offered only when the config allows it and also names an activity class.
    // Otherwise the same button closes the app.
    if (config.showRestartButton && config.restartActivityClass != null) {
      restartButton.setText(R.string.customactivityoncrash_error_activity_restart_app);
      restartButton.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          Class<? extends Activity> restartActivityClass = config.restartActivityClass;

          Intent intent = new Intent(DefaultErrorActivity.this, restartActivityClass);
          // NEW_TASK together with CLEAR_TASK starts the restart activity in a fresh task and
          // removes the old back stack.
          intent.addFlags(
                  Intent.FLAG_ACTIVITY_NEW_TASK |
                          Intent.FLAG_ACTIVITY_CLEAR_TASK |
                          Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
          if (intent.getComponent() != null) {
            intent.setAction(Intent.ACTION_MAIN);
            intent.addCategory(Intent.CATEGORY_LAUNCHER);
          }

          CrashHandler.EventListener callback = config.eventListener;
          if (callback != null ) {
            callback.onRestartApp();
          }

          // The listener is told first. Then this screen finishes and the restart activity starts
          // before the app exits.
          finish();
          startActivity(intent);

          CrashHandler.exitApplication();
        }
      });
    } else {
      restartButton.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          CrashHandler.EventListener callback = config.eventListener;
          if (callback != null) {
            callback.onCloseApp();
          }
          finish();
          CrashHandler.exitApplication();
        }
      });
    }


    Button moreInfoButton = findViewById(R.id.customactivityoncrash_error_activity_more_info_button);

    // When details are hidden, the button is taken out of the layout with GONE instead of being
    // left without a handler.
    if (config.showErrorDetails) {
      moreInfoButton.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(DefaultErrorActivity.this)
            .setTitle(R.string.customactivityoncrash_error_activity_error_details_title)
            .setMessage(CrashHandler.getErrorDetails(DefaultErrorActivity.this, getIntent()))
            .setPositiveButton(R.string.customactivityoncrash_error_activity_error_details_close, null)
            .setNeutralButton(R.string.customactivityoncrash_error_activity_error_details_copy,
              new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                  // The copy button opens a system share chooser that sends the details as plain
                  // text.
                  String errorDetails = CrashHandler.getErrorDetails(DefaultErrorActivity.this, getIntent());
                  Context context = AppContextHolder.getContext();
                  // The chooser is started from the application context, which is not an activity,
                  // so FLAG_ACTIVITY_NEW_TASK is required.
                  context.startActivity(Intent.createChooser(new Intent()
                          .setAction(Intent.ACTION_SEND).setType("text/plain")
                          .putExtra(Intent.EXTRA_TEXT, errorDetails), context.getString(R.string.menu_share))
                          .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));

                  Toast.makeText(DefaultErrorActivity.this, R.string.customactivityoncrash_error_activity_error_details_copied, Toast.LENGTH_SHORT).show();

                }
              });

          // The message view exists only after show(), so its text size is set afterwards.
          // getDimension returns pixels, so the unit is COMPLEX_UNIT_PX.
          TextView textView = dialogBuilder.show().findViewById(android.R.id.message);
          textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.customactivityoncrash_error_activity_error_details_text_size));
        }
      });
    } else {
      moreInfoButton.setVisibility(View.GONE);
    }

    Integer defaultErrorActivityDrawableId = config.errorDrawable;
    ImageView errorImageView = findViewById(R.id.customactivityoncrash_error_activity_image);
    // Without an errorDrawable, the image defined in the layout is kept.
    if (defaultErrorActivityDrawableId != null) {
      errorImageView.setImageDrawable(ResourcesCompat.getDrawable(getResources(), defaultErrorActivityDrawableId, getTheme()));
    }
  }
}
