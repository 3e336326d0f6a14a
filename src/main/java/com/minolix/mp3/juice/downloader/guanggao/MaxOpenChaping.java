package com.minolix.mp3.juice.downloader.guanggao;

import android.app.Activity;
import android.content.DialogInterface;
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

public class MaxOpenChaping implements MaxAdListener, MaxAdRevenueListener
{
   private static MaxOpenChaping instance = new MaxOpenChaping();


   private MaxInterstitialAd interstitialAd;


   private int retryCount;

   private Handler handler = new Handler();
   private GuanggaoLoadingDialog loadingDialog;

   public interface AdLoadedListener
   {
      void onAdLoaded2();
   }

   private AdLoadedListener loadedListener;

   private boolean adShown = false;


   private int maxRetries = 3;

   private void reloadAd()
   {
      try {
         interstitialAd.loadAd();
      }catch (Exception e){
      }
   }


   public static MaxOpenChaping getInstance()
   {
      return instance;
   }

   private void dismissLoadingDialog()
   {
      try {
         if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
         }
      }catch (Throwable x){}
   }

   private void onLoadingDismissed(DialogInterface dialog) {
      showAd();
   }

   public void loadAd(Activity activity){
      if (activity == null) {
         return;
      }

      if (EHELLO.appLovinSdk == null) {
         return;
      }
      if (!EHELLO.config.ad) {
         return;
      }
      try {
         interstitialAd = new MaxInterstitialAd(StringFog.decode("6qMBa/WBUXLp8VBhptRQJg==\n", "2cUxWZS1ZxE=\n"), EHELLO.appLovinSdk, activity);
         interstitialAd.setListener(this);
         interstitialAd.setRevenueListener(this);
         interstitialAd.loadAd();
      }catch (Exception e){
         onLoadError();
      }
   }

   public void setLoadedListener(AdLoadedListener listener)
   {
      this.loadedListener = listener;
   }

   public void destroyAd() {
      if (!EHELLO.config.ad) {
         return;
      }
      if (interstitialAd != null) {
         interstitialAd.destroy();
      }
   }

   public void showWithLoading(Activity activity) {
      if (!EHELLO.config.ad) {
         return;
      }
      if (!isAdReady()) {
         return;
      }
      if (Constants.getCurrentIndex() <= 1) {
         return;
      }

      // 创建并显示加载框
      loadingDialog = new GuanggaoLoadingDialog(activity);
      loadingDialog.setOnDismissListener(dialog -> onLoadingDismissed(dialog));
      loadingDialog.show();
      // 1.5秒后关闭加载框，关闭时展示广告
      handler.postDelayed(() -> dismissLoadingDialog(), 1500);
   }

   // 实际展示广告的方法
   public void showAd() {
      if (Constants.getCurrentIndex() <= 1) {
         return;
      }
      if (!EHELLO.config.ad) {
         return;
      }
      if (interstitialAd != null  && interstitialAd.isReady()) {
         interstitialAd.showAd();
         Constants.downloadRetryCount++;
         adShown = true;  // 标记广告已显示
      }
   }

   public boolean isAdReady()
   {
      if (interstitialAd == null) {
         return false;
      }
      if (!EHELLO.config.ad) {
         return false;
      }
      return interstitialAd.isReady();
   }

   public void releaseAd()
   {
      if (interstitialAd != null) {
         interstitialAd.destroy();
      }
   }

   // 重置广告已显示标记
   public void resetAdShown() {
      adShown = false;
   }

   private void onLoadError()
   {

   }


   @Override
   public void onAdDisplayFailed(MaxAd ad, MaxError error) {
      try {
         interstitialAd.loadAd();
      }catch (Exception e){}
   }

   @Override
   public void onAdClicked(MaxAd ad) {}

   @Override
   public void onAdDisplayed(MaxAd ad) {
   }

   @Override
   public void onAdHidden(MaxAd ad) {
      releaseAd();
   }


   @Override
   public void onAdLoadFailed(final String adUnitId, final MaxError error) {
      retryCount++;
      long delayMillis = TimeUnit.SECONDS.toMillis((long) Math.pow(2, Math.min(6, retryCount)));
      handler.postDelayed(()->reloadAd(), delayMillis);
   }

   @Override
   public void onAdLoaded(MaxAd ad) {
      // Interstitial ad is ready to be shown. interstitialAd.isReady() will now return 'true'
      retryCount = 0;
      if (loadedListener != null) {
         loadedListener.onAdLoaded2();
      }
   }

   @Override
   public void onAdRevenuePaid(MaxAd ad)
   {

   }

}
