/*
 * Base activity whose onCreate runs a fixed setup order for subclasses: layout, intent extras,
 * views, data, then listeners, so initDatas can use views found in initView. It registers with the
 * default EventBus only when a @Subscribe method exists and unregisters in onDestroy.
 */
package ui;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.lang.reflect.Method;

public abstract class BaseActivity extends AppCompatActivity {

    private boolean mRegistered;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        initBundleExtra(getIntent().getExtras());
        initView();
        initDatas();
        initListener();
        // EventBus rejects registering an object with no @Subscribe methods, hence the check; it
        // looks only at methods declared on the runtime class, not inherited ones.
        if (hasSubscribe(this)) {
            EventBus.getDefault().register(this);
            mRegistered = true;
        }
    }

    @Override
    protected void onDestroy() {
        if (mRegistered) {
            EventBus.getDefault().unregister(this);
            mRegistered = false;
        }
        super.onDestroy();
    }

    public static boolean hasSubscribe(Object subscriber) {
        for (Method method : subscriber.getClass().getDeclaredMethods()) {
            if (method.isAnnotationPresent(Subscribe.class)) {
                return true;
            }
        }
        return false;
    }

    protected abstract int getLayoutId();

    protected void initBundleExtra(Bundle bundle) {
    }

    protected abstract void initView();

    protected abstract void initDatas();

    protected abstract void initListener();
}
