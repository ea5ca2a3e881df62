package app.base;

import android.app.Application;

import app.hilt.component.AppComponents;
import dagger.hilt.internal.GeneratedComponentManager;

/** The application base class that App extends; it holds the app's Hilt components, as Hilt's generated base would. */
public class BaseApplication extends Application implements GeneratedComponentManager<Object> {

    /**
     * Created once with the application, so one AppComponents serves every activity and fragment
     * for the life of the process.
     */
    private final AppComponents components = new AppComponents(this);

    @Override
    public Object generatedComponent() {
        return components;
    }
}
