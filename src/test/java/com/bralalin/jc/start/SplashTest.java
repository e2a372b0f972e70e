/*
 * Tests the splash screen's start with a saved login. With a good password it waits for the login
 * reply, then shows the advert with its countdown, its link and its close button into the main
 * screen. With a wrong password it ends on the login screen. Time passes only as later advances
 * the main looper, and loggedIn reads the screen's private login reply by reflection.
 */
package com.bralalin.jc.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.bralalin.jc.Constant;
import com.bralalin.jc.R;
import com.bralalin.jc.ui.LoginActivity;
import com.bralalin.jc.ui.MainActivity;
import com.bralalin.jc.ui.SplashActivity;
import com.bralalin.jc.utils.SharedPreferencesUtil;

import org.junit.Test;

import java.time.Duration;

/** The next start after a login: the saved account logs in again behind the start advert. */
public class SplashTest extends StartTest {

    @Test
    public void savedLoginShowsTheAdvertThenTheMainScreen() {
        signIn("13800010010");
        // Starting the main screen first gets an advert path saved, which the wait below checks
        // before the splash screen starts.
        start(MainActivity.class);
        waitFor(() -> !SharedPreferencesUtil.getString(Constant.ADVERT_PATH, "").isEmpty());

        SplashActivity splash = start(SplashActivity.class);
        waitFor(() -> loggedIn(splash));
        later(3000);
        assertEquals(View.VISIBLE, splash.findViewById(R.id.rl_advert).getVisibility());
        assertEquals(View.VISIBLE, splash.findViewById(R.id.tv_close_advert).getVisibility());
        assertEquals("3  关闭", text(splash, R.id.tv_close_advert));

        click(splash, R.id.iv_advert);
        Intent link = shadowOf(splash).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, link.getAction());
        assertEquals(SharedPreferencesUtil.getString(Constant.ADVERT_LINK, null), link.getDataString());

        click(splash, R.id.tv_close_advert);
        assertNotNull(next(splash, MainActivity.class));
    }

    @Test
    public void wrongSavedPasswordGoesToLogin() {
        signIn("13800010011");
        // Overwriting the saved password after sign-in makes the splash screen's automatic login
        // with the saved account fail.
        SharedPreferencesUtil.saveString(Constant.USER_PASSWORD, "wrong");
        SplashActivity splash = start(SplashActivity.class);
        later(7000);
        assertNotNull(follow(splash, LoginActivity.class));
    }

    /** Lets this much time pass on the main thread's clock. */
    private static void later(long millis) {
        // Time advances in 500 ms steps and rounds up. later(3000) runs 6 steps, while later(1200)
        // runs 3 steps, so 1500 ms pass.
        for (long t = 0; t < millis; t += 500) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        }
    }

    /** Whether the splash screen has the saved account's login reply (it decides where to go next). */
    private static boolean loggedIn(SplashActivity splash) {
        try {
            // If the field is renamed or removed, NoSuchFieldException is thrown and wrapped in a
            // RuntimeException that fails the test. The check is true once the field holds
            // anything non-null.
            java.lang.reflect.Field field = SplashActivity.class.getDeclaredField("mLoginData");
            field.setAccessible(true);
            return field.get(splash) != null;
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
    }
}
