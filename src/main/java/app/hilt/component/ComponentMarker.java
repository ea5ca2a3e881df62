package app.hilt.component;

import dagger.hilt.internal.GeneratedComponent;

/** Marks a Hilt component (Hilt's GeneratedComponent). */
public interface ComponentMarker extends GeneratedComponent {
}
