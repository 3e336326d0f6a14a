package com.minolix.mp3.juice.downloader.untils;

import android.app.Activity;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.snap.mp3.tube.music.downloader.download.lagu.gratis.free.app.R;
import com.minolix.mp3.juice.downloader.StringFog;
import com.minolix.mp3.juice.downloader.guanggao.MaxJiangli;
import com.minolix.mp3.juice.downloader.wangluo.JiekouConstants;

import evtevia.EHELLO;

import house.Song;

public class GuanggaoRewardDialog implements MaxJiangli.MaxRewardLoadedInterface {
    private MaxJiangli maxAd;
    private MaterialDialog dialog;
    private boolean loadFailed = false;
    private Handler handler = new Handler(Looper.getMainLooper());
    private OnRewardCallback callback;
    private boolean rewardEarned = false;
    private boolean rewardPending = false;

    public GuanggaoRewardDialog(MaxJiangli maxAd, OnRewardCallback callback) {
        this.maxAd = maxAd;
        this.callback = callback;
    }


    @Override
    public void onDisplayFailed() {
        showLoadFailed();
    }

    @Override
    public void onLoaded() {
        if (!rewardEarned) {
            onRewardUnavailable();
        } else {
            if (dialog != null) {
                dialog.dismiss();
            }
        }
    }

    /**
     * 广告成功展示，用户完整观看
     */
    @Override
    public void onRewarded() {
        rewardEarned = true;
        JiekouConstants.enabled = true;
        JiekouConstants.counter = EHELLO.config.rewardpop;
        if (dialog != null) {
            dialog.getProgressBar().setVisibility(View.GONE);
            dialog.setCancelable(false);
            dialog.setContent(StringFog.decode("6MIEClG1JeidjUgVQLsz/53DA0VGsWDo0tsGCV2/JKKT\n", "vaxoZTLeQIw=\n"));
            dialog.setActionButton(DialogAction.POSITIVE, null);
            dialog.setActionButton(DialogAction.NEGATIVE, StringFog.decode("X2s=\n", "ECBH8HcApcU=\n"));
        }

    }

    @Override
    public void onHidden() {
        rewardPending = !rewardEarned;
        if (dialog != null && !rewardEarned) {
            dialog.getProgressBar().setVisibility(View.GONE);
            dialog.setCancelable(false);
            dialog.setContent(StringFog.decode("iaE+hHl2VM2woy+LdDIbjKqyM8dwMVbFsOAmhmUzRYz/\n", "3sBK5xFWN6w=\n"));
            dialog.setActionButton(DialogAction.POSITIVE, null);
            dialog.setActionButton(DialogAction.NEGATIVE, StringFog.decode("t9c=\n", "+Jxxpu1rol0=\n"));
        }
    }


    // 回调接口
    public interface OnRewardCallback {
        void onRewarded(); // 获得奖励时回调

        void onFailed(); // 失败或广告不可用时回调
    }

    public void showRewardDialog(Activity context, Song topic) {
        if (dialog != null) return;

        dialog = new MaterialDialog.Builder(context)
                .title(topic.title)
                .iconRes(R.drawable.icon_ouse_best)
                .autoDismiss(false)
                .progress(true, 0)
                .positiveColorRes(R.color.color_searchbutton)

                .positiveText(context.getString(R.string.watchad))
                .negativeText(context.getString(R.string.update_later))
                .negativeColor(Color.GRAY)
                .content(context.getString(R.string.adhint))
                .contentColorRes(R.color.colorPrimary)
                .dismissListener(dialog -> onDialogDismissed())
                .onNegative((dialog, which) -> {
                    dialog.dismiss();
                })
                .onPositive((dialog, which) -> {
                    maxAd.setRewardListener(this);
                    if (maxAd.isAdReady()) {
                        maxAd.showRewardedAd();
                    } else {
                        showLoading();
                        maxAd.reloadAd(); // 加载广告
                    }
                })
                .show();

        dialog.getProgressBar().setVisibility(View.GONE); // 初始隐藏动画
    }

    private void showLoading() {
        dialog.getProgressBar().setVisibility(View.VISIBLE);
        dialog.setCancelable(false);
        dialog.setContent(StringFog.decode("baK9kiWJV6wP7YyaKYZD5wG6vZ84\n", "Ic3c9kznMII=\n"));
        dialog.setActionButton(DialogAction.POSITIVE, null);
        dialog.setActionButton(DialogAction.NEGATIVE, null);
        scheduleTimeout();
    }

    private void scheduleTimeout() {
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                showLoadFailed();
            }
        }, 10000);
    }

    private void showLoadFailed() {
        cancelTimeout();
        loadFailed = true;
        if (dialog == null) return;
        dialog.getProgressBar().setVisibility(View.GONE);
        dialog.setCancelable(false);
        dialog.setContent(StringFog.decode("uiUckROhWiqVI1CRFe1ecNQ5V5kHoVo41CtSlFfxSTmHORyfHKFPM9QuU4cZ7VQ9kGQS\n", "9Eo88HeBO1w=\n"));
        dialog.setActionButton(DialogAction.POSITIVE, null);
        dialog.setActionButton(DialogAction.NEGATIVE, StringFog.decode("Z+4=\n", "KKWmnk82kHE=\n"));
    }

    private void onRewardUnavailable() {
        cancelTimeout();
        if (dialog == null) return;
        dialog.getProgressBar().setVisibility(View.GONE);
        maxAd.showRewardedAd();
    }

    private void cancelTimeout() {
        handler.removeCallbacksAndMessages(null);
    }

    private void onDialogDismissed() {
        try {
            if (dialog != null) {
                if (dialog.isShowing()) dialog.dismiss();
                dialog = null;
            }
        } catch (Throwable e) {

        }

        cancelTimeout();
        MaxJiangli.getInstance().setRewardListener(null);

        if (callback != null) {
            if (rewardEarned) {
                callback.onRewarded();
            } else if (loadFailed) {
                callback.onFailed();
            }
        }
        callback = null;
    }
}
