/*
 * Drives the login flow against the test backend: the privacy consent dialog, sending an SMS code
 * after the image code, logging in by phone and code or by account and password, registering, and
 * the two legal pages. The consent flag in shared preferences decides whether the first-run dialog
 * appears, so startConsented sets it for tests that skip consent. Codes are read back from the
 * server helper rather than entered from a message, and pages the app loads are fetched again over
 * OkHttp to compare their titles.
 */
package com.bralalin.jc.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.bralalin.jc.Constant;
import com.bralalin.jc.R;
import com.bralalin.jc.ui.AgreementDialogFragment;
import com.bralalin.jc.ui.LoginActivity;
import com.bralalin.jc.ui.LoginDialogFragment;
import com.bralalin.jc.ui.LoginPasswdActivity;
import com.bralalin.jc.ui.MainActivity;
import com.bralalin.jc.ui.RegisterActivity;
import com.bralalin.jc.ui.my.AgremmentActivity;
import com.bralalin.jc.utils.SHA256Utils;
import com.bralalin.jc.utils.SharedPreferencesUtil;

import org.junit.Test;
import org.robolectric.shadows.ShadowWebView;

import cn.jiguang.api.utils.JCollectionAuth;
import cn.jpush.android.api.JPushInterface;
import okhttp3.OkHttpClient;
import okhttp3.Request;

/** The login screen: consent, SMS code, the two ways to log in, registering and the legal pages. */
public class LoginTest extends StartTest {

    @Test
    public void declineClosesTheAppAndAgreeStartsPush() {
        LoginActivity declined = start(LoginActivity.class);
        DialogFragment consent = waitForDialog(declined, AgreementDialogFragment.class);
        consent.requireView().findViewById(R.id.tv_btn_false).performClick();
        // Declining consent finishes the login screen at once.
        assertTrue(declined.isFinishing());

        LoginActivity login = start(LoginActivity.class);
        DialogFragment agree = waitForDialog(login, AgreementDialogFragment.class);
        // Back on the consent dialog is ignored, and the dialog stays shown until a button is
        // tapped.
        agree.getDialog().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        waitFor(() -> true);
        assertTrue(agree.getDialog().isShowing());
        // Agreeing removes the dialog, saves the consent flag, authorises the push library's data
        // collection and yields a non-empty registration id.
        agree.requireView().findViewById(R.id.btn_true).performClick();
        waitFor(() -> !agree.isAdded());
        assertTrue(SharedPreferencesUtil.getBoolean(Constant.IS_PRIVACY_READY, false));
        assertTrue(JCollectionAuth.isAuth());
        assertFalse(JPushInterface.getRegistrationID(login).isEmpty());
    }

    @Test
    public void smsCodeIsSentAfterTheImageCode() {
        LoginActivity login = startConsented();
        // With no phone typed, asking for a code only shows the phone toast.
        click(login, R.id.cv_password_forget_countdown);
        waitForToast("请填写手机号");

        type(login, R.id.et_login_phone, "13800010001");
        click(login, R.id.cv_password_forget_countdown);
        DialogFragment dialog = waitForDialog(login, LoginDialogFragment.class);
        // The image code is typed only after the picture has loaded, and the value comes from the
        // backend's last issued image code.
        waitFor(() -> ((android.widget.ImageView) dialog.requireView().findViewById(R.id.code_img)).getDrawable() != null);
        ((TextView) dialog.requireView().findViewById(R.id.edt_code)).setText(server().lastImageCode());
        dialog.requireView().findViewById(R.id.tv_sure).performClick();
        waitForToast("验证码已发送，注意查收");
        assertNotNull(server().lastSmsCode("13800010001"));
        // A sent code starts the countdown on the same button, which first reads 60 seconds.
        assertEquals("60秒", text(login, R.id.cv_password_forget_countdown));
    }

    @Test
    public void phoneAndSmsCodeLogIn() throws Exception {
        // The code is requested through the backend directly, so the test can read it back with
        // lastSmsCode.
        new OkHttpClient().newCall(new Request.Builder()
                .url(server().baseUrl() + "api/v1/app/user/register/code?phone=13800010002").build()).execute().close();
        LoginActivity login = startConsented();
        type(login, R.id.et_login_phone, "13800010002");
        type(login, R.id.et_login_password, server().lastSmsCode("13800010002"));
        click(login, R.id.tv_m_login);
        // The login is refused until the agreement box is ticked.
        waitForToast("请阅读并同意用户隐私政策和用户协议");

        click(login, R.id.iv_check);
        click(login, R.id.tv_m_login);
        assertNotNull(next(login, MainActivity.class));
        assertEquals("13800010002", SharedPreferencesUtil.getString(Constant.USER_NAME, null));
    }

    @Test
    public void accountAndPasswordLogIn() {
        // The account is created through the backend beforehand, with the password hashed the same
        // way the app hashes it.
        register("13800010003", "secret123");
        LoginActivity login = startConsented();
        click(login, R.id.passwd_login);
        LoginPasswdActivity passwd = next(login, LoginPasswdActivity.class);
        type(passwd, R.id.et_login_phone, "13800010003");
        click(passwd, R.id.iv_check);
        click(passwd, R.id.tv_m_login);
        // With the password field empty, the password login is refused with this toast.
        waitForToast("请正确填写验证码");

        type(passwd, R.id.et_login_password, "secret123");
        click(passwd, R.id.tv_m_login);
        // The password screen finishes with RESULT_OK, and only after that result is handed back
        // does the login screen open the main screen.
        waitFor(passwd::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(passwd).getResultCode());
        Intent request = shadowOf(login).getNextStartedActivityForResult().intent;
        shadowOf(login).receiveResult(request, Activity.RESULT_OK, new Intent());
        assertNotNull(next(login, MainActivity.class));
    }

    @Test
    public void registerNeedsMatchingPasswords() {
        LoginPasswdActivity passwd = start(LoginPasswdActivity.class);
        click(passwd, R.id.to_register);
        RegisterActivity register = next(passwd, RegisterActivity.class);
        type(register, R.id.et_login_phone, "13800010004");
        type(register, R.id.et_login_password, "secret123");
        type(register, R.id.ok_login_password, "secret124");
        click(register, R.id.tv_m_register);
        // Mismatched passwords are refused; after the fix the account is created, but the screen
        // stays open until the login button is tapped.
        waitForToast("密码不一致");

        type(register, R.id.ok_login_password, "secret123");
        click(register, R.id.tv_m_register);
        waitForToast("注册成功，请点击前往登录");
        assertFalse(register.isFinishing());
        click(register, R.id.tv_m_login);
        assertTrue(register.isFinishing());
    }

    @Test
    public void agreementAndPolicyOpenTheirPages() throws Exception {
        LoginActivity login = startConsented();
        String[] xieyi = new String[1];
        // The agreement link is tapped again on each pass until a started intent carries a "path"
        // extra.
        waitFor(() -> {
            click(login, R.id.tv_xieyi);
            Intent intent = shadowOf(login).getNextStartedActivity();
            xieyi[0] = intent == null ? null : intent.getStringExtra("path");
            return xieyi[0] != null;
        });
        // The title is read from the page behind that path, not from the app.
        assertEquals("用户服务协议", title(xieyi[0]));
        click(login, R.id.tv_agreement);
        AgremmentActivity page = next(login, AgremmentActivity.class);
        assertEquals("用户隐私政策", page.getTitle().toString());
        ShadowWebView web = shadowOf(findWebView(page.getWindow().getDecorView()));
        assertEquals(server().baseUrl() + "pages/agreement/message.html", web.getLastLoadedUrl());
        // The policy screen must load the backend's policy page, and that page's own title is
        // checked as well.
        assertEquals("隐私政策", title(web.getLastLoadedUrl()));
    }

    /** The title of a page the stand-in serves. */
    private static String title(String url) throws Exception {
        try (okhttp3.Response page = new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute()) {
            String html = page.body().string();
            // The title is the text between the tags; adding 7, the length of "<title>", skips the
            // opening tag itself.
            return html.substring(html.indexOf("<title>") + 7, html.indexOf("</title>"));
        }
    }

    /** The login screen of a user who has already agreed to the privacy terms. */
    private static LoginActivity startConsented() {
        // Setting the flag before start keeps the consent dialog from appearing.
        SharedPreferencesUtil.saveBoolean(Constant.IS_PRIVACY_READY, true);
        return start(LoginActivity.class);
    }

    private static void register(String phone, String password) {
        try {
            // The JSON carries the phone as the username and the SHA-256 of the password.
            okhttp3.RequestBody body = okhttp3.RequestBody.create("{\"username\":\"" + phone + "\",\"password\":\""
                    + SHA256Utils.sha256(password) + "\"}", okhttp3.MediaType.get("application/json"));
            new OkHttpClient().newCall(new Request.Builder().url(server().baseUrl() + "api/v1/app/user/passwd/register")
                    .post(body).build()).execute().close();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Searches the view tree depth first and returns the first WebView found, or null if there is
     * none.
     */
    private static android.webkit.WebView findWebView(View view) {
        if (view instanceof android.webkit.WebView) {
            return (android.webkit.WebView) view;
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                android.webkit.WebView found = findWebView(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
