/*
 * Gives the account info activity, a generic binding activity, lazy thread-safe creation of its
 * Hilt activity component. A listener added in the constructor injects the activity when a context
 * first becomes available. ViewModels from the default factory go through the Hilt activity
 * factory wrapper.
 */
package app.account.ui;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import app.common.mvvm.BaseBindingActivity;
import app.hilt.component.ComponentHolder;
import app.hilt.viewmodel.ViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import ebs.apps.android.core.data.base.BaseViewModel;

public abstract class AccountInfoActivityBase <VM extends BaseViewModel, VDB extends ViewDataBinding> extends BaseBindingActivity<VM, VDB> implements ComponentHolder {

    /**
     * Volatile so that the double-checked lock below publishes the manager safely to threads that
     * skip the lock.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object lock;

    public boolean injected = false;

    public AccountInfoActivityBase() {
        lock = new Object();
        // Added at construction so that injection is wired up before the first context-available
        // callback.
        addOnContextAvailableListener(new AccountInfoInjectListener(this));
    }

    @Override
    public final Object generatedComponent() {
        if(componentManager == null) {
            synchronized(this.lock) {
                if(componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }

        return componentManager.generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewModelFactories.forActivity(this, super.getDefaultViewModelProviderFactory());
    }

}
