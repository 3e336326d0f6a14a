package com.minolix.mp3.juice.downloader.guanggao;

import android.app.Activity;
import android.os.Handler;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdRevenueListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;
import com.applovin.mediation.ads.MaxRewardedAd;
import com.minolix.mp3.juice.downloader.StringFog;
import com.minolix.mp3.juice.downloader.untils.GuanggaoRewardDialog;

import evtevia.EHELLO;

import house.Song;

import java.util.concurrent.TimeUnit;

public class MaxJiangli implements MaxRewardedAdListener, MaxAdRevenueListener
{

   private static MaxJiangli instance = new MaxJiangli();

   private MaxRewardedAd rewardedAd;
   private MaxRewardLoadedInterface rewardListener;

   public static MaxJiangli getInstance()
   {
      return instance;
   }

   public void setRewardListener(MaxRewardLoadedInterface listener)
   {
      this.rewardListener = listener;
   }

   public interface MaxRewardLoadedInterface
   {
      void onRewarded();

      void onLoaded();

      void onHidden();

      void onDisplayFailed();
   }

   private int retryCount;

   public void loadRewardedAd(Activity activity){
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
         rewardedAd = MaxRewardedAd.getInstance(StringFog.decode("T0cQpYgHnxkYEkeqhQ/HGg==\n", "e3QjnLw2/ig=\n"), EHELLO.appLovinSdk, activity);
         rewardedAd.setListener(this);
         rewardedAd.setRevenueListener(this);
         rewardedAd.loadAd();
      }catch (Exception e){
         onLoadError();
      }
   }

   public void reloadAd() {
      if (rewardedAd == null) {
         return;
      }
      if (!EHELLO.config.ad) {
         return;
      }
      rewardedAd.loadAd();
   }

   public void showRewardedAd()
   {
      if (isAdReady()) {
         rewardedAd.showAd();
      }
   }

   public boolean isAdReady() {
      if (rewardedAd == null) {
         return false;
      }
      if (!EHELLO.config.ad) {
         return false;
      }
      return rewardedAd.isReady();
   }

   public void showRewardDialog(Activity activity, Song song, GuanggaoRewardDialog.OnRewardCallback callback)
   {
      // 使用GuanggaoRewardDialog展示Dialog，传入自身
      new GuanggaoRewardDialog(this, callback).showRewardDialog(activity, song);
   }


   private void onLoadError()
   {

   }


   @Override
   public void onRewardedVideoStarted(MaxAd ad) {}

   @Override
   public void onRewardedVideoCompleted(MaxAd ad) {}

   @Override
   public void onUserRewarded(MaxAd ad, final MaxReward reward) {
      if (rewardListener != null) {
         rewardListener.onRewarded();
      }
   }

   @Override
   public void onAdRevenuePaid(MaxAd ad) {

   }

   @Override
   public void onAdDisplayed(MaxAd ad) {

   }

   @Override
   public void onAdDisplayFailed(MaxAd ad, final MaxError error) {
      try {
         rewardedAd.loadAd();
      }catch (Exception e){}
      if (rewardListener != null) {
         rewardListener.onDisplayFailed();
      }
   }

   @Override
   public void onAdHidden(MaxAd ad) {
      if (rewardListener != null) {
         rewardListener.onHidden();
      }
   }


   @Override
   public void onAdClicked(MaxAd ad) {

   }

   @Override
   public void onAdLoadFailed(final String adUnitId, final MaxError error) {
      retryCount++;
      long delayMillis = TimeUnit.SECONDS.toMillis((long) Math.pow(2, Math.min(6, retryCount)));
      new Handler().postDelayed(new Runnable(){
         @Override
         public void run()
         {
            try {
               rewardedAd.loadAd();
            }catch (Exception e){
            }
         }
      }, delayMillis);
   }

   @Override
   public void onAdLoaded(MaxAd ad) {
      retryCount = 0;
      if (rewardListener != null) {
         rewardListener.onLoaded();
      }
   }

}
