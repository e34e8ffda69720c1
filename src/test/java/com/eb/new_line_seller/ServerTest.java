package com.eb.new_line_seller;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.eb.new_line_seller.controler.main.MainActivity;
import com.eb.new_line_seller.util.PreferenceUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.function.BooleanSupplier;

import sellerserver.Accounts;
import sellerserver.SellerServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Runs each test against a fresh seller server replacement on this machine, on a free port.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class ServerTest {

    protected static final String PHONE = "13800138000";
    protected static final String PASSWORD = "abc123";

    protected SellerServer server;

    @Before
    public void startServer() throws Exception {
        server = SellerServer.restart(0);
        PreferenceUtils.commit("server_url", "http://localhost:" + server.port() + "/");
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** Stores the seeded shop's session, as a login does. */
    protected void loggedIn() {
        Accounts.Account shop = server.accounts.byPhone(PHONE);
        PreferenceUtils.commit("token", server.accounts.newToken(shop));
        PreferenceUtils.commit("user_id", String.valueOf(shop.id));
        PreferenceUtils.commit("phone", shop.phone);
        PreferenceUtils.commit("state", String.valueOf(shop.state));
        PreferenceUtils.commit("isFirsted", "false");
    }

    /** Opens a screen as the app starts it, with the intent's extras. */
    protected static <T extends Activity> T open(Class<T> screen, Intent intent) {
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    protected static void type(Activity screen, int id, String text) {
        ((TextView) screen.findViewById(id)).setText(text);
    }

    protected static void click(Activity screen, int id) {
        screen.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Opens the main screen's personal tab, taps its row item and opens the screen that starts. */
    protected static <T extends Activity> T fromPersonalTab(int item, Class<T> screen) {
        MainActivity main = open(MainActivity.class, new Intent());
        click(main, R.id.text_tab_personal);
        click(main, item);
        return open(screen, startedScreen(main, screen));
    }

    /** The screen `from` started last, which must be `screen`. */
    protected static Intent startedScreen(Activity from, Class<?> screen) {
        Intent intent = started(from);
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** The screen this one started last, or null; it is taken off the list. */
    protected static Intent started(Activity screen) {
        return shadowOf(screen).getNextStartedActivity();
    }

    /** Runs the main looper for a while, so that the answers to what the screen asked arrive. */
    protected static void settle() {
        long end = System.currentTimeMillis() + 400;
        waitFor(() -> System.currentTimeMillis() > end);
    }

    /** Runs the main looper until the condition holds (an HTTP answer has arrived), for 10 s at most. */
    protected static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        ShadowLooper main = shadowOf(Looper.getMainLooper());
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            main.idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        main.idle();
        assertTrue("timed out waiting", condition.getAsBoolean());
    }
}
