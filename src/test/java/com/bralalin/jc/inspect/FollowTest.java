/*
 * Follows paid inspection orders through their states against the backend and checks the screen
 * that shows each state. Orders are made with paidOrder and moved on with advanceTo or
 * server().advanceOrder before a screen starts, so that screen loads an order already in the state
 * the test needs. Each test signs in with its own phone number, so its lists hold only the orders
 * it made. The results of the scanner and the address picker are handed back explicitly with
 * receiveResult, and the map's overlays are read by reflection to find the surveyor's track.
 */
package com.bralalin.jc.inspect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.Polyline;
import com.baidu.mapapi.map.TextureMapView;
import com.bralalin.jc.R;
import com.bralalin.jc.ui.MainActivity;
import com.bralalin.jc.ui.index.scan.ScanActivity;
import com.bralalin.jc.ui.inspect.InspectExpressageActivity;
import com.bralalin.jc.ui.inspect.InspectOnSiteActivity;
import com.bralalin.jc.ui.inspect.InspectReportDetailActivity;
import com.bralalin.jc.ui.inspect.SendParcelActivity;
import com.bralalin.jc.ui.my.AddressManagerActivity;
import com.bralalin.jc.ui.my.MyInspectActivity;
import com.bralalin.jc.ui.my.RemmendUploadActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/** Following inspection orders: the list by state, mail-in and on-site orders, the sample mail-back, the review. */
public class FollowTest extends InspectTest {

    @Test
    public void myInspectionsAreListedByStateAndOpenTheirFollowUpScreen() {
        String phone = "13800030031";
        String token = signIn(phone);
        // The mail-in order stays in its first state while the on-site one is moved to
        // ON_SITE_ACCEPT, so the two fall under different tabs of the list.
        String mailIn = paidOrder(token, phone, "202", "SELF_TEST");
        String onSite = paidOrder(token, phone, "101", "ON_SITE");
        advanceTo(onSite, "ON_SITE_ACCEPT");

        MainActivity main = start(MainActivity.class);
        click(main, R.id.rb_my);
        // The inspection entry exists only after the My tab's view is attached, so it is checked
        // for null before isShown.
        until(() -> main.findViewById(R.id.ll_inspect_todo) != null && main.findViewById(R.id.ll_inspect_todo).isShown());
        click(main, R.id.ll_inspect_todo);
        MyInspectActivity mine = next(main, MyInspectActivity.class);
        RecyclerView list = mine.findViewById(R.id.rcy_inspect);
        until(() -> list.getAdapter().getItemCount() == 1);
        assertEquals("¥189.00", ((TextView) row(list, 0).findViewById(R.id.tv_inspect_price)).getText().toString());
        tap(row(list, 0).findViewById(R.id.ll_list_item));
        // A mail-in order opens the parcel-tracking screen with its order id as the extra, while
        // an on-site order opens InspectOnSiteActivity.
        assertEquals(mailIn, next(mine, InspectExpressageActivity.class).getIntent().getStringExtra("orderId"));

        // Waits until the list is at rest before switching tabs, so the refresh started by the tab
        // click is taken and not lost to the one still running.
        atRest(mine);
        click(mine, R.id.rl_sm);                              // 待上门
        // The name prefix is awaited along with the count, because the count is still 1 from the
        // previous tab.
        until(() -> list.getAdapter().getItemCount() == 1
                && ((TextView) row(list, 0).findViewById(R.id.tv_inspect_name)).getText().toString().startsWith("猫咪"));
        tap(row(list, 0).findViewById(R.id.ll_list_item));
        assertEquals(onSite, next(mine, InspectOnSiteActivity.class).getIntent().getStringExtra("orderId"));

        atRest(mine);
        click(mine, R.id.rl_complete);
        // Neither order is complete, so the completed tab is empty and shows rl_empty.
        until(() -> list.getAdapter().getItemCount() == 0 && mine.findViewById(R.id.rl_empty).getVisibility() == View.VISIBLE);
    }

    @Test
    public void mailInOrderShowsItsParcelsAndCopiesATrackingNumber() {
        String phone = "13800030032";
        String token = signIn(phone);
        String order = paidOrder(token, phone, "202", "SELF_TEST");
        // Binding a sample code and then one advance step brings the order to the state where the
        // sample has been posted, which gives it one parcel.
        call(token, "api/v1/app/detect/order/bind/order", json("order", order, "code", "S13800030032"));
        server().advanceOrder(order);                          // the owner posts the sample

        InspectExpressageActivity follow = start(InspectExpressageActivity.class, new Intent().putExtra("orderId", order));
        shows(follow, R.id.tv_cy_type, "完成采样");
        assertEquals("自行采样-邮寄", text(follow, R.id.tv_gift_type));
        RecyclerView parcels = follow.findViewById(R.id.rcy_expressage);
        until(() -> parcels.getAdapter().getItemCount() == 1);
        // Tapping a parcel row copies its tracking number; the clipboard is compared with the
        // number the row shows.
        tap(row(parcels, 0).findViewById(R.id.ll_list_item));
        toast("已复制");
        ClipboardManager clip = (ClipboardManager) follow.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(((TextView) row(parcels, 0).findViewById(R.id.tv_expressage_num)).getText().toString(),
                clip.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void sampleMailBackIsBookedWithCodeAndAddress() {
        String phone = "13800030033";
        String token = signIn(phone);
        String order = paidOrder(token, phone, "202", "SELF_TEST");
        InspectExpressageActivity follow = start(InspectExpressageActivity.class, new Intent().putExtra("orderId", order));
        // Left unbound and unadvanced, the order still waits for sampling, the state that offers
        // the mail-back booking.
        shows(follow, R.id.tv_cy_type, "待采样");
        click(follow, R.id.tv_submit_cy);
        SendParcelActivity send = next(follow, SendParcelActivity.class);

        // A code of only spaces is refused with the same toast as an empty one.
        type(send, R.id.tv_code, "  ");
        click(send, R.id.tv_submit);
        toast("请填写样本编号");

        // Camera permission is granted before the scan button is tapped, so that ScanActivity
        // starts once the dialog is confirmed.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        click(send, R.id.iv_code_scan);
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.dialog_ok));
        ScanActivity scan = next(send, ScanActivity.class);
        // onScanResult sets the scanner's result, which is then delivered to SendParcelActivity
        // with the scanner's own intent and result intent.
        scan.onScanResult("S13800030033");
        shadowOf(send).receiveResult(scan.getIntent(), Activity.RESULT_OK, shadowOf(scan).getResultIntent());
        assertEquals("S13800030033", text(send, R.id.tv_code));
        click(send, R.id.rl_address);
        AddressManagerActivity picker = next(send, AddressManagerActivity.class);
        RecyclerView addresses = picker.findViewById(R.id.rcy_address);
        until(() -> addresses.getAdapter().getItemCount() == 1);
        // Tapping an address finishes the picker with that address as its result, delivered to the
        // booking screen in the same way.
        tap(row(addresses, 0).findViewById(R.id.ll_list_item));
        assertTrue(picker.isFinishing());
        shadowOf(send).receiveResult(picker.getIntent(), Activity.RESULT_OK, shadowOf(picker).getResultIntent());
        click(send, R.id.tv_submit);
        toast("预约成功");
        assertTrue(send.isFinishing());
        // After booking, the backend reports the order as SELF_COM.
        assertEquals("SELF_COM", call(token, "api/v1/app/detect/order/view?id=" + order, null)
                .getAsJsonObject().get("orderStatus").getAsString());
    }

    @Test
    public void onSiteOrderShowsTheSurveyorAndDialsThem() {
        String phone = "13800030034";
        String token = signIn(phone);
        String order = paidOrder(token, phone, "101", "ON_SITE");
        // advanceTo stops at ON_SITE_ING, the state in which the surveyor and their track are
        // shown.
        advanceTo(order, "ON_SITE_ING");

        InspectOnSiteActivity follow = start(InspectOnSiteActivity.class, new Intent().putExtra("orderId", order));
        shows(follow, R.id.tv_gift_type, "正在上门采样");
        assertEquals("王医生", text(follow, R.id.tv_doc_name));
        assertEquals("2030-01-01 09:00-11:00", text(follow, R.id.door_time));
        BaiduMap map = ((TextureMapView) follow.findViewById(R.id.map_t)).getMap();
        // The track is drawn only after its data arrives, so the overlays are polled for a
        // Polyline.
        until(() -> overlays(map).stream().anyMatch(o -> o instanceof Polyline));   // the surveyor's track
        click(follow, R.id.ll_phone);
        // The phone row starts ACTION_DIAL with the surveyor's number, which opens the dialer
        // rather than placing the call.
        Intent dial = shadowOf(follow).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:13900001111", dial.getDataString());
    }

    /**
     * Reads the private mOverlays field and copies it, so the caller iterates over a snapshot; a
     * reflection failure becomes an AssertionError, which fails the test.
     */
    private static List<?> overlays(BaiduMap map) {
        try {
            Field f = BaiduMap.class.getDeclaredField("mOverlays");
            f.setAccessible(true);
            return new ArrayList<>((List<?>) f.get(map));
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void completedInspectionIsReviewedWithStarsAndText() {
        String phone = "13800030035";
        String token = signIn(phone);
        String order = paidOrder(token, phone, "101", "ON_SITE");
        // Running the order to COMPLETE is what makes the report button and the review entry
        // available.
        advanceTo(order, "COMPLETE");

        InspectOnSiteActivity follow = start(InspectOnSiteActivity.class, new Intent().putExtra("orderId", order));
        until(() -> follow.findViewById(R.id.ll_remmend).getVisibility() == View.VISIBLE);
        click(follow, R.id.tv_check_report);
        // The report button passes the order's reportId from the backend as the id extra.
        assertEquals(call(token, "api/v1/app/detect/order/view?id=" + order, null).getAsJsonObject().get("reportId")
                .getAsString(), next(follow, InspectReportDetailActivity.class).getIntent().getStringExtra("id"));
        click(follow, R.id.ll_remmend);
        RemmendUploadActivity review = next(follow, RemmendUploadActivity.class);
        // Submitting with no text is refused with a toast.
        click(review, R.id.tv_sure);
        toast("请输入评价内容");

        // With view_4 tapped and text typed, the same submit succeeds and closes the screen.
        click(review, R.id.view_4);
        type(review, R.id.edt_message, "医生很专业");
        click(review, R.id.tv_sure);
        toast("评价成功");
        assertTrue(review.isFinishing());
        assertEquals(false, call(token, "api/v1/app/detect/order/view?id=" + order, null)
                .getAsJsonObject().get("eva").getAsBoolean());
    }
}
