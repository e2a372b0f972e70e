package com.bralalin.jc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.bralalin.jc.utils.ButtonUtils;
import com.bralalin.jc.utils.SharedPreferencesUtil;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.hjq.http.EasyConfig;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import backend.BackendServer;
import okhttp3.Dispatcher;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

/** Helpers for tests that drive the app's real screens against the backend stand-in. */
@RunWith(AppRunner.class)
public abstract class AppTest {

    /**
     * Static state of the app and its libraries outlives a test in the shared sandbox: the double-tap guard
     * would compare with an earlier test's tap, and FileProvider would keep an earlier test's folders.
     */
    @Before
    public void forgetStaticState() throws ReflectiveOperationException {
        Field clicked = ButtonUtils.class.getDeclaredField("hasClicked");
        clicked.setAccessible(true);
        clicked.set(null, false);
        Field paths = FileProvider.class.getDeclaredField("sCache");
        paths.setAccessible(true);
        ((Map<?, ?>) paths.get(null)).clear();
    }

    protected static BackendServer server() {
        return Backend.get();
    }

    /** Runs the main looper until the condition holds (replies arrive on other threads), at most 10 s. */
    protected static void waitFor(BooleanSupplier condition) {
        long deadline = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        fail("timed out waiting");
    }

    /**
     * Like waitFor, but the main looper's clock moves on too, about as fast as the real time, so
     * animated and delayed work (a pull-to-refresh starting, a popup, a dialog closing itself) runs
     * as on a device; at most 10 s.
     */
    protected static void waitWithClock(BooleanSupplier condition) {
        long deadline = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        fail("timed out waiting");
    }

    /** Waits until every request the screens sent has its reply handled. */
    protected static void repliesIn() {
        Dispatcher calls = EasyConfig.getInstance().getClient().dispatcher();
        waitFor(() -> calls.runningCallsCount() == 0 && calls.queuedCallsCount() == 0);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static final List<ActivityController<?>> screens = new ArrayList<>();

    /** Closes the screens a test opened, as leaving the app would (the chat screen's socket task ends so). */
    @After
    public void closeScreens() {
        for (ActivityController<?> screen : screens) {
            try {
                if (!screen.get().isDestroyed()) {
                    screen.pause().stop().destroy();
                }
            } catch (RuntimeException e) {
                // A screen that was already paused or stopped by the test itself.
                if (!screen.get().isDestroyed()) {
                    screen.destroy();
                }
            }
        }
        screens.clear();
    }

    protected static <T extends Activity> T start(Class<T> type) {
        return start(type, null);
    }

    protected static <T extends Activity> T start(Class<T> type, Intent intent) {
        return launch(type, intent).get();
    }

    /** Starts a screen and hands back its controller, for tests that take it through later lifecycle steps. */
    protected static <T extends Activity> ActivityController<T> launch(Class<T> type, Intent intent) {
        ActivityController<T> screen = Robolectric.buildActivity(type, intent);
        screens.add(screen);
        return screen.setup();
    }

    /** Waits for the activity to start a screen of the given type, then starts that screen. */
    protected static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent[] found = new Intent[1];
        waitFor(() -> (found[0] = started(from, type)) != null);
        return start(type, found[0]);
    }

    /**
     * Like next, while the clock moves on as in waitWithClock, and hands back the screen's controller,
     * for tests that take it through later lifecycle steps.
     */
    protected static <T extends Activity> ActivityController<T> follow(Activity from, Class<T> type) {
        Intent[] found = new Intent[1];
        waitWithClock(() -> (found[0] = started(from, type)) != null);
        return launch(type, found[0]);
    }

    /** The intent with which the activity started a screen of the given type since last asked, or null. */
    protected static Intent started(Activity from, Class<? extends Activity> type) {
        Intent intent;
        while ((intent = shadowOf(from).getNextStartedActivity()) != null) {
            if (intent.getComponent() != null && intent.getComponent().getClassName().equals(type.getName())) {
                return intent;
            }
        }
        return null;
    }

    /** Waits for a toast with this text: a plain one, or the screens' own layout (toast_text). */
    protected static void waitForToast(String text) {
        waitFor(() -> text.equals(latestToast()));
    }

    /** Like waitForToast, while the clock moves on as in waitWithClock. */
    protected static void waitForToastWithClock(String text) {
        try {
            waitWithClock(() -> text.equals(latestToast()));
        } catch (AssertionError e) {
            throw new AssertionError("toast \"" + text + "\" not shown; last: " + latestToast());
        }
    }

    protected static String latestToast() {
        Toast toast = ShadowToast.getLatestToast();
        if (toast != null && toast.getView() != null && toast.getView().findViewById(R.id.toast_text) != null) {
            return ((TextView) toast.getView().findViewById(R.id.toast_text)).getText().toString();
        }
        return ShadowToast.getTextOfLatestToast();
    }

    protected static void click(Activity activity, int id) {
        View view = activity.findViewById(id);
        assertNotNull(view);
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    protected static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Signs a new user in through the backend (SMS code and phone login), and keeps the token as the
     * login screen does, so a test can start at the screen a signed-in user reaches.
     */
    protected static String signIn(String phone) {
        try {
            OkHttpClient client = new OkHttpClient();
            String base = server().baseUrl();
            client.newCall(new Request.Builder().url(base + "api/v1/app/user/register/code?phone=" + phone).build())
                    .execute().close();
            JsonObject body = new JsonObject();
            body.addProperty("phone", phone);
            body.addProperty("code", server().lastSmsCode(phone));
            String reply = client.newCall(new Request.Builder().url(base + "api/v1/app/user/phone/login")
                    .post(RequestBody.create(body.toString(), MediaType.get("application/json"))).build())
                    .execute().body().string();
            JsonObject data = JsonParser.parseString(reply).getAsJsonObject().getAsJsonObject("data");
            String token = data.get("token").getAsString();
            SharedPreferencesUtil.saveBoolean(Constant.IS_FIRST, false);
            SharedPreferencesUtil.saveBoolean(Constant.IS_PRIVACY_READY, true);
            SharedPreferencesUtil.saveString(Constant.TOKEN, token);
            SharedPreferencesUtil.saveString(Constant.USER_NAME, data.get("user").getAsString());
            SharedPreferencesUtil.saveString(Constant.USER_PASSWORD, data.get("salt").getAsString());
            EasyConfig.getInstance().addHeader("jc", token);
            return token;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    protected static void assertShows(Activity activity, int id, String expected) {
        waitFor(() -> expected.equals(text(activity, id)));
        assertEquals(expected, text(activity, id));
    }
}
