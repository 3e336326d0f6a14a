/*
 * Tests EHELLO's start-up paths. EHELLO keeps static state (the mInstance singleton, config,
 * normalUser, appLovinSdk), and RxJavaPlugins holds a global error handler. The @After method puts
 * all of these back so one test's start-up does not leak into the next.
 */
package evtevia;

import static org.junit.Assert.*;

import com.minolix.mp3.juice.downloader.untils.Constants;
import com.minolix.mp3.juice.downloader.untils.ShezhiBean;
import com.minolix.mp3.juice.downloader.untils.Utils;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import io.reactivex.plugins.RxJavaPlugins;

@RunWith(RobolectricTestRunner.class)
public class EHELLOTest {

    @After
    public void reset() throws Exception {
        // mInstance is private, so reflection is used to clear it.
        java.lang.reflect.Field f = EHELLO.class.getDeclaredField("mInstance");
        f.setAccessible(true);
        f.set(null, null);
        EHELLO.config = new ShezhiBean();
        EHELLO.normalUser = true;
        EHELLO.appLovinSdk = null;
        RxJavaPlugins.reset();
    }

    // the placeholder process-name path can't be read, so onCreate takes otherProcessOnCreate: nothing is stored
    @Test
    public void startRunsOtherProcessPath() {
        // Robolectric creates the application and runs its onCreate before the test body.
        EHELLO app = (EHELLO) RuntimeEnvironment.getApplication();
        assertSame(app, EHELLO.getInstance());
        assertNull(EHELLO.appLovinSdk);
        assertEquals(-1, Constants.getCoinCount());
    }

    // main-process start: SDKs set up, coin count stored as int, then getShezhiBean reads it as a String
    @Test
    public void mainProcessOnCreateStopsAtShezhiBean() {
        EHELLO app = (EHELLO) RuntimeEnvironment.getApplication();
        try {
            app.mainProcessOnCreate();
            fail();
        } catch (ClassCastException e) {
            // Frame 1 is the method that made the failing read.
            assertEquals("getShezhiBean", e.getStackTrace()[1].getMethodName());
        }
        assertNotNull(EHELLO.appLovinSdk);
        assertTrue(RxJavaPlugins.getErrorHandler() != null);
        // The expected count depends on whether Utils.isUnsafeDevice flags the test environment: 0
        // if it does, 1 if not. normalUser follows the same result.
        int coins = Utils.isUnsafeDevice(app) ? 0 : 1;
        assertEquals(coins, Constants.getCoinCount());
        assertEquals(coins > 0, EHELLO.normalUser);
        assertSame(app, EHELLO.getInstance());
    }
}
