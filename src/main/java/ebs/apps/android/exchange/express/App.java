/*
 * Runs one-time, process-wide setup when the application starts. The steps run in a fixed order:
 * store the application context, configure crash reporting, register the API interceptor and the
 * exception callbacks, read the saved language, register the main service endpoint, and finally
 * call AppInitializer.
 */
package ebs.apps.android.exchange.express;

import app.base.AppCallbacks;
import app.base.BaseApplication;

import startup.AppInitializer;

import com.selbeto.exc.aletemadex.R;

import app.crash.CrashReportConfig;

import com.selbeto.EXC.UI.activities.LoginActivity;
import ebs.apps.android.exchange.express.app.setting_app.SettingUtil;

import api.ApiClientBuilder;
import api.ApiInterceptor;
import api.ApiRegistry;

import context.AppContextHolder;

import endpoint.ServiceEndpointRegistry;

import errors.ExceptionHandlerRegistry;

public class App extends BaseApplication{

    @Override
    public void onCreate() {
        super.onCreate();

        AppContextHolder.setContext(getApplicationContext());

        // The setters only collect crash-report settings, and nothing takes effect until apply()
        // runs. minTimeBetweenCrashesMs(2000) sets two seconds, and a restart opens LoginActivity.
        CrashReportConfig.CrashReportConfigBuilder builder = CrashReportConfig.CrashReportConfigBuilder.create();
        builder.backgroundMode(0);
        builder.enabled(true);
        builder.showErrorDetails(true);
        builder.showRestartButton(true);
        builder.trackActivities(true);
        builder.minTimeBetweenCrashesMs(2000);
        builder.errorDrawable(R.drawable.customactivityoncrash_error_image);
        builder.restartActivity(LoginActivity.class);
        builder.apply();

        // The client config is built with no options set and is then wrapped in an ApiInterceptor
        // before it is registered.
        ApiClientBuilder config = ApiClientBuilder.newBuilder()
                .build();
        ApiRegistry.register(new ApiInterceptor(config));

        ExceptionHandlerRegistry.register(new AppCallbacks(this));

        // The returned language is discarded, so this line is kept only for whatever the call
        // itself does.
        SettingUtil.getInstance().getLanguage();

        // set endpoints infos
        ServiceEndpointRegistry.getInstance().setEndpoint("ExchangerServiceMain", "https://exchange-server.example:6668/ExchangerService/");
        // init
        AppInitializer.init(getBaseContext());
    }

}
