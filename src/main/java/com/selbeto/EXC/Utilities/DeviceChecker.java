package com.selbeto.EXC.Utilities;

import android.content.Context;

import java.io.File;

/** Blocks rooted devices (an su binary or the Superuser app present). */
public class DeviceChecker {

    private static boolean blocked;

    public static void init(Context context) {
        // Reset first, then OR in each path, so one match is enough and a repeated init recomputes
        // the result.
        blocked = false;
        for (String path : new String[]{"/system/bin/su", "/system/xbin/su", "/system/app/Superuser.apk"}) {
            blocked |= new File(path).exists();
        }
    }

    public static boolean isBlocked() {
        return blocked;
    }
}
