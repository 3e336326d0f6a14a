package douse;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class LHELLO extends Service {
    public LHELLO() {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
