/*
 * Covers the record tab's per-pet views and the screens reached from them, seeding pets, diary
 * entries and an inspection order through the backend before the UI opens. The first test taps a
 * pet in the pet strip, then day cells and the pet_thirty and pet_seven range buttons. It waits
 * for the diary list and weight chart to match the seeded entries. The second test filters the
 * diary history by one kind, clears the filter, and adds a washing record from the title-bar
 * popup. The third test builds a finished on-site order with reportFor and follows a pet's report
 * list to the detail screen.
 */
package com.bralalin.jc.record;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bralalin.jc.R;
import com.bralalin.jc.ui.MainActivity;
import com.bralalin.jc.ui.inspect.InspectReportDetailActivity;
import com.bralalin.jc.ui.record.PetReportListActivity;
import com.bralalin.jc.ui.record.RecordDialyActivity;
import com.bralalin.jc.ui.record.RecordXHActivity;
import com.github.mikephil.charting.charts.LineChart;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;

/** The record tab's pet strip, day strip and weight chart; the diary history; a pet's reports. */
public class DiaryTest extends RecordAppTest {

    @Test
    public void recordTabSwitchesPetsDaysAndWeightRange() {
        signInAs("13800020021");
        String first = addPetByApi("大橘");
        String second = addPetByApi("奶糖");
        addDiaryByApi(second, "WASHING", 1);
        addDiaryByApi(second, "WEIGHT", 0, "petWeight", "5");
        addDiaryByApi(second, "WEIGHT", 12, "petWeight", "4.5");
        MainActivity main = openRecordTab();
        RecyclerView pets = (RecyclerView) recordView(main, R.id.rcy_pet_list);
        waitWithClock(() -> pets.getAdapter().getItemCount() == 2);
        // The first pet's diary and weight replies land before the tap, so none of them comes late.
        repliesIn();
        LineChart chart = (LineChart) recordView(main, R.id.weight_line);
        RecyclerView diary = (RecyclerView) recordView(main, R.id.rcy_daily);

        // The second pet is found by its name at row 0, or else taken to be row 1.
        int secondRow = "奶糖".equals(petName(pets, 0)) ? 0 : 1;
        row(pets, secondRow).findViewById(R.id.ll_list_item).performClick();
        // After the selection, the default chart range holds one of the two weights. The diary has
        // two rows, and row 1 is the weight entry added with offset 0.
        waitWithClock(() -> chart.getData() != null && chart.getData().getEntryCount() == 1);
        waitWithClock(() -> diary.getAdapter().getItemCount() == 2);
        assertEquals("体重：5kg", ((TextView) row(diary, 1).findViewById(R.id.tv_content)).getText().toString());

        // rl_day_two shows the washing entry added with offset 1. rl_day_three has no entries, so
        // the list empties and rl_empty appears.
        recordView(main, R.id.rl_day_two).performClick();
        waitWithClock(() -> diary.getAdapter().getItemCount() == 2
                && "完成一次洗护".equals(((TextView) row(diary, 1).findViewById(R.id.tv_content)).getText().toString()));
        recordView(main, R.id.rl_day_three).performClick();
        waitWithClock(() -> diary.getAdapter().getItemCount() == 0);
        assertEquals(View.VISIBLE, recordView(main, R.id.rl_empty).getVisibility());

        recordView(main, R.id.pet_thirty).performClick();
        // pet_thirty takes in the weight added with offset 12 as well, giving two points;
        // pet_seven drops back to one.
        waitWithClock(() -> chart.getData().getEntryCount() == 2);
        recordView(main, R.id.pet_seven).performClick();
        waitWithClock(() -> chart.getData().getEntryCount() == 1);
    }

    @Test
    public void diaryHistoryFiltersByKindAndAddsARecordFromItsTitleBar() {
        signInAs("13800020022");
        MainActivity noPet = openRecordTab();
        recordView(noPet, R.id.ll_diary).performClick();
        // Without a pet, the diary entry point only shows a toast.
        waitForToastWithClock("请先添加宠物");

        String pet = addPetByApi("豆豆");
        addDiaryByApi(pet, "WEIGHT", 2, "petWeight", "3.2");
        addDiaryByApi(pet, "REPELLENT", 3, "petData", "[{\"type\":\"体内驱虫\",\"value\":\"海乐妙\"}]");
        MainActivity main = openRecordTab();
        waitWithClock(() -> ((RecyclerView) recordView(main, R.id.rcy_pet_list)).getAdapter().getItemCount() == 1);
        recordView(main, R.id.ll_diary).performClick();
        RecordDialyActivity history = next(main, RecordDialyActivity.class);
        RecyclerView list = history.findViewById(R.id.rcy_dialy);
        waitWithClock(() -> list.getAdapter().getItemCount() == 2);

        // ll_qc toggles a filter. The first tap keeps only the repellent entry and retitles the
        // screen; the second restores the plain title and both entries.
        click(history, R.id.ll_qc);
        assertEquals("历史记录:驱虫", text(history, R.id.type_name));
        waitWithClock(() -> list.getAdapter().getItemCount() == 1);
        assertEquals("驱虫", ((TextView) row(list, 0).findViewById(R.id.tv_type)).getText().toString());
        click(history, R.id.ll_qc);
        assertEquals("历史记录", text(history, R.id.type_name));
        waitWithClock(() -> list.getAdapter().getItemCount() == 2);

        assertEquals("添加", rightTitle(history).getText().toString());
        rightTitle(history).performClick();
        // The popup comes from the activity's addPetPop field, and its wash_add item is tapped.
        clickIn(popup(history).getContentView(), R.id.wash_add);
        ShadowActivity.IntentForResult asked = shadowOf(history).getNextStartedActivityForResult();
        // The add screen is started by hand from the captured request. Its result is later
        // delivered back the same way, and the history then reloads to three entries with the new
        // washing one first.
        RecordXHActivity xh = start(RecordXHActivity.class, asked.intent);
        assertEquals("豆豆", text(xh, R.id.tv_pet_name));
        pickTime(xh, R.id.ll_select_time);
        click(xh, R.id.tv_save);
        waitForToastWithClock("添加成功！");
        shadowOf(history).receiveResult(asked.intent, shadowOf(xh).getResultCode(), shadowOf(xh).getResultIntent());
        waitWithClock(() -> list.getAdapter().getItemCount() == 3);
        assertEquals("洗护", ((TextView) row(list, 0).findViewById(R.id.tv_type)).getText().toString());
    }

    @Test
    public void petReportsListTheReportsOfThatPetAndOpenOne() {
        MainActivity main = openRecordTab("13800020023");
        recordView(main, R.id.iv_report).performClick();
        // Without a pet, the report entry only shows a toast.
        waitForToastWithClock("请先添加宠物");

        String pet = addPetByApi("可乐");
        reportFor("13800020023", pet);
        main = openRecordTab();
        // The lambda can only capture an effectively final local, so main is copied to tab after
        // being reassigned.
        MainActivity tab = main;
        waitWithClock(() -> ((RecyclerView) recordView(tab, R.id.rcy_pet_list)).getAdapter().getItemCount() == 1);
        recordView(main, R.id.iv_report).performClick();
        PetReportListActivity reports = next(main, PetReportListActivity.class);
        RecyclerView list = reports.findViewById(R.id.rcy_inspect);
        waitWithClock(() -> list.getAdapter().getItemCount() == 1);
        assertEquals("猫咪呼吸道病原体检测", ((TextView) row(list, 0).findViewById(R.id.tv_inspect_name)).getText().toString());
        row(list, 0).findViewById(R.id.ll_list_item).performClick();
        // Only the started intent is checked; the detail screen itself is not launched.
        Intent detail = shadowOf(reports).getNextStartedActivity();
        assertEquals(InspectReportDetailActivity.class.getName(), detail.getComponent().getClassName());
    }

    private static String petName(RecyclerView pets, int position) {
        return ((TextView) row(pets, position).findViewById(R.id.tv_pet_name)).getText().toString();
    }

    /**
     * Reads the private addPetPop field by reflection; any reflective failure becomes an unchecked
     * exception.
     */
    private static razerdp.basepopup.BasePopupWindow popup(Activity activity) {
        try {
            java.lang.reflect.Field field = activity.getClass().getDeclaredField("addPetPop");
            field.setAccessible(true);
            return (razerdp.basepopup.BasePopupWindow) field.get(activity);
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
    }

    /** A finished on-site inspection of the pet, ordered, paid and reported through the backend. */
    private static void reportFor(String phone, String petId) {
        // Alternating key/value pairs for the order request, with the phone and pet id filled in
        // and the user's address nested as a map.
        Object[] order = {"detectId", "101", "orderService", "ON_SITE", "doorTime", "2026-12-30 10:00", "orderProvince", "浙江省", "orderCity", "杭州市",
                "orderArea", "西湖区", "orderAddress", "文三路1号", "orderPhone", phone, "orderUserName", "张三",
                "orderPayType", "WX", "petId", petId, "address", java.util.Map.of("userProvince", "浙江省",
                "userCity", "杭州市", "userArea", "西湖区", "userAddress", "文三路1号")};
        // The cal endpoint returns the price. It is appended as orderPayPrice to a copy of the
        // pairs before the order is placed with down.
        String price = call("api/v1/app/detect/order/cal", order).getAsString();
        Object[] down = java.util.Arrays.copyOf(order, order.length + 2);
        down[order.length] = "orderPayPrice";
        down[order.length + 1] = price;
        call("api/v1/app/detect/order/down", down);
        // The test server supplies the new order id and marks it paid. advanceOrder is then called
        // until it returns null.
        String id = server().lastOrderId(phone);
        server().markPaid(id);
        while (server().advanceOrder(id) != null) {
            // the lab works the sample through to its report
        }
    }
}
