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

/**
 * MREC 广告
 */
public class MaxBigHengfu implements MaxAdViewAdListener, MaxAdRevenueListener {

    private static MaxBigHengfu instance = new MaxBigHengfu();
    private MaxAdView adView;
    private ViewGroup container;

    private MaxBigHengfu() {
    }

    public static MaxBigHengfu getInstance() {
        return instance;
    }


    //外部调用该方法时加载广告
    public void loadBanner(Activity activity, ViewGroup container) {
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
        // 创建 MaxAdView 实例
        adView = new MaxAdView(StringFog.decode("5WiCu2Jmaufua9fmZWc6sA==\n", "11/jg1VTDIM=\n"), MaxAdFormat.MREC, EHELLO.appLovinSdk, activity);
        adView.setListener(this);
        // 宽度填满父布局
        int width = ViewGroup.LayoutParams.MATCH_PARENT;

        // 高度为250dp，转换为像素
        int heightPx = AppLovinSdkUtils.dpToPx(activity, 250);
        adView.setLayoutParams(new FrameLayout.LayoutParams(width, heightPx));

        this.container = container;


        // 移除之前的视图并添加新的广告视图
        container.removeAllViews();
        container.addView(adView);

        // 开始加载广告
        try {
            adView.setRevenueListener(this);
            adView.loadAd();

        } catch (Exception e) {
            handleError();
        }
    }

    public void destroy() {
        if (adView != null) {
            SpecialsBridge.maxAdViewDestroy(adView);
        }
    }

    // ------------------------
    // 广告视图可见性控制
    // ------------------------
    public void hide() {
        if (adView == null) {
            return;
        }
        if (container == null) {
            return;
        }
        container.setVisibility(View.GONE);
        adView.setVisibility(View.GONE);
        adView.stopAutoRefresh();

    }

    public void show() {
        if (adView == null) {
            return;
        }
        if (container == null) {
            return;
        }
        container.setVisibility(View.VISIBLE);
        adView.setVisibility(View.VISIBLE);
        adView.startAutoRefresh();
    }


    @Override
    public void onAdClicked(MaxAd maxAd) {
        hide();

    }

    @Override
    public void onAdDisplayed(MaxAd maxAd) {
    }

    @Override
    public void onAdHidden(MaxAd maxAd) {
    }

    @Override
    public void onAdLoadFailed(String adUnitId, MaxError error) {
    }

    @Override
    public void onAdLoaded(MaxAd maxAd) {
        show();
    }

    @Override
    public void onAdDisplayFailed(MaxAd maxAd, MaxError error) {
    }

    @Override
    public void onAdCollapsed(MaxAd maxAd) {


    }

    @Override
    public void onAdExpanded(MaxAd maxAd) {

    }

    @Override
    public void onAdRevenuePaid(MaxAd maxAd) {
    }

    private void handleError() {
    }
}
