/*
 * Starts the app from its welcome screen, follows the next screen it starts, and prints the
 * visible texts of each to standard output. Without a stored login the welcome screen leads to the
 * guide. With one it leads to the home screen, which the test watches until the balance has
 * arrived from the test server.
 */
package com.eb.new_line_seller;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.eb.new_line_seller.controler.main.MainActivity;
import com.eb.new_line_seller.controler.personal.login.GuideActivity;
import com.eb.new_line_seller.controler.personal.login.WelcomeActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The start: the app runs from its launcher as Android starts it, with the server replacement
 * running, and each screen that shows is printed (its activity and visible texts). Run by itself
 * with: mvn test -Dtest=StartTest
 */
public class StartTest extends ServerTest {

    @Test
    public void firstStartReachesTheGuide() {
        Activity next = follow(Robolectric.setupActivity(WelcomeActivity.class));
        assertEquals(GuideActivity.class.getName(), next.getClass().getName());
    }

    @Test
    public void storedLoginReachesTheFilledHomeTab() {
        loggedIn();
        Activity main = follow(Robolectric.setupActivity(WelcomeActivity.class));
        assertEquals(MainActivity.class.getName(), main.getClass().getName());
        waitFor(() -> texts(main.getWindow().getDecorView()).contains("1067.00"));
        print(main);
    }

    /** Waits for the screen to hand on to the next one, starts that one and prints it. */
    private static Activity follow(Activity screen) {
        print(screen);
        // peek leaves the intent in place so the wait can see it arrive; the next line then takes
        // it.
        waitFor(() -> shadowOf(screen).peekNextStartedActivity() != null);
        Intent intent = shadowOf(screen).getNextStartedActivity();
        Activity next = Robolectric.buildActivity(resolve(intent), intent).setup().get();
        print(next);
        return next;
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> resolve(Intent intent) {
        try {
            // Turns a missing class into a test failure, so callers need no checked exception.
            return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    static void print(Activity screen) {
        System.out.println("== " + screen.getClass().getSimpleName() + ": " + texts(screen.getWindow().getDecorView()));
    }

    static List<String> texts(View view) {
        List<String> found = new ArrayList<>();
        // A view that is invisible or gone hides its whole subtree, so none of its texts are
        // collected.
        if (view.getVisibility() != View.VISIBLE) {
            return found;
        }
        // TextView subclasses such as buttons count too, and empty texts are skipped; texts come
        // out in depth-first view order.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            found.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                found.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return found;
    }
}
