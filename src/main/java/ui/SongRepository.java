/*
 * Process-wide singleton holding one song list: setSongs replaces its contents and posts
 * ListChangeEvent(1) on the default EventBus, getSongs returns the live internal list rather than
 * a copy, and getLocalPath gives the public Music directory.
 */
package ui;

import android.os.Environment;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

import house.ListChangeEvent;
import house.Song;

public class SongRepository {

    private static SongRepository sInstance;
    private final List<Song> mSongs = new ArrayList<>();

    public static synchronized SongRepository getInstance() {
        if (sInstance == null) {
            sInstance = new SongRepository();
        }
        return sInstance;
    }

    public void setSongs(List<Song> songs) {
        mSongs.clear();
        mSongs.addAll(songs);
        EventBus.getDefault().post(new ListChangeEvent(1));
    }

    public List<Song> getSongs() {
        return mSongs;
    }

    public String getLocalPath() {
        return Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MUSIC).getAbsolutePath();
    }
}
