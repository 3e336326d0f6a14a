/*
 * Runs SearchResultActivity against the server that the statically imported XHELLOTest helpers
 * restart before each test and stop after it. It checks what the list, empty and error views show.
 * Each search starts the activity the way launch does, then uses waitFor until loading finishes or
 * the error shows.
 */
package ui;

import static dradalix.XHELLOTest.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.Collections;


@RunWith(RobolectricTestRunner.class)
public class SearchResultActivityTest {

    @Before
    public void setUp() throws Exception {
        restart();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * launch needs an activity to start from. The intent it starts is taken from the plain
     * activity's shadow and used to build SearchResultActivity, so the keyword arrives exactly as
     * launch packs it.
     */
    private SearchResultActivity search(String keyword) {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        SearchResultActivity.launch(from, keyword);
        return Robolectric.buildActivity(SearchResultActivity.class, shadowOf(from).getNextStartedActivity()).setup().get();
    }

    @Test
    public void listsSongsMatchingKeyword() throws Exception {
        SearchResultActivity a = search("ana river");
        // The search finishes asynchronously, and waitFor returns once the loading view is gone.
        waitFor(() -> a.loadingV.getVisibility() == View.GONE);
        assertEquals(Arrays.asList("Morning Light", "Paper Boats"), titles(a.mRecyclerView));
        assertEquals(View.GONE, a.emptyTv.getVisibility());
    }

    @Test
    public void noMatchShowsEmptyView() throws Exception {
        SearchResultActivity a = search("zzz");
        waitFor(() -> a.loadingV.getVisibility() == View.GONE);
        // A keyword with no results shows emptyTv and leaves the list empty.
        assertEquals(View.VISIBLE, a.emptyTv.getVisibility());
        assertEquals(Collections.emptyList(), titles(a.mRecyclerView));
    }

    @Test
    public void serverDownShowsErrorAndClickRetries() throws Exception {
        // Stopping the server before the search makes the request fail, so the error view appears.
        server.stop();
        SearchResultActivity a = search("slow");
        waitFor(() -> a.errorTv.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, a.errorTv.getVisibility());
        // The server is up again before the click, so the retry can succeed.
        restart();
        a.errorTv.performClick();
        // The click hides the error at once, before the retried search finishes.
        assertEquals(View.GONE, a.errorTv.getVisibility());
        waitFor(() -> a.loadingV.getVisibility() == View.GONE);
        assertEquals(Arrays.asList("Slow Dance"), titles(a.mRecyclerView));
    }
}
