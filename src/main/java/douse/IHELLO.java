package douse;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class IHELLO extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
