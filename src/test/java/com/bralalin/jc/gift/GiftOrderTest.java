/*
 * Covers buying a free gift and following the resulting order through the order screens. Tests
 * place orders either through the UI or with orderFreeGift, then move them on with
 * server().advanceOrder. As the asserts show, one call turns a waiting order into a shipped one,
 * and on an order with a refund request two calls complete the refund. Screens are reached from
 * the My tab or by starting an activity with an intent extra, and the views are read once the
 * asynchronous replies have arrived.
 */
package com.bralalin.jc.gift;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.bralalin.jc.R;
import com.bralalin.jc.ui.MainActivity;
import com.bralalin.jc.ui.gift.BuySuccessDialogFragment;
import com.bralalin.jc.ui.gift.GiftDetailActivity;
import com.bralalin.jc.ui.gift.GiftExpressageActivity;
import com.bralalin.jc.ui.gift.GiftOrderActivity;
import com.bralalin.jc.ui.gift.GiftOrderDetailActivity;
import com.bralalin.jc.ui.my.AddressManagerActivity;
import com.bralalin.jc.ui.my.OrderListActivity;
import com.bralalin.jc.ui.my.OrderListDetailActivity;
import com.bralalin.jc.ui.my.OrderRefundActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.List;

/** Buying a gift, my gift orders, an order's detail, tracking, a refund. */
public class GiftOrderTest extends ShopTest {

    @Test
    public void buyAFreeGiftAfterPickingAnAddressAndAPayType() {
        String token = signIn("13800050011");
        // Product P6 is the free gift; its order total shows as ¥0.00 below.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GiftDetailActivity.class);
        intent.putExtra("id", "P6");
        GiftDetailActivity detail = start(GiftDetailActivity.class, intent);
        assertShows(detail, R.id.tv_gift_name, "新人体验装猫粮");
        click(detail, R.id.tv_get_gift);
        GiftOrderActivity order = next(detail, GiftOrderActivity.class);
        assertShows(order, R.id.tv_tips, "本商品包邮");
        // With no address yet, the order screen shows a prompt, and paying is refused until an
        // address is picked.
        assertEquals("您还没有收货地址，快去添加吧", text(order, R.id.tv_address));
        click(order, R.id.tv_pay);
        waitForToastText("请选择地址");

        addAddress(token, "李收货", "PRO");
        click(order, R.id.rl_address);
        // The order screen starts the address list for a result. launched() gives the intent it
        // used, so the list is started with that intent and its result is handed back by hand,
        // because Robolectric does not route results between activities.
        Intent pick = launched(order, AddressManagerActivity.class);
        AddressManagerActivity picker = start(AddressManagerActivity.class, pick);
        repliesIn();                                          // the first tab's list, before the other is asked
        click(picker, R.id.rl_btn_right);
        RecyclerView addresses = picker.findViewById(R.id.rcy_address);
        waitUntil(() -> rows(addresses, R.id.tv_name).equals(List.of("李收货")));
        // Opened for picking, the list returns the tapped address and finishes; opened from the My
        // tab, the same tap opens the editor.
        tapRow(addresses, 0);
        assertTrue(picker.isFinishing());
        // Delivers the picker's result code and intent to the order screen, as onActivityResult
        // would receive them.
        shadowOf(order).receiveResult(pick, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        assertShows(order, R.id.tv_total_price, "¥0.00");
        assertEquals("李收货", text(order, R.id.tv_user_name));

        pause();
        click(order, R.id.tv_pay);
        // With an address but no pay type, paying is still refused.
        waitForToastText("请选择支付方式");
        click(order, R.id.ll_wechat_pay);
        pause();
        click(order, R.id.tv_pay);
        GiftOrderDetailActivity done = follow(order, GiftOrderDetailActivity.class).get();
        assertShows(done, R.id.tv_fh_type, "待发货");
        assertEquals("微信支付", text(done, R.id.tv_buy_type));
        // The detail joins the address parts with no separator, unlike the hyphenated form on the
        // address screens.
        assertEquals("浙江省杭州市西湖区文三路1号", text(done, R.id.tv_address));
        click(done, R.id.tv_expressage_more);
        assertShows(next(done, GiftExpressageActivity.class), R.id.tv_fh_type, "待发货");
    }

    @Test
    public void leavingAsTheGiftIsPaidStillOpensTheOrder() {
        // Pausing and stopping the order screen while the success dialog shows checks that the
        // order detail still opens once the screen is in the background.
        addAddress(signIn("13800050016"), "李收货", "PRO");
        GiftDetailActivity detail = start(GiftDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), GiftDetailActivity.class).putExtra("id", "P6"));
        assertShows(detail, R.id.tv_gift_name, "新人体验装猫粮");
        click(detail, R.id.tv_get_gift);
        ActivityController<GiftOrderActivity> order = follow(detail, GiftOrderActivity.class);
        assertShows(order.get(), R.id.tv_user_name, "李收货");
        assertShows(order.get(), R.id.tv_total_price, "¥0.00");
        click(order.get(), R.id.ll_wechat_pay);
        pause();
        click(order.get(), R.id.tv_pay);
        // waitFor ends as soon as the success dialog fragment has been added, so the stop below
        // happens while the dialog is up.
        waitFor(() -> order.get().getSupportFragmentManager().getFragments().stream()
                .anyMatch(f -> f instanceof BuySuccessDialogFragment));
        order.pause().stop();
        pause();
        assertShows(follow(order.get(), GiftOrderDetailActivity.class).get(), R.id.tv_fh_type, "待发货");
    }

    @Test
    public void myOrdersFilterByStateAndSearch() {
        String token = signIn("13800050012");
        orderFreeGift(token);
        server().advanceOrder(orderFreeGift(token));
        OrderListActivity orders = myOrders();
        RecyclerView list = orders.findViewById(R.id.rcy_order);
        // Rows are newest first: the second order placed, the advanced one, shows as shipped above
        // the waiting one.
        waitUntil(() -> rows(list, R.id.tv_order_type).equals(List.of("已发货", "待发货")));
        // The waiting order's number text is kept to check the filters and the search against it.
        String toSend = rows(list, R.id.tv_order_num).get(1);

        // rl_todo_fh shows only the waiting order and rl_todo_sh only the shipped one; rl_sh shows
        // neither of them, so the empty view appears.
        click(orders, R.id.rl_todo_fh);
        waitUntil(() -> rows(list, R.id.tv_order_num).equals(List.of(toSend)));
        click(orders, R.id.rl_todo_sh);
        waitUntil(() -> rows(list, R.id.tv_order_type).equals(List.of("已发货")));
        click(orders, R.id.rl_sh);
        waitUntil(() -> orders.findViewById(R.id.rl_empty).getVisibility() == View.VISIBLE);

        click(orders, R.id.rl_all);
        waitUntil(() -> rows(list, R.id.tv_order_num).size() == 2);
        // The row text carries a prefix up to the ':'. Only the number after it is typed into the
        // search.
        type(orders, R.id.edt_search, toSend.substring(toSend.indexOf(':') + 1));
        click(orders, R.id.iv_search);
        waitUntil(() -> rows(list, R.id.tv_order_num).equals(List.of(toSend)));
    }

    @Test
    public void orderDetailShowsTheOrderAndItsParcel() {
        String token = signIn("13800050013");
        server().advanceOrder(orderFreeGift(token));
        OrderListActivity orders = myOrders();
        RecyclerView list = orders.findViewById(R.id.rcy_order);
        waitUntil(() -> rows(list, R.id.tv_order_type).equals(List.of("已发货")));
        tapRow(list, 0);
        OrderListDetailActivity detail = next(orders, OrderListDetailActivity.class);
        assertShows(detail, R.id.tv_title, "卖家已发货");
        assertEquals("商品已发货", text(detail, R.id.tv_expressage_content));
        assertEquals("浙江省杭州市西湖区文三路1号", text(detail, R.id.tv_address));
        // The list row is the detail's order number with that same prefix in front.
        assertEquals(rows(list, R.id.tv_order_num).get(0), "订单号:" + text(detail, R.id.tv_order_num));
        click(detail, R.id.ll_expressage);
        assertShows(next(detail, GiftExpressageActivity.class), R.id.tv_fh_psfs, "顺丰速运");
    }

    @Test
    public void trackingListsTheParcelOrSaysThereIsNone() {
        String token = signIn("13800050014");
        String sent = orderFreeGift(token);
        // After two advances the order still lists as shipped, but its tracking holds two entries,
        // as the assert below shows.
        server().advanceOrder(sent);
        server().advanceOrder(sent);
        orderFreeGift(token);
        OrderListActivity orders = myOrders();
        RecyclerView list = orders.findViewById(R.id.rcy_order);
        waitUntil(() -> rows(list, R.id.tv_order_type).equals(List.of("待发货", "已发货")));

        // Rows are newest first, so row 1 is the shipped order. Its tv_expressage opens tracking
        // directly, without going through the detail screen.
        tapRow(list, 1, R.id.tv_expressage);
        GiftExpressageActivity parcel = next(orders, GiftExpressageActivity.class);
        assertShows(parcel, R.id.tv_fh_type, "已发货");
        assertEquals("顺丰速运", text(parcel, R.id.tv_fh_psfs));
        assertEquals(List.of("商品已发货", "已签收"), rows(parcel.findViewById(R.id.rcy_expressage), R.id.tv_title));

        // Row 0, not yet shipped, opens tracking with no parcel information and with the empty
        // view showing.
        tapRow(list, 0, R.id.tv_expressage);
        GiftExpressageActivity none = next(orders, GiftExpressageActivity.class);
        assertShows(none, R.id.tv_fh_psfs, "暂无信息");
        assertEquals(View.VISIBLE, none.findViewById(R.id.rl_empty).getVisibility());
    }

    @Test
    public void refundNeedsAReasonAndAValidPhone() {
        String token = signIn("13800050015");
        String id = orderFreeGift(token);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OrderListDetailActivity.class);
        // The order detail takes the order id as the orderId extra, whereas the gift detail takes
        // id.
        intent.putExtra("orderId", id);
        ActivityController<OrderListDetailActivity> screen = launch(OrderListDetailActivity.class, intent);
        OrderListDetailActivity detail = screen.get();
        assertShows(detail, R.id.tv_title, "商家处理中");

        click(detail, R.id.tv_refund);
        OrderRefundActivity refund = next(detail, OrderRefundActivity.class);
        click(refund, R.id.tv_submit);
        waitForToastText("请填写申请原因");
        type(refund, R.id.tv_apply, "买错了");
        // The counter counts down from 200: a reason of three characters leaves 197.
        assertEquals("您还可以输入 197字", text(refund, R.id.tv_text_num));
        // A 7-digit phone number is rejected as invalid.
        type(refund, R.id.edt_phone, "1380005");
        click(refund, R.id.tv_submit);
        waitForToastText("请填写正确得手机号");
        type(refund, R.id.edt_phone, "13800050015");
        click(refund, R.id.tv_submit);
        waitForToastText("申请成功");
        assertTrue(refund.isFinishing());

        // Coming back to the detail reloads it, which now shows the refund as being processed.
        back(screen);
        assertShows(detail, R.id.tv_refund_type, "商家处理中...");
        // Two advances complete the refund. The next back() shows it refunded, for the free
        // order's amount of ¥0.00.
        server().advanceOrder(id);
        server().advanceOrder(id);
        back(screen);
        assertShows(detail, R.id.tv_refund_type, "退款成功！");
        assertEquals("¥0.00", text(detail, R.id.tv_refund_price));
    }

    /** Opens My orders from the My tab. */
    private static OrderListActivity myOrders() {
        // Returns the activity itself rather than a controller, since these tests only open
        // screens forward from the list.
        MainActivity main = start(MainActivity.class);
        myTab(main).findViewById(R.id.ll_order).performClick();
        return next(main, OrderListActivity.class);
    }
}
