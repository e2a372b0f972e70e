package com.bralalin.jc.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Button text for sending an SMS code. start() disables it and counts down a second at a time
 * ("59秒"); at zero the original text comes back and it can be tapped again.
 */
public class CountdownView extends AppCompatTextView implements Runnable {
    private static final int TOTAL_SECOND = 60;
    private static final String TIME_UNIT = "秒";
    private int mCurrentSecond;
    private CharSequence mRecordText;

    public CountdownView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Starts the countdown. A call while it is already running is ignored.
     */
    public void start() {
        if (mCurrentSecond > 0) {
            return;
        }
        mRecordText = getText();
        setEnabled(false);
        mCurrentSecond = TOTAL_SECOND;
        post(this);
    }

    private void stop() {
        removeCallbacks(this);
        mCurrentSecond = 0;
        if (mRecordText != null) {
            setText(mRecordText);
        }
        setEnabled(true);
    }

    @Override
    public void run() {
        if (mCurrentSecond == 0) {
            stop();
            return;
        }
        setText(mCurrentSecond + TIME_UNIT);
        mCurrentSecond--;
        postDelayed(this, 1000);
    }

    @Override
    protected void onDetachedFromWindow() {
        // The screen is going away; no more ticks.
        removeCallbacks(this);
        super.onDetachedFromWindow();
    }
}
