/*
 * Tests the sample-kit path of a mail-in order: the kit list, a kit's detail, and buying a free
 * kit. The kitsOfNewOrder helper sets up a signed-in account with a paid order through OrderTest's
 * API helpers. It then opens that order's follow-up screen and taps through to the kit list, which
 * every test starts from. Screens are then followed one by one with next, and the looper clock is
 * moved on with later where the app waits or guards taps.
 */
package com.bralalin.jc.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.bralalin.jc.R;
import com.bralalin.jc.ui.gift.BuySuccessDialogFragment;
import com.bralalin.jc.ui.inspect.InspectExpressageActivity;
import com.bralalin.jc.ui.inspect.sampler.BuySamplerActivity;
import com.bralalin.jc.ui.inspect.sampler.SamplerDetailActivity;
import com.bralalin.jc.ui.inspect.sampler.SamplerOrderActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** The sample kits of a mail-in order, a kit's detail, and buying one. */
public class KitOrderTest extends OrderTest {

    /** Opens the kit list from a new mail-in order of test 202 (its kits: the swab kit and the manual). */
    private BuySamplerActivity kitsOfNewOrder(String phone) {
        // account must come first, because freeOrder posts with the token it stores.
        account(phone);
        String orderId = freeOrder("202", "SELF_TEST");
        InspectExpressageActivity order = start(InspectExpressageActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), InspectExpressageActivity.class).putExtra("orderId", orderId));
        // The order must be waiting for sampling before the kit button is tapped.
        assertShows(order, R.id.tv_cy_type, "待采样");
        click(order, R.id.tv_pay_cy);
        return next(order, BuySamplerActivity.class);
    }

    @Test
    public void kitsOfAnOrderListTheKitsForItsTest() {
        BuySamplerActivity kits = kitsOfNewOrder("13800040001");
        RecyclerView list = kits.findViewById(R.id.rcy_sampler);
        // The list fills after a backend call, so the test first waits for exactly two items. It
        // then waits for the row texts, which may bind after the count changes.
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        waitFor(() -> shows(list, "拭子采样盒") && shows(list, "¥15") && shows(list, "补寄说明书"));
        assertEquals(View.GONE, kits.findViewById(R.id.rl_empty).getVisibility());
    }

    @Test
    public void kitDetailShowsPriceAndPostage() {
        BuySamplerActivity kits = kitsOfNewOrder("13800040002");
        tapRow(kits.findViewById(R.id.rcy_sampler), "拭子采样盒", R.id.ll_list_item);
        SamplerDetailActivity detail = next(kits, SamplerDetailActivity.class);
        assertShows(detail, R.id.tv_sample_name, "拭子采样盒");
        assertShows(detail, R.id.tv_price, "¥15");
        assertShows(detail, R.id.tv_sfby, "不包邮");
    }

    @Test
    public void buyingAFreeKitNeedsAPayTypeThenSucceeds() {
        BuySamplerActivity kits = kitsOfNewOrder("13800040003");
        tapRow(kits.findViewById(R.id.rcy_sampler), "补寄说明书", R.id.ll_list_item);
        SamplerDetailActivity detail = next(kits, SamplerDetailActivity.class);
        click(detail, R.id.tv_get_gift);
        SamplerOrderActivity buy = next(detail, SamplerOrderActivity.class);
        assertShows(buy, R.id.tv_address, "世纪大道100号");
        // The manual costs nothing, so the total shows 0.00.
        assertShows(buy, R.id.tv_total_price, "0.00");

        // The clock moves 1100 ms ahead before each pay tap, so the tap is not taken as a double
        // tap of an earlier one.
        later(1100);
        click(buy, R.id.tv_pay);
        // Paying without a chosen pay type must be refused with a toast.
        waitForToast("请选择支付方式");

        click(buy, R.id.ll_ali_pay);
        later(1100);
        click(buy, R.id.tv_pay);
        waitFor(() -> buy.getSupportFragmentManager().getFragments().stream()
                .anyMatch(f -> f instanceof BuySuccessDialogFragment));
        // 600 ms after the success dialog appears, the purchase screen must be finishing.
        later(600);
        assertTrue(buy.isFinishing());
    }
}
