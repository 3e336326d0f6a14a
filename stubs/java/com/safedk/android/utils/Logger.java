// Stands in for SafeDK's com.safedk.android.utils.Logger (its injected logging helper): logs through android.util.Log.
package com.safedk.android.utils;

import android.util.Log;

public class Logger {
    public static void d(String msg) {
        Log.d("SafeDK", msg);
    }
}
