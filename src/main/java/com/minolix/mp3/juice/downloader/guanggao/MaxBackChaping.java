package com.minolix.mp3.juice.downloader.guanggao;

import android.app.Activity;
import android.os.Handler;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxAdRevenueListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.minolix.mp3.juice.downloader.StringFog;
import com.minolix.mp3.juice.downloader.untils.Constants;

import evtevia.EHELLO;

import java.util.concurrent.TimeUnit;

public class MaxBackChaping implements MaxAdListener, MaxAdRevenueListener {
    private MaxInterstitialAd interstitialAd;
    private GuanggaoLoadingDialog loadingDialog;
    private static MaxBackChaping instance = new MaxBackChaping();

    //分别是当前重试次数 最大重试次数
    private int retryCount;
    private int maxRetries = 3;

    private Handler handler = new Handler();
    private boolean adShowing = false;  // 是否已展示过广告


    private void destroyInterstitial() {
        if (interstitialAd != null) {
            interstitialAd.destroy();
        }
    }


    public static MaxBackChaping getInstance() {
        return instance;
    }

    public void resetAdShowing() {
        adShowing = false;
    }


    //加载缓存广告
    public void loadAd(Activity context) {
        try {
            if (EHELLO.appLovinSdk == null) {
                return;
            }

            if (context == null) {
                return;
            }
            if (!EHELLO.config.ad) {
                return;
            }
            // 初始化MaxInterstitialAd并加载广告
            interstitialAd = new MaxInterstitialAd(StringFog.decode("ufqNgobf2qXq896FgY+N8Q==\n", "28K/seXu7pU=\n"), EHELLO.appLovinSdk, context);
            interstitialAd.setListener(this);
            interstitialAd.setRevenueListener(this);
            interstitialAd.loadAd();
        } catch (Exception e) {
            handleError();
        }
    }


    //退出时释放
    public void release() {
        if (!EHELLO.config.ad) {
            return;
        }
        if (interstitialAd != null) {
            interstitialAd.destroy();
        }
    }


    // 广告已就绪时显示广告
    public void showAd() {
        if (!EHELLO.config.ad) {
            return;
        }
        if (interstitialAd != null && interstitialAd.isReady()) {
            interstitialAd.showAd();
            Constants.downloadRetryCount++;
            adShowing = true;
        }
    }


    @Override
    public void onAdRevenuePaid(MaxAd ad) {

    }

    @Override
    // Ad load failure callback, delayed ad loading (resuming loading)
    public void onAdLoadFailed(String adUnitId, MaxError error) {
        retryCount++;
        if (retryCount > 5) {
            return;
        }
        long delay = TimeUnit.SECONDS.toMillis((long) Math.pow(2, Math.min(6, retryCount)));
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                try {
                    if (interstitialAd != null) {
                        interstitialAd.loadAd();
                    }
                } catch (Exception e) {

                }
            }
        }, delay);
    }

    @Override
    // Ad display failed (resume loading)
    public void onAdDisplayFailed(MaxAd ad, MaxError error) {
        try {
            if (interstitialAd != null) {
                interstitialAd.loadAd();
            }
        } catch (Exception e) {

        }
    }

    @Override
    // After ad click (nothing is made in place)
    public void onAdClicked(MaxAd ad) {
    }

    @Override
    // After the ad is displayed (loading dialog box disappears)
    public void onAdDisplayed(MaxAd ad) {
        try {
            if (loadingDialog != null && loadingDialog.isShowing()) {
                loadingDialog.dismiss();
            }
        } catch (Throwable e) {

        }

    }


    @Override
    // After the ad is hidden (release this ad source)
    public void onAdHidden(MaxAd ad) {
        destroyInterstitial();
    }


    @Override
    // After the successful ad is loaded, reset the number of retries.
    public void onAdLoaded(MaxAd ad) {
        retryCount = 0;
    }

    private void handleError() {

    }
}
