/*
 * Covers the message list opened from the home screen's icon. The first two tests create orders
 * through the API and mark them paid, so that a message is generated. Tapping that message must
 * open the matching order, and for the gift order it must also clear the unread dot. The last two
 * tests use users whose first rows are a notice page, a text message and unread messages. They
 * check that each kind opens its own layout and that the title bar's right-hand action clears
 * every dot.
 */
package com.bralalin.jc.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.webkit.WebView;

import com.bralalin.jc.R;
import com.bralalin.jc.ui.MainActivity;
import com.bralalin.jc.ui.gift.GiftOrderDetailActivity;
import com.bralalin.jc.ui.index.IndexFragment;
import com.bralalin.jc.ui.inspect.InspectOnSiteActivity;
import com.bralalin.jc.ui.index.message.MessageActivity;
import com.bralalin.jc.ui.index.message.MessageDetailActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Test;

/** The message list from the home screen, a message's linked item, notices, marking read. */
public class MessageTest extends MyTest {

    /**
     * Signs in, opens the home tab and taps its message icon, returning the message screen that
     * opens.
     */
    private static MessageActivity openMessages(String phone) {
        signIn(phone);
        MainActivity main = start(MainActivity.class);
        click(tab(main, R.id.rb_main, IndexFragment.class), R.id.iv_message);
        return next(main, MessageActivity.class);
    }

    @Test
    public void tappingAnOrderMessageMarksItReadAndOpensTheOrder() {
        String phone = "13800060001";
        String token = signIn(phone);
        // A gift order with one item is placed and then marked paid, which is expected to put a
        // "下单成功" message first in the list.
        JsonObject item = new JsonObject();
        item.addProperty("proId", "P1");
        item.addProperty("proNum", 1);
        JsonArray items = new JsonArray();
        items.add(item);
        JsonObject order = new JsonObject();
        order.add("items", items);
        order.addProperty("orderPayType", "WX");
        order.addProperty("orderPayPrice", "129.00");
        order.addProperty("orderProvince", "北京市");
        order.addProperty("orderCity", "北京市");
        order.addProperty("orderArea", "朝阳区");
        order.addProperty("orderAddress", "望京街1号");
        order.addProperty("orderUserName", "张三");
        order.addProperty("orderPhone", phone);
        assertEquals(200, post(token, "api/v1/app/pro/order/down", order).get("code").getAsInt());
        String orderId = server().lastOrderId(phone);
        assertTrue(server().markPaid(orderId));

        MessageActivity messages = openMessages(phone);
        View row = row(messages, R.id.rcy_message, 0);
        assertEquals("下单成功", text(row, R.id.tv_message_type));
        assertEquals(View.VISIBLE, row.findViewById(R.id.iv_un_read).getVisibility());
        // The message text is read before tapping, so it can later be checked against the opened
        // order's number.
        String content = text(row, R.id.tv_content);

        row.findViewById(R.id.ll_list_item).performClick();
        GiftOrderDetailActivity detail = next(messages, GiftOrderDetailActivity.class);
        waitWithClock(() -> text(detail, R.id.tv_order_number).startsWith("订单编号："));
        // substring(5) drops the five characters of "订单编号：", which leaves only the order number to
        // find in the message.
        assertTrue(content.contains(text(detail, R.id.tv_order_number).substring(5)));
        // Back on the list, the same row must lose its unread dot.
        waitWithClock(() -> row(messages, R.id.rcy_message, 0).findViewById(R.id.iv_un_read).getVisibility() == View.GONE);
    }

    @Test
    public void aHospitalOrderMessageOpensTheOrder() {
        String phone = "13800060004";
        String token = signIn(phone);
        // The user is bound to a hospital before placing the hospital test order 401.
        JsonObject bind = new JsonObject();
        bind.addProperty("hospitalId", "H1");
        post(token, "api/v1/app/detect/bind/hospital", bind);
        JsonObject order = new JsonObject();
        order.addProperty("detectId", "401");
        order.addProperty("orderPayType", "WX");
        order.addProperty("orderPayPrice", "159.00");
        order.addProperty("orderUserName", "张三");
        order.addProperty("doctorPetName", "豆豆");
        order.addProperty("doctorPetAge", "3");
        assertEquals(200, post(token, "api/v1/app/detect/order/down", order).get("code").getAsInt());
        assertTrue(server().markPaid(server().lastOrderId(phone)));

        MessageActivity messages = openMessages(phone);
        View row = row(messages, R.id.rcy_message, 0);
        String content = text(row, R.id.tv_content);
        row.findViewById(R.id.ll_list_item).performClick();
        InspectOnSiteActivity detail = next(messages, InspectOnSiteActivity.class);
        waitWithClock(() -> !text(detail, R.id.order_num).isEmpty());
        // The on-site page's order number must appear in the message text that was tapped.
        assertTrue(content.contains(text(detail, R.id.order_num)));
    }

    @Test
    public void aNoticeOpensItsPageAndASystemMessageShowsItsText() {
        // For this user, the list is expected to start with a notice, which opens as a web page,
        // followed by a text message, which opens as scrolling text.
        MessageActivity messages = openMessages("13800060002");
        row(messages, R.id.rcy_message, 0).findViewById(R.id.ll_list_item).performClick();
        MessageDetailActivity notice = next(messages, MessageDetailActivity.class);
        WebView web = notice.findViewById(R.id.web_message);
        assertEquals(View.VISIBLE, web.getVisibility());
        // The notice's page address is built from the server's base URL.
        assertEquals(server().baseUrl() + "pages/notice/1.html", shadowOf(web).getLastLoadedUrl());

        row(messages, R.id.rcy_message, 1).findViewById(R.id.ll_list_item).performClick();
        MessageDetailActivity text = next(messages, MessageDetailActivity.class);
        assertEquals(View.VISIBLE, text.findViewById(R.id.scl_message).getVisibility());
        assertEquals("欢迎加入", text(text, R.id.tv_title));
        assertTrue(text(text, R.id.tv_content).startsWith("感谢注册！"));
    }

    @Test
    public void markAllReadClearsEveryUnreadDot() {
        MessageActivity messages = openMessages("13800060003");
        // Row 1 is checked to be unread first, so that its dot going away shows the action had an
        // effect.
        assertEquals(View.VISIBLE, row(messages, R.id.rcy_message, 1).findViewById(R.id.iv_un_read).getVisibility());
        tapRight(messages);
        waitWithClock(() -> row(messages, R.id.rcy_message, 0).findViewById(R.id.iv_un_read).getVisibility() == View.GONE
                && row(messages, R.id.rcy_message, 1).findViewById(R.id.iv_un_read).getVisibility() == View.GONE);
    }
}
