/*
 * Runs each health record screen from the record tab's add menu: deworming, vaccine, washing,
 * feeding and weight. Each test starts through tabWithPet, which signs in a new user and adds one
 * pet. It then opens the record screen with the intent that addRecordMenu caught, checks the
 * validation toasts in the order the screen raises them, and fills the form. saved taps save and
 * hands the record screen's result back to the tab through the Robolectric shadow, after which
 * assertDiary reads today's diary list. The last test checks that the weight chart stays empty
 * when there is no pet.
 */
package com.bralalin.jc.record;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bralalin.jc.R;
import com.bralalin.jc.ui.MainActivity;
import com.bralalin.jc.ui.record.RecordJSActivity;
import com.bralalin.jc.ui.record.RecordQXActivity;
import com.bralalin.jc.ui.record.RecordTZActivity;
import com.bralalin.jc.ui.record.RecordXHActivity;
import com.bralalin.jc.ui.record.RecordYMActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;

/** The health records, each opened from the record tab's add menu and saved into today's diary. */
public class RecordTest extends RecordAppTest {

    @Test
    public void dewormingRecordWithTypeAndDrugFromTheDictionariesShowsInTodaysDiary() {
        MainActivity main = tabWithPet("13800020011");
        ShadowActivity.IntentForResult asked = addRecordMenu(main, R.id.qc_add);
        RecordQXActivity qx = start(RecordQXActivity.class, asked.intent);
        // The pet name comes from the pet that tabWithPet added, which shows that the menu's
        // intent carried the current pet to the screen.
        assertEquals("咪咪", text(qx, R.id.tv_pet_name));
        // The first save is refused for the missing time; once a time is picked, the second save
        // is refused for the empty deworming row.
        click(qx, R.id.tv_save);
        waitForToastWithClock("请选择记录时间");
        pickTime(qx, R.id.ll_select_time);
        click(qx, R.id.tv_save);
        waitForToastWithClock("请完整填写驱虫项目");

        RecyclerView rows = qx.findViewById(R.id.rcy_record);
        // row waits until position 0 is laid out; tapping its type cell opens the item picker that
        // chooseItem answers, here with the second entry.
        clickIn(row(rows, 0), R.id.ll_qc_type);
        assertEquals("体外驱虫", chooseItem(qx, 1));
        clickIn(row(rows, 0), R.id.ll_qc_drug);
        assertEquals("大宠爱", chooseItem(qx, 0));
        // The row is fetched again after both picks, because choosing rebinds it, and the type it
        // shows must still be the first choice.
        assertEquals("体外驱虫", ((TextView) row(rows, 0).findViewById(R.id.tv_qc_type)).getText().toString());
        saved(main, asked, qx);
        assertDiary(main, "驱虫：体外驱虫 大宠爱");
    }

    @Test
    public void vaccineRecordWithTwoRowsShowsInTodaysDiary() {
        MainActivity main = tabWithPet("13800020012");
        ShadowActivity.IntentForResult asked = addRecordMenu(main, R.id.ym_add);
        RecordYMActivity ym = start(RecordYMActivity.class, asked.intent);
        pickTime(ym, R.id.ll_select_time);
        RecyclerView rows = ym.findViewById(R.id.rcy_record);
        clickIn(row(rows, 0), R.id.ll_qc_type);
        chooseItem(ym, 0);
        clickIn(row(rows, 0), R.id.ll_qc_drug);
        chooseItem(ym, 0);
        // The add control of the last row appends a new, empty row, so the next save fails the
        // completeness check.
        clickIn(row(rows, rows.getAdapter().getItemCount() - 1), R.id.tl_add);
        assertEquals(2, rows.getAdapter().getItemCount());
        click(ym, R.id.tv_save);
        waitForToastWithClock("请完整填写免疫项目");
        // Only rows whose type is still empty get filled, which leaves the first row's choices
        // intact and completes the appended row with the second entry of each picker.
        for (int i = 0; i < 2; i++) {
            if (((TextView) row(rows, i).findViewById(R.id.tv_qc_type)).getText().length() == 0) {
                clickIn(row(rows, i), R.id.ll_qc_type);
                chooseItem(ym, 1);
                clickIn(row(rows, i), R.id.ll_qc_drug);
                chooseItem(ym, 1);
            }
        }
        saved(main, asked, ym);
        // One diary line holds both vaccine rows, each in the form type then drug, joined by a
        // full-width semicolon.
        assertDiary(main, "疫苗：二免 狂犬疫苗；疫苗：首免 猫三联");
    }

    @Test
    public void washingRecordNeedsATimeAndShowsInTodaysDiary() {
        MainActivity main = tabWithPet("13800020013");
        ShadowActivity.IntentForResult asked = addRecordMenu(main, R.id.wash_add);
        RecordXHActivity xh = start(RecordXHActivity.class, asked.intent);
        // Text is typed before the time is picked, to show that a note alone does not get past the
        // time check.
        type(xh, R.id.et_record, "洗澡");
        click(xh, R.id.tv_save);
        waitForToastWithClock("请选择记录时间");
        pickTime(xh, R.id.ll_select_time);
        saved(main, asked, xh);
        assertDiary(main, "完成一次洗护");
    }

    @Test
    public void feedingRecordWithTypeNameAndGramsShowsInTodaysDiary() {
        MainActivity main = tabWithPet("13800020014");
        ShadowActivity.IntentForResult asked = addRecordMenu(main, R.id.eat_add);
        RecordJSActivity js = start(RecordJSActivity.class, asked.intent);
        pickTime(js, R.id.ll_select_time);
        RecyclerView rows = js.findViewById(R.id.rcy_record);
        clickIn(row(rows, 0), R.id.ll_js_type);
        chooseItem(js, 0);
        ((TextView) row(rows, 0).findViewById(R.id.edt_name)).setText("鸡胸肉");
        click(js, R.id.tv_save);
        waitForToastWithClock("请完整填写进食项目");
        ((TextView) row(rows, 0).findViewById(R.id.edt_value)).setText("60");
        saved(main, asked, js);
        // The diary line joins the chosen type, the name and the grams with a "g" suffix, so 60
        // becomes "60g".
        assertDiary(main, "肉类 鸡胸肉 60g");
    }

    @Test
    public void weightRecordNeedsAWeightAndDrawsOnTheChart() {
        MainActivity main = tabWithPet("13800020015");
        ShadowActivity.IntentForResult asked = addRecordMenu(main, R.id.weight_add);
        RecordTZActivity tz = start(RecordTZActivity.class, asked.intent);
        pickTime(tz, R.id.ll_select_time);
        click(tz, R.id.tv_save);
        waitForToastWithClock("请填写体重");
        type(tz, R.id.edt_tz, "4.8");
        saved(main, asked, tz);
        assertDiary(main, "体重：4.8kg");
        com.github.mikephil.charting.charts.LineChart chart =
                (com.github.mikephil.charting.charts.LineChart) recordView(main, R.id.weight_line);
        // The chart is filled from the saved record; the check waits for exactly one point, whose
        // y value must be 4.8.
        waitWithClock(() -> chart.getData() != null && chart.getData().getEntryCount() == 1);
        assertEquals(4.8f, chart.getData().getDataSets().get(0).getEntries().get(0).getY(), 0.001f);
    }

    @Test
    public void weightRangeWithoutAPetDrawsNothing() {
        // No pet is added for this user, so the thirty-day range button has no pet to fetch
        // weights for.
        MainActivity main = openRecordTab("13800020016");
        repliesIn();
        recordView(main, R.id.pet_thirty).performClick();
        repliesIn();
        assertNull(((com.github.mikephil.charting.charts.LineChart) recordView(main, R.id.weight_line)).getData());
    }

    /**
     * Signs in, adds one pet named 咪咪 through the backend, and waits until the tab lists exactly
     * that pet, so later menu actions apply to it.
     */
    private static MainActivity tabWithPet(String phone) {
        signInAs(phone);
        addPetByApi("咪咪");
        MainActivity main = openRecordTab();
        RecyclerView pets = (RecyclerView) recordView(main, R.id.rcy_pet_list);
        waitWithClock(() -> pets.getAdapter().getItemCount() == 1);
        return main;
    }

    /** Saves the record, and hands the record screen's result back to the record tab. */
    private static void saved(MainActivity main, ShadowActivity.IntentForResult asked, Activity record) {
        click(record, R.id.tv_save);
        waitForToastWithClock("添加成功！");
        assertTrue(record.isFinishing());
        // The record screen must finish with RESULT_OK; its result intent is then passed to the
        // tab through the same request intent the tab started with.
        assertEquals(Activity.RESULT_OK, shadowOf(record).getResultCode());
        shadowOf(main).receiveResult(asked.intent, Activity.RESULT_OK, shadowOf(record).getResultIntent());
    }

    /** Today's diary on the record tab shows the pet's header row, then the entry. */
    private static void assertDiary(MainActivity main, String content) {
        RecyclerView diary = (RecyclerView) recordView(main, R.id.rcy_daily);
        // Two items are expected: the pet's header row at position 0 and the single new entry at
        // position 1.
        waitWithClock(() -> diary.getAdapter().getItemCount() == 2);
        assertEquals(content, ((TextView) row(diary, 1).findViewById(R.id.tv_content)).getText().toString());
    }
}
