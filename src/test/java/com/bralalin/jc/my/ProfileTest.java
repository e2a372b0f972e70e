/*
 * Covers the My tab and the screens it opens: profile settings, nickname, password, cache, account
 * deletion, logout and coupons. Each test signs in a fresh phone number, so the backend holds no
 * earlier state for it. Tests drive the UI through the helpers inherited from MyTest. Where a
 * change must reach the backend, they read it back with a direct API call through the same
 * signed-in token.
 */
package com.bralalin.jc.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import com.bralalin.jc.R;
import com.bralalin.jc.manager.PetManager;
import com.bralalin.jc.ui.LoginActivity;
import com.bralalin.jc.ui.MainActivity;
import com.bralalin.jc.ui.index.MyFragment;
import com.bralalin.jc.ui.my.ChangeNickNameActivity;
import com.bralalin.jc.ui.my.ChangePasswdActivity;
import com.bralalin.jc.ui.my.MineDiscountActivity;
import com.bralalin.jc.ui.my.SelfMessageActivity;
import com.bralalin.jc.utils.SHA256Utils;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/** PR1–PR8: the My tab, the profile and settings screen, and the coupons. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ProfileTest extends MyTest {

    /**
     * Fetches the fragment shown under the My radio button of the main screen's tab bar.
     */
    private static MyFragment myTab(MainActivity main) {
        return tab(main, R.id.rb_my, MyFragment.class);
    }

    /**
     * Signs in, opens the main screen, taps the settings row of the My tab and returns the
     * settings screen's controller. Returning the controller rather than the activity lets a test
     * drive its lifecycle, as the nickname test does with pause and resume.
     */
    private static ActivityController<SelfMessageActivity> openSettings(String phone) {
        signIn(phone);
        MainActivity main = start(MainActivity.class);
        click(myTab(main), R.id.ll_setting);
        return follow(main, SelfMessageActivity.class);
    }

    /**
     * Reads the signed-in user's profile straight from the backend, so assertions check what was
     * stored rather than what a screen shows.
     */
    private static JsonObject user(String token) {
        return post(token, "api/v1/app/user/info", new JsonObject()).getAsJsonObject("data");
    }

    @Test
    public void myTabShowsTheNameAndWhetherSignedToday() {
        signIn("13800060201");
        MainActivity main = start(MainActivity.class);
        MyFragment my = myTab(main);
        // The sign state is filled in only after the profile loads, so the test waits for it on
        // the looper clock before reading the name. The expected default name ends with the last
        // four digits of the phone number.
        waitWithClock(() -> "未签到".equals(text(my.requireView(), R.id.tv_user_sign)));
        assertEquals("宠友0201", text(my.requireView(), R.id.tv_user_name));
    }

    @Test
    public void aPictureFromTheAlbumBecomesTheAvatar() {
        String token = signIn("13800060202");
        SelfMessageActivity settings = openSettings("13800060202").get();
        click(settings, R.id.ll_select_pic);
        // The first attempt denies the permission prompt and must end in the permission-failure
        // toast before a second attempt grants it.
        answer(R.id.dialog_cancel);
        waitForToastWithClock("获取权限失败");

        click(settings, R.id.ll_select_pic);
        answer(R.id.dialog_ok);
        pickFromAlbum(settings, "dog.png");
        waitForToastWithClock("修改成功！");
        // The stored avatar must be a URL under the test server's upload folder, which shows the
        // picked picture was uploaded and not kept locally.
        assertTrue(user(token).get("avatar").getAsString().startsWith(server().baseUrl() + "files/up/"));
    }

    @Test
    public void aNewNicknameIsSavedAndShownOnReturn() {
        String token = signIn("13800060203");
        ActivityController<SelfMessageActivity> settings = openSettings("13800060203");
        click(settings.get(), R.id.ll_nick_name);
        ChangeNickNameActivity nick = next(settings.get(), ChangeNickNameActivity.class);
        // An empty name must be refused with a toast and must leave the screen open for a second
        // try.
        type(nick, R.id.edt_name, "");
        tapRight(nick);
        waitForToastWithClock("请填写新昵称");

        type(nick, R.id.edt_name, "豆豆的主人");
        // The counter shows the typed length over the limit: the five-character name gives 5/20.
        assertEquals("5/20", text(nick, R.id.tv_name_num));
        tapRight(nick);
        waitForToastWithClock("修改成功！");
        assertTrue(nick.isFinishing());
        assertEquals("豆豆的主人", user(token).get("name").getAsString());
        // Pausing and resuming the settings screen makes it show the name again, which must now be
        // the new one.
        settings.pause().resume();
        assertEquals("豆豆的主人", text(settings.get(), R.id.tv_user_name));
    }

    @Test
    public void aNewPasswordSignsIn() {
        SelfMessageActivity settings = openSettings("13800060204").get();
        click(settings, R.id.ll_passwd);
        ChangePasswdActivity passwd = next(settings, ChangePasswdActivity.class);
        type(passwd, R.id.edt_passwd, "newpass1");
        // The two fields differ on purpose, so the first tap must be refused with the mismatch
        // toast.
        type(passwd, R.id.edt_passwd_ok, "newpass2");
        tapRight(passwd);
        waitForToastWithClock("两次输入的密码不一致");

        type(passwd, R.id.edt_passwd_ok, "newpass1");
        tapRight(passwd);
        waitForToastWithClock("修改成功！");
        JsonObject login = new JsonObject();
        login.addProperty("username", "13800060204");
        // The login request carries the SHA-256 of the password, not the plain text. An empty
        // token is used because this request is made without a session.
        login.addProperty("password", SHA256Utils.sha256("newpass1"));
        login.addProperty("type", "APP");
        assertTrue(post("", "api/auth/login", login).getAsJsonObject("data").has("token"));
    }

    @Test
    public void clearingTheCacheEmptiesItAndShowsZero() throws IOException {
        // A 4096-byte file in the app's cache makes the size label non-zero before clearing.
        File cached = new File(RuntimeEnvironment.getApplication().getCacheDir(), "img/cached.bin");
        cached.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(cached)) {
            out.write(new byte[4096]);
        }
        SelfMessageActivity settings = openSettings("13800060205").get();
        assertNotEquals("0K", text(settings, R.id.tv_clear));
        click(settings, R.id.ll_clear);
        // The label must read 0K right after the tap, while the file's removal is only waited for
        // afterwards.
        assertEquals("0K", text(settings, R.id.tv_clear));
        waitWithClock(() -> !cached.exists());
    }

    @Test
    public void askingForDeletionIsConfirmedAndRegistered() {
        SelfMessageActivity settings = openSettings("13800060206").get();
        click(settings, R.id.ll_zhuxiao);
        assertEquals("一旦注销，所有数据都会被清除。确定要注销该账号吗？",
                text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.dialog_message));
        answer(R.id.dialog_ok);
        waitForToastWithClock("已为您登记注销，管理员将在三天内清除您的账号和账号信息");
    }

    @Test
    public void loggingOutOpensLoginAndClosesTheRest() {
        signIn("13800060207");
        MainActivity main = start(MainActivity.class);
        click(myTab(main), R.id.ll_setting);
        SelfMessageActivity settings = follow(main, SelfMessageActivity.class).get();
        click(settings, R.id.tv_logout);
        // Logging out must start the login screen and finish both the main and settings screens.
        // It must also leave the pet list empty.
        assertEquals(LoginActivity.class.getName(), shadowOf(settings).getNextStartedActivity().getComponent().getClassName());
        assertTrue(main.isFinishing());
        assertTrue(settings.isFinishing());
        assertTrue(PetManager.getInstance().getPetList().isEmpty());
    }

    @Test
    public void usingAGiftCouponOpensTheGiftTab() {
        signIn("13800060208");
        MainActivity main = start(MainActivity.class);
        click(myTab(main), R.id.ll_discount);
        // The coupon list is started for a result, so the test builds it from the captured intent
        // and later hands its result back by hand.
        ShadowActivity.IntentForResult asked = shadowOf(main).getNextStartedActivityForResult();
        MineDiscountActivity coupons = start(MineDiscountActivity.class, asked.intent);

        // Row 3 is an expired coupon: its use button is hidden and its status mark shown. Row 0 is
        // a goods coupon whose expiry text ends with two spaces and the expiry word.
        View expired = row(coupons, R.id.discount_list, 3);
        assertEquals(View.GONE, expired.findViewById(R.id.to_use).getVisibility());
        assertEquals(View.VISIBLE, expired.findViewById(R.id.discount_status).getVisibility());
        View gift = row(coupons, R.id.discount_list, 0);
        assertEquals("适用于商品", text(gift, R.id.discount_type));
        assertTrue(text(gift, R.id.outtime).endsWith("  到期"));
        gift.findViewById(R.id.to_use).performClick();
        assertTrue(coupons.isFinishing());

        // Delivering the coupon screen's result code and intent to the main screen must switch its
        // pager to page 1.
        shadowOf(main).receiveResult(asked.intent, shadowOf(coupons).getResultCode(), shadowOf(coupons).getResultIntent());
        assertEquals(1, ((ViewPager2) main.findViewById(R.id.vp_main_pager)).getCurrentItem());
    }
}
