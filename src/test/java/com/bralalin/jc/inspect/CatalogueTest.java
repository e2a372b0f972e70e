/*
 * Drives the inspection catalogue screens under Robolectric against the backend reached through
 * server(), each test signing in with its own phone number so accounts do not share orders or
 * evaluations. The tab and search tests start from MainActivity, while the detail and evaluation
 * tests start InspectDetailActivity directly with an id extra. Every wait goes through until,
 * which idles the main looper between checks so that asynchronous loads and delayed posts settle
 * before an assertion. List rows come from row, which lays the list out until a holder exists, and
 * each screen a tap opens is picked up with next and checked or driven further.
 */
package com.bralalin.jc.inspect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.bralalin.jc.R;
import com.bralalin.jc.adapter.SymListAdapter;
import com.bralalin.jc.ui.MainActivity;
import com.bralalin.jc.ui.index.InspectFragment;
import com.bralalin.jc.ui.inspect.InspectDetailActivity;
import com.bralalin.jc.ui.inspect.InspectRemmendActivity;
import com.bralalin.jc.ui.inspect.InspectSearchActivity;
import com.bralalin.jc.ui.my.KFActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import org.junit.Test;

/** The inspection catalogue: browsing by site and symptom, searching, a test's detail and its evaluations. */
public class CatalogueTest extends InspectTest {

    @Test
    public void inspectTabFiltersTestsBySiteAndSymptom() {
        signIn("13800030001");
        MainActivity main = start(MainActivity.class);
        click(main, R.id.rb_inspect);
        View tab = fragmentView(main);
        RecyclerView sites = tab.findViewById(R.id.pet_list);
        RecyclerView tests = tab.findViewById(R.id.rcy_inspect);
        SmartRefreshLayout pull = tab.findViewById(R.id.refreshLayout);
        RecyclerView syms = tab.findViewById(R.id.sym_list);
        // Sites, tests and the refresh state settle separately, so all three are awaited; if the
        // pull-to-refresh were still busy, a later tap's reload could be dropped. The backend's
        // unfiltered view has 4 site rows and 5 tests, with the all entry as the first site.
        until(() -> sites.getAdapter().getItemCount() == 4 && tests.getAdapter().getItemCount() == 5
                && pull.getState() == RefreshState.None);
        assertEquals("全部", ((TextView) row(sites, 0).findViewById(R.id.pet_name)).getText().toString());
        // The symptom chips stay hidden while the all site is selected.
        assertEquals(View.GONE, syms.getVisibility());

        tap(row(sites, 2));                                   // 狗
        // Picking a site both fills the chips (7, with 全部 first) and filters the tests, so the
        // first name's prefix is awaited along with the chip count; this keeps the check from
        // passing on the stale unfiltered list.
        until(() -> syms.getAdapter().getItemCount() == 7 && name(tests, 0).startsWith("狗狗"));
        assertEquals("全部", ((TextView) row(syms, 0).findViewById(R.id.sym_name)).getText().toString());
        assertEquals(2, tests.getAdapter().getItemCount());

        // Ticking a chip narrows the site's 2 tests down to the 1 that lists this symptom.
        tap(row(syms, 3));                                    // 咳嗽
        until(() -> tests.getAdapter().getItemCount() == 1);
        assertEquals("狗狗呼吸道病原体检测", name(tests, 0));

        tap(row(sites, 1));                                   // 猫: its own chips, 全部 on
        SymListAdapter chips = (SymListAdapter) syms.getAdapter();
        // Switching site must rebuild the chips and reset the selection: chip 0 is on and chip 3
        // is off again, although chip 3 was ticked for the previous site, and the list is back to
        // that site's 2 tests.
        until(() -> chips.getItemCount() == 7 && chips.get(0).getSelected() == 1 && chips.get(3).getSelected() == 0
                && tests.getAdapter().getItemCount() == 2 && name(tests, 0).startsWith("猫咪"));
        tap(row(syms, 3));                                    // 咳嗽
        until(() -> tests.getAdapter().getItemCount() == 1);
        assertEquals("猫咪呼吸道病原体检测", name(tests, 0));

        // Tapping a ticked chip unticks it, the selection falls back to the all chip, and the
        // count returns to 2.
        tap(row(syms, 3));                                    // 咳嗽 off, 全部 on again
        until(() -> tests.getAdapter().getItemCount() == 2);
        tap(row(syms, 6));                                    // 尿频: no open test
        // A symptom with no matching test shows rl_empty, and tapping it leads to KFActivity.
        until(() -> tab.findViewById(R.id.rl_empty).getVisibility() == View.VISIBLE);
        tap(tab.findViewById(R.id.rl_empty));
        next(main, KFActivity.class);
    }

    @Test
    public void searchFindsTestsByNameFromAHotTagOrTypedText() {
        signIn("13800030002");
        MainActivity main = start(MainActivity.class);
        click(main, R.id.rb_inspect);
        tap(fragmentView(main).findViewById(R.id.edt_search));
        InspectSearchActivity search = next(main, InspectSearchActivity.class);
        RecyclerView hot = search.findViewById(R.id.rcy_search_history);
        RecyclerView found = search.findViewById(R.id.rcy_inspect);
        // The hot-word list is filled from the searches of every account, so the test takes
        // whatever word is first and accepts either results or the empty view for it.
        until(() -> hot.getAdapter().getItemCount() > 0);
        String tag = ((TextView) row(hot, 0).findViewById(R.id.tv_item_name)).getText().toString();
        tap(row(hot, 0));                                     // the most searched word (others' tests search too)
        EditText box = search.findViewById(R.id.edt_search);
        assertEquals(tag, box.getText().toString());
        until(() -> found.getAdapter().getItemCount() > 0 || search.findViewById(R.id.rl_empty).isShown());
        // Waits until the refresh is at rest so that the typed search which follows is not lost to
        // the one still running.
        atRest(search);

        box.setText("异宠");
        // Sending IME_ACTION_SEARCH runs the query as the keyboard's search key would.
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        until(() -> found.getAdapter().getItemCount() == 1);
        assertEquals("异宠常规粪检", name(found, 0));
        tap(row(found, 0).findViewById(R.id.ll_list_item));
        // The detail screen receives the test id as a string extra.
        assertEquals("301", next(search, InspectDetailActivity.class).getIntent().getStringExtra("id"));
    }

    @Test
    public void detailShowsPricesAttributesAndSymptoms() {
        signIn("13800030003");
        InspectDetailActivity detail = start(InspectDetailActivity.class,
                new Intent().putExtra("id", "201"));
        // The name is awaited because the detail arrives asynchronously; the other fields are
        // checked once it shows.
        shows(detail, R.id.tv_gift_name, "狗狗消化道病原体检测");
        assertEquals("¥219", text(detail, R.id.tv_price));
        assertEquals("PCR核酸检测", text(detail, R.id.tv_jc_type));
        assertEquals("呕吐 腹泻 食欲不振", text(detail, R.id.tv_zhengzhuang));
        click(detail, R.id.ll_kf);
        next(detail, KFActivity.class);
    }

    @Test
    public void allEvaluationsOfATestAreListed() {
        String token = signIn("13800030004");
        // An evaluation needs a completed order: a paid mail-in order is bound to a sample code,
        // run to its last state, and then evaluated with 5 stars.
        String order = paidOrder(token, "13800030004", "202", "SELF_TEST");
        call(token, "api/v1/app/detect/order/bind/order", json("order", order, "code", "S13800030004"));
        // advanceOrder returns null once there is no further status, so the empty loop stops at
        // the order's last state.
        while (server().advanceOrder(order) != null) {
            // to COMPLETE
        }
        call(token, "api/v1/app/detect/order/eva/save", json("orderId", order, "evaContent", "结果很快", "evaCount", 5));

        InspectDetailActivity detail = start(InspectDetailActivity.class,
                new Intent().putExtra("id", "202"));
        // The evaluation block is awaited because it shows only after the test's evaluations load.
        until(() -> detail.findViewById(R.id.remmend_linear).getVisibility() == View.VISIBLE);
        click(detail, R.id.rate_more);
        InspectRemmendActivity all = next(detail, InspectRemmendActivity.class);
        RecyclerView list = all.findViewById(R.id.data_recycle);
        until(() -> list.getAdapter().getItemCount() > 0);
        // Only the header's shape is checked, such as "(1)", not the total.
        assertTrue(text(all, R.id.count).matches("\\(\\d+\\)"));
        assertEquals("结果很快", ((TextView) row(list, 0).findViewById(R.id.item_rate_content)).getText().toString());
    }

    /**
     * Polls the main screen's fragments and keeps the InspectFragment once it is resumed, because
     * the tab's fragment is added and resumed after the click is processed.
     */
    private static View fragmentView(MainActivity main) {
        Fragment[] found = new Fragment[1];
        until(() -> {
            for (Fragment f : main.getSupportFragmentManager().getFragments()) {
                // A match already found is kept rather than reset when other fragments follow it
                // in the list.
                found[0] = f instanceof InspectFragment && f.isResumed() ? f : found[0];
            }
            return found[0] != null;
        });
        return found[0].getView();
    }

    private static String name(RecyclerView list, int position) {
        // Returns an empty string past the end so that it can sit inside until conditions while
        // the list is still short; calling row there would wait on a holder that cannot exist yet.
        if (list.getAdapter().getItemCount() <= position) {
            return "";
        }
        return ((TextView) row(list, position).findViewById(R.id.tv_gift_name)).getText().toString();
    }
}
