package com.bralalin.jc.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;

/**
 * EditText with a clear icon at its end. The icon shows while the field has focus and text, and a
 * tap on it empties the field. An end drawable set in the layout is used as the icon; otherwise a
 * grey round cross is drawn.
 */
public class ClearEditText extends AppCompatEditText implements View.OnFocusChangeListener {
    private Drawable mClearDrawable;
    private boolean mHasFocus;

    public ClearEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        mClearDrawable = getCompoundDrawablesRelative()[2];
        if (mClearDrawable == null) {
            int size = (int) (18 * getResources().getDisplayMetrics().density);
            mClearDrawable = new ClearDrawable();
            mClearDrawable.setBounds(0, 0, size, size);
        } else if (mClearDrawable.getBounds().isEmpty()) {
            mClearDrawable.setBounds(0, 0, mClearDrawable.getIntrinsicWidth(), mClearDrawable.getIntrinsicHeight());
        }
        setClearIconVisible(false);
        super.setOnFocusChangeListener(this);
    }

    private void setClearIconVisible(boolean visible) {
        Drawable[] drawables = getCompoundDrawablesRelative();
        setCompoundDrawablesRelative(drawables[0], drawables[1], visible ? mClearDrawable : null, drawables[3]);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP && getCompoundDrawablesRelative()[2] != null) {
            // The icon sits at the end: the right edge, or the left edge in right-to-left layouts.
            int iconWidth = mClearDrawable.getBounds().width() + getCompoundDrawablePadding();
            boolean rtl = getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
            float x = event.getX();
            boolean onIcon = rtl
                    ? x <= getPaddingLeft() + iconWidth
                    : x >= getWidth() - getPaddingRight() - iconWidth;
            if (onIcon) {
                setText("");
                return true;
            }
        }
        return super.onTouchEvent(event);
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        mHasFocus = hasFocus;
        setClearIconVisible(hasFocus && length() > 0);
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        // Also called from the super constructor, before the icon exists.
        if (mHasFocus && mClearDrawable != null) {
            setClearIconVisible(text.length() > 0);
        }
    }

    /**
     * The default clear icon: a grey disc with a white cross.
     */
    private static class ClearDrawable extends Drawable {
        private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

        @Override
        public void draw(@NonNull Canvas canvas) {
            float w = getBounds().width();
            float cx = getBounds().exactCenterX();
            float cy = getBounds().exactCenterY();
            float r = w / 2f;
            mPaint.setStyle(Paint.Style.FILL);
            mPaint.setColor(0xFFCCCCCC);
            canvas.drawCircle(cx, cy, r, mPaint);
            mPaint.setColor(0xFFFFFFFF);
            mPaint.setStrokeWidth(w / 10f);
            float d = r * 0.4f;
            canvas.drawLine(cx - d, cy - d, cx + d, cy + d, mPaint);
            canvas.drawLine(cx - d, cy + d, cx + d, cy - d, mPaint);
        }

        @Override
        public void setAlpha(int alpha) {
            mPaint.setAlpha(alpha);
        }

        @Override
        public void setColorFilter(@Nullable ColorFilter colorFilter) {
            mPaint.setColorFilter(colorFilter);
        }

        @Override
        public int getOpacity() {
            return PixelFormat.TRANSLUCENT;
        }
    }
}
