/*
 * Builds and shows a title-less, non-cancelable update dialog whose message text comes from the
 * caller. The update button prefers a configured web URL and otherwise links by package name. The
 * force flag decides whether a cancel button is offered.
 */
package dradalix;

import android.app.Activity;
import android.app.Dialog;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import com.snap.mp3.tube.music.downloader.download.lagu.gratis.free.app.R;
import com.minolix.mp3.juice.downloader.untils.ShareUtils;

import evtevia.EHELLO;

/** @noinspection unused*/
public class UpdateHelper {

    public void showUpdateDialog(final Activity activity, final String selfPkg, boolean force, String updateMsg) {
        final Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Back presses and outside touches cannot close it; only the cancel button's handler
        // dismisses it in code.
        dialog.setCancelable(false);

        dialog.setContentView(R.layout.dialog_ouse_shengji);
        Button shengjiBtn = dialog.findViewById(R.id.btn_dialog);
        shengjiBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A non-empty webappurl wins; otherwise selfPkg is used, and an empty or null
                // selfPkg falls back to the package name from EHELLO.getInstance().
                if (!TextUtils.isEmpty(EHELLO.config.webappurl)) {
                    ShareUtils.viewUri(activity, EHELLO.config.webappurl);
                } else {
                    //跳转应用市场
                    ShareUtils.openLink(activity, !TextUtils.isEmpty(selfPkg) ? selfPkg : EHELLO.getInstance().getPackageName());
                }
            }
        });

        Button cancel = dialog.findViewById(R.id.btnCancle);
        // With force true the cancel button is removed, leaving the update button as the only
        // control.
        if (force) {
            cancel.setVisibility(View.GONE);
        } else {
            cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                }
            });
        }

        TextView textView = dialog.findViewById(R.id.text_dialog);
        textView.setText(updateMsg);
        dialog.show();
    }
}
