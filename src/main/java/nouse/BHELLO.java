/*
 * A flow layout of tag views that wraps into rows and reports clicks, double clicks and long
 * clicks through TagView.OnTagClickListener. setTags replaces all children with one TagView per
 * string. onMeasure measures the children and runs place without layout to get the height, and
 * onLayout runs the same place with layout on, so both passes use one wrapping rule. An 8 dp gap
 * separates tags within a row and between rows.
 */
package nouse;

import android.content.Context;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import java.util.List;

public class BHELLO extends ViewGroup {

    private TagView.OnTagClickListener mListener;
    private int mGap;
    /**
     * Position and time of the last single click; -1 means none is pending, so the next click is
     * always treated as a single click.
     */
    private int mLastPosition = -1;
    private long mLastClickTime;

    public BHELLO(Context context, AttributeSet attrs) {
        super(context, attrs);
        mGap = (int) (8 * getResources().getDisplayMetrics().density);
    }

    public void setTags(List<String> tags) {
        removeAllViews();
        for (int i = 0; i < tags.size(); i++) {
            final int position = i;
            final TagView tag = new TagView(getContext());
            tag.setText(tags.get(i));
            tag.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mListener == null) return;
                    long now = SystemClock.uptimeMillis();
                    // A second tap on the same tag within the system double-tap timeout counts as
                    // a double click. The first tap has already fired onTagClick, so a double
                    // click gives onTagClick followed by onTagDoubleClick. Resetting to -1 makes a
                    // third quick tap a new single click.
                    if (position == mLastPosition && now - mLastClickTime <= ViewConfiguration.getDoubleTapTimeout()) {
                        mLastPosition = -1;
                        mListener.onTagDoubleClick(position, tag.getText().toString());
                    } else {
                        mLastPosition = position;
                        mLastClickTime = now;
                        mListener.onTagClick(position);
                    }
                }
            });
            tag.setOnLongClickListener(new OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    // Returning false with no listener leaves the long press unhandled. Returning
                    // true consumes it, so no click follows.
                    if (mListener == null) return false;
                    mListener.onTagLongClick(position, tag.getText().toString());
                    return true;
                }
            });
            addView(tag);
        }
    }

    public void setOnTagClickListener(TagView.OnTagClickListener listener) {
        mListener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        measureChildren(widthMeasureSpec, heightMeasureSpec);
        int width = MeasureSpec.getSize(widthMeasureSpec);
        // Width is taken from the spec as it is. Height is the wrapped rows plus vertical padding,
        // limited by resolveSize.
        int height = place(width - getPaddingLeft() - getPaddingRight(), false) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(width, resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        place(r - l - getPaddingLeft() - getPaddingRight(), true);
    }

    // lays the tags out in rows, wrapping when a row is full; returns the height used
    private int place(int width, boolean layout) {
        int x = 0, y = 0, rowHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int w = child.getMeasuredWidth();
            int h = child.getMeasuredHeight();
            // x > 0 lets a tag wider than the row sit alone on its own row instead of wrapping
            // again. Example: width 100, tags 60 and 50 wide, gap 8. The second tag would start at
            // 68, and 68 + 50 > 100, so it moves to a new row at y = first row height + 8.
            if (x > 0 && x + w > width) {
                x = 0;
                y += rowHeight + mGap;
                rowHeight = 0;
            }
            if (layout) {
                child.layout(getPaddingLeft() + x, getPaddingTop() + y, getPaddingLeft() + x + w, getPaddingTop() + y + h);
            }
            x += w + mGap;
            rowHeight = Math.max(rowHeight, h);
        }
        // Adds the last row's height with no gap below it; with no children the result is 0.
        return y + rowHeight;
    }
}
