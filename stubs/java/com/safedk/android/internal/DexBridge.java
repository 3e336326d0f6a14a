// Stands in for SafeDK's com.safedk.android.internal.DexBridge: SafeDK's bytecode hook host is not rebuilt, so it does nothing.
package com.safedk.android.internal;

import android.content.Context;

public class DexBridge {
    public static void appClassOnCreateBefore(Context context) {
    }
}
