/*
 * An untitled, non-cancelable dialog whose only content is a ProgressBar; back and outside taps do
 * not close it, so whoever shows it must dismiss it.
 */
package com.minolix.mp3.juice.downloader.guanggao;

import android.app.Activity;
import android.app.Dialog;
import android.view.Window;
import android.widget.ProgressBar;

public class GuanggaoLoadingDialog extends Dialog {

    public GuanggaoLoadingDialog(Activity activity) {
        super(activity);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(new ProgressBar(activity));
        setCancelable(false);
    }
}
