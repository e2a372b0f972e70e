/*
 * Drives the app from its splash screen to the main screen the way a user would, against the
 * shared test backend, printing each screen it reaches and saving a PNG of it. start() goes
 * through the guide pages, the dialog on the login screen, the image code and the SMS code (both
 * read back from the backend), and then login. show() captures whichever window is on top, using
 * dialog() to find a showing DialogFragment. The shots counter is the only state kept between
 * calls, and it numbers the PNG files in the order the screens are shown.
 */
package com.bralalin.jc;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.bralalin.jc.ui.GuideActivity;
import com.bralalin.jc.ui.LoginActivity;
import com.bralalin.jc.ui.MainActivity;
import com.bralalin.jc.ui.SplashActivity;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.file.Files;

/**
 * The start command (`mvn test -Pstart`, see README): starts the backend stand-in on 127.0.0.1 and the app
 * from APP and its launcher as a phone would, follows its first screens (guide, login with the image and SMS codes it prints), prints each screen it reaches and
 * writes a PNG of each under target/screens. Not part of the test run.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp extends AppTest {

    /**
     * Counts the screenshots taken so far. show() pre-increments it, so the files are numbered 01,
     * 02 and so on in capture order.
     */
    private int shots;

    @Test
    public void start() throws Exception {
        System.out.println("后台替身: " + server().baseUrl());
        SplashActivity splash = start(SplashActivity.class);
        show(splash);
        GuideActivity guide = next(splash, GuideActivity.class);
        show(guide);
        ViewPager2 pager = guide.findViewById(R.id.vp_guide_pager);
        // Jumps without animation to the third guide page (index 2), whose image is tapped below.
        // Idling the main looper lets the pager lay that page out first.
        pager.setCurrentItem(2, false);
        shadowOf(Looper.getMainLooper()).idle();
        // After this capture, the tap goes through ViewPager2's inner RecyclerView (its child 0).
        // findViewHolderForAdapterPosition finds a holder only for a page that is already bound,
        // which is why the idles come first.
        show(guide);
        ((RecyclerView) pager.getChildAt(0)).findViewHolderForAdapterPosition(2).itemView
                .findViewById(R.id.iv_image).performClick();
        LoginActivity login = next(guide, LoginActivity.class);
        // The login screen opens with a dialog on top. Waiting for it before the capture puts the
        // dialog in the PNG; btn_true then answers it, and the next capture shows the screen after
        // that.
        waitFor(() -> dialog(login) != null);
        show(login);
        dialog(login).getView().findViewById(R.id.btn_true).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        show(login);

        // The same number is later passed to lastSmsCode, so the code read back is the one sent
        // for this phone.
        String phone = "13900000000";
        type(login, R.id.et_login_phone, phone);
        // Tapping the countdown shows a dialog with an image code. The wait holds until its
        // picture has a drawable, so the capture shows the loaded code.
        click(login, R.id.cv_password_forget_countdown);
        DialogFragment code = dialog(login);
        waitFor(() -> ((ImageView) code.requireView().findViewById(R.id.code_img)).getDrawable() != null);
        show(login);
        System.out.println("图形验证码: " + server().lastImageCode());
        ((TextView) code.requireView().findViewById(R.id.edt_code)).setText(server().lastImageCode());
        code.requireView().findViewById(R.id.tv_sure).performClick();
        // The SMS code is produced after an asynchronous request. Polling until the backend has
        // one for this phone keeps null from being printed or typed.
        waitFor(() -> server().lastSmsCode(phone) != null);
        System.out.println("短信验证码: " + server().lastSmsCode(phone));
        type(login, R.id.et_login_password, server().lastSmsCode(phone));
        click(login, R.id.iv_check);
        click(login, R.id.tv_m_login);
        MainActivity main = next(login, MainActivity.class);
        show(main);
    }

    /**
     * Walks the fragments in fragment-manager order and returns the first DialogFragment whose
     * dialog is showing, or null when none is. Callers use null both to keep waiting and to decide
     * which window to capture.
     */
    private static DialogFragment dialog(FragmentActivity activity) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof DialogFragment && ((DialogFragment) f).getDialog() != null
                    && ((DialogFragment) f).getDialog().isShowing()) {
                return (DialogFragment) f;
            }
        }
        return null;
    }

    /** Prints the screen and writes what it shows (with a dialog on top, the dialog's window) as a PNG. */
    private void show(Activity activity) throws Exception {
        // Runs pending main-looper work first, so the capture shows the settled screen.
        shadowOf(Looper.getMainLooper()).idle();
        View view = activity.getWindow().getDecorView();
        DialogFragment dialog = activity instanceof FragmentActivity ? dialog((FragmentActivity) activity) : null;
        if (dialog != null) {
            // A dialog has its own window, which the activity's decor view does not contain. The
            // dialog's decor view is drawn instead.
            view = dialog.getDialog().getWindow().getDecorView();
        }
        // Math.max keeps both sizes at least 1, because Bitmap.createBitmap rejects a width or
        // height of 0, such as that of a view not yet laid out.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(view.getWidth(), 1), Math.max(view.getHeight(), 1),
                Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, png);
        // The file name is the shot number, the activity and, if a dialog is showing, its class.
        // For example, the third shot of the guide screen is 03-GuideActivity.png.
        File file = new File("target/screens", String.format("%02d-%s.png", ++shots, activity.getClass().getSimpleName()
                + (dialog != null ? "-" + dialog.getClass().getSimpleName() : "")));
        // Creates target/screens on first use. The result is not checked, so a failure shows up as
        // the exception from Files.write.
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), png.toByteArray());
        System.out.println("画面: " + activity.getClass().getSimpleName()
                + (dialog != null ? " + " + dialog.getClass().getSimpleName() : "") + " -> " + file);
    }
}
