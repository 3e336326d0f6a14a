/*
 * Tests YLaoda's search, top-chart and audio-URL lookups against the server on port 8089. Each
 * listener method replaces got with either a one-entry marker or the list of names or URLs. await
 * waits for got to be set, returns it and clears it. That way several requests in one test each
 * wait for their own answer. setUp restarts the server and calls init with the Robolectric
 * application before any request is made.
 */
package com.minolix.mp3.juice.downloader.wangluo.y;

import static dradalix.XHELLOTest.*;
import static org.junit.Assert.*;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import org.schabi.newpipe.extractor.stream.StreamInfoItem;

@RunWith(RobolectricTestRunner.class)
public class YLaodaTest implements YLaoda.onSearchListener, YLaoda.onAudioUrlListener {
    /**
     * YLaoda is a shared singleton, so setUp runs init again before each test.
     */
    private final YLaoda y = YLaoda.getInstance();
    private List<String> got;

    @Override
    public void onSearchError() {
        got = List.of("search error");
    }

    @Override
    public void onSearchSuccess(List<StreamInfoItem> songs) {
        got = new ArrayList<>();
        for (StreamInfoItem s : songs) got.add(s.getName());
        // Names are sorted so the comparison does not depend on the order of the results.
        got.sort(null);
    }

    @Override
    public void onSearchEmpty() {
        got = List.of("empty");
    }

    @Override
    public void onAudioError() {
        got = List.of("audio error");
    }

    @Override
    public void onAudioLoaded(List<YAudioBean> beans) {
        got = new ArrayList<>();
        for (YAudioBean b : beans) got.add(b.url);
    }

    @Before
    public void setUp() throws Exception {
        restart();
        y.init(RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private List<String> await() throws Exception {
        // waitFor gives up after about five seconds without throwing. A missing answer then comes
        // back as null and fails the caller's assertEquals.
        waitFor(() -> got != null);
        List<String> r = got;
        got = null;
        return r;
    }

    @Test
    public void searchSongsKeepsAudioAndVideoMatches() throws Exception {
        // "MILO" is expected to match one item and "ana" two. "zzz" matches nothing and goes to
        // onSearchEmpty, not to the error callback.
        y.searchSongs("MILO", this);
        assertEquals(List.of("Northern Road"), await());
        y.searchSongs("ana", this);
        assertEquals(List.of("Morning Light", "Paper Boats"), await());
        y.searchSongs("zzz", this);
        assertEquals(List.of("empty"), await());
    }

    @Test
    public void topChartsAndAudioUrlComeFromTheServer() throws Exception {
        y.loadTopCharts(this);
        assertEquals(ALL, await());
        // Video id 1003 resolves to its audio file URL. Id 999 is not on the server and ends in
        // onAudioError.
        y.getAudioUrl("http://127.0.0.1:8089/watch?v=1003", this);
        assertEquals(List.of("http://127.0.0.1:8089/audio/1003.wav"), await());
        y.getAudioUrl("http://127.0.0.1:8089/watch?v=999", this);
        assertEquals(List.of("audio error"), await());
    }

    @Test
    public void serverDownCallsErrorListeners() throws Exception {
        // With the server down, both kinds of request report through their error callbacks.
        server.stop();
        y.searchSongs("ana", this);
        assertEquals(List.of("search error"), await());
        y.getAudioUrl("http://127.0.0.1:8089/watch?v=1003", this);
        assertEquals(List.of("audio error"), await());
    }
}
