/*
 * Robolectric tests of notifications and push. A refused notification permission at login ends in
 * a toast. The push registration id seen on the main screen reaches the test server for that
 * phone. Push switched off in the message settings shows a banner on the message screen, which
 * links back to those settings and can be closed.
 */
package com.bralalin.jc.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;
import android.widget.TextView;

import com.bralalin.jc.Constant;
import com.bralalin.jc.R;
import com.bralalin.jc.ui.LoginActivity;
import com.bralalin.jc.ui.MainActivity;
import com.bralalin.jc.ui.index.message.MessageActivity;
import com.bralalin.jc.ui.my.SelfMessageActivity;
import com.bralalin.jc.utils.SharedPreferencesUtil;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import cn.jpush.android.api.JPushInterface;

/** Notifications and push: the permission, the device's push id on the account, push on and off. */
public class PushTest extends StartTest {

    @Test
    public void refusedNotificationPermissionIsToldOnLogin() {
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE);
        // Notifications are turned off in the shadow before the login screen starts, so its
        // start-up check already sees them off.
        shadowOf(manager).setNotificationsEnabled(false);
        // The privacy step is marked done first, and the test then takes the latest dialog to be
        // the notification prompt.
        SharedPreferencesUtil.saveBoolean(Constant.IS_PRIVACY_READY, true);
        LoginActivity login = start(LoginActivity.class);
        Dialog ask = ShadowDialog.getLatestDialog();
        assertEquals("为了您方便的接收报告等信息，建议您开启APP通知权限",
                ((TextView) ask.findViewById(R.id.dialog_message)).getText().toString());
        ask.findViewById(R.id.dialog_ok).performClick();
        // The permission request may be launched after the click returns, so the test polls until
        // the shadow has recorded it.
        waitFor(() -> shadowOf(login).peekNextStartedActivityForResult() != null);

        // The recorded intent is handed back to receiveResult so the result is matched to this
        // request. The refusal is a denied entry at index 0 for POST_NOTIFICATIONS, with names and
        // results paired by index.
        Intent request = shadowOf(login).getNextStartedActivityForResult().intent;
        Intent refused = new Intent()
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, new String[] {"android.permission.POST_NOTIFICATIONS"})
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, new int[] {PackageManager.PERMISSION_DENIED});
        shadowOf(login).receiveResult(request, Activity.RESULT_OK, refused);
        waitForToast("获取通知权限失败，建议您前往设置手动开启");
    }

    @Test
    public void mainScreenBindsThisDevicesPushId() {
        signIn("13800010040");
        MainActivity main = start(MainActivity.class);
        // In the JPushInterface stub the id is "" until init has run with JCollectionAuth consent,
        // so a non-empty id shows that both happened by the time the main screen is up.
        String id = JPushInterface.getRegistrationID(main);
        assertFalse(id.isEmpty());
        // The id is polled for because it need not reach the server before this line runs.
        waitFor(() -> id.equals(server().pushId("13800010040")));
    }

    @Test
    public void pushTurnedOffShowsTheBannerOnMessages() {
        signIn("13800010041");
        SelfMessageActivity settings = start(SelfMessageActivity.class);
        click(settings, R.id.ll_notification);
        // Because the default is true, only a stored false passes; a missing key fails the check.
        assertFalse(SharedPreferencesUtil.getBoolean(Constant.JG_PUSH_TYPE, true));

        MessageActivity messages = start(MessageActivity.class);
        assertEquals(View.VISIBLE, messages.findViewById(R.id.rl_jg_off).getVisibility());
        click(messages, R.id.tv_jg_on);
        assertEquals(SelfMessageActivity.class.getName(),
                shadowOf(messages).getNextStartedActivity().getComponent().getClassName());
        click(messages, R.id.rl_close);
        assertEquals(View.GONE, messages.findViewById(R.id.rl_jg_off).getVisibility());
    }
}
