/*
 * Tests paying for a mail-in inspection order whose free-test coupon brings the total to zero. The
 * private freeOrder(phone) helper sets up an account and opens the test's detail screen. It then
 * picks the mail-in service and the coupon, and checks the zero total before handing back the
 * order screen's controller. The tests then tap pay with and without a pay type and look for the
 * success dialog and the follow-up screen. This helper has one argument and is separate from
 * OrderTest's two-argument freeOrder, which orders through the API instead.
 */
package com.bralalin.jc.order;

import android.content.Intent;

import com.bralalin.jc.R;
import com.bralalin.jc.ui.gift.BuySuccessDialogFragment;
import com.bralalin.jc.ui.inspect.InspectDetailActivity;
import com.bralalin.jc.ui.inspect.InspectExpressageActivity;
import com.bralalin.jc.ui.inspect.InspectOrderActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * PAY1: paying for an inspection order. The free-test coupon every new account has brings the
 * total to zero, so the order succeeds without a payment app.
 */
public class PaymentTest extends OrderTest {

    @Test
    public void aZeroTotalOrderNeedsAPayTypeThenOpensTheOrdersFollowUp() {
        InspectOrderActivity order = freeOrder("13800040011").get();
        // The clock moves 1100 ms ahead before each pay tap, so it is not taken as a double tap.
        later(1100);
        click(order, R.id.tv_pay);
        waitForToast("请选择支付方式");

        click(order, R.id.ll_wechat_pay);
        later(1100);
        click(order, R.id.tv_pay);
        waitFor(() -> order.getSupportFragmentManager().getFragments().stream()
                .anyMatch(f -> f instanceof BuySuccessDialogFragment));
        later(600);
        // 600 ms after the success dialog, the order screen must have started the follow-up
        // screen. That screen shows the order waiting for sampling and paid by the chosen type.
        InspectExpressageActivity follow = next(order, InspectExpressageActivity.class);
        assertShows(follow, R.id.tv_cy_type, "待采样");
        assertShows(follow, R.id.pay_type, "微信支付");
    }

    @Test
    public void leavingAsThePaymentSucceedsStillOpensTheFollowUp() {
        ActivityController<InspectOrderActivity> order = freeOrder("13800040012");
        click(order.get(), R.id.ll_wechat_pay);
        later(1100);
        click(order.get(), R.id.tv_pay);
        waitFor(() -> order.get().getSupportFragmentManager().getFragments().stream()
                .anyMatch(f -> f instanceof BuySuccessDialogFragment));
        // Stopping the order screen while the success dialog shows must not stop the follow-up
        // from opening once the clock runs on.
        order.pause().stop();
        later(600);
        assertShows(next(order.get(), InspectExpressageActivity.class), R.id.tv_cy_type, "待采样");
    }

    /** Opens the order of a mail-in test with the free-test coupon, so its total is zero. */
    private ActivityController<InspectOrderActivity> freeOrder(String phone) {
        account(phone);
        InspectDetailActivity detail = start(InspectDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), InspectDetailActivity.class).putExtra("id", "202"));
        assertShows(detail, R.id.tv_gift_name, "狗狗呼吸道病原体检测");
        click(detail, R.id.tv_get_gift);
        ActivityController<InspectOrderActivity> order = follow(detail, InspectOrderActivity.class);
        assertShows(order.get(), R.id.tv_address, "世纪大道100号");
        // Service and coupon are picked by tapping the list rows that show their names. The coupon
        // brings the price to zero.
        tapRow(order.get().findViewById(R.id.rcy_service), "自行采样-邮寄", R.id.ll_list_item);
        tapRow(order.get().findViewById(R.id.rcy_dis), "检测免单券", R.id.ll_list_item);
        assertShows(order.get(), R.id.tv_total_price, "¥0.00");
        return order;
    }
}
