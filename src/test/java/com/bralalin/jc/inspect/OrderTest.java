/*
 * Drives one full order of inspection 101 through the real screens against the test server, ending
 * on the on-site page. The user signs in with one saved address and claims the gift on the detail
 * page. The user then re-picks that address, which makes the order screen fetch its service list
 * again. After that, each choice is made in turn, and the shown total is checked after each step.
 * Payment is done with a free coupon, so the total comes to zero. The on-site page must open with
 * the id of the order the server recorded last for this phone.
 */
package com.bralalin.jc.inspect;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bralalin.jc.R;
import com.bralalin.jc.ui.inspect.InspectDetailActivity;
import com.bralalin.jc.ui.inspect.InspectOnSiteActivity;
import com.bralalin.jc.ui.inspect.InspectOrderActivity;
import com.bralalin.jc.ui.my.AddressManagerActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** Ordering an inspection: the standard order with its choices, and a partner hospital's test. */
public class OrderTest extends InspectTest {

    @Test
    public void standardOrderWithDoorTimeProReportCodeAndFreeCouponIsPlaced() {
        String phone = "13800030011";
        addAddress(signIn(phone), phone);
        InspectDetailActivity detail = start(InspectDetailActivity.class, new Intent().putExtra("id", "101"));
        shows(detail, R.id.tv_gift_name, "猫咪呼吸道病原体检测");
        click(detail, R.id.tv_get_gift);
        InspectOrderActivity order = next(detail, InspectOrderActivity.class);
        shows(order, R.id.tv_address, "建国路1号");
        RecyclerView services = order.findViewById(R.id.rcy_service);
        // The services load asynchronously, so nothing is tapped until all three rows are in.
        until(() -> services.getAdapter().getItemCount() == 3);

        click(order, R.id.rl_address);                        // the picker: services are asked for its city
        AddressManagerActivity picker = next(order, AddressManagerActivity.class);
        RecyclerView addresses = picker.findViewById(R.id.rcy_address);
        until(() -> addresses.getAdapter().getItemCount() == 1);
        tap(row(addresses, 0).findViewById(R.id.ll_list_item));
        // The current adapter is kept so the wait below can tell a rebuilt list from the old one.
        // The old one already has three rows and would pass at once.
        RecyclerView.Adapter<?> before = services.getAdapter();
        // Robolectric does not pass a result between activities by itself, so the picker's result
        // intent is handed to the order screen by hand.
        shadowOf(order).receiveResult(picker.getIntent(), Activity.RESULT_OK, shadowOf(picker).getResultIntent());
        until(() -> services.getAdapter() != before && services.getAdapter().getItemCount() == 3);

        later();
        click(order, R.id.tv_pay);
        toast("请选择服务方式");

        tap(row(services, 1).findViewById(R.id.ll_list_item));          // 上门采样-普通服务
        // Row 1 at 60 added to the 199 base gives 259. The pro report at 30 then gives 289. After
        // that, the 10 code discount brings it to 279.
        shows(order, R.id.tv_total_price, "¥259.00");              // each choice reprices: one at a time
        click(order, R.id.ll_zybg);
        shows(order, R.id.tv_total_price, "¥289.00");
        click(order, R.id.door_time_select);
        Dialog times = ShadowDialog.getLatestDialog();
        // Date row 1 and time row 0 are picked. Only the time slot is asserted, since the date
        // part depends on the current day.
        tap(row(times.findViewById(R.id.date_recycle), 1).findViewById(R.id.door_time_date));
        tap(row(times.findViewById(R.id.time_recycle), 0).findViewById(R.id.door_time_date));
        tap(times.findViewById(R.id.door_time_ok));
        assertEquals(true, text(order, R.id.tv_pet_door_time).endsWith(" 09:00-11:00"));
        type(order, R.id.edt_service_code, "JC666");
        shows(order, R.id.tv_total_price, "¥279.00");              // 199 + 30 pro + 60 service - 10 code

        RecyclerView coupons = order.findViewById(R.id.rcy_dis);
        until(() -> coupons.getAdapter().getItemCount() == 2);
        // Both coupons are scanned by their text, so the free coupon is found whatever its
        // position.
        for (int i = 0; i < 2; i++) {
            if (((TextView) row(coupons, i).findViewById(R.id.tv_content)).getText().toString().equals("检测免单券")) {
                tap(row(coupons, i).findViewById(R.id.ll_list_item));
            }
        }
        shows(order, R.id.tv_total_price, "¥0.00");
        type(order, R.id.edt_zzbx, "打喷嚏");
        click(order, R.id.ll_ali_pay);
        later();
        click(order, R.id.tv_pay);

        // Payment finishes asynchronously, so the test waits until some activity has been started
        // before taking it.
        until(() -> shadowOf(order).peekNextStartedActivity() != null);
        InspectOnSiteActivity onSite = next(order, InspectOnSiteActivity.class);
        assertEquals(server().lastOrderId(phone), onSite.getIntent().getStringExtra("orderId"));
    }
}
