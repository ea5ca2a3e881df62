/*
 * Forwards each Integer status the LiveData emits, unchanged, to the StepListener's
 * onStatusChanged. It keeps no state besides that listener.
 */
package event;

import androidx.lifecycle.Observer;

import app.events.ResultCallbacks;

/** Hands each status step to its listener. */
public class EventObserver implements Observer<Integer> {

    private final ResultCallbacks.StepListener listener;

    public EventObserver(ResultCallbacks.StepListener listener) {
        this.listener = listener;
    }

    @Override
    public void onChanged(Integer status) {
        listener.onStatusChanged(status);
    }
}
