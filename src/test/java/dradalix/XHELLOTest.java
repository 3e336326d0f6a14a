/*
 * Tests the XHELLO chart-list activity against a local HTTP server. It also holds shared helpers
 * that other test classes import statically: ALL, server, restart, waitFor and titles. restart
 * creates and starts a new server on port 8089. waitFor polls a condition while running the main
 * looper. titles lays out a RecyclerView and reads its row titles in sorted order.
 */
package dradalix;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.snap.mp3.tube.music.downloader.download.lagu.gratis.free.app.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import evtevia.EHELLO;
import standin.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class XHELLOTest {
    /**
     * These are the titles of all six tracks the server lists, kept sorted to match the output of
     * titles.
     */
    public static final List<String> ALL = Arrays.asList("City Rain", "Morning Light", "Night Radio", "Northern Road", "Paper Boats", "Slow Dance");
    /**
     * The field is static so other classes' setUp and tearDown act on the same instance. Each
     * restart replaces it.
     */
    public static StandInServer server;

    @Before
    public void setUp() throws Exception {
        restart();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private XHELLO launch() {
        Application app = RuntimeEnvironment.getApplication();
        // launch only records a started intent. That intent is taken from the shadow application
        // and used to build the activity, so its extras, such as the "Top" title, reach onCreate.
        XHELLO.launch(app, "top", "Top");
        return Robolectric.buildActivity(XHELLO.class, shadowOf(app).getNextStartedActivity()).setup().get();
    }

    @Test
    public void listsLatestTracksMinusBannedArtistsAndWords() throws Exception {
        // With both filters set, three of the six titles remain. City Rain contains the banned
        // word "rain" when case is ignored.
        EHELLO.config.banbigartist = "milo";
        EHELLO.config.so = "rain";
        XHELLO a = launch();
        waitFor(() -> a.mRecyclerView.getAdapter().getItemCount() > 0);
        assertEquals(Arrays.asList("Morning Light", "Paper Boats", "Slow Dance"), titles(a.mRecyclerView));
        assertEquals("Top", a.mtitleTv.getText().toString());
    }

    @Test
    public void serverDownShowsErrorAndClickRetries() throws Exception {
        server.stop();
        XHELLO a = launch();
        waitFor(() -> a.errorTv.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, a.errorTv.getVisibility());
        // After a new server is started, clicking the error text retries the request. Success
        // hides the error and lists all tracks.
        restart();
        a.errorTv.performClick();
        waitFor(() -> a.mRecyclerView.getAdapter().getItemCount() > 0);
        assertEquals(View.GONE, a.errorTv.getVisibility());
        assertEquals(ALL, titles(a.mRecyclerView));
    }

    public static void restart() throws Exception {
        // Each call makes and starts a new server on port 8089 and overwrites the field, so the
        // previous instance should already be stopped.
        server = new StandInServer(8089);
        server.start();
    }

    public static void waitFor(Callable<Boolean> c) throws Exception {
        // The loop runs up to 250 rounds of idling the main looper and sleeping 20 ms, about five
        // seconds. On timeout it returns quietly, and the caller's next assertion reports the
        // failure.
        for (int i = 0; i < 250 && !c.call(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    public static List<String> titles(RecyclerView rv) {
        // Measuring and laying out at 480 by 4000 px makes the RecyclerView create its row views.
        // Without this, getChildCount would be 0.
        rv.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 480, 4000);
        List<String> t = new ArrayList<>();
        for (int i = 0; i < rv.getChildCount(); i++) t.add(((TextView) rv.getChildAt(i).findViewById(R.id.title_tv)).getText().toString());
        Collections.sort(t);
        return t;
    }
}
