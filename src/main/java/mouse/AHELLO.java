package mouse;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.snap.mp3.tube.music.downloader.download.lagu.gratis.free.app.R;
import com.minolix.mp3.juice.downloader.StringFog;

/**
 * 星标动画，带5个点向外扩散的效果
 */
public class AHELLO extends FrameLayout {
    private Paint dotPaint; //点的画笔
    private int dotRadius = 0; //点到中心的距离

    private int width;
    private int height;
    private int size; //画布尺寸

    private int firstDotDegrees = 25; //点的角度
    private int secondDotDegrees = 90; //点的角度
    private int thirdDotDegrees = 155; //点的角度
    private int fourthDotDegrees = 230; //点的角度
    private int fifthDotDegrees = 310; //点的角度
    private float firstDotAngle;
    private float secondDotAngle;
    private float thirdDotAngle;
    private float fourthDotAngle;
    private float fifthDotAngle;

    private AnimatorSet animatorSet;
    private boolean running = false;   // 存在状态
    private int alpha = 0;  //透明度
    private long stepDuration = 150;

    private long baseDuration = 100;

    public AHELLO(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaint();
    }

    private void initPaint() {
        setWillNotDraw(false);
        dotPaint = new Paint();
        dotPaint.setAntiAlias(true);
        dotPaint.setStrokeWidth(dpToPx(getContext(), 5));
        dotPaint.setStrokeCap(Paint.Cap.ROUND);
        dotPaint.setColor(Color.parseColor(StringFog.decode("iSCkxSXQaQ==\n", "qmbi8xPgWf0=\n")));
        dotPaint.setAlpha(alpha);

        //角度转弧度
        firstDotAngle = (float) (firstDotDegrees * Math.PI / 180f);
        secondDotAngle = (float) (secondDotDegrees * Math.PI / 180f);
        thirdDotAngle = (float) (thirdDotDegrees * Math.PI / 180f);
        fourthDotAngle = (float) (fourthDotDegrees * Math.PI / 180f);
        fifthDotAngle = (float) (fifthDotDegrees * Math.PI / 180f);
    }


    public static int dpToPx(Context context, float dp) {
        float density = context.getResources().getDisplayMetrics().density;
        return (int) (dp * density + 0.5f);
    }

    public void startAnimation(ImageView imageView, Runnable hide) {
        ObjectAnimator alpha = ObjectAnimator.ofFloat(imageView, StringFog.decode("2R7IOWE=\n", "uHK4UQAOChY=\n"), new float[]{0.0F, 1.0F});
        alpha.setDuration(baseDuration);

        ObjectAnimator scaleX = ObjectAnimator.ofFloat(imageView, StringFog.decode("DkR4yrny\n", "fScZptyq4ZQ=\n"), new float[]{1.3F, 1.0F});
        scaleX.setDuration(baseDuration);
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(imageView, StringFog.decode("iEBE68ht\n", "+yMlh6004hg=\n"), new float[]{1.3F, 1.0F});
        scaleY.setDuration(baseDuration);

        scaleY.addListener(new AnimatorListenerAdapter() {

            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
                imageView.setImageDrawable(getResources().getDrawable(R.drawable.icon_ouse_pingfen_star));
            }

        });

        ValueAnimator bigAnimator = ValueAnimator.ofInt(12, 17);
        bigAnimator.setDuration(stepDuration);
        bigAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int value = (int) animation.getAnimatedValue();
                dotRadius = dpToPx(getContext(), value);
                invalidate();
            }
        });
        bigAnimator.addListener(new AnimatorListenerAdapter() {

            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
                running = true;
            }

        });
        bigAnimator.setStartDelay(baseDuration);

        ValueAnimator alphaAnimator = ValueAnimator.ofInt(0, 255);
        alphaAnimator.setDuration(stepDuration);
        alphaAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                AHELLO.this.alpha = (int) animation.getAnimatedValue();
                invalidate();
            }
        });
        alphaAnimator.setStartDelay(baseDuration);

        ValueAnimator hideAnimator = ValueAnimator.ofInt(255, 0);
        hideAnimator.setDuration(50);
        hideAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                AHELLO.this.alpha = (int) animation.getAnimatedValue();
                invalidate();
            }
        });
        hideAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                running = false;
                if (hide != null)
                    hide.run();
            }
        });
        hideAnimator.setStartDelay(stepDuration + baseDuration);

        animatorSet = new AnimatorSet();
        animatorSet.playTogether(scaleX, scaleY, bigAnimator, alphaAnimator, hideAnimator, alpha);
        animatorSet.start();

    }

    public void cancelAnimation() {
        if (animatorSet != null && animatorSet.isRunning()) {
            animatorSet.cancel();
            animatorSet = null;
        }
        running = false;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawColor(Color.TRANSPARENT);

        if (running) {
            canvas.save();
            dotPaint.setAlpha(alpha);

            canvas.translate(size / 2, size / 2);

            canvas.drawPoint((int) (1.0f * dotRadius * Math.cos(firstDotAngle)), (int) (1.0f * dotRadius * Math.sin(firstDotAngle)), dotPaint);
            canvas.drawPoint((int) (1.0f * dotRadius * Math.cos(secondDotAngle)), (int) (1.0f * dotRadius * Math.sin(secondDotAngle)), dotPaint);
            canvas.drawPoint((int) (1.0f * dotRadius * Math.cos(thirdDotAngle)), (int) (1.0f * dotRadius * Math.sin(thirdDotAngle)), dotPaint);
            canvas.drawPoint((int) (1.0f * dotRadius * Math.cos(fourthDotAngle)), (int) (1.0f * dotRadius * Math.sin(fourthDotAngle)), dotPaint);
            canvas.drawPoint((int) (1.0f * dotRadius * Math.cos(fifthDotAngle)), (int) (1.0f * dotRadius * Math.sin(fifthDotAngle)), dotPaint);

            canvas.restore();
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        this.width = w;
        this.height = h;
        this.size = width > height ? width : height;
        onRadiusChanged();
    }

    private void onRadiusChanged() {
    }

}
