/*
 * Sends three named Flurry events: app_start with the package name, download_success with the
 * channel number, and download_failed with the channel, URL and message. Each call builds a fresh
 * parameter map, and channels are sent as decimal strings.
 */
package com.minolix.mp3.juice.downloader.log;

import android.content.Context;

import com.flurry.android.FlurryAgent;

import java.util.HashMap;
import java.util.Map;

public class TongjiSDk {
    public static void initTracking(Context context) {
        Map<String, String> params = new HashMap<>();
        params.put("package", context.getPackageName());
        FlurryAgent.logEvent("app_start", params);
    }

    public static void logCountEvent(int channel) {
        Map<String, String> params = new HashMap<>();
        params.put("channel", String.valueOf(channel));
        FlurryAgent.logEvent("download_success", params);
    }

    public static void logDetailedEvent(int channel, String url, String msg) {
        Map<String, String> params = new HashMap<>();
        params.put("channel", String.valueOf(channel));
        params.put("url", url);
        params.put("msg", msg);
        FlurryAgent.logEvent("download_failed", params);
    }
}
