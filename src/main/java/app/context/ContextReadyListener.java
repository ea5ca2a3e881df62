package app.context;

import androidx.activity.contextaware.OnContextAvailableListener;

/** Runs when an activity's context is ready (before onCreate), where Hilt injects. */
public interface ContextReadyListener extends OnContextAvailableListener {
}
