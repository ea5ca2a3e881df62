/*
 * Adapts the common request fragment base to other hook names. Each base hook forwards to its
 * renamed abstract counterpart, and callServer forwards to sendRequest. bindViews is not renamed,
 * so subclasses still implement it directly.
 */
package core.lib.app.common;

import android.view.View;

/** The one request fragment base (common.client.app.base) under the hook names the Offers screen uses. */
public abstract class BaseRequestFragment extends common.client.app.base.BaseRequestFragment {

    protected abstract int getLayoutResId();

    protected abstract String getRequestName();

    protected abstract String buildRequestBody();

    /**
     * Runs as the base's initViews, after bindViews.
     */
    protected abstract void setUpListeners(View view);

    protected abstract void handleResponse(String response);

    @Override
    protected int getLayoutId() {
        return getLayoutResId();
    }

    @Override
    protected String getRequestTag() {
        return getRequestName();
    }

    @Override
    protected String getRequestBody() {
        return buildRequestBody();
    }

    @Override
    protected void initViews(View view) {
        setUpListeners(view);
    }

    @Override
    protected void onResponseSuccess(String response) {
        handleResponse(response);
    }

    /**
     * Behaves as sendRequest, loading dialog included.
     */
    protected void callServer() {
        sendRequest();
    }
}
