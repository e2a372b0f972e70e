package com.bralalin.jc.gift;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.bralalin.jc.AppTest;
import com.bralalin.jc.R;
import com.bralalin.jc.ui.MainActivity;
import com.bralalin.jc.ui.index.MyFragment;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

/** Helpers for the gift shop, order and address tests: lists, popups, time, and setup on the backend. */
abstract class ShopTest extends AppTest {

    /** Like waitFor, but also moves the clock on, so animations, delayed posts and the double-tap guard pass. */
    static void waitUntil(BooleanSupplier condition) {
        long deadline = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        fail("timed out waiting");
    }

    /** Waits for a toast with the text; the screens' toasts carry their text in a view. */
    static void waitForToastText(String text) {
        waitUntil(() -> text.equals(latestToast()));
    }

    /** Lets 1.1 s pass on the clock (past the double-tap guard and short delays). */
    static void pause() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
    }

    /** The text a view of each row shows, bound by the list's own adapter. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    static List<String> rows(RecyclerView list, int id) {
        List<String> out = new ArrayList<>();
        RecyclerView.Adapter adapter = list.getAdapter();
        if (adapter == null) {
            return out;
        }
        for (int i = 0; i < adapter.getItemCount(); i++) {
            RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(i));
            adapter.bindViewHolder(holder, i);
            out.add(((TextView) holder.itemView.findViewById(id)).getText().toString());
        }
        return out;
    }

    /** Taps the row at the position (the lists' rows take taps on ll_list_item). */
    static void tapRow(RecyclerView list, int position) {
        tapRow(list, position, R.id.ll_list_item);
    }

    /** Taps a view of the row at the position. */
    static void tapRow(RecyclerView list, int position, int id) {
        list.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        assertNotNull(holder);
        holder.itemView.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static PopupWindow popup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    /** Waits for the activity to start a screen of the given type; returns the intent it used. */
    static Intent launched(Activity from, Class<? extends Activity> type) {
        Intent[] found = new Intent[1];
        waitUntil(() -> (found[0] = started(from, type)) != null);
        return found[0];
    }

    /** The screen comes back to the front (as after the screen it started closes). */
    static <T extends Activity> T back(ActivityController<T> screen) {
        return screen.pause().resume().get();
    }

    static String textOf(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** A POST to the backend with the signed-in user's token, as another of the user's devices would; returns data. */
    static JsonObject post(String token, String path, JsonObject body) {
        try {
            String reply = new OkHttpClient().newCall(new Request.Builder().url(server().baseUrl() + path).header("jc", token)
                    .post(RequestBody.create(body.toString(), MediaType.get("application/json"))).build())
                    .execute().body().string();
            return JsonParser.parseString(reply).getAsJsonObject();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /** Saves an address of the given type (ALL, PRO or DETECT) for the user. */
    static void addAddress(String token, String name, String type) {
        JsonObject a = new JsonObject();
        a.addProperty("addressType", type);
        a.addProperty("isDefault", "0");
        a.addProperty("userName", name);
        a.addProperty("userPhone", "13800059999");
        a.addProperty("userProvince", "浙江省");
        a.addProperty("userCity", "杭州市");
        a.addProperty("userArea", "西湖区");
        a.addProperty("userAddress", "文三路1号");
        post(token, "api/v1/app/address/add", a);
    }

    /** Orders the free taster gift (nothing to pay, so it is paid at once) to a new address; returns the order id. */
    static String orderFreeGift(String token) {
        addAddress(token, "王收货", "PRO");
        JsonObject item = new JsonObject();
        item.addProperty("proId", "P6");
        item.addProperty("proNum", "1");
        JsonArray items = new JsonArray();
        items.add(item);
        JsonObject o = new JsonObject();
        o.add("items", items);
        o.addProperty("orderPayType", "WX");
        o.addProperty("orderPayPrice", "0.00");
        o.addProperty("orderProvince", "浙江省");
        o.addProperty("orderCity", "杭州市");
        o.addProperty("orderArea", "西湖区");
        o.addProperty("orderAddress", "文三路1号");
        o.addProperty("orderUserName", "王收货");
        o.addProperty("orderPhone", "13800059999");
        return post(token, "api/v1/app/pro/order/down", o).getAsJsonObject("data").get("businessId").getAsString();
    }

    /** Switches a main screen to the My tab and gives the tab's view once it shows. */
    static View myTab(MainActivity main) {
        click(main, R.id.rb_my);
        View[] my = new View[1];
        waitUntil(() -> {
            for (Fragment f : main.getSupportFragmentManager().getFragments()) {
                if (f instanceof MyFragment && f.isResumed()) {
                    my[0] = f.getView();
                    return true;
                }
            }
            return false;
        });
        return my[0];
    }
}
