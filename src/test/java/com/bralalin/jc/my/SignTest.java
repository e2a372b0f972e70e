/*
 * Tests the daily sign-in reached from the home tab: the confirmation dialog, the signed-day count
 * and the calendar marks. A test may also leave the screen while the dialog is still up. The
 * signThenStop helper signs in and then pauses and stops the screen, so the dialog's own timed
 * close runs in the background. Calendar marks are found by drawing the calendar into a bitmap and
 * looking for the app colour. The dialog is found by scanning the fragment manager for a
 * SignDialogFragment.
 */
package com.bralalin.jc.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.bralalin.jc.R;
import com.bralalin.jc.ui.MainActivity;
import com.bralalin.jc.ui.index.IndexFragment;
import com.bralalin.jc.ui.index.sign.SignActivity;
import com.bralalin.jc.ui.index.sign.SignDialogFragment;
import com.haibin.calendarview.CalendarView;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

import java.time.Duration;
import java.time.LocalDate;

/** SG1–SG2: the daily sign-in from the home screen and its calendar. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SignTest extends MyTest {

    /**
     * Signs in, opens the main screen, taps the sign icon on the home tab and returns the sign-in
     * screen's controller.
     */
    private static ActivityController<SignActivity> openSign(String phone) {
        signIn(phone);
        MainActivity main = start(MainActivity.class);
        click(tab(main, R.id.rb_main, IndexFragment.class), R.id.iv_sign);
        return follow(main, SignActivity.class);
    }

    /** Signs in on the sign-in screen and stops the screen while the dialog shows; returns the screen. */
    private static ActivityController<SignActivity> signThenStop(String phone) {
        ActivityController<SignActivity> screen = openSign(phone);
        SignActivity sign = screen.get();
        // The sign mark is INVISIBLE while today is not yet signed. Waiting for it makes sure the
        // screen has loaded its state before the tap.
        waitWithClock(() -> sign.findViewById(R.id.iv_t).getVisibility() == View.INVISIBLE);
        click(sign, R.id.iv_sign);
        waitWithClock(() -> dialogShown(sign));
        // Stopping the screen while the dialog shows leaves the dialog's pending close to run
        // while the screen is in the background.
        return screen.pause().stop();
    }

    @Test
    public void signingInShowsTheDialogOnceAndCountsTheDay() {
        SignActivity sign = openSign("13800060101").get();
        waitWithClock(() -> sign.findViewById(R.id.iv_t).getVisibility() == View.INVISIBLE);

        click(sign, R.id.iv_sign);
        waitWithClock(() -> dialogShown(sign));
        // The dialog closes by itself. After that the mark is VISIBLE and the day count becomes 1
        // for a new account.
        waitWithClock(() -> !dialogShown(sign));
        assertEquals(View.VISIBLE, sign.findViewById(R.id.iv_t).getVisibility());
        waitWithClock(() -> "1".equals(text(sign, R.id.tv_sign_day)));

        click(sign, R.id.iv_sign);
        // A second tap on the same day gives only a toast and no second dialog.
        waitForToastWithClock("您已签到");
        assertFalse(dialogShown(sign));
    }

    @Test
    public void theCalendarMarksTheSignedDaysOfTheMonthShown() {
        String token = signIn("13800060102");
        // Signs today in directly through the API, so the calendar has one signed day to mark when
        // the screen opens.
        post(token, "api/v1/app/user/sign/day", new com.google.gson.JsonObject());
        SignActivity sign = openSign("13800060102").get();
        LocalDate today = LocalDate.now();
        CalendarView calendar = sign.findViewById(R.id.calendar_view);
        // The month is written without padding: month 3 shows as 3, not 03.
        assertEquals("签到日历：" + today.getYear() + "年" + today.getMonthValue() + "月", text(sign, R.id.tv_deta_current));
        waitWithClock(() -> marked(calendar));

        click(sign, R.id.iv_last_m);
        // minusMonths also rolls the year back, so in January the expected title is December of
        // the year before. The new account has no signed days there, so nothing may be marked.
        LocalDate before = today.minusMonths(1);
        assertEquals("签到日历：" + before.getYear() + "年" + before.getMonthValue() + "月", text(sign, R.id.tv_deta_current));
        assertFalse(marked(calendar));

        click(sign, R.id.iv_next_m);
        assertEquals("签到日历：" + today.getYear() + "年" + today.getMonthValue() + "月", text(sign, R.id.tv_deta_current));
        assertTrue(marked(calendar));
    }

    @Test
    public void leavingWithinASecondOfSigningInDoesNotCrash() {
        // In the background, the dialog still closes itself.
        ActivityController<SignActivity> stopped = signThenStop("13800060103");
        // Two seconds on the looper clock run the pending close. The dialog must then be gone even
        // though the screen is stopped.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertFalse(dialogShown(stopped.get()));

        // A closed screen drops the pending close.
        signThenStop("13800060104").destroy();
        // The destroyed screen's pending close must not throw when the clock runs past it. The
        // test passes if this idle returns.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    /**
     * True while any SignDialogFragment is attached to the screen's fragment manager. It is false
     * once the dialog has been dismissed and removed.
     */
    private static boolean dialogShown(SignActivity sign) {
        for (Fragment f : sign.getSupportFragmentManager().getFragments()) {
            if (f instanceof SignDialogFragment) {
                return true;
            }
        }
        return false;
    }

    /** Whether some day of the month shown sits on a disc of the app colour. */
    private static boolean marked(CalendarView calendar) {
        // The calendar is drawn into an offscreen bitmap of its own size, which needs native
        // graphics mode to produce real pixels.
        Bitmap bitmap = Bitmap.createBitmap(calendar.getWidth(), calendar.getHeight(), Bitmap.Config.ARGB_8888);
        calendar.draw(new Canvas(bitmap));
        int appColor = calendar.getResources().getColor(R.color.appColor);
        // Steps by two in each direction, so a quarter of the pixels are checked. A pixel must
        // equal the app colour exactly to count, and the first match returns at once.
        for (int y = 0; y < bitmap.getHeight(); y += 2) {
            for (int x = 0; x < bitmap.getWidth(); x += 2) {
                if (bitmap.getPixel(x, y) == appColor) {
                    return true;
                }
            }
        }
        return false;
    }
}
