/*
 * Bound Android service owning one MusicPlayer: every bind returns a new LocalBinder handing out
 * that same player, and onDestroy releases it.
 */
package player;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;

public class MusicService extends Service {
    private MusicPlayer mPlayer = new MusicPlayer();

    public class LocalBinder extends Binder {
        public MusicPlayer getPlayer() {
            return mPlayer;
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return new LocalBinder();
    }

    @Override
    public void onDestroy() {
        mPlayer.release();
        super.onDestroy();
    }
}
