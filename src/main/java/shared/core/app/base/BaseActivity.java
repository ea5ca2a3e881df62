package shared.core.app.base;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.selbeto.EXC.Utilities.DialogHelper;

import butterknife.ButterKnife;
import shared.client.core.callbacks.RequestCallbacks;
import shared.client.core.config.ServerConfig;
import shared.client.core.network.RequestSender;

/**
 * A form screen: sets its layout, binds it, lets the subclass find its views and fill them, and sends
 * the request the subclass builds to the server's Operation endpoint, handing the reply to onResponse.
 */
public abstract class BaseActivity extends AppCompatActivity {

    protected abstract int getLayoutId();

    protected abstract void initViews();

    protected abstract void initData();

    protected abstract String getPageTag();

    protected abstract String getSubmitUrl();

    protected abstract String getRequestUrl();

    protected abstract void onResponse(String response);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The order is layout, binding, views, then data, so initViews can use bound fields and
        // initData can use the prepared views.
        setContentView(getLayoutId());
        ButterKnife.bind(this);
        initViews();
        initData();
    }

    protected void sendRequest() {
        // The JSON body comes from getRequestUrl, and it always goes to the server's Operation
        // endpoint.
        new RequestSender().send(this, new ServerConfig(this).baseUrl + "Operation", getRequestUrl(), getPageTag(),
                new RequestCallbacks.ResponseCallback() {
                    @Override
                    public void onSuccess(String response) {
                        onResponse(response);
                    }

                    @Override
                    public void onError(String message) {
                        // Only onError is overridden and onFailure stays empty, so each error
                        // shows one dialog.
                        DialogHelper.showError(BaseActivity.this, message);
                    }
                });
    }
}
