/*
 * Runs MainActivity and BaseActivity under Robolectric and checks what holds around a start that
 * does not finish. The launch test shows how far MainActivity's start gets before Constants
 * throws. The destroy test binds a real MusicService and checks that a destroyed activity no
 * longer reacts to the player. The EventBus test uses the small subclasses Plain and Sub to check
 * BaseActivity's registration on its own.
 */
package ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Context;
import android.os.IBinder;
import android.os.Looper;
import android.view.View;

import com.minolix.mp3.juice.downloader.untils.Constants;
import com.snap.mp3.tube.music.downloader.download.lagu.gratis.free.app.R;

import house.ListChangeEvent;
import house.Song;

import java.util.Arrays;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import player.MusicService;
import player.PlayList;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * The smallest BaseActivity: a layout from the app and empty setup hooks, so only
     * BaseActivity's own steps run.
     */
    public static class Plain extends BaseActivity {
        protected int getLayoutId() { return R.layout.fragment_ouse_library; }
        protected void initView() { }
        protected void initDatas() { }
        protected void initListener() { }
    }

    public static class Sub extends Plain {
        ListChangeEvent got;
        @Subscribe
        public void onEvent(ListChangeEvent e) { got = e; }
    }

    @After
    public void tearDown() {
        // EventBus.getDefault() is shared by every test in the JVM, so sticky events would
        // otherwise outlive the test that posted them.
        EventBus.getDefault().removeAllStickyEvents();
    }

    // launcher start: views and the four tabs are set up, the open count is stored, then the placeholder key read as boolean throws
    @Test
    public void launchStopsInConstantsOnPlaceholderKey() {
        Context app = RuntimeEnvironment.getApplication();
        ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class,
                app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        try {
            // setup has to throw; reaching fail() means the start completed.
            c.setup();
            fail();
        } catch (ClassCastException e) {
            String trace = Arrays.toString(e.getStackTrace());
            // The trace must show isNotifyEnabled called from initDatas, so a ClassCastException
            // from anywhere else fails the test; the assert message prints the whole trace.
            assertTrue(trace, trace.contains("untils.Constants.isNotifyEnabled(") && trace.contains("ui.MainActivity.initDatas("));
        }
        // What the start did before the throw stays in place and is checked after the catch: the
        // pager holds four pages and the stored current index is 1.
        assertSame(c.get(), MainActivity.MA);
        assertEquals(4, c.get().viewpager.getAdapter().getCount());
        assertEquals(1, Constants.getCurrentIndex());
    }

    // a destroyed MainActivity is no longer the player's callback: a song played later leaves its views alone
    @Test
    public void destroyRemovesPlayerCallback() {
        Context app = RuntimeEnvironment.getApplication();
        IBinder binder = Robolectric.buildService(MusicService.class).create().get().onBind(null);
        // The same binding as in MusicPlayerTest: bindService on the application is handed this
        // service's binder.
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindService(new ComponentName(app, MusicService.class), binder);
        ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class);
        try {
            c.setup();
        } catch (ClassCastException expected) { // the start stops in Constants after binding the service
        }
        // Delivers the service connection, so the activity has the player and its callback is in
        // place before it is destroyed.
        shadowOf(Looper.getMainLooper()).idle();
        c.get().onDestroy(); // the host's destroy step; the failed create left its lifecycle INITIALIZED
        PlayList list = new PlayList();
        Song song = new Song();
        song.listenUrl = "http://127.0.0.1/a.mp3";
        list.songs.add(song);
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(song.listenUrl), new ShadowMediaPlayer.MediaInfo(1000, 0));
        ((MusicService.LocalBinder) binder).getPlayer().play(list, 0);
        // play reports loading true at once, before any idling, as the logs in MusicPlayerTest
        // show; loadingView staying GONE means the destroyed activity did not receive it.
        assertEquals(View.GONE, c.get().loadingView.getVisibility());
    }

    // BaseActivity registers only classes that declare @Subscribe methods, and unregisters on destroy
    @Test
    public void eventBusOnlyForSubscribers() {
        // Plain declares no @Subscribe method, so its set-up instance is not registered.
        assertFalse(EventBus.getDefault().isRegistered(Robolectric.buildActivity(Plain.class).setup().get()));
        ActivityController<Sub> c = Robolectric.buildActivity(Sub.class).setup();
        ListChangeEvent e = new ListChangeEvent(1);
        // A @Subscribe method without a thread mode is called on the posting thread, so got is set
        // by the time post returns.
        EventBus.getDefault().post(e);
        assertSame(e, c.get().got);
        c.destroy();
        // Destroying through the controller unregisters the subscriber.
        assertFalse(EventBus.getDefault().isRegistered(c.get()));
    }
}
