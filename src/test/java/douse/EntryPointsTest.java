/*
 * Smoke-tests the activities, services and receiver that the app declares, under Robolectric. Each
 * component is first looked up through PackageManager, which throws NameNotFoundException if the
 * manifest lacks it. It is then built with Robolectric's controllers and checked for its basic
 * behaviour. c wraps a class in a ComponentName in the app's package.
 */
package douse;

import static org.junit.Assert.*;

import android.app.*;
import android.content.*;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.ViewGroup;
import androidx.media.MediaBrowserServiceCompat;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.android.controller.ServiceController;

@RunWith(RobolectricTestRunner.class)
public class EntryPointsTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final PackageManager pm = app.getPackageManager();

    private ComponentName c(Class<?> c) {
        return new ComponentName(app, c);
    }

    // every registered activity starts and shows its layout
    @Test
    public void activitiesStart() throws Exception {
        for (Class<?> c : new Class<?>[]{FHELLO.class, GHELLO.class, JHELLO.class, KHELLO.class, NHELLO.class, OHELLO.class, PHELLO.class}) {
            // The result is discarded. The call only fails the test if the activity is not
            // declared.
            pm.getActivityInfo(c(c), 0);
            Activity a = Robolectric.buildActivity(c.asSubclass(Activity.class)).setup().get();
            // Exactly one child in the content frame shows that the activity set a single root
            // layout.
            assertEquals(1, ((ViewGroup) a.findViewById(android.R.id.content)).getChildCount());
        }
    }

    // the DHELLO in FHELLO's layout reads its four attributes
    @Test
    public void lunaViewReadsAttributes() {
        ViewGroup root = Robolectric.buildActivity(FHELLO.class).setup().get().findViewById(android.R.id.content);
        // The custom view is the first child of the layout's root group.
        DHELLO v = (DHELLO) ((ViewGroup) root.getChildAt(0)).getChildAt(0);
        assertEquals(0xff3f51b5, v.getExampleColor());
        // The expected dimension is 24 sp converted to pixels with scaledDensity. The 0.01
        // tolerance absorbs float rounding.
        assertEquals(24 * app.getResources().getDisplayMetrics().scaledDensity, v.getExampleDimension(), 0.01f);
        assertNotNull(v.getExampleDrawable());
        assertEquals("Luna", v.getExampleString());
    }

    // a DHELLO whose layout sets no text inflates and draws
    @Test
    public void lunaViewWithoutText() {
        // An empty attribute set leaves the string attribute unset. Drawing onto a 10×10 bitmap
        // checks that drawing copes without text.
        DHELLO v = new DHELLO(app, Robolectric.buildAttributeSet().build());
        v.draw(new Canvas(Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888)));
    }

    // media browser service has a session and a root, other services bind nothing, receiver runs
    @Test
    public void servicesAndReceiverRun() throws Exception {
        pm.getServiceInfo(c(HHELLO.class), 0);
        ServiceController<HHELLO> sc = Robolectric.buildService(HHELLO.class).create();
        HHELLO s = sc.get();
        // A session token already exists after create, so the service sets up its media session in
        // onCreate.
        assertNotNull(s.getSessionToken());
        assertNotNull(s.onBind(new Intent(MediaBrowserServiceCompat.SERVICE_INTERFACE)));
        // A caller from another package with uid 1000 still gets a root, and its id is compared to
        // a fixed string.
        assertEquals("stringfog", s.onGetRoot("com.other", 1000, null).getRootId());
        sc.destroy();
        for (Class<?> c : new Class<?>[]{LHELLO.class, MHELLO.class, evtevia.QHELLO.class}) {
            pm.getServiceInfo(c(c), 0);
            // Each of these three services returns null from onBind, so none of them can be bound.
            assertNull(Robolectric.buildService(c.asSubclass(Service.class)).create().get().onBind(new Intent()));
        }
        pm.getReceiverInfo(c(IHELLO.class), 0);
        // The receiver has to handle an empty intent without throwing.
        new IHELLO().onReceive(app, new Intent());
    }
}
