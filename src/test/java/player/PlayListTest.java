/*
 * Checks how PlayList steps through a three-song list of empty songs in each play mode, and that
 * Constants stores the mode PlayMode.fromValue cycles to. The stepping tests set playingIndex
 * directly and compare the songs that next and last return.
 */
package player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;

import android.preference.PreferenceManager;

import com.minolix.mp3.juice.downloader.untils.Constants;

import house.Song;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashSet;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class PlayListTest {
    /**
     * JUnit builds a new instance for each test, so each test starts with its own three-song list.
     */
    private final PlayList list = new PlayList();

    @Before
    public void setUp() {
        for (int i = 0; i < 3; i++) {
            list.songs.add(new Song());
        }
    }

    @Test
    public void toggleCyclesLoopShuffleSingleAndSavesWhatItReturns() {
        // every Constants key is the one placeholder key: start from empty preferences
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit().clear().commit();
        // With nothing stored, the read falls back to LOOP.
        assertEquals(PlayMode.LOOP, Constants.getPlayMode());
        for (PlayMode want : new PlayMode[]{PlayMode.SHUFFLE, PlayMode.SINGLE, PlayMode.LOOP}) {
            // fromValue returns the mode after the one given: LOOP gives SHUFFLE, SHUFFLE gives
            // SINGLE and SINGLE gives LOOP. Each is saved and read back before the next round.
            PlayMode mode = PlayMode.fromValue(Constants.getPlayMode());
            Constants.savePlayMode(mode);
            assertEquals(want, mode);
            assertEquals(want, Constants.getPlayMode());
        }
    }

    @Test
    public void loopAndSingleWrapAtBothEnds() {
        // Manual steps move the same way in SINGLE as in LOOP: from index 2, next wraps to 0, last
        // wraps back to 2, and last again gives 1.
        for (PlayMode mode : new PlayMode[]{PlayMode.LOOP, PlayMode.SINGLE}) {
            list.setPlayMode(mode);
            list.playingIndex = 2;
            assertSame(list.songs.get(0), list.next());
            assertSame(list.songs.get(2), list.last());
            assertSame(list.songs.get(1), list.last());
        }
    }

    @Test
    public void shuffleNeverStaysOnTheSameSongAndReachesAll() {
        list.setPlayMode(PlayMode.SHUFFLE);
        Set<Integer> seen = new HashSet<>();
        for (int i = 0; i < 300; i++) {
            int before = list.playingIndex;
            // Alternating next and last checks that both directions avoid the current index; 300
            // steps over three songs should reach every index.
            if (i % 2 == 0) list.next(); else list.last();
            assertNotEquals(before, list.playingIndex);
            seen.add(list.playingIndex);
        }
        assertEquals(3, seen.size());
        // With two songs left, avoiding the current index forces strict alternation: from 0 the
        // steps go 1, 0, 1 and so on, which is (i + 1) % 2.
        list.songs.remove(2);
        list.playingIndex = 0;
        for (int i = 0; i < 20; i++) {
            list.next();
            assertEquals((i + 1) % 2, list.playingIndex);
        }
    }
}
