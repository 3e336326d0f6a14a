/*
 * Static helpers shared across the app. loadLocalSongs walks a folder tree depth-first in sorted
 * order and turns each audio file into a Song with channel 0 and downloadStats 2. The shared
 * executor runs background jobs such as JamLaoda's track requests.
 */
package com.minolix.mp3.juice.downloader.untils;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Build;

import java.io.Closeable;
import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import house.Song;

public class Utils {
    /**
     * A cached pool reuses idle threads and creates new ones on demand with no upper bound.
     */
    public static Executor executor = Executors.newCachedThreadPool();

    public static int dpToPx(Context context, float dp) {
        // For example, 8 dp at density 2.75 is 22 px after rounding.
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }

    public static void closeQuietly(Closeable c) {
        try {
            if (c != null) c.close();
        } catch (Exception ignored) {
        }
    }

    /**
     * Returns true on any one match: an emulator-like build fingerprint or hardware name, a
     * debuggable app, or an su binary at either of the two paths.
     */
    public static boolean isUnsafeDevice(Context context) {
        return Build.FINGERPRINT.startsWith("generic") || Build.HARDWARE.contains("goldfish")
                || (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0
                || new File("/system/bin/su").exists() || new File("/system/xbin/su").exists();
    }

    public static List<Song> loadLocalSongs(String path) {
        List<Song> songs = new ArrayList<>();
        scan(new File(path), songs);
        return songs;
    }

    private static void scan(File dir, List<Song> songs) {
        File[] files = dir.listFiles();
        // listFiles returns null for a non-directory or an unreadable folder, which quietly ends
        // that branch.
        if (files == null) return;
        // File objects sort by path, so the output order stays the same from run to run.
        Arrays.sort(files);
        for (File f : files) {
            if (f.isDirectory()) {
                scan(f, songs);
                continue;
            }
            String name = f.getName();
            int dot = name.lastIndexOf('.');
            // dot <= 0 skips names with no extension and names like .mp3 that start with the dot.
            // The extension match ignores case, so Song.MP3 is kept with the title Song.
            if (dot <= 0 || !Arrays.asList("mp3", "m4a", "wav", "ogg", "flac", "aac")
                    .contains(name.substring(dot + 1).toLowerCase())) continue;
            Song song = new Song();
            song.id = f.getAbsolutePath();
            song.title = name.substring(0, dot);
            song.fileName = name;
            song.location = f.getParentFile().getAbsolutePath();
            song.listenUrl = f.getAbsolutePath();
            song.downloadStats = 2;
            song.channel = 0;
            songs.add(song);
        }
    }
}
