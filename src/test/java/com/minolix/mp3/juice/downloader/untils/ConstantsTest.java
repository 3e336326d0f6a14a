/*
 * Checks that Constants stores settings, song lists, user config, play mode and coin count, and
 * gives back equal values when read. The first test fixes what comes back when nothing was saved:
 * nulls for the objects, LOOP for the play mode and -1 for the coin count. The round-trip tests
 * each save one value and then compare the fields read back. The last test shows that the
 * coin-count setter and the index getter use the same stored entry.
 */
package com.minolix.mp3.juice.downloader.untils;

import static org.junit.Assert.*;

import java.util.Arrays;
import java.util.List;

import house.Song;
import mouse.UserConfig;
import player.PlayMode;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ConstantsTest {

    @Test
    public void nothingSavedGivesNullsAndDefaults() {
        assertNull(Constants.getShezhiBean());
        assertNull(Constants.getSongList());
        assertNull(Constants.getUserConfig());
        assertEquals(PlayMode.LOOP, Constants.getPlayMode());
        // -1 is what getCoinCount returns when no count has ever been saved.
        assertEquals(-1, Constants.getCoinCount());
    }

    @Test
    public void songListRoundTrip() {
        Song a = new Song();
        a.id = "1";
        a.title = "One";
        // Each field gets a value that differs from its default. A field check after the round
        // trip can only pass if that field was actually stored.
        a.realduration = 123456L;
        a.downloadStats = 2;
        Song b = new Song();
        b.id = "2";
        List<Song> songs = Arrays.asList(a, b);
        Constants.saveSongList(songs);
        List<Song> back = Constants.getSongList();
        // List equality relies on Song's own equals. The field checks that follow confirm the
        // individual values came back as well.
        assertEquals(songs, back);
        assertEquals("One", back.get(0).title);
        assertEquals(123456L, back.get(0).realduration);
        assertEquals(2, back.get(0).downloadStats);
    }

    @Test
    public void userConfigRoundTrip() {
        UserConfig c = new UserConfig();
        c.currentCount = 7;
        c.isFinish = true;
        Constants.saveUserConfig(c);
        UserConfig back = Constants.getUserConfig();
        assertEquals(7, back.currentCount);
        assertTrue(back.isFinish);
    }

    @Test
    public void playModeRoundTrip() {
        // SINGLE differs from the LOOP default, so a pass shows that the saved mode is being read
        // back.
        Constants.savePlayMode(PlayMode.SINGLE);
        assertEquals(PlayMode.SINGLE, Constants.getPlayMode());
    }

    @Test
    public void shezhiBeanRoundTrip() {
        ShezhiBean s = new ShezhiBean();
        s.ad = true;
        s.dl_pop = 3;
        s.uId = "pkg";
        s.opencount = 5;
        Constants.saveShezhiBean(s);
        ShezhiBean back = Constants.getShezhiBean();
        assertTrue(back.ad);
        assertEquals(3, back.dl_pop);
        assertEquals("pkg", back.uId);
        assertEquals(5, back.opencount);
    }

    // placeholder: every key is one key, so an int saved by one setter breaks a boolean getter
    @Test(expected = ClassCastException.class)
    public void oneKeyIntReadAsBooleanThrows() {
        Constants.setCoinCount(1);
        // The coin count written just above comes back from getCurrentIndex.
        assertEquals(1, Constants.getCurrentIndex());
        Constants.isNotifyEnabled();
    }
}
