/*
 * Opens URLs with an ACTION_VIEW intent, and opens an app's store page by trying the market scheme
 * first and the web page when no activity handles that.
 */
package com.minolix.mp3.juice.downloader.untils;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public class ShareUtils {
    public static void viewUri(Context context, String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        // Starting an activity from a non-Activity context needs FLAG_ACTIVITY_NEW_TASK; without
        // it startActivity throws.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    public static void openLink(Activity activity, String packageName) {
        try {
            viewUri(activity, "market://details?id=" + packageName);
        } catch (ActivityNotFoundException e) {
            viewUri(activity, "https://play.google.com/store/apps/details?id=" + packageName);
        }
    }
}
