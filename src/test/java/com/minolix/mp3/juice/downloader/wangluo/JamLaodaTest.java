/*
 * Tests JamLaoda's track loading, searching and cancelling against the server on port 8089 started
 * by XHELLOTest.restart, using the test itself as the callback. onTracksLoaded turns each track
 * into "id title duration url", and onFinished adds a marker. Each test therefore compares the
 * whole got list as one string. waitFor idles the main looper so that results posted from the
 * request thread get delivered.
 */
package com.minolix.mp3.juice.downloader.wangluo;

import static dradalix.XHELLOTest.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import house.Song;

@RunWith(RobolectricTestRunner.class)
public class JamLaodaTest implements JamLaoda.JamCallback {
    private final List<String> got = new ArrayList<>();
    private final JamLaoda jam = new JamLaoda();

    @Override
    public void onTracksLoaded(List<Song> tracks) {
        for (Song s : tracks) got.add(s.id + " " + s.title + " " + s.realduration + " " + s.downloadUrl);
    }

    @Override
    public void onFinished(boolean success) {
        got.add("finished " + success);
    }

    @Before
    public void setUp() throws Exception {
        restart();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void limitAndOffsetPickThePageWithoutOnFinished() throws Exception {
        // Limit 2 with offset 1 returns the second and third latest tracks. A successful load
        // calls only onTracksLoaded, with no "finished" entry.
        jam.loadLatestTracks(2, 1, this);
        waitFor(() -> !got.isEmpty());
        assertEquals("[1002 City Rain 215000 http://127.0.0.1:8089/audio/1002.wav, "
                + "1003 Paper Boats 167000 http://127.0.0.1:8089/audio/1003.wav]", got.toString());
    }

    @Test
    public void failureCallsOnlyOnFinishedFalse() throws Exception {
        // With the server stopped the request fails, and the only callback is onFinished(false).
        server.stop();
        jam.searchTracks("rain", 5, 0, this);
        waitFor(() -> !got.isEmpty());
        assertEquals("[finished false]", got.toString());
    }

    @Test
    public void cancelDropsAnAnswerAlreadyPosted() throws Exception {
        // The looper is emptied first. The loop then polls for up to 250 × 20 ms until the answer
        // is posted, without running it.
        shadowOf(Looper.getMainLooper()).idle();
        jam.loadLatestTracks(5, 0, this);
        for (int i = 0; i < 250 && shadowOf(Looper.getMainLooper()).isIdle(); i++) Thread.sleep(20);
        assertFalse(shadowOf(Looper.getMainLooper()).isIdle());
        // Cancelling after the answer is queued but before it runs means that idling delivers
        // nothing.
        jam.cancel();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("[]", got.toString());
    }
}
