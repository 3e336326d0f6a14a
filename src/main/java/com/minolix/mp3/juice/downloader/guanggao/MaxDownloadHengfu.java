package com.minolix.mp3.juice.downloader.guanggao;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.MaxAdRevenueListener;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxAdView;
import com.applovin.sdk.AppLovinSdkUtils;
import com.minolix.mp3.juice.downloader.StringFog;

import evtevia.EHELLO;

public class MaxDownloadHengfu implements MaxAdViewAdListener, MaxAdRevenueListener
{

   private ViewGroup container;
   private static MaxDownloadHengfu instance = new MaxDownloadHengfu();

   private MaxAdView adView;

   public static MaxDownloadHengfu getInstance()
   {
      return instance;
   }

   public void loadBanner(Activity activity, ViewGroup container)
   {
      if (activity == null) {
         return;
      }
      if (container == null) {
         return;
      }

      if (EHELLO.appLovinSdk == null) {
         return;
      }
      if (!EHELLO.config.ad) {
         return;
      }
      try {
         if (adView != null && this.container != null) {
            this.container.removeView(adView);
            adView.destroy();
         }
         adView = new MaxAdView(StringFog.decode("KSkUIu9e4+YoKBUrvVjjtQ==\n", "GxlxE9xugYc=\n"), EHELLO.appLovinSdk, activity);
         adView.setListener(this);

         int heightDp = MaxAdFormat.BANNER.getAdaptiveSize(activity).getHeight();
         int heightPx = AppLovinSdkUtils.dpToPx(activity, heightDp);
         adView.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, heightPx));
         adView.setExtraParameter(StringFog.decode("lkA5mnUu39CoRjmEbyLb\n", "9yRY6gFHqbU=\n"), StringFog.decode("uzC6Rg==\n", "z0LPI8m4kvY=\n"));

         container.addView(adView);
         this.container = container;
         adView.setRevenueListener(this);
         adView.loadAd();
      }catch (Exception e){
         onLoadFailed();
      }
   }

   public void showBanner() {
      if (container == null) {
         return;
      }
      if (adView == null) {
         return;
      }
      if (!EHELLO.config.ad) {
         return;
      }
      container.setVisibility(View.VISIBLE);
      adView.setVisibility(View.VISIBLE);
      adView.startAutoRefresh();
   }

   public void hideBanner() {
      if (adView == null) {
         return;
      }
      if (!EHELLO.config.ad) {
         return;
      }
      adView.setVisibility(View.GONE);
      adView.stopAutoRefresh();
   }


   @Override
   public void onAdLoaded(MaxAd ad)
   {
      showBanner();
   }

   private void onLoadFailed()
   {

   }

   @Override
   public void onAdLoadFailed(String adUnitId, MaxError error)
   {
   }

   @Override
   public void onAdCollapsed(MaxAd ad) { }

   @Override
   public void onAdRevenuePaid(MaxAd ad)
   {
   }

   @Override
   public void onAdDisplayed(MaxAd ad) {

   }

   @Override
   public void onAdExpanded(MaxAd ad) {}

   @Override
   public void onAdDisplayFailed(MaxAd ad, MaxError error) {  }

   @Override
   public void onAdHidden(MaxAd ad) {

   }

   @Override
   public void onAdClicked(MaxAd ad) {}


}
