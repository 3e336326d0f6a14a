package evtevia;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class QHELLO extends Service {
    public QHELLO() {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
