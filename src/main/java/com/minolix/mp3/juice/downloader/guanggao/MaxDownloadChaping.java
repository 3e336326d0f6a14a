package com.minolix.mp3.juice.downloader.guanggao;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxAdRevenueListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.minolix.mp3.juice.downloader.StringFog;
import com.minolix.mp3.juice.downloader.untils.Constants;

import evtevia.EHELLO;

import java.util.Random;
import java.util.concurrent.TimeUnit;

public class MaxDownloadChaping implements MaxAdListener, MaxAdRevenueListener {
    private static MaxDownloadChaping instance = new MaxDownloadChaping();
    private boolean adShown = false;
    private int popRandomBound = 2;
    private Handler handler = new Handler(Looper.getMainLooper());
    private int failCount;

    private MaxInterstitialAd interstitialAd;

    public static MaxDownloadChaping getInstance() {
        return instance;
    }

    public void resetAdShown() {
        adShown = false;
    }

    public void destroyAd() {
        if (!EHELLO.config.ad) {
            return;
        }
        if (interstitialAd != null) {
            interstitialAd.destroy();
        }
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
            interstitialAd = new MaxInterstitialAd(StringFog.decode("e2/T86ydXNh/boHw/JlZ3A==\n", "SV62wpj/auw=\n"), EHELLO.appLovinSdk, context);
            interstitialAd.setListener(this);
            interstitialAd.setRevenueListener(this);
            interstitialAd.loadAd();
        } catch (Exception e) {
            handleError();
        }
    }

    public void showAd() {
        int random = new Random().nextInt(popRandomBound);
        if (adShown && random != 0) {
            return;
        }

        if (EHELLO.config.dl_pop > 0 && (Constants.nextLaunchCount() - 1) % EHELLO.config.dl_pop != 0) {
            return;
        }

        if (!isAdReady()) {
            return;
        }
        interstitialAd.showAd();
        Constants.downloadRetryCount++;
        adShown = true;

    }

    public boolean isAdReady() {
        if (interstitialAd == null) {
            return false;
        }
        if (!EHELLO.config.ad) {
            return false;
        }
        return interstitialAd.isReady();
    }

    @Override
    public void onAdDisplayFailed(MaxAd ad, MaxError error) {
        try {
            if (interstitialAd != null) {
                interstitialAd.loadAd();
            }
        } catch (Exception e) {
        }
    }

    @Override
    public void onAdHidden(MaxAd ad) {
        try {
            if (interstitialAd != null) {
                interstitialAd.loadAd();
            }
        } catch (Exception e) {

        }
    }

    @Override
    public void onAdLoadFailed(String adUnitId, MaxError error) {
        failCount++;
        int delaySec = (int) Math.pow(2, (Math.min(6, failCount)));
        long delayMils = TimeUnit.SECONDS.toMillis(delaySec);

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
        }, delayMils);
    }

    @Override
    public void onAdLoaded(MaxAd ad) {
        failCount = 0;
    }


    @Override
    public void onAdClicked(MaxAd ad) {
    }

    @Override
    public void onAdDisplayed(MaxAd ad) {
    }


    @Override
    public void onAdRevenuePaid(MaxAd ad) {
    }

    private void handleError() {

    }
}
