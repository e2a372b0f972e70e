/*
 * Exercises the home tab of the main screen against the test backend. It covers banner links, the
 * current pet and the pet switcher, the recommended tests grid, the double back press, and a pet
 * deleted outside the app. Pets are created by posting JSON to the backend with the user's token
 * before the main screen starts. home waits for the IndexFragment's view before any lookup, and
 * results of started screens are handed back by hand through Robolectric's shadows.
 */
package com.bralalin.jc.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.bralalin.jc.R;
import com.bralalin.jc.manager.PetManager;
import com.bralalin.jc.ui.MainActivity;
import com.bralalin.jc.ui.index.IndexFragment;
import com.bralalin.jc.ui.index.SwitchPetActivity;
import com.bralalin.jc.ui.inspect.InspectDetailActivity;
import com.bralalin.jc.ui.my.AgremmentActivity;
import com.bralalin.jc.ui.record.AddPetActivity;
import com.bralalin.jc.utils.Base64Util;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

/** The home tab: banners, recommended tests, the current pet, and leaving the app. */
public class HomeTest extends StartTest {

    @Test
    public void bannerOpensItsPageWithTheUser() {
        String token = signIn("13800010020");
        AgremmentActivity page = openFirstBanner();
        assertEquals("春季驱虫提醒", page.getTitle().toString());
        // A banner on the backend's own pages gets the signed-in user appended as the "us" query
        // parameter, which is the token encoded with Base64Util.
        assertEquals(server().baseUrl() + "pages/banner/1.html?us=" + Base64Util.encodeToString(token),
                page.getIntent().getStringExtra("path"));
    }

    @Test
    public void bannerToAnotherSiteGetsNoUser() {
        signIn("13800010025");
        // linkBanner returns the banner's previous link, which the finally block puts back so
        // later tests still see the banner on the backend's own pages.
        String own = server().linkBanner(0, "https://partner.example/page.html");
        try {
            // A banner pointing outside the backend opens its address unchanged, with no user
            // parameter added.
            assertEquals("https://partner.example/page.html", openFirstBanner().getIntent().getStringExtra("path"));
        } finally {
            server().linkBanner(0, own);
        }
    }

    @Test
    public void currentPetIsChosenFromTheList() {
        String token = signIn("13800010021");
        addPet(token, "豆豆", "MALE");
        addPet(token, "咪咪", "FEMALE");
        MainActivity main = start(MainActivity.class);
        View home = home(main);
        // The first pet saved, 豆豆, is the one shown as current.
        waitFor(() -> "豆豆".equals(((TextView) home.findViewById(R.id.tv_pet_name)).getText().toString()));
        // The weight comes from the 3.5 that addPet sends, shown with a "kg" suffix.
        assertEquals("3.5kg", ((TextView) home.findViewById(R.id.tv_pet_witget)).getText().toString());

        home.findViewById(R.id.rl_pet).performClick();
        SwitchPetActivity choose = next(main, SwitchPetActivity.class);
        RecyclerView list = choose.findViewById(R.id.rcy_pet_list);
        // Both counts are awaited because getChildAt(1) needs the second row to be laid out, not
        // only present in the adapter.
        waitFor(() -> list.getAdapter().getItemCount() == 2 && list.getChildCount() == 2);
        list.getChildAt(1).findViewById(R.id.ll_list_item).performClick();
        assertTrue(choose.isFinishing());
        // The switcher started for a result, so its result intent is delivered to the main screen
        // through that same request.
        shadowOf(main).receiveResult(shadowOf(main).getNextStartedActivityForResult().intent,
                Activity.RESULT_OK, shadowOf(choose).getResultIntent());
        assertEquals("咪咪", ((TextView) home.findViewById(R.id.tv_pet_name)).getText().toString());
        waitFor(() -> home.findViewById(R.id.tv_pet_name).getWidth() > 0);
    }

    @Test
    public void noPetShowsAnEmptyListThatAddsOne() {
        signIn("13800010024");
        MainActivity main = start(MainActivity.class);
        View home = home(main);
        // With no pets, the home tab shows its no-pet view, and the switcher shows its empty view
        // with an add button.
        waitFor(() -> home.findViewById(R.id.tv_no_pet).getVisibility() == View.VISIBLE);
        home.findViewById(R.id.rl_pet).performClick();
        SwitchPetActivity choose = next(main, SwitchPetActivity.class);
        waitFor(() -> choose.findViewById(R.id.rl_empty).getVisibility() == View.VISIBLE);
        click(choose, R.id.tv_add_pet);
        assertEquals(AddPetActivity.class.getName(), shadowOf(choose).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void recommendedTestOpensItsDetailAndMoreOpensTheInspectTab() {
        signIn("13800010022");
        MainActivity main = start(MainActivity.class);
        View home = home(main);
        RecyclerView grid = home.findViewById(R.id.rcy_recommend_test);
        waitFor(() -> grid.getChildCount() > 0);
        grid.getChildAt(0).findViewById(R.id.ll_list_item).performClick();
        Intent detail = shadowOf(main).getNextStartedActivity();
        assertEquals(InspectDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The detail screen is opened with the chosen test's id as the "id" extra.
        assertTrue(detail.getStringExtra("id") != null);

        home.findViewById(R.id.rl_recommend_test).performClick();
        // The "more" row switches the main pager to page 2, the inspect tab.
        assertEquals(2, ((ViewPager2) main.findViewById(R.id.vp_main_pager)).getCurrentItem());
    }

    @Test
    public void backTwiceLeavesTheApp() {
        signIn("13800010023");
        MainActivity main = start(MainActivity.class);
        main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        waitForToast("再次点击退出APP");
        // The first back press only shows the toast; the second, right after it, finishes the main
        // screen.
        assertTrue(!main.isFinishing());
        main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(main.isFinishing());
    }

    @Test
    public void aPetDeletedElsewhereLeavesTheChoiceList() throws Exception {
        String token = signIn("13800010026");
        addPet(token, "豆豆", "MALE");
        MainActivity main = start(MainActivity.class);
        View home = home(main);
        waitFor(() -> "豆豆".equals(((TextView) home.findViewById(R.id.tv_pet_name)).getText().toString()));
        home.findViewById(R.id.rl_pet).performClick();
        // follow returns a controller, so the test can drive the switcher's lifecycle below.
        ActivityController<SwitchPetActivity> choose = follow(main, SwitchPetActivity.class);
        RecyclerView list = choose.get().findViewById(R.id.rcy_pet_list);
        waitFor(() -> list.getAdapter().getItemCount() == 1);

        // The selected pet is deleted on the backend by its id, without the app's knowledge.
        String petId = PetManager.getInstance().getSelectedPet().getId();
        new OkHttpClient().newCall(new Request.Builder().url(server().baseUrl() + "api/v1/app/pet/del?petId=" + petId)
                .header("jc", token).build()).execute().close();
        // Pausing and resuming the switcher makes it reload; it must then show the empty view,
        // list nothing and clear the selected pet.
        choose.pause().resume();
        waitFor(() -> choose.get().findViewById(R.id.rl_empty).getVisibility() == View.VISIBLE);
        assertEquals(0, list.getAdapter().getItemCount());
        assertNull(PetManager.getInstance().getSelectedPet());
    }

    /** Starts the main screen and taps the home tab's first banner; returns the page it opens. */
    private static AgremmentActivity openFirstBanner() {
        MainActivity main = start(MainActivity.class);
        // Child 0 of the banner view is the container holding the banner pages; the wait below
        // lasts until at least one page exists.
        ViewGroup pages = (ViewGroup) ((ViewGroup) home(main).findViewById(R.id.rollviewpager)).getChildAt(0);
        waitFor(() -> pages.getChildCount() > 0);
        pages.getChildAt(0).findViewById(R.id.list_item_img).performClick();
        return next(main, AgremmentActivity.class);
    }

    private static View home(MainActivity main) {
        // A one-element array lets the lambda hand the found fragment out of waitFor.
        Fragment[] found = new Fragment[1];
        waitFor(() -> {
            for (Fragment f : main.getSupportFragmentManager().getFragments()) {
                if (f instanceof IndexFragment && f.getView() != null) {
                    found[0] = f;
                    return true;
                }
            }
            return false;
        });
        // requireView is safe here because the wait only succeeded once the fragment had a view.
        return found[0].requireView();
    }

    private static void addPet(String token, String name, String sex) {
        // The body is built by hand with a weight of 3.5, which the current-pet test expects to
        // see on the home tab.
        String body = "{\"petName\":\"" + name + "\",\"petPic\":\"" + server().baseUrl() + "files/img/pet.png\","
                + "\"petType\":\"猫\",\"petVariety\":\"英短\",\"petWeight\":\"3.5\",\"petBirthday\":\"2022-01-01\","
                + "\"petSex\":\"" + sex + "\",\"petAppetite\":\"100\"}";
        try {
            // The response is closed straight away; the test only needs the pet to exist
            // afterwards.
            new OkHttpClient().newCall(new Request.Builder().url(server().baseUrl() + "api/v1/app/pet/save")
                    .header("jc", token).post(RequestBody.create(body, MediaType.get("application/json"))).build())
                    .execute().close();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
