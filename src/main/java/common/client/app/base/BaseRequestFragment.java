/*
 * Template for fragments that post one request to the server's Operation endpoint. onCreateView
 * inflates the subclass's layout and creates the loading dialog. It then calls bindViews before
 * initViews, so the dialog already exists when setup code calls sendRequest. sendRequest shows the
 * dialog, and each callback dismisses it before passing the result on.
 */
package common.client.app.base;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.selbeto.EXC.Utilities.DialogHelper;

import shared.client.core.callbacks.RequestCallbacks;
import shared.client.core.config.ServerConfig;
import shared.client.core.network.RequestSender;

/** A screen that inflates its layout, binds and sets up its views, and posts its request body to the server's Operation endpoint. */
public abstract class BaseRequestFragment extends Fragment {
    /**
     * Created in onCreateView, so sendRequest needs the view to have been created first.
     */
    private Dialog loadingDialog;

    protected abstract int getLayoutId();

    protected abstract String getRequestTag();

    protected abstract String getRequestBody();

    protected abstract void bindViews(View view);

    protected abstract void initViews(View view);

    protected abstract void onResponseSuccess(String response);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // false because the fragment manager attaches the returned view itself.
        View view = inflater.inflate(getLayoutId(), container, false);
        loadingDialog = DialogHelper.createProgressDialog(requireContext());
        // bindViews runs before initViews, so setup in initViews can use views bound here.
        bindViews(view);
        initViews(view);
        return view;
    }

    /** Sends getRequestBody(); the reply goes to onResponseSuccess, a failure is shown as an error. */
    protected void sendRequest() {
        loadingDialog.show();
        // The URL is the configured base URL plus Operation; getRequestTag names the request for
        // RequestSender.
        new RequestSender().send(requireContext(), new ServerConfig(requireContext()).baseUrl + "Operation", getRequestBody(),
                getRequestTag(), new RequestCallbacks.ResponseCallback() {
                    @Override
                    public void onSuccess(String response) {
                        loadingDialog.dismiss();
                        onResponseSuccess(response);
                    }

                    @Override
                    public void onError(String message) {
                        loadingDialog.dismiss();
                        // requireContext throws IllegalStateException if the fragment is no longer
                        // attached when the error arrives.
                        DialogHelper.showError(requireContext(), message);
                    }
                });
    }
}
