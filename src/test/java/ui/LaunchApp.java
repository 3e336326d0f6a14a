/*
 * Looks up the launcher intent through the package manager and builds MainActivity with it under
 * Robolectric, without asserting anything. On success it prints the visible view tree through
 * dump. On any Throwable it prints the cause chain and the app's own frames of the root cause.
 * main runs the same test through JUnitCore so that it can also start as a program.
 */
package ui;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.res.Resources;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the app the way the host does: Robolectric creates the Application (evtevia.EHELLO) and the manifest's
 * launcher activity (ui.MainActivity); prints what the screen shows, or the error the start meets.
 * Run: mvn -q test -Dtest=LaunchApp  (the name matches no surefire default include, so plain "mvn test" skips it)
 */
@RunWith(RobolectricTestRunner.class)
public class LaunchApp {

    public static void main(String[] args) {
        // Failure traces go to standard error, and the exit code is 1 when any test failed, 0
        // otherwise.
        Result r = new JUnitCore().run(LaunchApp.class);
        r.getFailures().forEach(f -> System.err.println(f.getTrace()));
        System.exit(r.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void launch() {
        android.content.Context app = RuntimeEnvironment.getApplication();
        System.out.println("=== application: " + app.getClass().getName());
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        System.out.println("=== launcher intent: " + launcher);
        try {
            // setup runs create, start, post-create, resume and visible in order; the idle that
            // follows runs tasks the activity posted to the main looper before the tree is
            // printed.
            MainActivity a = Robolectric.buildActivity(MainActivity.class, launcher).setup().get();
            shadowOf(Looper.getMainLooper()).idle();
            System.out.println("=== " + a.getClass().getName() + " started");
            dump(a.getWindow().getDecorView(), "");
        } catch (Throwable e) {
            System.out.println("=== the start stopped: " + e);
            for (Throwable c = e.getCause(); c != null; c = c.getCause()) System.out.println("    caused by: " + c);
            // The root cause is the last link of the getCause chain, and only its frames are
            // listed.
            Throwable root = e;
            while (root.getCause() != null) root = root.getCause();
            for (StackTraceElement s : root.getStackTrace()) {
                // Frames from Robolectric, JUnit, Android and JDK packages are dropped, so only
                // the app's own calls remain.
                if (!s.getClassName().matches("(org\\.robolectric|org\\.junit|android|java|jdk)\\..*")) {
                    System.out.println("    at " + s);
                }
            }
        }
    }

    static void dump(View v, String indent) {
        // A view that is gone or invisible is skipped together with all its children.
        if (v.getVisibility() != View.VISIBLE) return;
        String id = "";
        // An id without a resource entry name, for example one set in code, throws
        // NotFoundException; the view is then printed without an id.
        try { if (v.getId() != View.NO_ID) id = " #" + v.getResources().getResourceEntryName(v.getId()); }
        catch (Resources.NotFoundException ignored) { }
        String text = v instanceof TextView && ((TextView) v).getText().length() > 0
                ? " \"" + ((TextView) v).getText() + "\"" : "";
        System.out.println(indent + v.getClass().getSimpleName() + id + text);
        // Each level of children is printed two spaces deeper than its parent.
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) dump(((ViewGroup) v).getChildAt(i), indent + "  ");
    }
}
