/*
 * The components form a chain of factories that Hilt's runtime walks. BaseApplication returns an
 * AppComponents as its generated component, and its retained builder makes Retained objects.
 * Retained builds an ActivityC for each activity, and ActivityC builds a FragmentC for each
 * fragment. Both ActivityC and FragmentC hand out the same application-level ViewModel factory
 * setup. Each builder ignores the activity or fragment passed in and keeps no state, so every
 * build returns a fresh object. The only state shared across the chain is the application held
 * here.
 */
package app.hilt.component;

import android.app.Activity;
import android.app.Application;

import androidx.fragment.app.Fragment;

import java.util.Collections;

import app.account.ui.ChangePasswordDialog;
import app.base.AppComponentBase;
import app.base.ComponentBase;
import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_Lifecycle_Factory;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import ebs.apps.android.exchange.express.app.account.AboutAppActivity;
import ebs.apps.android.exchange.express.app.account.AccountInfoActivity;

/**
 * Stands in for the components Hilt's annotation processor generates for the application: application,
 * retained, activity and fragment components. Nothing in the app is @Inject, so each inject is empty and
 * every ViewModel comes from the default factory.
 */
public final class AppComponents implements ComponentMarker, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint {

    /**
     * The application is captured once and reused for every ViewModel factory built below.
     */
    private final Application application;

    public AppComponents(Application application) {
        this.application = application;
    }

    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
        // The inner-class constructor reference implements the builder's build method, so each
        // build makes a new Retained tied to this AppComponents.
        return Retained::new;
    }

    DefaultViewModelFactories.InternalFactoryFactory factories() {
        // An empty key set marks no class as a Hilt ViewModel, so every ViewModel is created by
        // the delegate factory. A new factory object is made on each call.
        return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(application, Collections.emptySet(), null);
    }

    final class Retained implements ActivityRetainedComponent, ComponentMarker, ActivityComponentManager.ActivityComponentBuilderEntryPoint,
            HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint {

        /**
         * Each retained component owns one lifecycle object, which Hilt's retained-component
         * manager reads through the entry point.
         */
        private final ActivityRetainedLifecycle lifecycle = ActivityRetainedComponentManager_Lifecycle_Factory.newInstance();

        @Override
        public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
            return lifecycle;
        }

        @Override
        public ActivityComponentBuilder activityComponentBuilder() {
            return new ActivityComponentBuilder() {
                @Override
                public ActivityComponentBuilder activity(Activity activity) {
                    // The activity is not stored, and the same builder is returned for chaining.
                    return this;
                }

                @Override
                public ActivityComponent build() {
                    // A fresh ActivityC, with no state of its own, is returned on every build.
                    return new ActivityC();
                }
            };
        }
    }

    final class ActivityC extends AppComponentBase implements ActivityComponent {

        @Override
        public void inject(AboutAppActivity activity) {
        }

        @Override
        public void inject(AccountInfoActivity activity) {
        }

        @Override
        public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
            // The activity-level factory is the application-level one built in factories().
            return factories();
        }

        @Override
        public FragmentComponentBuilder fragmentComponentBuilder() {
            return new FragmentComponentBuilder() {
                @Override
                public FragmentComponentBuilder fragment(Fragment fragment) {
                    // The fragment is not stored; the call only returns this builder for chaining.
                    return this;
                }

                @Override
                public FragmentComponent build() {
                    // Every build yields a new, stateless FragmentC.
                    return new FragmentC();
                }
            };
        }
    }

    final class FragmentC extends ComponentBase implements FragmentComponent {

        @Override
        public void inject(ChangePasswordDialog fragment) {
        }

        @Override
        public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
            return factories();
        }
    }
}
