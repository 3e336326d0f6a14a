/*
 * Ordered song list with a current index and play mode that next and last move through;
 * getCurrentSong returns null when the index is out of range.
 */
package player;

import house.Song;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class PlayList {
    public List<Song> songs = new ArrayList<>();
    public int playingIndex;
    private PlayMode mPlayMode = PlayMode.getDefault();
    private Random mRandom = new Random();

    public List<Song> getSongs() {
        return songs;
    }

    public void setPlayMode(PlayMode mode) {
        mPlayMode = mode == null ? PlayMode.getDefault() : mode;
    }

    public PlayMode getPlayMode() {
        return mPlayMode;
    }

    public Song getCurrentSong() {
        if (playingIndex < 0 || playingIndex >= songs.size()) {
            return null;
        }
        return songs.get(playingIndex);
    }

    // SINGLE repeats only on completion (MusicPlayer); next/last buttons move as in LOOP
    public boolean hasNext() {
        return songs.size() > 1;
    }

    public boolean hasLast() {
        return songs.size() > 1;
    }

    public Song next() {
        playingIndex = move(1);
        return getCurrentSong();
    }

    public Song last() {
        playingIndex = move(-1);
        return getCurrentSong();
    }

    private int move(int step) {
        int size = songs.size();
        if (mPlayMode == PlayMode.SHUFFLE) {
            // Adds 1 to size-1 to the index, so the current song never repeats: size 5, index 2
            // gives 3, 4, 0 or 1; needs at least two songs.
            return (playingIndex + 1 + mRandom.nextInt(size - 1)) % size;
        }
        // Wraps both ways: size 5, index 0, step -1 gives (-1 % 5 + 5) % 5 = 4.
        return ((playingIndex + step) % size + size) % size;
    }
}
