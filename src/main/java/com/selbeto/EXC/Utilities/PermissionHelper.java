/*
 * Wraps Dexter's single-permission request so callers only supply a Callback. check() starts the
 * request, and the listener forwards the result to onGranted or onDenied.
 */
package com.selbeto.EXC.Utilities;

import android.content.Context;

import com.karumi.dexter.Dexter;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionDeniedResponse;
import com.karumi.dexter.listener.PermissionGrantedResponse;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.single.PermissionListener;

/** Asks for one runtime permission (Dexter) and reports the answer. */
public class PermissionHelper {

    public interface Callback {
        void onGranted();

        void onDenied();
    }

    public static void request(Context context, String permission, Callback callback) {
        Dexter.withContext(context).withPermission(permission).withListener(new PermissionListener() {
            @Override
            public void onPermissionGranted(PermissionGrantedResponse response) {
                callback.onGranted();
            }

            @Override
            public void onPermissionDenied(PermissionDeniedResponse response) {
                // Reached for any denial, including a permanent one.
                callback.onDenied();
            }

            @Override
            public void onPermissionRationaleShouldBeShown(PermissionRequest request, PermissionToken token) {
                // Goes straight on to the system prompt; no explanation is shown to the user
                // first.
                token.continuePermissionRequest();
            }
        }).check();
    }
}
