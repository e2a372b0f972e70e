/*
 * Shows a full-screen image pager built from three drawable resources and leads on to login from
 * its last page. initData fills mImageList, and initView hands that same list to GuideAdapter. The
 * adapter's item-click listener starts LoginActivity only when the tapped position is the
 * adapter's last one. A page-change callback is registered in initView and removed in onDestroy.
 */
package com.bralalin.jc.ui;

import android.content.Intent;

import androidx.viewpager2.widget.ViewPager2;

import com.bralalin.jc.R;
import com.bralalin.jc.adapter.GuideAdapter;
import com.bralalin.jc.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class GuideActivity extends BaseActivity {
    private ViewPager2 mViewPager;
    private List<Integer> mImageList = new ArrayList<>();
    private GuideAdapter mAdapter;


    @Override
    protected void initView() {
        fullScreen(this);
        transparentNavBar(getWindow());

        mViewPager = findViewById(R.id.vp_guide_pager);
        mAdapter = new GuideAdapter(this, mImageList,0,null);
        mAdapter.setListener(new GuideAdapter.MenuClickListener() {
            @Override
            public void onItemClick(Object data, int pos) {
                // With three images and an adapter count of 3, only a tap at position 2 opens
                // login; taps on positions 0 and 1 are ignored.
                boolean isEnter = pos == mAdapter.getCount() - 1 ? true : false;
                if (isEnter) {
                    Intent intent = new Intent(GuideActivity.this, LoginActivity.class);
                    // Calling finish before startActivity still launches the new activity, and it
                    // takes the guide off the back stack, so pressing back from login does not
                    // return here.
                    finish();
                    startActivity(intent);
                }
            }
        });
        mViewPager.setAdapter(mAdapter);
        mViewPager.registerOnPageChangeCallback(mCallback);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_guide;
    }


    private final ViewPager2.OnPageChangeCallback mCallback = new ViewPager2.OnPageChangeCallback() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            int current = mViewPager.getCurrentItem();
            int total = mAdapter.getCount();


        }

        @Override
        public void onPageScrollStateChanged(int state) {
            switch (state) {
                case ViewPager2.SCROLL_STATE_IDLE:
                    int current = mViewPager.getCurrentItem();
                    int total = mAdapter.getCount();

                    break;
            }
        }
    };

    @Override
    protected void initData() {
        mImageList.add(R.mipmap.gui_one);
        mImageList.add(R.mipmap.gui_two);
        mImageList.add(R.mipmap.gui_three);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters the same final mCallback instance that initView registered.
        mViewPager.unregisterOnPageChangeCallback(mCallback);
    }
}
