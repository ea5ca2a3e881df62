package core.lib.app.common;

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
    private Dialog loadingDialog;

    protected abstract int getLayoutResId();

    protected abstract String getRequestName();

    protected abstract String buildRequestBody();

    protected abstract void bindViews(View view);

    protected abstract void setUpListeners(View view);

    protected abstract void handleResponse(String response);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutResId(), container, false);
        loadingDialog = DialogHelper.createProgressDialog(requireContext());
        bindViews(view);
        setUpListeners(view);
        return view;
    }

    /** Sends buildRequestBody(); the reply goes to handleResponse, a failure is shown as an error. */
    protected void callServer() {
        loadingDialog.show();
        new RequestSender().send(requireContext(), new ServerConfig(requireContext()).baseUrl + "Operation", buildRequestBody(),
                getRequestName(), new RequestCallbacks.ResponseCallback() {
                    @Override
                    public void onSuccess(String response) {
                        loadingDialog.dismiss();
                        handleResponse(response);
                    }

                    @Override
                    public void onError(String message) {
                        loadingDialog.dismiss();
                        DialogHelper.showError(requireContext(), message);
                    }
                });
    }
}
