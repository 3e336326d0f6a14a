/*
 * Tests the home, discover and recommend tabs, plus BaseFragment's EventBus registration and lazy
 * first load, each hosted in a bare AppCompatActivity. show places fragments in a ViewPager and
 * idles the main looper so their views get created. tab shows all three tab fragments and returns
 * one page's view. next takes the next intent recorded as started by the host, or null if there is
 * none. tearDown destroys the host and clears sticky events so EventBus state does not reach later
 * tests.
 */
package dradalix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.minolix.mp3.juice.downloader.ui.sdcard.LibraryFragment;
import com.minolix.mp3.juice.downloader.untils.Utils;
import com.snap.mp3.tube.music.downloader.download.lagu.gratis.free.app.R;

import fragment.BaseFragment;
import fragment.MusicListFragment;

import house.ListChangeEvent;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Executor;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import ui.SearchResultActivity;

@RunWith(RobolectricTestRunner.class)
public class TabFragmentsTest {

    public static class Sub extends BaseFragment {
        ListChangeEvent got;
        protected int getLayoutId() { return R.layout.fragment_ouse_library; }
        protected boolean isStartEventBus() { return true; }
        protected void initView(View view, Bundle b) { }
        protected void initListener() { }
        @Subscribe
        public void onEvent(ListChangeEvent e) { got = e; }
    }

    private ActivityController<AppCompatActivity> controller;
    private AppCompatActivity host;
    /**
     * JUnit makes a new test object for each test, so every test gets fresh fragment instances.
     */
    private Fragment[] tabs = {new HomeFragment(), new DiscoverFragment(), new RecommendFragment()};

    @Before
    public void setUp() {
        controller = Robolectric.buildActivity(AppCompatActivity.class).setup();
        host = controller.get();
    }

    @After
    public void tearDown() {
        controller.destroy();
        EventBus.getDefault().removeAllStickyEvents();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    // hosts the pages the way MainActivity does: a ViewPager with a FragmentPagerAdapter keeping every page
    private ViewPager show(final Fragment... fs) {
        ViewPager vp = new ViewPager(host);
        // The pager needs an id because FragmentPagerAdapter adds its fragments to the container
        // by that id.
        vp.setId(R.id.viewpager);
        vp.setAdapter(new FragmentPagerAdapter(host.getSupportFragmentManager()) {
            public int getCount() { return fs.length; }
            public Fragment getItem(int i) { return fs[i]; }
        });
        // Setting the offscreen limit to the page count keeps every page created, so a page's view
        // exists without that page being selected.
        vp.setOffscreenPageLimit(fs.length);
        host.setContentView(vp);
        // Idling runs the fragment transactions the adapter queued, which creates the pages'
        // views.
        idle();
        return vp;
    }

    private View tab(int i) {
        show(tabs);
        return tabs[i].getView();
    }

    private Intent next() {
        return shadowOf(host).getNextStartedActivity();
    }

    // tag click, tag double click and the search button with text open search results; empty text opens nothing
    @Test
    public void homeTagsAndSearchButton() {
        View v = tab(0);
        EditText et = v.findViewById(R.id.search_et);
        TextView tag = (TextView) ((ViewGroup) v.findViewById(R.id.tagView)).getChildAt(2);
        tag.performClick();
        Intent i = next();
        assertEquals(SearchResultActivity.class.getName(), i.getComponent().getClassName());
        assertEquals(tag.getText().toString(), i.getStringExtra("keyword"));
        // Clicking the same tag again puts its text into the search field and still opens results
        // for that keyword.
        tag.performClick();
        assertEquals(tag.getText().toString(), et.getText().toString());
        assertEquals(tag.getText().toString(), next().getStringExtra("keyword"));
        et.setText("lofi");
        v.findViewById(R.id.search_tv).performClick();
        assertEquals("lofi", next().getStringExtra("keyword"));
        // With empty text the search button starts nothing, so next() returns null.
        et.setText("");
        v.findViewById(R.id.search_tv).performClick();
        assertNull(next());
    }

    @Test
    public void discoverGridOpensEntryLink() {
        RecyclerView rv = tab(1).findViewById(R.id.rv);
        String[] titles = host.getResources().getStringArray(R.array.findtitles);
        // The item count equals the findtitles length. Item 1's title and its ACTION_VIEW link
        // both use index 1, so findtitles and findurls pair by index.
        assertEquals(titles.length, rv.getAdapter().getItemCount());
        View item = rv.getChildAt(1);
        assertEquals(titles[1], ((TextView) item.findViewById(R.id.title_tv)).getText().toString());
        item.performClick();
        Intent i = next();
        assertEquals(Intent.ACTION_VIEW, i.getAction());
        assertEquals(host.getResources().getStringArray(R.array.findurls)[1], i.getDataString());
    }

    @Test
    public void chartRowOpensChartList() {
        tab(2).findViewById(R.id.top100us).performClick();
        assertEquals(XHELLO.class.getName(), next().getComponent().getClassName());
    }

    // the Library tab stops in initDatas: DownloadHelper's listener DefaultDownloadListener parses a hidden colour (placeholder)
    @Test
    public void libraryStopsOnPlaceholderColour() {
        // The fragment's setup runs while show idles the looper, so the exception escapes from
        // show. Checking two frames pins the path it took.
        IllegalArgumentException e = assertThrows(IllegalArgumentException.class, () -> show(new LibraryFragment()));
        String trace = Arrays.toString(e.getStackTrace());
        assertTrue(trace, trace.contains("dradalix.DefaultDownloadListener.<init>(") && trace.contains("LibraryFragment.initDatas("));
    }

    // isStartEventBus registers only fragments with @Subscribe methods (DiscoverFragment has none), unregistered with the view
    @Test
    public void eventBusOnlyForSubscribers() {
        Sub sub = new Sub();
        // DiscoverFragment shares the pager with Sub, so the same EventBus setup is compared for a
        // class with subscribers and one without.
        show(tabs[1], sub);
        assertFalse(EventBus.getDefault().isRegistered(tabs[1]));
        ListChangeEvent e = new ListChangeEvent(1);
        EventBus.getDefault().post(e);
        // assertSame shows that post delivered this exact event to Sub before returning.
        assertSame(e, sub.got);
        // commitNow removes the fragment at once, destroying its view before the registration
        // check.
        host.getSupportFragmentManager().beginTransaction().remove(sub).commitNow();
        assertFalse(EventBus.getDefault().isRegistered(sub));
    }

    // onLazyLoadFirst (MusicListFragment's request, counted on a held executor) runs once, on first visibility
    @Test
    public void lazyLoadOnceOnFirstVisibility() {
        List<Runnable> requests = new ArrayList<>();
        // Utils.executor is a static field. Swapping in a list-collecting executor counts the load
        // requests without running them. The finally block restores it for other tests.
        Executor saved = Utils.executor;
        Utils.executor = requests::add;
        try {
            ViewPager vp = show(new MusicListFragment(), new MusicListFragment());
            // Both pages are created, but only the visible first page has asked to load.
            assertEquals(1, requests.size());
            vp.setCurrentItem(1);
            idle();
            // Selecting page 1 sends its first request. Going back to page 0 sends no new one, so
            // the count stays at 2.
            assertEquals(2, requests.size());
            vp.setCurrentItem(0);
            idle();
            assertEquals(2, requests.size());
        } finally {
            Utils.executor = saved;
        }
    }
}
