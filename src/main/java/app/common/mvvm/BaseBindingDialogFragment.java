/*
 * The view is inflated into binding in onCreateView, and the ViewModel is resolved in
 * onViewCreated. Only after both does the subclass hook run, so the hook can use binding and
 * viewModel. Toast, loading-dialog and message-observing helpers build on those two fields.
 */
package app.common.mvvm;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import java.lang.reflect.ParameterizedType;

import app.events.ActivityCallbacks;
import ebs.apps.android.core.data.base.BaseViewModel;
import observers.MessageEventObserver;

/**
 * Base of the MVVM dialogs: binds getLayoutId(), gets the ViewModel named by the dialog's type arguments, then
 * hands over to onViewCreated(Bundle).
 */
public abstract class BaseBindingDialogFragment<VM extends BaseViewModel, VDB extends ViewDataBinding> extends DialogFragment {

    public VM viewModel;
    public VDB binding;
    private ProgressDialog progress;

    public abstract int getLayoutId();

    public void onViewCreated(Bundle savedInstanceState) {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Passing false leaves attaching to the fragment manager, which adds the returned root to
        // the container itself.
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        return binding.getRoot();
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The ViewModel class is taken from the first type argument of the direct superclass. A
        // dialog therefore must extend this class directly with concrete arguments, otherwise the
        // cast to ParameterizedType fails. For example, a dialog declared as extending this class
        // with XViewModel and XBinding yields XViewModel.class here.
        Class<VM> type = (Class<VM>) ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
        // The ViewModel is scoped to the fragment, so it outlives configuration changes but not
        // the dialog's removal.
        viewModel = new ViewModelProvider(this).get(type);
        // The hook runs only now, after viewModel has been assigned.
        onViewCreated(savedInstanceState);
    }

    public void showMessage(String message) {
        Toast.makeText(requireActivity(), message, Toast.LENGTH_SHORT).show();
    }

    public void showLoading(String message) {
        if (progress == null) {
            // The loading dialog is created once and reused; requireActivity throws if the
            // fragment is not attached.
            progress = new ProgressDialog(requireActivity());
        }
        progress.setMessage(message);
        progress.show();
    }

    public void hideLoading() {
        if (progress != null) {
            progress.dismiss();
        }
    }

    public void observeMessages(ActivityCallbacks.ResultListener listener, Class<?> loginScreen) {
        // This must be called after onViewCreated has set viewModel. The observer follows this
        // fragment's lifecycle, so it stops receiving when the dialog is destroyed.
        viewModel.getMessageEvent().observe(this, new MessageEventObserver(requireActivity(), loginScreen, listener));
    }
}
