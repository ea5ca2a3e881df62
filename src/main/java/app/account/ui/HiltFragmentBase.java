/*
 * Hilt plumbing for a binding dialog fragment: it lazily builds a fragment component manager,
 * wraps the fragment's context and layout inflater with component-aware wrappers, and injects on
 * attach. Both onAttach overloads make the wrapper exist first and then inject once, guarded by a
 * flag. The injection casts the instance to ChangePasswordDialog, so subclasses must be that type.
 */
package app.account.ui;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import app.common.mvvm.BaseBindingDialogFragment;
import app.hilt.check.Checks;
import app.hilt.component.ComponentHolder;
import app.hilt.viewmodel.ViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import ebs.apps.android.core.data.base.BaseViewModel;

public abstract class HiltFragmentBase<VM extends BaseViewModel, VDB extends ViewDataBinding> extends BaseBindingDialogFragment<VM, VDB> implements ComponentHolder {

    public ContextWrapper contextWrapper;
    /**
     * Volatile for the double-checked lock in generatedComponent, so readers that skip the lock
     * see a fully built manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object lock;

    public boolean injected = false;

    public HiltFragmentBase() {
        lock = new Object();
    }

    @Override
    public final Object generatedComponent() {
        if(componentManager == null) {
            synchronized(this.lock) {
                if(componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }

        return componentManager.generatedComponent();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflated views receive a context wrapper tied to this fragment's component.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public Context getContext() {
        // Returns null before attach, when neither a host context nor a wrapper exists; otherwise
        // it always returns the wrapper and creates it if needed.
        if(super.getContext() == null && contextWrapper == null) {
            return null;
        } else {
            ensureContextWrapper();
            return contextWrapper;
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewModelFactories.forFragment(this, super.getDefaultViewModelProviderFactory());
    }

    public void injectIfNeeded() {
        if(!injected) {
            // Both onAttach overloads can run for one attach, so the flag keeps injection to one
            // call.
            injected = true;
            ((ChangePasswordDialogInjector) this.generatedComponent()).inject((ChangePasswordDialog) this);
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Fails if the fragment was already wrapped for a different activity, as with a retained
        // fragment being reattached.
        Checks.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        this.injectIfNeeded();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        // The wrapper is created before injection so that the injected code sees a ready context.
        injectIfNeeded();
    }

    public final void ensureContextWrapper() {
        if (contextWrapper == null) {
            // Uses super.getContext() because the overridden getContext calls this method, and
            // calling it here would recurse.
            Context baseContext = super.getContext();
            contextWrapper = FragmentComponentManager.createContextWrapper(baseContext, this);
        }
    }

}
