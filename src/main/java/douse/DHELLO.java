package douse;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.View;

import com.snap.mp3.tube.music.downloader.download.lagu.gratis.free.app.R;

public class DHELLO extends View {
    private String exampleString;
    private int exampleColor = Color.RED;

    private float exampleDimension = 0;
    private Drawable exampleDrawable;
    private TextPaint textPaint;
    private float textWidth;
    private float fontBottom;
    public DHELLO(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttributes(attrs, 0);
    }

    private void initAttributes(AttributeSet attrs, int defStyle) {
        TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.attrIdsQuad, defStyle, 0);
        exampleString = a.getString(R.styleable.attrIdsQuad_exampleString);
        if (exampleString == null) exampleString = "";
        exampleColor = a.getColor(R.styleable.attrIdsQuad_exampleColor, exampleColor);
        exampleDimension = a.getDimension(R.styleable.attrIdsQuad_exampleDimension, exampleDimension);

        if (a.hasValue(R.styleable.attrIdsQuad_exampleDrawable)) {
            exampleDrawable = a.getDrawable(R.styleable.attrIdsQuad_exampleDrawable);
            exampleDrawable.setCallback(this);
        }
        a.recycle();

        textPaint = new TextPaint();
        textPaint.setFlags(Paint.ANTI_ALIAS_FLAG);
        textPaint.setTextAlign(Paint.Align.LEFT);

        updatePaint();
    }
    private void updatePaint(){
        //When we change any property involving appearance, re-calculation all variable
        textPaint.setTextSize(exampleDimension);
        textPaint.setColor(exampleColor);
        textWidth = textPaint.measureText(exampleString);
        Paint.FontMetrics fontMetrics = textPaint.getFontMetrics();
        fontBottom = fontMetrics.bottom;
        invalidate();
    }

    public int getExampleColor() {
        return exampleColor;
    }

    public float getExampleDimension() {
        return exampleDimension;
    }

    public Drawable getExampleDrawable() {
        return exampleDrawable;
    }

    public String getExampleString() {
        return exampleString;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        //此处是view画布，四边坐标是经过换算的，如下。
        int paddingLeft = getPaddingLeft();
        int paddingTop = getPaddingTop();
        int paddingRight = getPaddingRight();
        int paddingBottom = getPaddingBottom();
        int contentWidth =  getWidth() - paddingLeft - paddingRight;
        int contentHeight =  getHeight() - paddingTop - paddingBottom;
        //限制text绘制于内部
        canvas.drawText(exampleString, paddingLeft + (contentWidth - textWidth) / 2, paddingTop + (contentHeight + fontBottom) / 2, textPaint);
        if (exampleDrawable != null) {
            exampleDrawable.setBounds(paddingLeft, paddingTop, paddingLeft + contentWidth, paddingTop + contentHeight);
            //限制图片绘制范围
            exampleDrawable.draw(canvas);
        }
    }

    public void setExampleColor(int exampleColor) {
        this.exampleColor = exampleColor;
        updatePaint();
    }

    public void setExampleDimension(float exampleDimension) {
        this.exampleDimension = exampleDimension;
        updatePaint();
    }

    public void setExampleDrawable(Drawable exampleDrawable) {
        this.exampleDrawable = exampleDrawable;
        invalidate();
    }

    public void setExampleString(String exampleString) {
        this.exampleString = exampleString;
        updatePaint();
    }
}
