/*
 * Gives the about screen activity lazy, thread-safe creation of its Hilt activity component, and
 * registers at construction a listener that injects the activity once a context is available. The
 * default ViewModel factory is wrapped by the Hilt activity factory, so ViewModels created through
 * it can receive injected dependencies.
 */
package app.account.ui;

import androidx.lifecycle.ViewModelProvider;

import base.BaseActivity;
import app.hilt.component.ComponentHolder;
import app.hilt.viewmodel.ViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;

public abstract class AboutAppActivityBase extends BaseActivity implements ComponentHolder {

    /**
     * Volatile so that the unlocked null check in generatedComponent sees a fully built manager
     * written by another thread.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object lock;

    public boolean injected = false;

    public AboutAppActivityBase() {
        lock = new Object();
        // Registered in the constructor so that the listener is in place for the first
        // context-available dispatch.
        addOnContextAvailableListener(new AboutAppInjectListener(this));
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
