/*
 * An untitled dialog with a title, tips text, a row of star boxes and rate and cancel buttons,
 * reporting to a RatingClickListener. The shorter launch fills the texts from string resources.
 * Rate and cancel each call their own listener method and then dismiss. Every dismissal, those two
 * included, also calls onDismiss, so the listener sees onRateClick or onCancel followed by
 * onDismiss.
 */
package mouse;

import android.app.Activity;
import android.app.Dialog;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import com.snap.mp3.tube.music.downloader.download.lagu.gratis.free.app.R;

/**
 * 评分弹窗
 */
public class RatingDialog extends Dialog {

    public interface RatingClickListener {
        void onRateClick();

        void onDismiss();

        void onCancel();
    }

    public static void launch(Activity activity, RatingClickListener listener) {
        launch(activity, activity.getString(R.string.pingfen_title), activity.getString(R.string.pingfen_tips), listener);
    }

    public static void launch(Activity activity, String title, String tips, RatingClickListener listener) {
        new RatingDialog(activity, title, tips, listener).show();
    }

    /**
     * The constructor is private, so launch is the only way to build and show one.
     */
    private RatingDialog(Activity activity, String title, String tips, final RatingClickListener listener) {
        super(activity);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_ouse_pingfen);
        ((TextView) findViewById(R.id.pingfen_title)).setText(title);
        ((TextView) findViewById(R.id.pingfen_tips)).setText(tips);

        // 点亮点击的星及其之前的星
        final ViewGroup stars = findViewById(R.id.pingfen_stars);
        // Each child of pingfen_stars must be an AHELLO whose first child is an ImageView, or the
        // casts throw. Tapping star index 2 animates boxes 0 to 2 and sets every later box to the
        // empty icon; with five stars, boxes 3 and 4 go empty.
        for (int i = 0; i < stars.getChildCount(); i++) {
            // Copied into a final local so each listener keeps its own star position.
            final int index = i;
            ((AHELLO) stars.getChildAt(i)).getChildAt(0).setOnClickListener(v -> {
                for (int j = 0; j < stars.getChildCount(); j++) {
                    AHELLO box = (AHELLO) stars.getChildAt(j);
                    ImageView star = (ImageView) box.getChildAt(0);
                    if (j <= index) {
                        box.startAnimation(star, null);
                    } else {
                        box.cancelAnimation();
                        star.setImageResource(R.drawable.icon_ouse_pingfen_star_empty);
                    }
                }
            });
        }
        findViewById(R.id.pingfen_rate).setOnClickListener(v -> {
            listener.onRateClick();
            dismiss();
        });
        findViewById(R.id.pingfen_cancel).setOnClickListener(v -> {
            listener.onCancel();
            dismiss();
        });
        setOnDismissListener(dialog -> listener.onDismiss());
    }
}
