/*
 * Tests the time and file-size formatters, the local audio scan and the hex digest. The scan test
 * uses JUnit's TemporaryFolder rule, which creates a fresh folder before each test and deletes it
 * afterwards.
 */
package com.minolix.mp3.juice.downloader.untils;

import static org.junit.Assert.*;

import com.minolix.mp3.juice.downloader.log.ReferLaiyuan;

import java.io.File;
import java.util.List;

import house.Song;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class UtilsTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void timeFormats() {
        // formatMillis drops the leftover milliseconds: 65999 ms becomes 65 s, shown as 01:05. It
        // never adds an hour field, so 3725000 ms shows as 62:05.
        assertEquals("01:05", Timeutils.formatMillis(65999));
        assertEquals("62:05", Timeutils.formatMillis(3725000));
        // formatDuration takes seconds and adds an hour field from 3600 upward. 3599 shows as
        // 59:59, and 3725 (1 h, 2 min, 5 s) shows as 1:02:05.
        assertEquals("59:59", Timeutils.formatDuration(3599));
        assertEquals("1:00:00", Timeutils.formatDuration(3600));
        assertEquals("1:02:05", Timeutils.formatDuration(3725));
    }

    // units and the DecimalFormat pattern are hidden: the placeholder "stringfog" shows in every branch
    @Test
    public void formatFileSizeBranches() {
        // Zero and negative sizes take the same branch, which prints no number.
        assertEquals("stringfog", FileUtil.formatFileSize(0));
        assertEquals("stringfog", FileUtil.formatFileSize(-5));
        // 1023 stays in the byte branch as a whole number, while 1024 moves up one unit as 1. 1536
        // KiB is 1.5 MiB and shows as 2, so the pattern rounds. 3L << 30 is exactly 3 GiB.
        assertEquals("1023stringfog", FileUtil.formatFileSize(1023));
        assertEquals("stringfog1stringfog", FileUtil.formatFileSize(1024));
        assertEquals("stringfog2stringfog", FileUtil.formatFileSize(1536L * 1024));
        assertEquals("stringfog3stringfog", FileUtil.formatFileSize(3L << 30));
    }

    @Test
    public void loadLocalSongsKeepsAudioOnly() throws Exception {
        File dir = tmp.getRoot();
        // Only b.mp3 and A.M4A should count here. So the extension match ignores case, and a file
        // named just ".mp3" or with no extension is skipped. The subfolder's c.ogg is also
        // expected, so the scan recurses.
        for (String n : new String[]{"b.mp3", "A.M4A", "notes.txt", ".mp3", "noext"}) new File(dir, n).createNewFile();
        new File(tmp.newFolder("sub"), "c.ogg").createNewFile();
        List<Song> songs = Utils.loadLocalSongs(dir.getPath());
        assertEquals(3, songs.size());
        assertEquals("A", songs.get(0).title);
        assertEquals("b", songs.get(1).title);
        Song c = songs.get(2);
        File f = new File(dir, "sub/c.ogg");
        assertEquals("c", c.title);
        assertEquals("c.ogg", c.fileName);
        // A found file's id and listenUrl are both its absolute path, and its location is the
        // parent folder.
        assertEquals(f.getAbsolutePath(), c.id);
        assertEquals(f.getAbsolutePath(), c.listenUrl);
        assertEquals(f.getParentFile().getAbsolutePath(), c.location);
        assertEquals(2, c.downloadStats);
        // A folder that does not exist yields an empty list, not null and not an exception.
        assertTrue(Utils.loadLocalSongs(new File(dir, "missing").getPath()).isEmpty());
    }

    @Test
    public void digestToHexIsMd5() {
        // The expected value is the well-known MD5 of "abc", written as lowercase hex.
        assertEquals("900150983cd24fb0d6963f7d28e17f72", ReferLaiyuan.digestToHex("abc"));
    }
}
