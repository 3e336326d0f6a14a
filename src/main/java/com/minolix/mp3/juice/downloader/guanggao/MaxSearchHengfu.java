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
import com.safedk.android.internal.special.SpecialsBridge;
import com.minolix.mp3.juice.downloader.StringFog;

import evtevia.EHELLO;

public class MaxSearchHengfu implements MaxAdViewAdListener, MaxAdRevenueListener
{

   private ViewGroup container;
   private static MaxSearchHengfu instance = new MaxSearchHengfu();

   private MaxAdView adView;

   public static MaxSearchHengfu getInstance()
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
         adView = new MaxAdView(StringFog.decode("3Z9yCD/0dOvcnnMBbfJ0uA==\n", "768XOQzEFoo=\n"), EHELLO.appLovinSdk, activity);
         adView.setListener(this);

         int heightDp = MaxAdFormat.BANNER.getAdaptiveSize(activity).getHeight();
         int heightPx = AppLovinSdkUtils.dpToPx(activity, heightDp);
         adView.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, heightPx));
         adView.setExtraParameter(StringFog.decode("r/LH4D//A0mR9Mf+JfMH\n", "zpamkEuWdSw=\n"), StringFog.decode("JvVqaw==\n", "UocfDsQzxfE=\n"));

         container.addView(adView);
         this.container = container;
         adView.setRevenueListener(this);
         adView.loadAd();
      }catch (Exception e){
         onLoadError();
      }
   }

   public void destroyBanner() {
      if (adView == null) {
         return;
      }
      if (!EHELLO.config.ad) {
         return;
      }
      SpecialsBridge.maxAdViewDestroy(adView);
      adView = null;
      container = null;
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

   public void showBanner() {
      if (!EHELLO.config.ad) {
         return;
      }
      if (container == null) {
         return;
      }
      if (adView == null) {
         return;
      }
      container.setVisibility(View.VISIBLE);
      adView.setVisibility(View.VISIBLE);
      adView.startAutoRefresh();
   }


   @Override
   public void onAdLoaded(MaxAd ad)
   {
      showBanner();
   }

   private void onLoadError()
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
