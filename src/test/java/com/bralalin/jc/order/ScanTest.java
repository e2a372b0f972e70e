/*
 * Drives the home-screen scan flow end to end. It seeds an account with a free order whose sample
 * is mailed and advanced once on the test server, grants the camera, and scans twice through the
 * scan helper. An empty code must only raise a toast. The real sample code must reach the report
 * detail screen showing that sample number. The helper runs each step in order: tap, confirm the
 * camera prompt, start the scanner from the request the home screen issued, feed it the code, and
 * hand its result back.
 */
package com.bralalin.jc.order;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;

import com.bralalin.jc.R;
import com.bralalin.jc.ui.MainActivity;
import com.bralalin.jc.ui.index.scan.ScanActivity;
import com.bralalin.jc.ui.inspect.InspectReportDetailActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/** SC1: scanning a sample code on the home screen opens the report of that sample. */
public class ScanTest extends OrderTest {

    @Test
    public void scanningASampleCodeOpensItsReport() {
        account("13800040031");
        String orderId = freeOrder("202", "SELF_TEST");
        mailSample(orderId, "S4003100001");
        server().advanceOrder(orderId);
        // Granted before the home screen starts, so both scans below run with the camera already
        // allowed.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        MainActivity main = start(MainActivity.class);
        waitFor(() -> main.findViewById(R.id.iv_scan) != null);

        // An empty code takes the same path and must end in a toast rather than a new screen.
        scan(main, "");
        waitForToast("解析二维码失败");

        scan(main, "S4003100001");
        InspectReportDetailActivity report = next(main, InspectReportDetailActivity.class);
        assertShows(report, R.id.tv_inspect_num, "样本编号:S4003100001");
    }

    /** Taps the scan button, agrees to the camera prompt, and reads the given code in the scanner. */
    private static void scan(MainActivity main, String code) {
        click(main, R.id.iv_scan);
        Dialog prompt = ShadowDialog.getLatestDialog();
        assertShows(prompt.findViewById(R.id.dialog_message), "该功能要扫描样本码，请开启相机权限");
        prompt.findViewById(R.id.dialog_ok).performClick();
        ShadowActivity.IntentForResult request = shadowOf(main).getNextStartedActivityForResult();
        assertNotNull(request);
        ScanActivity scanner = start(ScanActivity.class, request.intent);
        scanner.onScanResult(code);
        // The scanner's result is delivered by hand, as RESULT_OK, against the very request the
        // home screen issued.
        shadowOf(main).receiveResult(request.intent, Activity.RESULT_OK, shadowOf(scanner).getResultIntent());
        later(10);
    }

    private static void assertShows(android.view.View view, String text) {
        waitFor(() -> text.equals(((android.widget.TextView) view).getText().toString()));
    }
}
