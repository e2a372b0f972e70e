/*
 * This stub is a FrameLayout with an arrow image, a centred title and a right text only; the
 * library's TitleBar can also show left text and left or right icons, which this stub cannot.
 */
package com.hjq.bar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Stand-in for the TitleBar library's view (com.hjq.bar.TitleBar): a 48dp white bar with a back
 * arrow on the left, a centred title and an optional text on the right. Taps go to the
 * {@link OnTitleBarListener}.
 * <p>
 * In a layout the texts come from attributes named {@code title} and {@code rightTitle}, in any
 * namespace, as literals or string references (for example {@code android:title="@string/x"}).
 */
public class TitleBar extends FrameLayout implements View.OnClickListener {

    private final ImageView mLeftView;
    private final TextView mTitleView;
    private final TextView mRightView;
    private OnTitleBarListener mListener;

    public TitleBar(Context context) {
        this(context, null);
    }

    public TitleBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TitleBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (getBackground() == null) {
            setBackgroundColor(Color.WHITE);
        }

        mLeftView = new ImageView(context);
        mLeftView.setImageDrawable(new BackArrowDrawable(dp(2), dp(14)));
        mLeftView.setScaleType(ImageView.ScaleType.CENTER);
        mLeftView.setContentDescription("返回");
        addView(mLeftView, new LayoutParams(dp(48), LayoutParams.MATCH_PARENT, Gravity.START | Gravity.CENTER_VERTICAL));

        mTitleView = new TextView(context);
        mTitleView.setTextColor(Color.parseColor("#222222"));
        mTitleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        mTitleView.setMaxLines(1);
        mTitleView.setEllipsize(TextUtils.TruncateAt.END);
        mTitleView.setGravity(Gravity.CENTER);
        LayoutParams titleParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, Gravity.CENTER);
        titleParams.leftMargin = dp(56);
        titleParams.rightMargin = dp(56);
        addView(mTitleView, titleParams);

        mRightView = new TextView(context);
        mRightView.setTextColor(Color.parseColor("#666666"));
        mRightView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        mRightView.setMaxLines(1);
        mRightView.setGravity(Gravity.CENTER);
        mRightView.setPadding(dp(14), 0, dp(14), 0);
        addView(mRightView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, Gravity.END | Gravity.CENTER_VERTICAL));

        mLeftView.setOnClickListener(this);
        mTitleView.setOnClickListener(this);
        mRightView.setOnClickListener(this);

        // Only title and rightTitle are read from the layout here; other attributes the library's
        // TitleBar accepts, such as leftTitle or rightIcon, are ignored by this stub.
        setTitle(readText(context, attrs, "title"));
        setRightTitle(readText(context, attrs, "rightTitle"));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // A wrap_content bar takes the standard height.
        if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY) {
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(dp(48) + getPaddingTop() + getPaddingBottom(), MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public void setOnTitleBarListener(OnTitleBarListener listener) {
        mListener = listener;
    }

    public void setTitle(CharSequence title) {
        mTitleView.setText(title);
    }

    /**
     * Sets the right text. An empty text hides the right part, so it can no longer be tapped.
     */
    public void setRightTitle(CharSequence text) {
        mRightView.setText(text);
        mRightView.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
    }

    /**
     * Sets the title's style, one of the {@link Typeface} styles such as {@link Typeface#BOLD}.
     */
    public void setTitleStyle(int style) {
        mTitleView.setTypeface(Typeface.defaultFromStyle(style));
    }

    @Override
    public void onClick(View view) {
        if (mListener == null) {
            return;
        }
        if (view == mLeftView) {
            mListener.onLeftClick(this);
        } else if (view == mTitleView) {
            mListener.onTitleClick(this);
        } else if (view == mRightView) {
            mListener.onRightClick(this);
        }
    }

    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    /**
     * Reads a text attribute by its name whatever its namespace; a reference is resolved.
     */
    private static CharSequence readText(Context context, AttributeSet attrs, String name) {
        if (attrs == null) {
            return null;
        }
        for (int i = 0; i < attrs.getAttributeCount(); i++) {
            if (!name.equals(attrs.getAttributeName(i))) {
                continue;
            }
            int resId = attrs.getAttributeResourceValue(i, 0);
            if (resId != 0) {
                return context.getText(resId);
            }
            return attrs.getAttributeValue(i);
        }
        return null;
    }

    /**
     * A "<" back arrow drawn with two strokes.
     */
    private static final class BackArrowDrawable extends Drawable {

        private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final Path mPath = new Path();
        private final int mSize;

        BackArrowDrawable(int strokeWidth, int size) {
            mSize = size;
            mPaint.setColor(Color.parseColor("#222222"));
            mPaint.setStyle(Paint.Style.STROKE);
            mPaint.setStrokeWidth(strokeWidth);
            mPaint.setStrokeCap(Paint.Cap.ROUND);
            mPaint.setStrokeJoin(Paint.Join.ROUND);
        }

        @Override
        public void draw(Canvas canvas) {
            float w = getBounds().width();
            float h = getBounds().height();
            mPath.reset();
            mPath.moveTo(getBounds().left + w * 0.7f, getBounds().top + h * 0.1f);
            mPath.lineTo(getBounds().left + w * 0.3f, getBounds().top + h * 0.5f);
            mPath.lineTo(getBounds().left + w * 0.7f, getBounds().top + h * 0.9f);
            canvas.drawPath(mPath, mPaint);
        }

        @Override
        public int getIntrinsicWidth() {
            return mSize;
        }

        @Override
        public int getIntrinsicHeight() {
            return mSize;
        }

        @Override
        public void setAlpha(int alpha) {
            mPaint.setAlpha(alpha);
        }

        @Override
        public void setColorFilter(ColorFilter colorFilter) {
            mPaint.setColorFilter(colorFilter);
        }

        @SuppressWarnings("deprecation")
        @Override
        public int getOpacity() {
            return PixelFormat.TRANSLUCENT;
        }
    }
}
