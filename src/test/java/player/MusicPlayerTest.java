/*
 * Drives the MusicPlayer that MusicService hands out through its local binder, inside Robolectric,
 * where ShadowMediaPlayer plays registered fake media instead of real audio. setUp binds the
 * service, waits on the main looper for the connection, then adds a callback that writes every
 * event to the log as a string. Each test builds a PlayList whose URLs are registered with a
 * duration and advances the looper's clock with idle so that preparation and completion happen. It
 * then checks the player's state and the exact order of logged events through expect. The YouTube
 * test also starts a local StandInServer and sets the newpipe.base.url property to it; tearDown
 * undoes both.
 */
package player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.Looper;

import com.minolix.mp3.juice.downloader.untils.Utils;
import com.minolix.mp3.juice.downloader.wangluo.y.YLaoda;

import house.Song;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import standin.StandInServer;
import ui.SongRepository;

@RunWith(RobolectricTestRunner.class)
public class MusicPlayerTest {
    /**
     * Gives each test a fresh folder that is removed afterwards; only the local folder test uses
     * it.
     */
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();
    /**
     * Callback events in arrival order, such as "loading true" or "complete s1"; expect compares
     * the whole list and then clears it.
     */
    private final List<String> log = new ArrayList<>();
    private MusicPlayer player;
    /**
     * Started only by the YLaoda test; tearDown stops it while it is still set.
     */
    private StandInServer server;

    @Before
    public void setUp() {
        Application app = RuntimeEnvironment.getApplication();
        MusicService service = Robolectric.buildService(MusicService.class).create().get();
        // Registers the service's binder so that the bindService call below is handed this very
        // service.
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, MusicService.class), service.onBind(null));
        app.bindService(new Intent(app, MusicService.class), new ServiceConnection() {
            public void onServiceConnected(ComponentName name, IBinder binder) {
                player = ((MusicService.LocalBinder) binder).getPlayer();
            }

            public void onServiceDisconnected(ComponentName name) {
            }
        }, Context.BIND_AUTO_CREATE);
        // The connection is delivered through the main looper, so player stays null until this
        // idle runs it, and addCallback below needs it.
        idle(0);
        player.addCallback(new MusicPlayer.Callback() {
            public void onPlayStatusChanged(boolean isPlaying) {
                log.add("status " + isPlaying);
            }

            public void onSwitchLast(Song last) {
                log.add("last " + last.title);
            }

            public void onSwitchNext(Song next) {
                log.add("next " + next.title);
            }

            public void onComplete(Song next) {
                // When playback stops with no following song, next is null and the entry reads
                // "complete null".
                log.add("complete " + (next == null ? null : next.title));
            }

            public void onLoading(boolean loading) {
                log.add("loading " + loading);
            }
        });
    }

    @After
    public void tearDown() {
        if (server != null) server.stop();
        // A system property lives for the whole JVM, so without this the server URL of the YLaoda
        // test would carry into later tests.
        System.clearProperty("newpipe.base.url");
    }

    /**
     * Moves the paused main looper's clock forward by millis and runs every task due by then.
     * idle(0) runs only what is already due, such as a zero-delay prepare, while idle(1000) lets a
     * 1000 ms song reach its completion.
     */
    private static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /**
     * ShadowMediaPlayer can prepare only data sources registered here; millis becomes the
     * duration, and the zero preparation delay makes preparation finish on the next idle.
     */
    private static void media(String url, int millis) {
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(url), new ShadowMediaPlayer.MediaInfo(millis, 0));
    }

    // song i is named s<i> and lasts (i + 1) s
    private static PlayList list(String... urls) {
        // For three URLs the songs last 1000, 2000 and 3000 ms; id and title hold the same s<i>
        // value.
        PlayList list = new PlayList();
        for (int i = 0; i < urls.length; i++) {
            Song s = new Song();
            s.id = s.title = "s" + i;
            s.listenUrl = urls[i];
            media(urls[i], 1000 * (i + 1));
            list.songs.add(s);
        }
        return list;
    }

    private void expect(String... events) {
        assertEquals(Arrays.asList(events), log);
        log.clear();
    }

    @Test
    public void playsFromIndexPausesResumesAndSeeks() {
        // With no list given yet, play() has nothing to resume, so it returns false and logs
        // nothing.
        assertFalse(player.play());
        PlayList list = list("http://h/a.mp3", "http://h/b.mp3", "http://h/c.mp3");
        // Index 3 is one past the end of a three-song list, so play refuses it.
        assertFalse(player.play(list, 3));
        assertTrue(player.play(list, 1));
        // play returns true while preparation is still pending; the prepared event, and with it
        // playback, arrives only when the looper runs.
        assertFalse(player.isPlaying());
        idle(0);
        assertTrue(player.isPlaying());
        assertSame(list.songs.get(1), player.getCurrentSong());
        // Song index 1 was registered with (1 + 1) * 1000 = 2000 ms.
        assertEquals(2000, player.getDuration());
        player.pause();
        assertFalse(player.isPlaying());
        player.seekTo(700);
        // Lets the shadow finish the seek before the position is read.
        idle(0);
        assertEquals(700, player.getProgress());
        assertTrue(player.play());
        assertTrue(player.isPlaying());
        // The two refused plays and the seek log nothing; loading true and false bracket the
        // prepare, then start, pause and resume each add one status entry.
        expect("loading true", "loading false", "status true", "status false", "status true");
    }

    @Test
    public void nextAndPreviousWrapOrShuffleAndOneSongHasNone() {
        PlayList list = list("http://h/a.mp3", "http://h/b.mp3", "http://h/c.mp3");
        // Starting at the last song makes the next step wrap.
        player.play(list, 2);
        idle(0);
        log.clear();
        // From index 2 of three songs next wraps to index 0, whose duration is 1000 ms.
        assertTrue(player.playNext());
        idle(0);
        assertEquals(1000, player.getDuration());
        assertTrue(player.isPlaying());
        // Without idling, previous from s0 wraps to s2 and getCurrentSong already returns it, but
        // its preparation has not run, so the log below ends at "last s2" with no "loading false".
        assertTrue(player.playPrevious());
        assertSame(list.songs.get(2), player.getCurrentSong());
        // In both directions the loading event comes before the switch callback.
        expect("loading true", "next s0", "loading false", "status true", "loading true", "last s2");
        player.setPlayMode(PlayMode.SHUFFLE);
        // Ten steps in shuffle mode, each of which must land on a different song from the one
        // before.
        for (int i = 0; i < 10; i++) {
            Song before = player.getCurrentSong();
            assertTrue(player.playNext());
            assertNotSame(before, player.getCurrentSong());
        }
        PlayList one = list("http://h/d.mp3");
        // The log is cleared right after this play, so its own loading event is dropped and only
        // what follows counts.
        player.play(one, 0);
        log.clear();
        assertFalse(player.playNext());
        assertFalse(player.playPrevious());
        assertSame(one.songs.get(0), player.getCurrentSong());
        // Refused steps on a one-song list neither change the song nor log any event.
        expect();
    }

    @Test
    public void completionGoesOnInLoopRepeatsInSingleStopsAtAOneSongList() {
        PlayList list = list("http://h/a.mp3", "http://h/b.mp3");
        player.play(list, 0);
        idle(0);
        log.clear();
        // s0 lasts 1000 ms, so this reaches its end; the completion names s1 as next, and s1 is
        // then prepared and started, which the 2000 ms duration confirms.
        idle(1000);
        assertTrue(player.isPlaying());
        assertEquals(2000, player.getDuration());
        expect("loading true", "complete s1", "loading false", "status true");
        player.setPlayMode(PlayMode.SINGLE);
        // s1 lasts 2000 ms; in SINGLE mode its completion reports s1 again and it keeps playing,
        // with no loading events in between.
        idle(2000);
        assertTrue(player.isPlaying());
        assertSame(list.songs.get(1), player.getCurrentSong());
        expect("complete s1");
        // A fresh one-song list, whose completion after 1000 ms stops playback instead of going
        // on.
        player.play(list("http://h/d.mp3"), 0);
        idle(0);
        log.clear();
        idle(1000);
        assertFalse(player.isPlaying());
        // status false is logged before the completion callback, which gets null for the next
        // song.
        expect("status false", "complete null");
    }

    @Test
    public void youtubeSongIsResolvedThroughYLaodaAndFailsWithoutServer() throws Exception {
        // Port 0 lets the server take any free port; getPort reports the one it got.
        server = new StandInServer(0);
        server.start();
        String base = "http://127.0.0.1:" + server.getPort() + "/";
        System.setProperty("newpipe.base.url", base);
        YLaoda.getInstance().init(RuntimeEnvironment.getApplication());
        // list() registers the watch URL with 1000 ms, while the audio URL below gets 5000 ms. The
        // asserted 5000 ms therefore shows that the player played the audio URL rather than the
        // listen URL.
        PlayList list = list(base + "watch?v=1001");
        list.songs.get(0).channel = 9;
        media(base + "audio/1001.wav", 5000);
        assertTrue(player.play(list, 0));
        // The URL is resolved off the main thread, so the loop alternates between running the
        // looper and sleeping 20 ms, for up to 250 rounds (about 5 s), until playback starts.
        for (int i = 0; i < 250 && !player.isPlaying(); i++) {
            idle(0);
            Thread.sleep(20);
        }
        assertEquals(5000, player.getDuration());
        expect("loading true", "loading false", "status true");
        // With the server gone the same song cannot be resolved; the loop waits for three events,
        // and the expected ones end in status false with nothing playing.
        server.stop();
        server = null;
        player.play(list, 0);
        for (int i = 0; i < 250 && log.size() < 3; i++) {
            idle(0);
            Thread.sleep(20);
        }
        assertFalse(player.isPlaying());
        expect("loading true", "loading false", "status false");
    }

    @Test
    public void localFolderBecomesAPlayableList() throws Exception {
        File file = new File(tmp.newFolder("music"), "b.mp3");
        file.createNewFile();
        SongRepository.getInstance().setSongs(Utils.loadLocalSongs(file.getParent()));
        PlayList list = new PlayList();
        list.songs.addAll(SongRepository.getInstance().getSongs());
        // The 3000 ms asserted below comes from this registration under the file's absolute path,
        // so the song loaded from the folder has to play from that path.
        media(file.getAbsolutePath(), 3000);
        assertTrue(player.play(list, 0));
        idle(0);
        assertTrue(player.isPlaying());
        assertEquals(3000, player.getDuration());
    }
}
