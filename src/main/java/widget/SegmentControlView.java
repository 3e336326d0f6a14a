/*
 * Row of tabs kept in step with a ViewPager: setViewPager builds one equal-width TextView per
 * page, tab clicks and page changes both go through select, which recolours the tabs, and clicks
 * are also passed to the listener.
 */
package widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import com.snap.mp3.tube.music.downloader.download.lagu.gratis.free.app.R;

public class SegmentControlView extends LinearLayout {

    private OnSegmentChangedListener mListener;

    public SegmentControlView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public void setViewPager(ViewPager viewPager) {
        removeAllViews();
        // The pager needs an adapter, and segment_titles needs at least as many entries as it has
        // pages, or labels[i] throws.
        String[] labels = getResources().getStringArray(R.array.segment_titles);
        for (int i = 0; i < viewPager.getAdapter().getCount(); i++) {
            final int index = i;
            TextView segment = new TextView(getContext());
            segment.setText(labels[i]);
            segment.setGravity(Gravity.CENTER);
            // 16 is raw pixels, not scaled by density.
            segment.setPadding(0, 16, 0, 16);
            segment.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A click only recolours tabs and tells the listener; moving the pager to that
                    // page is left to the listener.
                    select(index);
                    if (mListener != null) {
                        mListener.onSegmentChanged(index);
                    }
                }
            });
            // Width 0 with weight 1 gives every tab the same share of the row.
            addView(segment, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                select(position);
            }
        });
        // Marks the pager's current page at once, before any page change fires.
        select(viewPager.getCurrentItem());
    }

    private void select(int index) {
        int accent = ContextCompat.getColor(getContext(), R.color.colorAccent);
        int white = ContextCompat.getColor(getContext(), R.color.white);
        for (int i = 0; i < getChildCount(); i++) {
            // Expects every child to be a TextView, as setViewPager adds; the chosen tab gets
            // accent background and white text, others the reverse.
            TextView segment = (TextView) getChildAt(i);
            segment.setSelected(i == index);
            segment.setTextColor(i == index ? white : accent);
            segment.setBackgroundColor(i == index ? accent : white);
        }
    }

    public void setOnSegmentChangedListener(OnSegmentChangedListener listener) {
        mListener = listener;
    }

    public interface OnSegmentChangedListener {
        void onSegmentChanged(int index);
    }
}
