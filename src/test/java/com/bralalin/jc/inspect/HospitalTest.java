/*
 * Covers partner hospitals: binding one by scanning its code on HospitalDetectActivity, then
 * ordering one of its tests from the detail screen. The first test grants camera permission,
 * confirms the prompt dialog and delivers the scanner's results explicitly with receiveResult,
 * first an empty scan and then a valid code. The second test binds the hospital through the
 * backend directly, fills the hospital order form, and reads the placed order back from the
 * backend.
 */
package com.bralalin.jc.inspect;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.bralalin.jc.R;
import com.bralalin.jc.ui.index.scan.ScanActivity;
import com.bralalin.jc.ui.inspect.HospitalDetectActivity;
import com.bralalin.jc.ui.inspect.HospitalOrderActivity;
import com.bralalin.jc.ui.inspect.InspectDetailActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Partner hospitals: binding one by scanning its code, and ordering one of its tests. */
public class HospitalTest extends InspectTest {

    @Test
    public void scanningAHospitalCodeBindsItAndListsItsTests() {
        signIn("13800030021");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        HospitalDetectActivity hospital = start(HospitalDetectActivity.class);
        RecyclerView tests = hospital.findViewById(R.id.rcy_inspect);
        // Before any hospital is bound, the screen offers to_bind.
        assertEquals(View.VISIBLE, hospital.findViewById(R.id.to_bind).getVisibility());

        click(hospital, R.id.to_bind);
        Dialog ask = ShadowDialog.getLatestDialog();
        tap(ask.findViewById(R.id.dialog_ok));
        ScanActivity scan = next(hospital, ScanActivity.class);
        // An empty scan result is refused with a parse-failure toast, and nothing is bound.
        scan.onScanResult("");
        shadowOf(hospital).receiveResult(scan.getIntent(), Activity.RESULT_OK, shadowOf(scan).getResultIntent());
        toast("解析二维码失败");

        // The prompt shows again because its box was left unticked, and select leads into the scan
        // path a second time.
        click(hospital, R.id.select);                         // the prompt again: its box was left unticked
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.dialog_ok));
        scan = next(hospital, ScanActivity.class);
        scan.onScanResult("JC-HOSPITAL-0001");
        // Waits until the screen is at rest before the result is delivered, so the bind's reload
        // of the list is not lost to a refresh still running.
        atRest(hospital);
        shadowOf(hospital).receiveResult(scan.getIntent(), Activity.RESULT_OK, shadowOf(scan).getResultIntent());
        // Both the visibility and the count are awaited, because the list shows only after the
        // bind succeeds and its tests load.
        until(() -> tests.getVisibility() == View.VISIBLE && tests.getAdapter().getItemCount() == 1);
        tap(row(tests, 0).findViewById(R.id.ll_list_item));
        assertEquals("401", next(hospital, InspectDetailActivity.class).getIntent().getStringExtra("id"));
    }

    @Test
    public void hospitalOrderTakesOwnerAndPetAndIsPlacedUnpaid() {
        String phone = "13800030022";
        String token = signIn(phone);
        // Binding through the API skips the scanner; the order screen then receives H1 as
        // hospitalId, not the scanned code.
        call(token, "api/v1/app/detect/bind/hospital?hospitalId=JC-HOSPITAL-0001", null);
        InspectDetailActivity detail = start(InspectDetailActivity.class, new Intent().putExtra("id", "401"));
        shows(detail, R.id.tv_gift_name, "医院尿液病原检测");
        click(detail, R.id.tv_get_gift);
        HospitalOrderActivity order = next(detail, HospitalOrderActivity.class);
        assertEquals("H1", order.getIntent().getStringExtra("hospitalId"));
        shows(order, R.id.tv_total_price, "¥159.00");

        type(order, R.id.edt_user_name, "张三");
        type(order, R.id.edt_pet_name, "咪咪");
        click(order, R.id.pet_vec_true);
        click(order, R.id.ll_wechat_pay);
        // Lets the double-tap guard expire before the pay tap; otherwise that tap would count as a
        // double click and the missing-age toast would not come.
        later();
        click(order, R.id.tv_pay);
        toast("请填写宠物年龄");

        type(order, R.id.edt_pet_age, "3岁");
        type(order, R.id.edt_zzbx, "尿频");
        later();
        click(order, R.id.tv_pay);
        // lastOrderId becomes non-null once the order is placed, and the order is then read back
        // from the backend rather than from the screen.
        until(() -> server().lastOrderId(phone) != null);
        JsonObject placed = call(token, "api/v1/app/detect/order/view?id=" + server().lastOrderId(phone), null).getAsJsonObject();
        // The placed order has service DOCTOR, carries the pet fields typed into the form, and is
        // still unpaid.
        assertEquals("DOCTOR", placed.get("orderService").getAsString());
        assertEquals("咪咪", placed.get("doctorPetName").getAsString());
        assertEquals("3岁", placed.get("doctorPetAge").getAsString());
        assertEquals("待支付", placed.get("orderStatusName").getAsString());
    }
}
