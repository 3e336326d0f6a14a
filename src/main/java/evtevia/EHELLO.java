package evtevia;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import androidx.multidex.MultiDex;
import android.text.TextUtils;
import android.util.Log;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.MediatorLiveData;

import com.android.MyConstants;
import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkSettings;
import com.flurry.android.FlurryAgent;
import com.flurry.android.FlurryPerformance;
import com.minolix.mp3.juice.downloader.StringFog;
import com.minolix.mp3.juice.downloader.log.ReferLaiyuan;
import com.minolix.mp3.juice.downloader.log.TongjiSDk;
import com.minolix.mp3.juice.downloader.untils.Constants;
import com.minolix.mp3.juice.downloader.untils.ShezhiBean;
import com.minolix.mp3.juice.downloader.untils.Utils;
import com.minolix.mp3.juice.downloader.wangluo.y.YLaoda;

import io.reactivex.functions.Consumer;
import io.reactivex.plugins.RxJavaPlugins;

public class EHELLO extends BaseApplication implements Application.ActivityLifecycleCallbacks {
    private static EHELLO mInstance;
    public static AppLovinSdk appLovinSdk;
    public static boolean normalUser=true;//是否正常用户
    public static ShezhiBean config = new ShezhiBean();
    public static int openAbsoluteShow = 0;
    public static MediatorLiveData<Boolean> applovinInitLiveData = new MediatorLiveData<>();

    public static EHELLO getInstance() {
        if (mInstance != null) {
            return mInstance;
        }
        return EHELLO.get();
    }

    private Activity topActivity;
    private int activityCnt = 0;//存活中的activity数量

    public Activity getTopActivity() {
        return topActivity;
    }

    public boolean isForeground() {
        return activityCnt > 0;
    }

    public boolean isWifiProxy() {
        String proxyHost = System.getProperty(StringFog.decode("vRZy+UTr4ZCtG07mGe8=\n", "1WIGiWqbk/8=\n"));
        String port = System.getProperty(StringFog.decode("wYUwGvS71ebRiBQFqL8=\n", "qfFEatrLp4k=\n"));
        int proxyPort = Integer.parseInt((port != null ? port : StringFog.decode("h08=\n", "qn4ACXxVr8s=\n")));

        String host = System.getProperty(StringFog.decode("1+KkxBA9ZznQ7qn8DGBj\n", "v5bQtGMTF0s=\n"));
        String port2 = System.getProperty(StringFog.decode("b4R+ti72itVoiHOWMqqO\n", "B/AKxl3Y+qc=\n"));
        int proxyPort2 = Integer.parseInt((port2 != null ? port2 : StringFog.decode("jxI=\n", "oiM8+M7Snu8=\n")));

        return (!TextUtils.isEmpty(proxyHost)
                && proxyPort > 0) || (!TextUtils.isEmpty(host)
                && proxyPort2 > 0);
    }

    @Override
    protected void mainProcessOnCreate() {
           unuseouse();
        mInstance = this;
        super.mainProcessOnCreate();

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            if (!getPackageName().equals(Application.getProcessName())) {
                WebView.setDataDirectorySuffix(Application.getProcessName());
            }
        }
        RxJavaPlugins.setErrorHandler(new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                throwable.printStackTrace();
            }
        });
        registerActivityLifecycleCallbacks(this);

        AppLovinSdkSettings appLovinSdkSettings=new AppLovinSdkSettings(this);
        appLovinSdk = AppLovinSdk.getInstance(MyConstants.APPLOVIN_SDK_KEY,appLovinSdkSettings,this);
        appLovinSdk.setMediationProvider(StringFog.decode("cura\n", "H4uiwxihWX4=\n"));
        appLovinSdk.initializeSdk(configuration ->
                applovinInitLiveData.postValue(true));

        FlurryAgent.Builder flurryBuilder = new FlurryAgent.Builder();
        flurryBuilder.withDataSaleOptOut(false)
                .withCaptureUncaughtExceptions(true)
                .withIncludeBackgroundSessionsInMetrics(true)
                .withLogLevel(Log.VERBOSE)
                .withPerformanceMetrics(FlurryPerformance.ALL)
                .build(this, StringFog.decode("N/sAQw5zgGYpinxIDnOUezOLAEA=\n", "Z8w4DldE2jY=\n"));
        TongjiSDk.initTracking(this);

        YLaoda.getInstance().init(this);

        enableDebugMaxAd();

        int coinCount = Constants.getCoinCount();
        if (coinCount == -1) {
            coinCount = !Utils.isUnsafeDevice(this) ? 1 : 0;
            Constants.setCoinCount(coinCount);
        }
        normalUser = coinCount > 0;
        ReferLaiyuan.loadFlags();
        config = Constants.getShezhiBean();
        if (config == null) {
            config = new ShezhiBean();
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {

    }

    @Override
    public void onActivityPreCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
        Window window = activity.getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_SECURE);
    }

    @Override
    public void onActivityStarted(Activity activity) {
        activityCnt++;
    }

    @Override
    public void onActivityResumed(Activity activity) {
        topActivity = activity;
    }

    @Override
    public void onActivityPaused(Activity activity) {

    }

    @Override
    public void onActivityStopped(Activity activity) {
        if (--activityCnt <= 0) {
            topActivity = null;
        }
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

    }

    @Override
    public void onActivityDestroyed(Activity activity) {

    }

    private void enableDebugMaxAd() {
    }
    private void unuseouse(){}
    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        MultiDex.install(this);
    }
}
