/*
 * Robolectric tests for TuichuDialog: show() builds one with a given download count, records
 * listener calls into calls and shows it in an FHELLO activity; the tests read its count texts and
 * press its buttons.
 */
package com.minolix.mp3.juice.downloader.dialog;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.TextView;
import com.snap.mp3.tube.music.downloader.download.lagu.gratis.free.app.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class TuichuDialogTest {
    private final StringBuilder calls = new StringBuilder();

    private TuichuDialog show(long count) {
        TuichuDialog d = new TuichuDialog();
        d.setcount(count);
        d.setOnSelectListner(new TuichuDialog.OnexitListner() {
            public void onExit() { calls.append("exit;"); }
            public void onRate() { calls.append("rate;"); }
        });
        d.showAllowingStateLoss(Robolectric.buildActivity(douse.FHELLO.class).setup().get().getSupportFragmentManager());
        // Idling the main looper runs the pending fragment transaction so the dialog's view
        // exists.
        shadowOf(getMainLooper()).idle();
        return d;
    }

    private TextView text(TuichuDialog d, int id) {
        return d.requireView().findViewById(id);
    }

    // shows the downloads left to the next level, none from 1000 on
    @Test
    public void showsCountsToNextLevel() {
        // Each pair is a count and the expected remaining number, e.g. 20 needs 30 more (to 50)
        // and 100 needs 900 (to 1000).
        long[][] cases = {{9, 1}, {10, 10}, {20, 30}, {49, 1}, {50, 50}, {99, 1}, {100, 900}, {999, 1}};
        for (long[] c : cases) {
            TuichuDialog d = show(c[0]);
            assertEquals(c[0] + "", text(d, R.id.alltv).getText().toString());
            assertEquals(c[1] + "", text(d, R.id.needtv).getText().toString());
        }
        assertEquals(View.INVISIBLE, text(show(1000), R.id.needtv).getVisibility());
    }

    // exit and rate close the dialog and reach the listener
    @Test
    public void buttonsReachListener() {
        for (int id : new int[]{R.id.exittv, R.id.ratetv}) {
            TuichuDialog d = show(42);
            d.requireView().findViewById(id).performClick();
            // Lets the dismissal transaction run before checking that the dialog is detached.
            shadowOf(getMainLooper()).idle();
            assertFalse(d.isAdded());
        }
        // JUnit makes a new test instance per test, so calls holds only this test's two clicks, in
        // order.
        assertEquals("exit;rate;", calls.toString());
    }
}
