/*
 * Tests RateManager's rating flow and UpdateHelper's update dialog inside an FHELLO activity. rate
 * makes one rating request and returns the request count stored in UserConfig. update shows the
 * dialog and checks its message. open clicks the update button and returns the data URI of the
 * started intent. tearDown replaces EHELLO.config because the tests change good and webappurl.
 */
package mouse;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import android.view.*;
import android.widget.TextView;
import com.minolix.mp3.juice.downloader.untils.*;
import com.snap.mp3.tube.music.downloader.download.lagu.gratis.free.app.R;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowDialog;
import evtevia.EHELLO;

@RunWith(RobolectricTestRunner.class)
public class RatingTest {
    private Activity a;

    @Before
    public void setUp() {
        a = Robolectric.buildActivity(douse.FHELLO.class).setup().get();
    }

    @After
    public void tearDown() {
        EHELLO.config = new ShezhiBean();
    }

    private long rate() {
        RateManager.getInstance().requestRating(a);
        return Constants.getUserConfig().currentCount;
    }

    private Dialog update(String pkg, boolean force) {
        new dradalix.UpdateHelper().showUpdateDialog(a, pkg, force, "New");
        // getLatestDialog returns the dialog shown most recently.
        Dialog d = ShadowDialog.getLatestDialog();
        assertEquals("New", ((TextView) d.findViewById(R.id.text_dialog)).getText().toString());
        return d;
    }

    private String open(Dialog d) {
        d.findViewById(R.id.btn_dialog).performClick();
        return shadowOf(a).getNextStartedActivity().getDataString();
    }

    // good off, first request: Play review (fails without Play Store), count 1; next: RatingDialog
    @Test
    public void firstRequestAsksPlayReview() {
        // With good unset, the first request records count 1. Idling runs its posted work, and the
        // second request takes the dialog path.
        assertEquals(1, rate());
        shadowOf(getMainLooper()).idle();
        assertThrows(InflateException.class, this::rate);
    }

    // RatingDialog stops on the hidden colour; requests stop at count 2
    @Test
    public void ratingDialogUntilCountTwo() {
        EHELLO.config.good = true;
        for (int i = 0; i < 2; i++) {
            Throwable e = assertThrows(InflateException.class, this::rate);
            while (e.getCause() != null) e = e.getCause();
            assertTrue(e instanceof IllegalArgumentException);
        }
        // After two attempts shouldShowRating is false. A third request leaves the count at 2.
        assertFalse(RateManager.getInstance().shouldShowRating());
        assertEquals(2, rate());
    }

    // forced update: no cancel, update opens the package's store page
    @Test
    public void forcedUpdateHasNoCancel() {
        Dialog d = update("com.other", true);
        // A forced update hides the cancel button, and the dialog cannot be cancelled.
        assertEquals(View.GONE, d.findViewById(R.id.btnCancle).getVisibility());
        assertFalse(shadowOf(d).isCancelable());
        // The store URI is built from the package name passed in.
        assertEquals("market://details?id=com.other", open(d));
    }

    // optional update: own store page, or webappurl when set; cancel dismisses
    @Test
    public void optionalUpdateCancels() {
        // A null package falls back to the activity's own package name.
        Dialog d = update(null, false);
        assertEquals("market://details?id=" + a.getPackageName(), open(d));
        // Setting webappurl after the dialog is shown still changes the target, so the button
        // reads config on each click.
        EHELLO.config.webappurl = "https://w.org/a";
        assertEquals("https://w.org/a", open(d));
        d.findViewById(R.id.btnCancle).performClick();
        // Cancel dismisses the dialog.
        assertFalse(d.isShowing());
    }
}
