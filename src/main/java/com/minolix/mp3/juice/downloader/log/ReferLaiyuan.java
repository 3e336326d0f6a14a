/*
 * Holds two boolean flags read from the default SharedPreferences and offers an MD5 hex helper.
 * loadFlags must run before the getters, which return false until then; both keys also read as
 * false when they are absent.
 */
package com.minolix.mp3.juice.downloader.log;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import java.security.MessageDigest;

import evtevia.EHELLO;

public class ReferLaiyuan {
    private static boolean sdkEnabled;
    private static boolean trusted;

    public static void loadFlags() {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(EHELLO.getInstance());
        sdkEnabled = prefs.getBoolean("refer_sdk", false);
        trusted = prefs.getBoolean("refer_trusted", false);
    }

    public static boolean isSdkEnabled() {
        return sdkEnabled;
    }

    public static boolean isTrusted() {
        return trusted;
    }

    /**
     * Each digest byte is masked with 0xff and printed as two lowercase hex digits, so the 16-byte
     * digest always becomes 32 characters. Any exception is rethrown as a RuntimeException.
     */
    public static String digestToHex(String s) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(s.getBytes("UTF-8"))) {
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
