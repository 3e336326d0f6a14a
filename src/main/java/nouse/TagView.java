/*
 * TextView padded 8 dp top and bottom and 16 dp left and right, scaled to pixels by screen
 * density, with a listener interface for click, long-click and double-click by position.
 */
package nouse;

import android.content.Context;
import android.widget.TextView;

public class TagView extends TextView {

    public TagView(Context context) {
        super(context);
        int pad = (int) (8 * getResources().getDisplayMetrics().density);
        setPadding(pad * 2, pad, pad * 2, pad);
    }

    public interface OnTagClickListener {
        void onTagClick(int position);

        void onTagLongClick(int position, String text);

        void onTagDoubleClick(int position, String text);
    }
}
