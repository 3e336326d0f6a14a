/*
 * Robolectric tests that show three songs through YinyueAdapter in a bare Activity and check what
 * tapping a row and a row's download button do: a row click posts a sticky SongListEvent, and a
 * download with rewardpop 0 must reach DownloadHelper.getInstance directly from
 * YinyueAdapter.tryDownload.
 */
package com.minolix.mp3.juice.downloader.adapter;

import static org.junit.Assert.*;

import android.app.Activity;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.snap.mp3.tube.music.downloader.download.lagu.gratis.free.app.R;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import evtevia.EHELLO;
import house.Song;
import house.SongListEvent;

@RunWith(RobolectricTestRunner.class)
public class YinyueAdapterTest {
    private final ArrayList<Song> songs = new ArrayList<>();
    private Activity activity;
    private RecyclerView rv;

    @Before
    public void setUp() {
        for (String id : new String[]{"a", "b", "c"}) {
            Song s = new Song();
            s.id = id;
            s.title = "Song " + id;
            songs.add(s);
        }
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        rv = new RecyclerView(activity);
        rv.setLayoutManager(new LinearLayoutManager(activity));
        rv.setAdapter(new YinyueAdapter(activity, songs));
        activity.setContentView(rv);
        dradalix.XHELLOTest.titles(rv);
    }

    @After
    public void tearDown() {
        // Sticky events stay in the default EventBus between tests, so they are cleared after
        // each.
        EventBus.getDefault().removeAllStickyEvents();
    }

    @Test
    public void rowClickPostsStickyListFromThatRow() {
        rv.getChildAt(1).performClick();
        SongListEvent e = EventBus.getDefault().getStickyEvent(SongListEvent.class);
        // The event carries a list equal to the adapter's and the clicked position, 1 for the
        // second row.
        assertEquals(songs, e.list);
        assertEquals(1, e.index);
    }

    @Test
    public void downloadWithoutRewardGateGoesStraightToDownloadHelper() {
        EHELLO.config.rewardpop = 0;
        try {
            rv.getChildAt(2).findViewById(R.id.download_iv).performClick();
            // Reaching this line means no exception was thrown, which fails the test.
            fail();
        } catch (IllegalArgumentException e) { // DefaultDownloadListener's hidden colour (placeholder) stops DownloadHelper's construction
            List<String> frames = new ArrayList<>();
            for (StackTraceElement f : e.getStackTrace()) frames.add(f.getClassName() + "." + f.getMethodName());
            // Stack frames run innermost first, so the frame after getInstance is its caller.
            int i = frames.indexOf("download.DownloadHelper.getInstance");
            assertEquals(YinyueAdapter.class.getName() + ".tryDownload", frames.get(i + 1));
        }
    }
}
