package testing;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.io.IOException;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.auth.UserDatabaseHelper;
import server.LocalServer;

/**
 * Base of the app's tests: the app runs under Robolectric against the local server replacement
 * (stubs/server), which the app reaches through the turewords.server setting.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    @BeforeClass
    public static void startHost() throws IOException {
        // As on a phone, Retrofit then answers on the main looper (it checks for the Dalvik VM).
        System.setProperty("java.vm.name", "Dalvik");
        LocalServer.start();
    }

    /** The decision database outlives each test's app (its helper is static): empty it, so the next start seeds it. */
    @After
    public void emptyDecisions() {
        UserDatabaseHelper.instance.getWritableDatabase().delete("user_info", null, null);
        UserDatabaseHelper.instance.close();
    }

    /** Runs the main looper until the condition holds; network answers arrive from other threads. */
    public static void waitFor(BooleanSupplier condition) {
        assertTrue("timed out", waitFor(condition, 10_000));
    }

    /** Runs the main looper until the condition holds or the time is up; tells which. */
    public static boolean waitFor(BooleanSupplier condition, long millis) {
        long end = System.currentTimeMillis() + millis;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return true;
            }
            if (System.currentTimeMillis() >= end) {
                return false;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
