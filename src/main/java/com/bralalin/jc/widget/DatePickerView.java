package com.bralalin.jc.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.bralalin.jc.R;

import java.util.ArrayList;
import java.util.List;

/**
 * One wheel of CustomDatePicker: a column of texts with the selected one in the middle, larger and
 * in the app colour. Dragging scrolls it; on release it settles on the nearest text and tells the
 * listener. Without loop it stops at the first and last text.
 */
public class DatePickerView extends View {
    /**
     * Rows visible at once: the selected one and two on each side.
     */
    private static final int VISIBLE_ROWS = 5;
    private final List<String> mData = new ArrayList<>();
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int mSelectedColor;
    private final int mNormalColor = 0xFF999999;
    private int mCurrentSelected;
    private boolean mLoop = true;
    private float mMoveLen;
    private float mLastDownY;
    private OnSelectListener mSelectListener;

    public interface OnSelectListener {
        void onSelect(String text);
    }

    public DatePickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mSelectedColor = ContextCompat.getColor(context, R.color.appColor);
        mPaint.setTextAlign(Paint.Align.CENTER);
    }

    public void setOnSelectListener(OnSelectListener listener) {
        mSelectListener = listener;
    }

    public void setData(List<String> data) {
        mData.clear();
        if (data != null) {
            mData.addAll(data);
        }
        mCurrentSelected = 0;
        mMoveLen = 0;
        invalidate();
    }

    /**
     * Selects by position, without calling the listener.
     */
    public void setSelected(int selected) {
        if (selected >= 0 && selected < mData.size()) {
            mCurrentSelected = selected;
            mMoveLen = 0;
            invalidate();
        }
    }

    public void setIsLoop(boolean isLoop) {
        mLoop = isLoop;
    }

    private float rowHeight() {
        return getHeight() / (float) VISIBLE_ROWS;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mData.size() < 2 || !isEnabled()) {
            return super.onTouchEvent(event);
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                getParent().requestDisallowInterceptTouchEvent(true);
                mLastDownY = event.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                mMoveLen += event.getY() - mLastDownY;
                mLastDownY = event.getY();
                scrollRows();
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Settle on the row nearest the middle.
                mMoveLen = 0;
                invalidate();
                if (mSelectListener != null) {
                    mSelectListener.onSelect(mData.get(mCurrentSelected));
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    /**
     * Moves the selection one row for each half row dragged past the middle.
     */
    private void scrollRows() {
        float half = rowHeight() / 2f;
        int size = mData.size();
        while (mMoveLen > half) {
            // Dragged down: the previous text comes to the middle.
            if (!mLoop && mCurrentSelected == 0) {
                mMoveLen = half;
                break;
            }
            mCurrentSelected = (mCurrentSelected - 1 + size) % size;
            mMoveLen -= rowHeight();
        }
        while (mMoveLen < -half) {
            if (!mLoop && mCurrentSelected == size - 1) {
                mMoveLen = -half;
                break;
            }
            mCurrentSelected = (mCurrentSelected + 1) % size;
            mMoveLen += rowHeight();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mData.isEmpty() || getHeight() == 0) {
            return;
        }
        float row = rowHeight();
        float maxSize = row * 0.6f;
        float centerX = getWidth() / 2f;
        float centerY = getHeight() / 2f;
        int size = mData.size();
        int side = VISIBLE_ROWS / 2;
        for (int i = -side; i <= side; i++) {
            int index = mCurrentSelected + i;
            if (mLoop) {
                index = ((index % size) + size) % size;
            } else if (index < 0 || index >= size) {
                continue;
            }
            float y = centerY + i * row + mMoveLen;
            // Texts shrink and fade away from the middle.
            float scale = 1f - Math.min(1f, Math.abs(y - centerY) / (row * (side + 1)));
            mPaint.setTextSize(maxSize * (0.6f + 0.4f * scale));
            mPaint.setColor(i == 0 ? mSelectedColor : mNormalColor);
            mPaint.setAlpha((int) (255 * (0.3f + 0.7f * scale)));
            Paint.FontMetrics fm = mPaint.getFontMetrics();
            float baseline = y - (fm.ascent + fm.descent) / 2f;
            canvas.drawText(mData.get(index), centerX, baseline, mPaint);
        }
    }
}
