/*
 * Shows short or long toasts from a string or a string resource, using the EHELLO instance as the
 * context so callers need none. Toast.show must run on a thread with a Looper, normally the main
 * thread.
 */
package com.minolix.mp3.juice.downloader.untils;

import android.widget.Toast;

import evtevia.EHELLO;

public class ToastUtils {
    public static void showShortToast(int resId) {
        showShortToast(EHELLO.getInstance().getString(resId));
    }

    public static void showShortToast(String text) {
        Toast.makeText(EHELLO.getInstance(), text, Toast.LENGTH_SHORT).show();
    }

    public static void showLongToast(int resId) {
        showLongToast(EHELLO.getInstance().getString(resId));
    }

    public static void showLongToast(String text) {
        Toast.makeText(EHELLO.getInstance(), text, Toast.LENGTH_LONG).show();
    }
}
