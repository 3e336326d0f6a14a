/*
 * Formats times as US-locale clock strings and stores the current time under first_open_time.
 */
package com.minolix.mp3.juice.downloader.untils;

import android.preference.PreferenceManager;

import java.util.Locale;

import evtevia.EHELLO;

public class Timeutils {
    /**
     * Each call overwrites first_open_time with the current time; apply writes it asynchronously.
     */
    public static void checkTime() {
        PreferenceManager.getDefaultSharedPreferences(EHELLO.getInstance()).edit()
                .putLong("first_open_time", System.currentTimeMillis()).apply();
    }

    public static String formatMillis(long millis) {
        // Minutes are not folded into hours, so 3,725,000 ms gives 62:05.
        long s = millis / 1000;
        return String.format(Locale.US, "%02d:%02d", s / 60, s % 60);
    }

    public static String formatDuration(int seconds) {
        // Hours appear only from 3600 seconds up: 3725 gives 1:02:05, while 125 gives 02:05.
        if (seconds >= 3600) {
            return String.format(Locale.US, "%d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60);
        }
        return String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60);
    }
}
