/*
 * Forwards each Integer status to the callbacks-package StepListener's onStepResult, as
 * EventObserver does for the other listener type.
 */
package observers;

import androidx.lifecycle.Observer;

import callbacks.ResultCallbacks;

/** Hands each status step to its listener. */
public class StatusObserver implements Observer<Integer> {

    private final ResultCallbacks.StepListener listener;

    public StatusObserver(ResultCallbacks.StepListener listener) {
        this.listener = listener;
    }

    @Override
    public void onChanged(Integer status) {
        listener.onStepResult(status);
    }
}
