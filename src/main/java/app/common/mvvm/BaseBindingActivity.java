/*
 * Besides the fixed setup order in onCreate, this gives every MVVM screen small shared helpers:
 * show a dialog fragment, start another activity, and show or hide one progress dialog. The
 * binding and viewModel fields are public and set before initView, so subclasses and their helpers
 * read them directly.
 */
package app.common.mvvm;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import ebs.apps.android.core.data.base.BaseViewModel;

/**
 * Base of the MVVM screens: binds getLayoutId(), gets the screen's ViewModel, then hands over to initView.
 * Screens extend it raw, so each names its ViewModel class in viewModelClass().
 */
public abstract class BaseBindingActivity<VM extends BaseViewModel, VDB extends ViewDataBinding> extends AppCompatActivity {

    public VM viewModel;
    public VDB binding;
    public String fontName;
    public String language;
    private ProgressDialog progress;

    public abstract int getLayoutId();

    public abstract Class<VM> viewModelClass();

    public abstract void initView(Bundle savedInstanceState);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The call sets the content view and returns the generated binding; it must come before
        // initView, which works on binding.
        binding = DataBindingUtil.setContentView(this, getLayoutId());
        // The ViewModel is scoped to this activity, so the same instance comes back after a
        // configuration change.
        viewModel = new ViewModelProvider(this).get(viewModelClass());
        initView(savedInstanceState);
    }

    public void showDialog(DialogFragment dialog) {
        // The dialog's simple class name serves as its fragment tag.
        dialog.show(getSupportFragmentManager(), dialog.getClass().getSimpleName());
    }

    public void openActivity(Class<?> screen) {
        startActivity(new Intent(this, screen));
    }

    public void showProgress(String message) {
        // One ProgressDialog is created on first use and then reused, so a second showProgress
        // only changes the message instead of stacking dialogs.
        if (progress == null) {
            progress = new ProgressDialog(this);
        }
        progress.setMessage(message);
        progress.show();
    }

    public void hideProgress() {
        // Calling hideProgress before any showProgress does nothing.
        if (progress != null) {
            progress.dismiss();
        }
    }
}
