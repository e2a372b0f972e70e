package com.zhouwei.mzbanner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.zhouwei.mzbanner.holder.MZHolderCreator;
import com.zhouwei.mzbanner.holder.MZViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for MZBannerView: a banner that pages through its data with a {@link ViewPager}, one
 * page per item, each made by a holder from the creator. After {@link #start()} it moves to the
 * next page every delay (6 s unless set), from the last page back to the first, and holds still
 * while a finger is down.
 */
public class MZBannerView<T> extends RelativeLayout {

    private final ViewPager mViewPager;
    private final List<T> mDatas = new ArrayList<>();
    private int mDelayedTime = 6000;
    private boolean mPlaying;

    private final Runnable mLoop = new Runnable() {
        @Override
        public void run() {
            PagerAdapter adapter = mViewPager.getAdapter();
            if (!mPlaying || adapter == null || adapter.getCount() < 2) {
                return;
            }
            int next = (mViewPager.getCurrentItem() + 1) % adapter.getCount();
            mViewPager.setCurrentItem(next, next != 0);
            postDelayed(this, mDelayedTime);
        }
    };

    public MZBannerView(Context context) {
        this(context, null);
    }

    public MZBannerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MZBannerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mViewPager = new ViewPager(context);
        mViewPager.setId(View.generateViewId());
        addView(mViewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /**
     * Shows the items as pages, from the first; the creator makes one holder per page.
     */
    public void setPages(List<T> datas, MZHolderCreator<? extends MZViewHolder<T>> creator) {
        mDatas.clear();
        if (datas != null) {
            mDatas.addAll(datas);
        }
        mViewPager.setAdapter(new BannerAdapter(creator));
        mViewPager.setCurrentItem(0, false);
    }

    /**
     * The time each page stays before the next, in milliseconds.
     */
    public void setDelayedTime(int delayedTime) {
        mDelayedTime = delayedTime;
    }

    public ViewPager getViewPager() {
        return mViewPager;
    }

    /**
     * Starts turning the pages; nothing turns with fewer than two.
     */
    public void start() {
        removeCallbacks(mLoop);
        mPlaying = true;
        postDelayed(mLoop, mDelayedTime);
    }

    /**
     * Stops turning the pages until the next start.
     */
    public void pause() {
        mPlaying = false;
        removeCallbacks(mLoop);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (mPlaying) {
            int action = ev.getActionMasked();
            if (action == MotionEvent.ACTION_DOWN) {
                removeCallbacks(mLoop);
            } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
                removeCallbacks(mLoop);
                postDelayed(mLoop, mDelayedTime);
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(mLoop);
        super.onDetachedFromWindow();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (mPlaying) {
            removeCallbacks(mLoop);
            postDelayed(mLoop, mDelayedTime);
        }
    }

    private final class BannerAdapter extends PagerAdapter {

        private final MZHolderCreator<? extends MZViewHolder<T>> mCreator;

        BannerAdapter(MZHolderCreator<? extends MZViewHolder<T>> creator) {
            mCreator = creator;
        }

        @Override
        public int getCount() {
            return mDatas.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            MZViewHolder<T> holder = mCreator.createViewHolder();
            View page = holder.createView(container.getContext());
            holder.onBind(container.getContext(), position, mDatas.get(position));
            container.addView(page);
            return page;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }
    }
}
