package com.bralalin.jc.inspect;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.bralalin.jc.AppTest;
import com.bralalin.jc.R;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

/** Helpers of the inspection tests: rows of lists, and orders made on the stand-in as another client would. */
abstract class InspectTest extends AppTest {

    /**
     * Like waitFor, and lets the main looper's clock run on, for what the screens post with a delay;
     * at most 30 s, as a busy machine can be slow.
     */
    static void until(BooleanSupplier condition) {
        long deadline = System.currentTimeMillis() + 30000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > deadline) {
                fail("timed out waiting");
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }

    /** Waits until the view shows the text. */
    static void shows(Activity activity, int id, String expected) {
        until(() -> expected.equals(text(activity, id)));
    }

    /** Waits until a list's pull-to-refresh is back at rest, so that it takes the next refresh. */
    static void atRest(Activity activity) {
        SmartRefreshLayout layout = activity.findViewById(R.id.refreshLayout);
        until(() -> layout.getState() == RefreshState.None);
    }

    /** Waits for a toast, the screens' own (a view with toast_text) or a plain one. */
    static void toast(String text) {
        until(() -> text.equals(latestToast()));
    }

    /** Lets a second and more pass, so the next tap of a pay button is no double click. */
    static void later() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
    }

    /** The view of a list's row, once the list shows it. */
    static View row(RecyclerView list, int position) {
        View[] found = new View[1];
        list.scrollToPosition(position);
        until(() -> {
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
            list.layout(0, 0, 1080, Math.max(list.getMeasuredHeight(), 1));
            RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
            found[0] = holder == null ? null : holder.itemView;
            return found[0] != null;
        });
        return found[0];
    }

    static void tap(View view) {
        assertNotNull(view);
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Calls the stand-in with the token of an account and returns the reply's data. */
    static JsonElement call(String token, String path, JsonObject body) {
        try {
            Request.Builder req = new Request.Builder().url(server().baseUrl() + path).header("jc", token);
            if (body != null) {
                req.post(RequestBody.create(body.toString(), MediaType.get("application/json")));
            }
            String reply = new OkHttpClient().newCall(req.build()).execute().body().string();
            return JsonParser.parseString(reply).getAsJsonObject().get("data");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    static JsonObject json(Object... pairs) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < pairs.length; i += 2) {
            o.addProperty((String) pairs[i], pairs[i + 1] == null ? null : String.valueOf(pairs[i + 1]));
        }
        return o;
    }

    /** A Beijing address of the account, its default. */
    static void addAddress(String token, String phone) {
        call(token, "api/v1/app/address/add", json("userName", "张三", "userPhone", phone, "userProvince", "北京市",
                "userCity", "北京市", "userArea", "朝阳区", "userAddress", "建国路1号", "isDefault", "1"));
    }

    /**
     * Orders a test for the account at its Beijing address (added here), with the free coupon while
     * it lasts, else at full price marked paid by the payment provider; returns the order id.
     */
    static String paidOrder(String token, String phone, String detectId, String service) {
        addAddress(token, phone);
        String coupon = null;
        for (JsonElement e : call(token, "api/v1/app/detect/order/pre/view?id=" + detectId, null)
                .getAsJsonObject().getAsJsonArray("dis")) {
            if (e.getAsJsonObject().get("discountName").getAsString().equals("检测免单券")) {
                coupon = e.getAsJsonObject().get("disId").getAsString();
            }
        }
        String address = json("userProvince", "北京市", "userCity", "北京市", "userArea", "朝阳区",
                "userAddress", "建国路1号").toString();
        String price = call(token, "api/v1/app/detect/order/cal", json("address", address, "detectId", detectId,
                "serviceType", service, "discount", coupon)).getAsString();
        JsonObject body = json("detectId", detectId, "disId", coupon, "isPro", "0",
                "orderProvince", "北京市", "orderCity", "北京市", "orderArea", "朝阳区", "orderAddress", "建国路1号",
                "orderPhone", phone, "orderUserName", "张三", "orderPayType", "ALI", "orderService", service,
                "orderPayPrice", price, "doorTime", "2030-01-01 09:00-11:00");
        String id = call(token, "api/v1/app/detect/order/down", body).getAsJsonObject().get("businessId").getAsString();
        if (coupon == null) {
            server().markPaid(id);
        }
        return id;
    }

    /** Moves an order on (as the surveyor, courier and lab would) until it reaches the status. */
    static void advanceTo(String orderId, String status) {
        String now;
        do {
            now = server().advanceOrder(orderId);
        } while (now != null && !now.equals(status));
    }
}
