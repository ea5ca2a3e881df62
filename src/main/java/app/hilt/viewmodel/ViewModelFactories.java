/*
 * Thin static wrappers over Hilt's DefaultViewModelFactories return the ViewModel factory an
 * activity or fragment should use. The entry interfaces expose the components' factory data to
 * that lookup.
 */
package app.hilt.viewmodel;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

/** Hilt's ViewModel factories of activities and fragments, and the component entry points they read. */
public final class ViewModelFactories {

    private ViewModelFactories() {
    }

    public interface ActivityEntry extends DefaultViewModelFactories.ActivityEntryPoint {
    }

    public interface FragmentEntry extends DefaultViewModelFactories.FragmentEntryPoint {
    }

    /**
     * Hilt reads the activity's component through its entry point and wraps delegate; ViewModels
     * outside Hilt's key set are made by delegate.
     */
    public static ViewModelProvider.Factory forActivity(ComponentActivity activity, ViewModelProvider.Factory delegate) {
        return DefaultViewModelFactories.getActivityFactory(activity, delegate);
    }

    /**
     * The fragment variant does the same through the fragment's component.
     */
    public static ViewModelProvider.Factory forFragment(Fragment fragment, ViewModelProvider.Factory delegate) {
        return DefaultViewModelFactories.getFragmentFactory(fragment, delegate);
    }
}
