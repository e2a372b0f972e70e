/*
 * Exercises the address list, add, edit and delete screens against the test backend. Each test
 * signs in with its own phone number, seeds addresses through addAddress where it needs them, and
 * opens the list from the My tab. The list has two tabs, switched by rl_btn_right. The asserts
 * show DETECT addresses on the first tab, PRO addresses on the second and ALL addresses on both.
 * repliesIn() is called before switching tabs, so a late reply for the first tab cannot replace
 * the second tab's rows.
 */
package com.bralalin.jc.gift;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.bralalin.jc.R;
import com.bralalin.jc.ui.MainActivity;
import com.bralalin.jc.ui.my.AddressAddActivity;
import com.bralalin.jc.ui.my.AddressDeleteDialogFragment;
import com.bralalin.jc.ui.my.AddressEditActivity;
import com.bralalin.jc.ui.my.AddressManagerActivity;
import com.bralalin.jc.ui.my.SelectAddressDialogFragment;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;

import java.util.List;

/** AD1–AD4: the address list, adding, editing and deleting an address. */
public class AddressTest extends ShopTest {

    @Test
    public void addressesListByTabAndARowOpensItsEditor() {
        // A separate number for each test keeps its addresses apart on the backend, which every
        // test class shares.
        String token = signIn("13800050021");
        addAddress(token, "张采集", "DETECT");
        addAddress(token, "李收件", "PRO");
        addAddress(token, "赵全部", "ALL");
        AddressManagerActivity manager = myAddresses().get();
        RecyclerView list = manager.findViewById(R.id.rcy_address);
        // The first tab shows the DETECT and ALL addresses in the order they were added; the PRO
        // one is left out.
        waitUntil(() -> rows(list, R.id.tv_name).equals(List.of("张采集", "赵全部")));
        repliesIn();
        click(manager, R.id.rl_btn_right);
        waitUntil(() -> rows(list, R.id.tv_name).equals(List.of("李收件", "赵全部")));

        tapRow(list, 0);
        AddressEditActivity edit = next(manager, AddressEditActivity.class);
        assertShows(edit, R.id.tv_name, "李收件");
        // The editor shows the region as province, city and district joined with hyphens.
        assertEquals("浙江省-杭州市-西湖区", text(edit, R.id.tv_address));
    }

    @Test
    public void addAnAddressWithTheRegionPicker() {
        signIn("13800050022");
        ActivityController<AddressManagerActivity> manager = myAddresses();
        tapTitleRight(manager.get(), "添加");
        AddressAddActivity add = next(manager.get(), AddressAddActivity.class);
        // Saving before any field is filled is refused with a toast that asks for the recipient.
        click(add, R.id.tv_save);
        waitForToastText("请填写收件人");

        type(add, R.id.tv_name, "孙新址");
        type(add, R.id.tv_phone, "13800050022");
        type(add, R.id.tv_address_more, "西溪路8号");
        pause();
        click(add, R.id.ll_address);
        // dialog() waits until the picker fragment is resumed and has a view, so its three lists
        // exist before pickRow runs.
        View picker = dialog(add, SelectAddressDialogFragment.class);
        assertEquals("选择服务区域", textOf(picker, R.id.tv_pop_title));
        // The lists are picked in order: province, then city, then district. Each pickRow waits
        // for its list to be visible and to contain the name.
        pickRow(picker.findViewById(R.id.rcy_list_province), "浙江省");
        pickRow(picker.findViewById(R.id.rcy_list_city), "杭州市");
        pickRow(picker.findViewById(R.id.rcy_list_are), "西湖区");
        assertEquals("浙江省-杭州市-西湖区", text(add, R.id.tv_address));
        // Toggling ll_sm keeps the new address off the first tab: the checks below find the first
        // tab empty and the address only on the second tab.
        click(add, R.id.ll_sm);
        click(add, R.id.tv_save);
        waitForToastText("添加成功");
        assertTrue(add.isFinishing());

        RecyclerView list = back(manager).findViewById(R.id.rcy_address);
        // The first tab was empty already: wait for the reload on coming back, or its reply could
        // come after the other tab's and empty the list again.
        repliesIn();
        // The empty view confirms the first tab still has no address after the reload.
        assertEquals(View.VISIBLE, manager.get().findViewById(R.id.rl_empty).getVisibility());
        click(manager.get(), R.id.rl_btn_right);
        waitUntil(() -> rows(list, R.id.tv_address).equals(List.of("西溪路8号")));
    }

    @Test
    public void theRegionPickerSurvivesTurningTheScreen() {
        signIn("13800050025");
        // launch keeps the controller, so the activity can be recreated as on a screen turn.
        ActivityController<AddressAddActivity> add = launch(AddressAddActivity.class, null);
        click(add.get(), R.id.ll_address);
        dialog(add.get(), SelectAddressDialogFragment.class);
        // After recreate, add.get() is the new activity instance. Finding the picker on it shows
        // the fragment manager restored the dialog.
        add.recreate();
        dialog(add.get(), SelectAddressDialogFragment.class).findViewById(R.id.rl_cancel).performClick();
        // Cancelling must remove the picker fragment altogether, not just hide it.
        waitUntil(() -> add.get().getSupportFragmentManager().getFragments().stream()
                .noneMatch(f -> f instanceof SelectAddressDialogFragment));
    }

    @Test
    public void editAnAddressKeepingOneOfItsUses() {
        String token = signIn("13800050023");
        addAddress(token, "钱旧名", "ALL");
        ActivityController<AddressManagerActivity> manager = myAddresses();
        RecyclerView list = manager.get().findViewById(R.id.rcy_address);
        waitUntil(() -> rows(list, R.id.tv_name).equals(List.of("钱旧名")));
        // Tapping the row's iv_edit icon also opens the editor, with the same address loaded.
        tapRow(list, 0, R.id.iv_edit);
        AddressEditActivity edit = next(manager.get(), AddressEditActivity.class);
        assertShows(edit, R.id.tv_name, "钱旧名");

        // The address starts as ALL. Clicking both ll_sm and ll_sj leaves neither use chosen,
        // which save refuses. Clicking ll_sj again restores one use, and afterwards the address
        // shows only on the second tab.
        click(edit, R.id.ll_sm);
        click(edit, R.id.ll_sj);
        click(edit, R.id.tv_save);
        waitForToastText("请选中上门采集地址或收件地址中得一个");
        click(edit, R.id.ll_sj);
        type(edit, R.id.tv_name, "钱新名");
        click(edit, R.id.tv_save);
        waitForToastText("编辑成功");
        assertTrue(edit.isFinishing());

        back(manager);
        repliesIn();
        assertEquals(View.VISIBLE, manager.get().findViewById(R.id.rl_empty).getVisibility());
        click(manager.get(), R.id.rl_btn_right);
        waitUntil(() -> rows(list, R.id.tv_name).equals(List.of("钱新名")));
    }

    @Test
    public void deleteAnAddressAfterConfirming() {
        String token = signIn("13800050024");
        addAddress(token, "周要删", "ALL");
        ActivityController<AddressManagerActivity> manager = myAddresses();
        RecyclerView list = manager.get().findViewById(R.id.rcy_address);
        waitUntil(() -> rows(list, R.id.tv_name).equals(List.of("周要删")));
        tapRow(list, 0);
        AddressEditActivity edit = next(manager.get(), AddressEditActivity.class);
        assertShows(edit, R.id.tv_name, "周要删");

        tapTitleRight(edit, "删除");
        View confirm = dialog(edit, AddressDeleteDialogFragment.class);
        assertEquals("确定删除该地址吗？", textOf(confirm, R.id.tv_title));
        // Cancelling the confirmation must leave the editor open; only tv_sure deletes the
        // address.
        confirm.findViewById(R.id.tv_cancel).performClick();
        pause();
        assertTrue(!edit.isFinishing());

        tapTitleRight(edit, "删除");
        dialog(edit, AddressDeleteDialogFragment.class).findViewById(R.id.tv_sure).performClick();
        waitForToastText("删除成功");
        assertTrue(edit.isFinishing());
        back(manager);
        // Back on the list, the empty view shows and no rows remain.
        waitUntil(() -> manager.get().findViewById(R.id.rl_empty).getVisibility() == View.VISIBLE);
        assertEquals(List.of(), rows(list, R.id.tv_name));
    }

    /** Opens the address list from the My tab (where a row tap edits the address). */
    private static ActivityController<AddressManagerActivity> myAddresses() {
        // Returns the controller rather than the activity, so callers can reach the current
        // instance through get() and pass the controller to back().
        MainActivity main = start(MainActivity.class);
        myTab(main).findViewById(R.id.ll_address).performClick();
        return follow(main, AddressManagerActivity.class);
    }

    /** Taps the title bar's right-hand text. */
    private static void tapTitleRight(Activity activity, String label) {
        // Looks only at the direct children of the title view. The text must equal the label and
        // be visible; if nothing matches, an AssertionError fails the test.
        ViewGroup bar = activity.findViewById(R.id.title);
        for (int i = 0; i < bar.getChildCount(); i++) {
            View child = bar.getChildAt(i);
            if (child instanceof TextView && label.contentEquals(((TextView) child).getText()) && child.getVisibility() == View.VISIBLE) {
                child.performClick();
                pause();
                return;
            }
        }
        throw new AssertionError("no " + label + " in the title bar");
    }

    /** The view of the dialog of the given type that the screen shows. */
    private static View dialog(FragmentActivity activity, Class<? extends Fragment> type) {
        // A one-element array carries the found view out of the lambda, because a local captured
        // by a lambda must be effectively final.
        View[] found = new View[1];
        waitUntil(() -> {
            for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
                // Requiring a resumed fragment with a view skips one that is still being added or
                // is already being torn down.
                if (type.isInstance(f) && f.isResumed() && f.getView() != null) {
                    found[0] = f.getView();
                    return true;
                }
            }
            return false;
        });
        return found[0];
    }

    /** Waits for the region list to show the name, then taps it. */
    private static void pickRow(RecyclerView list, String name) {
        waitUntil(() -> list.getVisibility() == View.VISIBLE && rows(list, R.id.tv_city_name).contains(name));
        // The index is read after the wait, so it is the name's position in the rows as they are
        // now.
        tapRow(list, rows(list, R.id.tv_city_name).indexOf(name));
    }
}
