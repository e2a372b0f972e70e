/*
 * Tests what the main screen shows at start, against the test server. Each version test publishes
 * 1.0.8 first and puts 1.0.7 back in finally, whatever the outcome. An optional update downloads
 * into notification 1, whose intent makes the splash screen open the package installer. A forced
 * update stays a single dialog without a close icon after the activity is recreated. The report
 * test drives an order through the server's HTTP API with finishedReport and post, so a finished
 * report exists before the main screen starts, and the dialog then opens it.
 */
package com.bralalin.jc.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.bralalin.jc.R;
import com.bralalin.jc.ui.MainActivity;
import com.bralalin.jc.ui.SplashActivity;
import com.bralalin.jc.ui.index.NewReportDialogFragment;
import com.bralalin.jc.ui.index.VersionNewDialogFragment;
import com.bralalin.jc.ui.inspect.InspectReportDetailActivity;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

/** What the main screen tells at start: a newer app version to install, a new report to read. */
public class StartAlertsTest extends StartTest {

    @Test
    public void newerVersionDownloadsAndInstallsFromItsNotification() {
        // The third argument is 0 here and 1 in the forced test, where the close icon is gone.
        server().publishVersion("1.0.8", "修复已知问题", 0);
        try {
            signIn("13800010030");
            MainActivity main = start(MainActivity.class);
            VersionNewDialogFragment dialog = waitForDialog(main, VersionNewDialogFragment.class);
            assertEquals("修复已知问题", ((TextView) dialog.requireView().findViewById(R.id.tv_new_content)).getText().toString());
            assertEquals(View.VISIBLE, dialog.requireView().findViewById(R.id.iv_close).getVisibility());

            View down = dialog.requireView().findViewById(R.id.tv_updown);
            down.performClick();
            assertEquals("文件开始下载", latestToast());
            // A second click while the download is under way gives a different toast from the
            // first.
            down.performClick();
            assertEquals("正在下载中……", latestToast());

            NotificationManager manager = (NotificationManager) main.getSystemService(Context.NOTIFICATION_SERVICE);
            // A one-element array lets the lambda hand out the notification it found, since
            // captured locals must be effectively final.
            Notification[] done = new Notification[1];
            waitFor(() -> {
                done[0] = shadowOf(manager).getNotification(1);
                return done[0] != null && "下载完成，点此安装".equals(done[0].extras.getCharSequence(Notification.EXTRA_TEXT));
            });
            // getSavedIntent returns the intent inside the notification's PendingIntent. Its
            // "file" extra holds the downloaded path, and File.length also gives 0 for a missing
            // file.
            Intent install = shadowOf(done[0].contentIntent).getSavedIntent();
            assertEquals(SplashActivity.class.getName(), install.getComponent().getClassName());
            assertTrue(new File(install.getStringExtra("file")).length() > 0);

            // The shadow is set to allow package installs before the splash screen receives the
            // install intent.
            shadowOf(main.getPackageManager()).setCanRequestPackageInstalls(true);
            SplashActivity splash = start(SplashActivity.class, install);
            Intent installer = shadowOf(splash).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, installer.getAction());
            assertEquals("application/vnd.android.package-archive", installer.getType());
        } finally {
            server().publishVersion("1.0.7", "当前已是最新版本", 0);
        }
    }

    @Test
    public void aForcedUpdateShowsOnceWithItsNotesAfterTheScreenTurns() {
        server().publishVersion("1.0.8", "必须更新", 1);
        try {
            signIn("13800010032");
            // launch returns the controller, which recreate needs; recreate tears the activity
            // down and rebuilds it as a screen turn does. The count below would catch both a
            // restored dialog fragment and a newly shown one.
            ActivityController<MainActivity> main = launch(MainActivity.class, null);
            waitForDialog(main.get(), VersionNewDialogFragment.class);
            main.recreate();
            repliesIn();
            VersionNewDialogFragment dialog = waitForDialog(main.get(), VersionNewDialogFragment.class);
            assertEquals(1, main.get().getSupportFragmentManager().getFragments().stream()
                    .filter(f -> f instanceof VersionNewDialogFragment).count());
            assertEquals("必须更新", ((TextView) dialog.requireView().findViewById(R.id.tv_new_content)).getText().toString());
            assertEquals(View.GONE, dialog.requireView().findViewById(R.id.iv_close).getVisibility());
        } finally {
            server().publishVersion("1.0.7", "当前已是最新版本", 0);
        }
    }

    @Test
    public void newReportAlertOpensTheReport() throws Exception {
        String token = signIn("13800010031");
        String reportId = finishedReport(token, "13800010031");
        MainActivity main = start(MainActivity.class);
        NewReportDialogFragment dialog = waitForDialog(main, NewReportDialogFragment.class);
        clickIn(dialog, R.id.tv_sure);
        InspectReportDetailActivity report = next(main, InspectReportDetailActivity.class);
        assertEquals(reportId, report.getIntent().getStringExtra("id"));
    }

    /** An on-site inspection ordered, paid and carried through by the lab; returns its report id. */
    private static String finishedReport(String token, String phone) throws Exception {
        // The price call names the address with user* keys and the order uses order* keys. The
        // price string returned by the first call is sent back as orderPayPrice.
        String address = "\"orderProvince\":\"浙江省\",\"orderCity\":\"杭州市\",\"orderArea\":\"西湖区\",\"orderAddress\":\"文三路1号\"";
        String price = post(token, "api/v1/app/detect/order/cal", "{\"detectId\":\"101\",\"serviceType\":\"ON_SITE\","
                + "\"address\":{\"userProvince\":\"浙江省\",\"userCity\":\"杭州市\",\"userArea\":\"西湖区\",\"userAddress\":\"文三路1号\"}}");
        post(token, "api/v1/app/detect/order/down", "{\"detectId\":\"101\",\"orderService\":\"ON_SITE\",\"orderPayType\":\"WX\","
                + address + ",\"orderPhone\":\"" + phone + "\",\"doorTime\":\"2026-12-30 10:00\",\"orderPayPrice\":\"" + price + "\"}");
        String order = server().lastOrderId(phone);
        server().markPaid(order);
        // The loop has no bound, so an order whose advanceOrder never gives null hangs the test.
        while (server().advanceOrder(order) != null) {
            // the courier, the surveyor and the lab take their steps
        }
        String view = post(token, "api/v1/app/detect/order/view?orderId=" + order, "{}");
        return JsonParser.parseString(view).getAsJsonObject().get("reportId").getAsString();
    }

    /** Posts JSON as the signed-in user; returns the reply's data as JSON text (or a plain string). */
    private static String post(String token, String path, String json) throws Exception {
        // The token goes in the "jc" header, a new OkHttpClient is built for each call, and the
        // whole body is read as text.
        String reply = new OkHttpClient().newCall(new Request.Builder().url(server().baseUrl() + path).header("jc", token)
                .post(RequestBody.create(json, MediaType.get("application/json"))).build()).execute().body().string();
        com.google.gson.JsonElement data = JsonParser.parseString(reply).getAsJsonObject().get("data");
        // A primitive comes back unquoted, so data "88.00" gives 88.00, while an object comes back
        // as JSON text. A reply without a data field throws NullPointerException.
        return data.isJsonPrimitive() ? data.getAsString() : data.toString();
    }
}
