/*
 * Unlike the library, which pages through months in a ViewPager the user can swipe, this stub
 * draws one month in a single view that a swipe cannot change; only scrollToPre and scrollToNext
 * move it to another month.
 */
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for CalendarView (com.haibin.calendarview): one month as a grid of weeks starting on
 * Sunday, under a row of weekday names. Days with a mark (see {@link #setSchemeDate(Map)}) sit on
 * a disc of their scheme colour; the selected day has a ring; today is bold. Tapping a day selects
 * it; moving to another month selects today there, else its first day. Both tell the
 * {@link OnCalendarSelectListener}. Months run from January 1971 to December 2055.
 */
public class CalendarView extends View {

    private static final int MIN_YEAR = 1971;
    private static final int MAX_YEAR = 2055;
    private static final String[] WEEK = {"日", "一", "二", "三", "四", "五", "六"};
    private static final int DEFAULT_SCHEME_COLOR = 0xff3f9ae8;

    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mFillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mRingPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float mWeekHeight;
    private final float mRowHeight;
    private Map<String, Calendar> mSchemes = new HashMap<>();
    private OnCalendarSelectListener mListener;
    private int mShownYear;
    private int mShownMonth;
    private Calendar mSelected;

    public CalendarView(Context context) {
        this(context, null);
    }

    public CalendarView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CalendarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mWeekHeight = dp(32);
        mRowHeight = dp(48);
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        mRingPaint.setStyle(Paint.Style.STROKE);
        mRingPaint.setStrokeWidth(dp(1.5f));
        mShownYear = getCurYear();
        mShownMonth = getCurMonth();
        mSelected = date(mShownYear, mShownMonth, getCurDay());
    }

    public int getCurYear() {
        return new GregorianCalendar().get(java.util.Calendar.YEAR);
    }

    /**
     * Today's month, 1 to 12.
     */
    public int getCurMonth() {
        return new GregorianCalendar().get(java.util.Calendar.MONTH) + 1;
    }

    public int getCurDay() {
        return new GregorianCalendar().get(java.util.Calendar.DAY_OF_MONTH);
    }

    public void setOnCalendarSelectListener(OnCalendarSelectListener listener) {
        mListener = listener;
    }

    /**
     * Replaces the marked days. The keys are the days' {@link Calendar#toString()} (yyyyMMdd).
     */
    public void setSchemeDate(Map<String, Calendar> schemes) {
        mSchemes = schemes == null ? new HashMap<>() : new HashMap<>(schemes);
        invalidate();
    }

    /**
     * Draws the grid again.
     */
    public void update() {
        invalidate();
    }

    /**
     * Shows the month before, unless the first month is shown.
     */
    public void scrollToPre() {
        if (mShownYear == MIN_YEAR && mShownMonth == 1) {
            return;
        }
        showMonth(mShownMonth == 1 ? mShownYear - 1 : mShownYear, mShownMonth == 1 ? 12 : mShownMonth - 1);
    }

    /**
     * Shows the month after, unless the last month is shown.
     */
    public void scrollToNext() {
        if (mShownYear == MAX_YEAR && mShownMonth == 12) {
            return;
        }
        showMonth(mShownMonth == 12 ? mShownYear + 1 : mShownYear, mShownMonth == 12 ? 1 : mShownMonth + 1);
    }

    private void showMonth(int year, int month) {
        mShownYear = year;
        mShownMonth = month;
        boolean thisMonth = year == getCurYear() && month == getCurMonth();
        requestLayout();
        select(date(year, month, thisMonth ? getCurDay() : 1), false);
    }

    private void select(Calendar calendar, boolean isClick) {
        mSelected = calendar;
        invalidate();
        if (mListener != null) {
            mListener.onCalendarSelect(calendar, isClick);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED
                ? (int) dp(7 * 44) : MeasureSpec.getSize(widthMeasureSpec);
        // Wrapped, each week takes 48dp; with a set height the weeks share what is left.
        int height = (int) (mWeekHeight + rows() * mRowHeight) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(width, resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cellWidth = cellWidth();
        float top = getPaddingTop();

        mTextPaint.setTypeface(Typeface.DEFAULT);
        mTextPaint.setTextSize(sp(12));
        mTextPaint.setColor(Color.parseColor("#999999"));
        for (int i = 0; i < 7; i++) {
            canvas.drawText(WEEK[i], getPaddingLeft() + cellWidth * (i + 0.5f), top + mWeekHeight / 2 - textMiddle(), mTextPaint);
        }

        boolean todayShown = mShownYear == getCurYear() && mShownMonth == getCurMonth();
        int today = getCurDay();
        float rowHeight = rowHeight();
        float radius = Math.min(cellWidth, rowHeight) * 0.4f;
        // Only the shown month's own days get cells; the library by default also fills the leading
        // and trailing cells with days of the neighbouring months.
        for (int day = 1; day <= daysInMonth(); day++) {
            int index = firstWeekday() + day - 1;
            float cx = getPaddingLeft() + cellWidth * (index % 7 + 0.5f);
            float cy = top + mWeekHeight + rowHeight * (index / 7 + 0.5f);
            Calendar scheme = mSchemes.get(date(mShownYear, mShownMonth, day).toString());
            boolean selected = mSelected != null && mSelected.getYear() == mShownYear
                    && mSelected.getMonth() == mShownMonth && mSelected.getDay() == day;

            int textColor = Color.parseColor("#333333");
            if (scheme != null) {
                mFillPaint.setColor(scheme.getSchemeColor() != 0 ? scheme.getSchemeColor() : DEFAULT_SCHEME_COLOR);
                canvas.drawCircle(cx, cy, radius, mFillPaint);
                textColor = Color.WHITE;
            }
            if (selected) {
                mRingPaint.setColor(scheme != null ? Color.parseColor("#333333") : DEFAULT_SCHEME_COLOR);
                canvas.drawCircle(cx, cy, radius, mRingPaint);
            }
            mTextPaint.setColor(textColor);
            mTextPaint.setTextSize(sp(15));
            mTextPaint.setTypeface(todayShown && day == today ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
            boolean hasText = scheme != null && !TextUtils.isEmpty(scheme.getScheme());
            float textY = cy - textMiddle() - (hasText ? sp(5) : 0);
            canvas.drawText(String.valueOf(day), cx, textY, mTextPaint);
            if (hasText) {
                mTextPaint.setTextSize(sp(9));
                mTextPaint.setTypeface(Typeface.DEFAULT);
                canvas.drawText(scheme.getScheme(), cx, cy + sp(10), mTextPaint);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            return true;
        }
        if (event.getActionMasked() != MotionEvent.ACTION_UP) {
            return super.onTouchEvent(event);
        }
        float y = event.getY() - getPaddingTop() - mWeekHeight;
        float x = event.getX() - getPaddingLeft();
        if (y >= 0 && x >= 0) {
            int index = (int) (y / rowHeight()) * 7 + (int) (x / cellWidth());
            int day = index - firstWeekday() + 1;
            if ((int) (x / cellWidth()) < 7 && day >= 1 && day <= daysInMonth()) {
                select(date(mShownYear, mShownMonth, day), true);
            }
        }
        performClick();
        return true;
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    private Calendar date(int year, int month, int day) {
        Calendar calendar = new Calendar();
        calendar.setYear(year);
        calendar.setMonth(month);
        calendar.setDay(day);
        return calendar;
    }

    /**
     * The column of the shown month's first day, 0 for Sunday.
     */
    private int firstWeekday() {
        return new GregorianCalendar(mShownYear, mShownMonth - 1, 1).get(java.util.Calendar.DAY_OF_WEEK) - 1;
    }

    private int daysInMonth() {
        return new GregorianCalendar(mShownYear, mShownMonth - 1, 1).getActualMaximum(java.util.Calendar.DAY_OF_MONTH);
    }

    private int rows() {
        return (firstWeekday() + daysInMonth() + 6) / 7;
    }

    private float cellWidth() {
        return Math.max(1, getWidth() - getPaddingLeft() - getPaddingRight()) / 7f;
    }

    private float rowHeight() {
        float space = getHeight() - getPaddingTop() - getPaddingBottom() - mWeekHeight;
        return space > 0 ? space / rows() : mRowHeight;
    }

    private float textMiddle() {
        return (mTextPaint.ascent() + mTextPaint.descent()) / 2;
    }

    private float dp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    private float sp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, value, getResources().getDisplayMetrics());
    }

    /**
     * Told when a day is selected: isClick is true for a tap, false when a month change selected
     * it.
     */
    public interface OnCalendarSelectListener {

        /**
         * A day outside the months the calendar can show was picked. The stand-in shows only
         * days in range, so it never calls this.
         */
        void onCalendarOutOfRange(Calendar calendar);

        void onCalendarSelect(Calendar calendar, boolean isClick);
    }
}
