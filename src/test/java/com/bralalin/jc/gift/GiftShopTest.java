/*
 * Tests the gift tab and the screens it leads to, each test signed in with its own phone number.
 * It covers filtering and sorting the gift list through popups, searching by a typed word or a hot
 * tag, a gift's detail and favourites. giftTab() starts the main screen, switches to the gift tab
 * and waits for its fragment to be resumed; openGift() starts a detail screen directly with a
 * product id. The asserts compare the row texts in order, so they also fix the order in which the
 * backend returns its gifts.
 */
package com.bralalin.jc.gift;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.bralalin.jc.R;
import com.bralalin.jc.ui.MainActivity;
import com.bralalin.jc.ui.gift.GiftCollectActivity;
import com.bralalin.jc.ui.gift.GiftDetailActivity;
import com.bralalin.jc.ui.gift.GiftSearchActivity;
import com.bralalin.jc.ui.index.GiftFragment;
import com.bralalin.jc.ui.my.KFActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** The gift tab, search, a gift's detail, favourites. */
public class GiftShopTest extends ShopTest {

    @Test
    public void shopListsGiftsBySiteSortAndCategory() {
        signIn("13800050001");
        View gift = giftTab();
        RecyclerView list = gift.findViewById(R.id.rcy_gift);
        // The tab is ready once the site filter shows its all-sites label and the list has rows;
        // taps made earlier could act on an empty list.
        waitUntil(() -> "全部".equals(textOf(gift, R.id.tv_pet_static)) && list.getAdapter().getItemCount() > 0);

        gift.findViewById(R.id.tv_pet_static).performClick();
        // The site popup's list loads asynchronously; the wait holds until all 4 entries are
        // there.
        RecyclerView sites = popup().getContentView().findViewById(R.id.rcy_static);
        waitUntil(() -> sites.getAdapter().getItemCount() == 4);
        // Picking row 2 sets the filter's label to that site and narrows the list to four gifts.
        tapRow(sites, 2);
        waitUntil(() -> "狗".equals(textOf(gift, R.id.tv_pet_static)));
        waitUntil(() -> rows(list, R.id.tv_gift_name).equals(List.of("冻干鸡胸肉零食", "犬用益生菌", "成犬粮 5kg", "宠物除臭喷雾")));

        // The first tap on rl_jg sorts by price rising and the second by price falling, as the two
        // asserts show.
        gift.findViewById(R.id.rl_jg).performClick();
        waitUntil(() -> rows(list, R.id.tv_price).equals(List.of("¥39", "¥45", "¥88", "¥199")));
        gift.findViewById(R.id.rl_jg).performClick();
        waitUntil(() -> rows(list, R.id.tv_price).equals(List.of("¥199", "¥88", "¥45", "¥39")));
        // After rl_xl, only the first row is checked.
        gift.findViewById(R.id.rl_xl).performClick();
        waitUntil(() -> rows(list, R.id.tv_gift_name).get(0).equals("宠物除臭喷雾"));

        gift.findViewById(R.id.rl_fl).performClick();
        RecyclerView types = popup().getContentView().findViewById(R.id.rcy_type);
        // The category narrows the list that the site filter already narrowed, leaving one gift,
        // so the two filters combine.
        tapRow(types, 0);
        waitUntil(() -> rows(list, R.id.tv_gift_name).equals(List.of("成犬粮 5kg")));
        assertEquals("主粮", textOf(gift, R.id.tv_fl));
    }

    @Test
    public void searchFindsGiftsByTypedWordOrHotTag() {
        signIn("13800050002");
        View gift = giftTab();
        // Tapping the tab's search box opens the separate search screen rather than searching in
        // place.
        gift.findViewById(R.id.edt_search).performClick();
        GiftSearchActivity search = next((MainActivity) gift.getContext(), GiftSearchActivity.class);
        RecyclerView hot = search.findViewById(R.id.rcy_search_history);
        RecyclerView list = search.findViewById(R.id.rcy_gift);
        // The hot tags load asynchronously. Waiting for a known tag ensures the indexOf below
        // finds it.
        waitUntil(() -> rows(hot, R.id.tv_item_name).contains("益生菌"));

        EditText edit = search.findViewById(R.id.edt_search);
        edit.setText("没有这种礼物");
        // Sends the keyboard's search action to the field, which runs the search as the key would.
        edit.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitUntil(() -> search.findViewById(R.id.rl_empty).getVisibility() == View.VISIBLE);
        pause();

        edit.setText("猫粮");
        edit.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitUntil(() -> rows(list, R.id.tv_gift_name).equals(List.of("全价成猫粮 2kg", "新人体验装猫粮")));
        // Results replace the empty view, which goes back to GONE.
        assertEquals(View.GONE, search.findViewById(R.id.rl_empty).getVisibility());
        pause();

        // Tapping a hot tag searches by that tag without any typing.
        tapRow(hot, rows(hot, R.id.tv_item_name).indexOf("益生菌"));
        waitUntil(() -> rows(list, R.id.tv_gift_name).equals(List.of("犬用益生菌")));
        tapRow(list, 0);
        GiftDetailActivity detail = next(search, GiftDetailActivity.class);
        assertShows(detail, R.id.tv_gift_name, "犬用益生菌");
    }

    @Test
    public void detailShowsTheGiftAndOpensCustomerService() {
        signIn("13800050003");
        GiftDetailActivity detail = openGift("P4");
        assertShows(detail, R.id.tv_gift_name, "成犬粮 5kg");
        assertEquals("¥199", text(detail, R.id.tv_price));
        assertEquals("¥239", text(detail, R.id.tv_old_price));
        assertEquals("5kg/袋", text(detail, R.id.tv_gg));
        assertEquals("低敏配方，适合中小型成犬。", text(detail, R.id.tv_gift_type));
        assertEquals(View.VISIBLE, detail.findViewById(R.id.tv_by).getVisibility());

        click(detail, R.id.ll_kf);
        // Fails unless a start of KFActivity from the detail screen was recorded.
        assertNotNull(started(detail, KFActivity.class));
    }

    @Test
    public void favouriteAndUnfavouriteIgnoringAFastSecondTap() {
        signIn("13800050004");
        GiftDetailActivity detail = openGift("P1");
        assertShows(detail, R.id.tv_gift_name, "全价成猫粮 2kg");
        pause();
        // Two quick taps must favourite only once: a single toast is counted after the pause.
        click(detail, R.id.ll_collect);
        click(detail, R.id.ll_collect);
        waitForToastText("收藏成功！");
        pause();
        assertEquals(1, ShadowToast.shownToastCount());

        // A later tap, after the pause, removes the favourite.
        click(detail, R.id.ll_collect);
        waitForToastText("取消收藏成功！");
    }

    @Test
    public void favouritesListShowsCollectedGiftsAndOpensThem() {
        signIn("13800050005");
        GiftDetailActivity detail = openGift("P2");
        assertShows(detail, R.id.tv_gift_name, "冻干鸡胸肉零食");
        pause();
        // This user has favourited only this gift, so the favourites list below shows exactly one
        // row.
        click(detail, R.id.ll_collect);
        waitForToastText("收藏成功！");

        View gift = giftTab();
        gift.findViewById(R.id.iv_collect).performClick();
        GiftCollectActivity collect = next((MainActivity) gift.getContext(), GiftCollectActivity.class);
        RecyclerView list = collect.findViewById(R.id.rcy_gift_collect);
        waitUntil(() -> rows(list, R.id.tv_gift_name).equals(List.of("冻干鸡胸肉零食")));
        tapRow(list, 0);
        GiftDetailActivity again = next(collect, GiftDetailActivity.class);
        assertShows(again, R.id.tv_gift_name, "冻干鸡胸肉零食");
    }

    /** Starts the app's main screen on the gift tab; returns the tab's view. */
    private static View giftTab() {
        MainActivity main = start(MainActivity.class);
        click(main, R.id.rb_gift);
        // A one-element array carries the fragment out of the lambda.
        GiftFragment[] found = new GiftFragment[1];
        waitUntil(() -> {
            for (Fragment f : main.getSupportFragmentManager().getFragments()) {
                // Waiting for the fragment to be resumed means the tab switch has finished, so its
                // view can be returned.
                if (f instanceof GiftFragment && f.isResumed()) {
                    found[0] = (GiftFragment) f;
                    return true;
                }
            }
            return false;
        });
        return found[0].getView();
    }

    /** Opens a gift's detail screen, as a tap on it in any gift list does. */
    private static GiftDetailActivity openGift(String id) {
        // The detail screen reads the product id from the id extra, the same extra GiftOrderTest
        // uses.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GiftDetailActivity.class);
        intent.putExtra("id", id);
        return start(GiftDetailActivity.class, intent);
    }
}
