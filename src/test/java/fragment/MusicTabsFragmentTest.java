/*
 * Checks that MusicTabsFragment's pages load the server's latest tracks lazily. The first page
 * fills as soon as it is added, and the second only after it is selected. Each test starts the
 * server on port 8089 with restart and stops it afterwards.
 */
package fragment;

import static dradalix.XHELLOTest.*;
import static org.junit.Assert.*;

import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentPagerAdapter;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MusicTabsFragmentTest {

    @Before
    public void setUp() throws Exception {
        restart();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void listPageLoadsLatestTracksOnFirstVisibility() throws Exception {
        FragmentActivity a = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        MusicTabsFragment tabs = new MusicTabsFragment();
        // commitNow attaches the fragment at once, so viewpager and the first page exist by the
        // next line.
        a.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tabs).commitNow();
        FragmentPagerAdapter pages = (FragmentPagerAdapter) tabs.viewpager.getAdapter();
        MusicListFragment first = (MusicListFragment) pages.getItem(0);
        MusicListFragment second = (MusicListFragment) pages.getItem(1);
        waitFor(() -> first.mRecyclerView.getAdapter().getItemCount() > 0);
        assertEquals(ALL, titles(first.mRecyclerView));
        // The second page's view exists, yet its loading view is hidden and its list is empty.
        // This shows it has not requested anything yet.
        assertNotNull(second.getView());
        assertEquals(View.GONE, second.loadingV.getVisibility());
        assertEquals(0, second.mRecyclerView.getAdapter().getItemCount());
        // Selecting the second tab starts that page's first load.
        tabs.viewpager.setCurrentItem(1);
        waitFor(() -> second.mRecyclerView.getAdapter().getItemCount() > 0);
        assertEquals(ALL, titles(second.mRecyclerView));
    }
}
