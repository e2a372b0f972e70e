package com.bralalin.jc.order;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bralalin.jc.AppTest;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.time.Duration;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

/**
 * Helpers of the order tests: what a test needs on the backend before its screens open (an
 * address, a paid inspection order, a mailed sample), as the app's other screens would make it.
 */
abstract class OrderTest extends AppTest {

    private String token;

    /** Signs a new account in and gives it a default address in Shanghai. */
    protected void account(String phone) {
        token = signIn(phone);
        api("api/v1/app/address/add", "userName", "张三", "userPhone", phone, "userProvince", "上海市",
                "userCity", "上海市", "userArea", "浦东新区", "userAddress", "世纪大道100号", "isDefault", "1");
    }

    /** Calls the backend as the signed-in account with a JSON body of key/value pairs; returns the data. */
    protected JsonElement api(String path, String... pairs) {
        JsonObject body = new JsonObject();
        for (int i = 0; i < pairs.length; i += 2) {
            body.addProperty(pairs[i], pairs[i + 1]);
        }
        try {
            String reply = new OkHttpClient().newCall(new Request.Builder().url(server().baseUrl() + path)
                    .header("jc", token)
                    .post(RequestBody.create(body.toString(), MediaType.get("application/json"))).build())
                    .execute().body().string();
            JsonObject env = JsonParser.parseString(reply).getAsJsonObject();
            assertTrue(path + ": " + reply, env.get("success").getAsBoolean());
            return env.get("data");
        } catch (java.io.IOException e) {
            throw new RuntimeException(e);
        }
    }

    /** Orders an inspection with the account's free-test coupon (paid at once), returns the order id. */
    protected String freeOrder(String detectId, String service) {
        JsonObject pre = api("api/v1/app/detect/order/pre/view", "id", detectId).getAsJsonObject();
        String disId = null;
        for (JsonElement e : pre.getAsJsonArray("dis")) {
            if (e.getAsJsonObject().get("discountName").getAsString().equals("检测免单券")) {
                disId = e.getAsJsonObject().get("disId").getAsString();
            }
        }
        JsonObject address = pre.getAsJsonObject("address");
        return api("api/v1/app/detect/order/down", "detectId", detectId, "orderService", service, "disId", disId,
                "orderPayType", "ALI", "orderPayPrice", "0.00", "orderPhone", address.get("userPhone").getAsString(),
                "orderUserName", "张三", "orderProvince", "上海市", "orderCity", "上海市", "orderArea", "浦东新区",
                "orderAddress", "世纪大道100号", "doorTime", "2026-12-20 10:00-12:00").getAsJsonObject().get("businessId").getAsString();
    }

    /** Books the mail-back of a mail-in order's sample from Hangzhou. */
    protected void mailSample(String orderId, String code) {
        api("api/v1/app/detect/order/com/view", "id", orderId, "code", code, "orderComProvince", "浙江省",
                "orderComCity", "杭州市", "orderComArea", "西湖区", "orderComAddress", "文三路1号");
    }

    /** Lets the main looper's clock run on (delayed posts, the double-tap guard). */
    protected static void later(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Taps the view with the given id inside the first row of the list that shows the text. */
    protected static void tapRow(RecyclerView list, String text, int id) {
        View[] row = new View[1];
        waitFor(() -> {
            for (int i = 0; i < list.getChildCount(); i++) {
                if (shows(list.getChildAt(i), text)) {
                    row[0] = list.getChildAt(i);
                    return true;
                }
            }
            return false;
        });
        View target = row[0].getId() == id ? row[0] : row[0].findViewById(id);
        assertNotNull(target);
        target.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** True when the view, or a view inside it, is a text view showing the text. */
    protected static boolean shows(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().equals(text)) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }
}
