package app.hilt.component;

import dagger.hilt.internal.GeneratedComponentManager;

/** A class that holds a Hilt component (Hilt's GeneratedComponentManager). */
public interface ComponentHolder extends GeneratedComponentManager<Object> {
}
