package com.bralalin.jc.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.bralalin.jc.ui.index.GiftFragment;
import com.bralalin.jc.ui.index.IndexFragment;
import com.bralalin.jc.ui.index.InspectFragment;
import com.bralalin.jc.ui.index.MyFragment;
import com.bralalin.jc.ui.index.RecordFragment;

/**
 * The five tabs of the main screen, in the order of its bottom radio buttons: home (rb_main = 0),
 * gifts (rb_gift = 1), inspections (rb_inspect = 2), records (rb_record = 3) and my page
 * (rb_my = 4). Each page gets a new fragment the first time ViewPager2 asks for it.
 */
public class MainPagerAdapter extends FragmentStateAdapter {

    private static final int PAGE_COUNT = 5;

    public MainPagerAdapter(@NonNull FragmentManager fragmentManager, @NonNull Lifecycle lifecycle) {
        super(fragmentManager, lifecycle);
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        switch (position) {
            case 1:
                return new GiftFragment();
            case 2:
                return new InspectFragment();
            case 3:
                return new RecordFragment();
            case 4:
                return new MyFragment();
            case 0:
            default:
                return new IndexFragment();
        }
    }

    @Override
    public int getItemCount() {
        return PAGE_COUNT;
    }
}
