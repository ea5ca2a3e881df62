/*
 * Keeps one process-wide CompositeDisposable so RxJava subscriptions added from anywhere can all
 * be disposed with a single call.
 */
package ebs.apps.android.exchange.express.utils.util;

import android.util.Log;

import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;

public class DisposableManager {

    private static final String TAG = DisposableManager.class.getSimpleName();
    private static CompositeDisposable compositeDisposable = null;

    private DisposableManager() {
    }

    public static void add(Disposable disposable) {
        Log.e(TAG, "add");
        getCompositeDisposable().add(disposable);
    }

    private static CompositeDisposable getCompositeDisposable() {
        // A disposed CompositeDisposable disposes anything added to it right away, so after
        // dispose() a new one is created, and the next add joins a live container.
        if (compositeDisposable == null || compositeDisposable.isDisposed()) {
            compositeDisposable = new CompositeDisposable();
        }
        return compositeDisposable;
    }

    public static void dispose() {
        Log.e(TAG, "dispose");
        // If nothing has been added yet, this first creates an empty container and then disposes
        // it.
        getCompositeDisposable().dispose();
    }
}
