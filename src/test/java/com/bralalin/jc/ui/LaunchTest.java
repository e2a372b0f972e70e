/*
 * Tests the first launch and the main screen's tabs. On a fresh start the splash screen leads to a
 * three-page guide. Tapping the image there does nothing on the first page, but on the last page
 * it opens login and finishes the guide. After sign-in the main pager has five pages, and the my
 * and gift buttons select pages 4 and 1. Each switch is waited on until that tab's fragment is
 * resumed.
 */
package com.bralalin.jc.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.bralalin.jc.AppTest;
import com.bralalin.jc.R;
import com.bralalin.jc.ui.index.GiftFragment;
import com.bralalin.jc.ui.index.MyFragment;

import org.junit.Test;

/** The app's start from its launcher, and the main screen's tabs. */
public class LaunchTest extends AppTest {

    @Test
    public void firstLaunchShowsTheGuideAndItsLastPageOpensLogin() {
        SplashActivity splash = start(SplashActivity.class);
        GuideActivity guide = next(splash, GuideActivity.class);
        ViewPager2 pager = guide.findViewById(R.id.vp_guide_pager);
        assertEquals(3, pager.getAdapter().getItemCount());

        // ViewPager2 keeps its pages in an inner RecyclerView, its first child. setCurrentItem
        // without smooth scrolling, followed by an idle, binds the page, since
        // findViewHolderForAdapterPosition gives null for an unbound position.
        RecyclerView pages = (RecyclerView) pager.getChildAt(0);
        pager.setCurrentItem(0, false);
        shadowOf(Looper.getMainLooper()).idle();
        pages.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_image).performClick();
        assertTrue(shadowOf(guide).getNextStartedActivity() == null);

        pager.setCurrentItem(2, false);
        shadowOf(Looper.getMainLooper()).idle();
        pages.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.iv_image).performClick();
        assertNotNull(next(guide, LoginActivity.class));
        assertTrue(guide.isFinishing());
    }

    @Test
    public void mainScreenHasFiveTabsAndSwitchesBetweenThem() {
        signIn("13800000001");
        MainActivity main = start(MainActivity.class);
        ViewPager2 pager = main.findViewById(R.id.vp_main_pager);
        assertEquals(5, pager.getAdapter().getItemCount());

        click(main, R.id.rb_my);
        assertEquals(4, pager.getCurrentItem());
        waitFor(() -> fragmentShown(main, MyFragment.class));
        click(main, R.id.rb_gift);
        assertEquals(1, pager.getCurrentItem());
        waitFor(() -> fragmentShown(main, GiftFragment.class));
    }

    private static boolean fragmentShown(MainActivity main, Class<? extends Fragment> type) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            // A fragment of the type may be in the manager without being the page in front, so it
            // must also be resumed.
            if (type.isInstance(f) && f.isResumed()) {
                return true;
            }
        }
        return false;
    }
}
