/*
 * Wraps one MediaPlayer to play songs from a PlayList and report state to registered callbacks.
 * Every song change goes through load, which resets the player, bumps a request counter and picks
 * a source; prepare starts async preparation, and onPrepared or onError/fail finish it. mPrepared
 * guards every MediaPlayer call that needs a prepared player, mPlayWhenReady decides whether
 * preparation ends in playback, and mLoading lets play() skip a second load while one runs.
 * Completion moves through the list by its play mode.
 */
package player;

import android.media.MediaPlayer;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.minolix.mp3.juice.downloader.wangluo.y.YAudioBean;
import com.minolix.mp3.juice.downloader.wangluo.y.YLaoda;

import house.Song;

import java.util.ArrayList;
import java.util.List;

public class MusicPlayer implements MediaPlayer.OnPreparedListener, MediaPlayer.OnCompletionListener, MediaPlayer.OnErrorListener {

    public interface Callback {
        void onPlayStatusChanged(boolean isPlaying);

        void onSwitchLast(@Nullable Song last);

        void onSwitchNext(@Nullable Song next);

        void onComplete(@Nullable Song next);

        void onLoading(boolean loading);
    }

    private MediaPlayer mPlayer = new MediaPlayer();
    private PlayList mPlayList = new PlayList();
    private List<Callback> mCallbacks = new ArrayList<>();
    private boolean mPrepared;
    private boolean mLoading;
    private boolean mPlayWhenReady;
    /**
     * Incremented by each load; async source lookups capture it and drop their result if a newer
     * load has started, e.g. a lookup for request 1 arriving after request 2 began is ignored.
     */
    private int mRequest;

    public MusicPlayer() {
        mPlayer.setOnPreparedListener(this);
        mPlayer.setOnCompletionListener(this);
        mPlayer.setOnErrorListener(this);
    }

    /**
     * Keeps the given list object itself, so it becomes the list that next, previous and
     * completion walk; an index outside songs returns false and leaves the current list in place.
     */
    public boolean play(PlayList list, int index) {
        if (list == null || index < 0 || index >= list.songs.size()) {
            return false;
        }
        mPlayList = list;
        list.playingIndex = index;
        return load(list.getCurrentSong());
    }

    public boolean play() {
        mPlayWhenReady = true;
        if (mPrepared) {
            mPlayer.start();
            notifyPlayStatus(true);
            return true;
        }
        // While a load is running this returns true without reloading, and the flag set above
        // makes onPrepared start playback; otherwise the current song is loaded again.
        return mLoading || load(mPlayList.getCurrentSong());
    }

    public void pause() {
        // Clearing the flag also covers a pause during loading: preparation still finishes, but
        // onPrepared does not start.
        mPlayWhenReady = false;
        if (mPrepared && mPlayer.isPlaying()) {
            mPlayer.pause();
            notifyPlayStatus(false);
        }
    }

    public boolean playNext() {
        if (!mPlayList.hasNext()) {
            return false;
        }
        Song next = mPlayList.next();
        // Returns true once the index has moved; callbacks get the new song before it is prepared.
        load(next);
        for (Callback callback : mCallbacks) {
            callback.onSwitchNext(next);
        }
        return true;
    }

    public boolean playPrevious() {
        if (!mPlayList.hasLast()) {
            return false;
        }
        Song last = mPlayList.last();
        load(last);
        for (Callback callback : mCallbacks) {
            callback.onSwitchLast(last);
        }
        return true;
    }

    public void seekTo(int millis) {
        if (mPrepared) {
            mPlayer.seekTo(millis);
        }
    }

    public int getProgress() {
        return mPrepared ? mPlayer.getCurrentPosition() : 0;
    }

    public int getDuration() {
        return mPrepared ? mPlayer.getDuration() : 0;
    }

    public boolean isPlaying() {
        return mPrepared && mPlayer.isPlaying();
    }

    public Song getCurrentSong() {
        return mPlayList.getCurrentSong();
    }

    public void setPlayMode(PlayMode mode) {
        mPlayList.setPlayMode(mode);
    }

    public void addCallback(Callback callback) {
        mCallbacks.add(callback);
    }

    public void removeCallback(Callback callback) {
        mCallbacks.remove(callback);
    }

    public void release() {
        mPrepared = false;
        mPlayer.release();
    }

    // stops what plays now and prepares the song; a YouTube page (channel 9) is resolved to its audio first
    private boolean load(Song song) {
        if (song == null) {
            return false;
        }
        final int request = ++mRequest;
        mPrepared = false;
        mPlayWhenReady = true;
        // reset returns the player to its idle state, which setDataSource requires, and stops
        // whatever was playing.
        mPlayer.reset();
        notifyLoading(true);
        // Sources are tried in order: channel 9 resolved asynchronously through YLaoda (first
        // returned entry only), then a non-empty listenUrl, then location/fileName, then
        // downloadUrl.
        if (song.channel == 9) {
            YLaoda.getInstance().getAudioUrl(song.listenUrl, new YLaoda.onAudioUrlListener() {
                @Override
                public void onAudioError() {
                    if (request == mRequest) {
                        fail();
                    }
                }

                @Override
                public void onAudioLoaded(List<YAudioBean> audioBeanList) {
                    if (request != mRequest) {
                        return;
                    }
                    if (audioBeanList == null || audioBeanList.isEmpty()) {
                        fail();
                    } else {
                        prepare(audioBeanList.get(0).url);
                    }
                }
            });
        } else if (!TextUtils.isEmpty(song.listenUrl)) {
            prepare(song.listenUrl);
        } else if (song.location != null && song.fileName != null) {
            prepare(song.location + "/" + song.fileName);
        } else {
            prepare(song.downloadUrl);
        }
        // True means loading began; a failure inside prepare has already called fail by now, and
        // an async failure calls it later.
        return true;
    }

    private void prepare(String source) {
        try {
            // Errors from setDataSource are caught below and reported through fail; on success the
            // outcome arrives in onPrepared or onError.
            mPlayer.setDataSource(source);
            mPlayer.prepareAsync();
        } catch (Exception e) {
            fail();
        }
    }

    /**
     * Sends loading off and playing false so listeners leave their loading state.
     */
    private void fail() {
        mPrepared = false;
        notifyLoading(false);
        notifyPlayStatus(false);
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        mPrepared = true;
        notifyLoading(false);
        if (mPlayWhenReady) {
            mp.start();
            notifyPlayStatus(true);
        }
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        Song next = null;
        // SINGLE restarts the same prepared track; other modes load the next song when the list
        // has two or more, otherwise playback stops and onComplete gets null.
        if (mPlayList.getPlayMode() == PlayMode.SINGLE) {
            next = mPlayList.getCurrentSong();
            mp.start();
        } else if (mPlayList.hasNext()) {
            next = mPlayList.next();
            load(next);
        } else {
            notifyPlayStatus(false);
        }
        for (Callback callback : mCallbacks) {
            callback.onComplete(next);
        }
    }

    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        fail();
        // Returning true marks the error handled, so MediaPlayer does not also call onCompletion.
        return true;
    }

    private void notifyPlayStatus(boolean isPlaying) {
        for (Callback callback : mCallbacks) {
            callback.onPlayStatusChanged(isPlaying);
        }
    }

    private void notifyLoading(boolean loading) {
        mLoading = loading;
        for (Callback callback : mCallbacks) {
            callback.onLoading(loading);
        }
    }
}
