package douse;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class MHELLO extends Service {
    public MHELLO() {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
