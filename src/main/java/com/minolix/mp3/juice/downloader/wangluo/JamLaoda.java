/*
 * Fetches track lists from a remote JSON API on Utils.executor and returns them on the main thread
 * through JamCallback. Both public loaders only build a query suffix with limit, offset and
 * newest-release order; searchTracks also adds an encoded search term. loadTracks prefixes the
 * base URL and client id from string resources, and fetchTracks maps each element of the results
 * array to a Song with channel 1. A failure of any kind reaches the callback as onFinished(false).
 * Once cancel has been called, no later result reaches the callback.
 */
package com.minolix.mp3.juice.downloader.wangluo;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.snap.mp3.tube.music.downloader.download.lagu.gratis.free.app.R;
import com.minolix.mp3.juice.downloader.untils.Timeutils;
import com.minolix.mp3.juice.downloader.untils.Utils;

import evtevia.EHELLO;

import house.Song;

import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import okio.Okio;

import org.json.JSONArray;
import org.json.JSONObject;

// Jamendo API v3.0 client
public class JamLaoda {

    /**
     * A main-looper handler that carries results from the pool thread back to the UI thread.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    /**
     * volatile because cancel and the delivery check may run on different threads. Nothing in this
     * class clears it, so an instance stays cancelled.
     */
    private volatile boolean mCancelled;

    public interface JamCallback {
        void onTracksLoaded(List<Song> tracks);

        void onFinished(boolean success);
    }

    public void loadLatestTracks(int limit, int offset, JamCallback callback) {
        loadTracks("&limit=" + limit + "&offset=" + offset + "&order=releasedate_desc", callback);
    }

    public void searchTracks(String keyword, int limit, int offset, JamCallback callback) {
        // Uri.encode escapes the keyword, so lo fi is sent as lo%20fi.
        loadTracks("&limit=" + limit + "&offset=" + offset + "&order=releasedate_desc&search=" + Uri.encode(keyword), callback);
    }

    public void cancel() {
        mCancelled = true;
    }

    private void loadTracks(String params, final JamCallback callback) {
        final String url = EHELLO.getInstance().getString(R.string.server_base_url) + "v3.0/tracks/?client_id="
                + EHELLO.getInstance().getString(R.string.jamendo_client_id) + "&format=json" + params;
        Utils.executor.execute(new Runnable() {
            @Override
            public void run() {
                List<Song> tracks = null;
                // Any exception, from the network or the JSON, leaves tracks null, and the code
                // below turns that into onFinished(false).
                try {
                    tracks = fetchTracks(url);
                } catch (Exception e) {
                }
                final List<Song> result = tracks;
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        // The check runs on the main thread just before delivery, so a cancel made
                        // while the request was running still suppresses the callback.
                        if (mCancelled) {
                            return;
                        }
                        if (result != null) {
                            callback.onTracksLoaded(result);
                        } else {
                            callback.onFinished(false);
                        }
                    }
                });
            }
        });
    }

    private List<Song> fetchTracks(String url) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        JSONArray results;
        try {
            results = new JSONObject(Okio.buffer(Okio.source(connection.getInputStream())).readUtf8()).getJSONArray("results");
        } finally {
            // disconnect runs even when reading or parsing fails; on success the results array is
            // already in memory.
            connection.disconnect();
        }
        List<Song> tracks = new ArrayList<>();
        for (int i = 0; i < results.length(); i++) {
            JSONObject item = results.getJSONObject(i);
            Song song = new Song();
            // getString throws when id is missing, which fails the whole batch. The other fields
            // use opt methods and fall back to an empty string or 0.
            song.id = item.getString("id");
            song.channel = 1;
            song.setTitle(item.optString("name"));
            song.setArtistName(item.optString("artist_name"));
            song.setImage(item.optString("image"));
            song.setListenUrl(item.optString("audio"));
            song.setDownloadUrl(item.optString("audiodownload"));
            int seconds = item.optInt("duration");
            // The API gives duration in seconds: 245 gives a realduration of 245000 ms and the
            // text 04:05.
            song.realduration = seconds * 1000L;
            song.setDuration(Timeutils.formatDuration(seconds));
            tracks.add(song);
        }
        return tracks;
    }
}
