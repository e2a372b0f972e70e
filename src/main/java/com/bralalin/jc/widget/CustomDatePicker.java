/*
 * The constructor turns the range texts into two calendars, builds the dialog and gives each wheel
 * a listener. The wheels form a cascade: a change of year refills the months, which refill the
 * days, then the hours, then the minutes. Each level works out its bounds from whether the current
 * selection lies in the range's first or last year, month, day or hour, clamps its own field into
 * them and refills its wheel, so the five selected fields stay within the range. selectedTime
 * formats those fields both for the label and for the handler.
 */
package com.bralalin.jc.widget;

import android.app.Dialog;
import android.content.Context;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.bralalin.jc.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Bottom dialog with year, month, day, hour and minute wheels, limited to the range given to the
 * constructor ("yyyy-MM-dd HH:mm"). show(time) opens it on that time (clamped to the range; a
 * date alone means 00:00, an unreadable text means the end of the range). 确定 passes the chosen
 * time to the ResultHandler as "yyyy-MM-dd HH:mm"; 取消 only closes it.
 */
public class CustomDatePicker {
    /**
     * Tried first by parse; selectedTime writes its result in this same shape.
     */
    private static final String FORMAT_TIME = "yyyy-MM-dd HH:mm";
    private static final String FORMAT_DATE = "yyyy-MM-dd";

    public interface ResultHandler {
        void handle(String time);
    }

    private final Context context;
    private final ResultHandler handler;
    private final Calendar startCalendar = Calendar.getInstance();
    private final Calendar endCalendar = Calendar.getInstance();
    /**
     * When false, show returns at once, so the dialog is built but never opens.
     */
    private boolean canAccess;
    private Dialog datePickerDialog;
    private DatePickerView yearPv, monthPv, dayPv, hourPv, minutePv;
    private TextView hourText, minuteText, tvTitle, tvSelect, tvCancle, tvSure;
    /**
     * selMonth is 1-based; Calendar months are 0-based, hence +1 when reading a month from a
     * calendar and -1 when setting one.
     */
    private int selYear, selMonth, selDay, selHour, selMinute;

    public CustomDatePicker(Context context, String title, ResultHandler resultHandler, String startDate, String endDate) {
        this.context = context;
        this.handler = resultHandler;
        Date start = parse(startDate);
        Date end = parse(endDate);
        // The range has to be readable and hold at least one minute.
        canAccess = start != null && end != null && !start.after(end);
        if (canAccess) {
            startCalendar.setTime(start);
            endCalendar.setTime(end);
        } else {
            Log.e("XLL", "CustomDatePicker: bad range " + startDate + " - " + endDate);
        }
        initDialog();
        initView(title);
    }

    private void initDialog() {
        // Back-key or outside-tap dismissal skips the handler, the same as 取消.
        datePickerDialog = new Dialog(context, R.style.TimePickerDialog);
        datePickerDialog.setCancelable(true);
        datePickerDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        datePickerDialog.setContentView(R.layout.custom_date_picker);
        Window window = datePickerDialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        // Full screen width in pixels, together with bottom gravity, makes a sheet across the
        // bottom.
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = dm.widthPixels;
        window.setAttributes(lp);
    }

    private void initView(String title) {
        yearPv = datePickerDialog.findViewById(R.id.year_pv);
        monthPv = datePickerDialog.findViewById(R.id.month_pv);
        dayPv = datePickerDialog.findViewById(R.id.day_pv);
        hourPv = datePickerDialog.findViewById(R.id.hour_pv);
        minutePv = datePickerDialog.findViewById(R.id.minute_pv);
        hourText = datePickerDialog.findViewById(R.id.hour_text);
        minuteText = datePickerDialog.findViewById(R.id.minute_text);
        tvTitle = datePickerDialog.findViewById(R.id.tv_title);
        tvSelect = datePickerDialog.findViewById(R.id.tv_select);
        tvCancle = datePickerDialog.findViewById(R.id.tv_cancle);
        tvSure = datePickerDialog.findViewById(R.id.tv_sure);

        tvTitle.setText(title);
        tvCancle.setOnClickListener(v -> datePickerDialog.dismiss());
        tvSure.setOnClickListener(v -> {
            if (handler != null) {
                // The handler gets the current fields, already clamped into the range by the
                // cascade.
                handler.handle(selectedTime());
            }
            datePickerDialog.dismiss();
        });

        // Wheel texts are plain numbers ("%d" or "%02d"), so parseInt reads them back; each
        // listener then refreshes the level below it.
        yearPv.setOnSelectListener(text -> {
            selYear = Integer.parseInt(text);
            refreshMonths();
        });
        monthPv.setOnSelectListener(text -> {
            selMonth = Integer.parseInt(text);
            refreshDays();
        });
        dayPv.setOnSelectListener(text -> {
            selDay = Integer.parseInt(text);
            refreshHours();
        });
        hourPv.setOnSelectListener(text -> {
            selHour = Integer.parseInt(text);
            refreshMinutes();
        });
        minutePv.setOnSelectListener(text -> {
            selMinute = Integer.parseInt(text);
            // Minutes are the last level, so only the label changes.
            showSelected();
        });
    }

    /**
     * Shows or hides the hour and minute wheels. Hidden, the time keeps the value show() set.
     */
    public void showSpecificTime(boolean show) {
        // Even while hidden, hour and minute are still clamped whenever the day changes.
        int visibility = show ? View.VISIBLE : View.GONE;
        hourPv.setVisibility(visibility);
        hourText.setVisibility(visibility);
        minutePv.setVisibility(visibility);
        minuteText.setVisibility(visibility);
    }

    /**
     * Whether the wheels wrap around from their last value to their first.
     */
    public void setIsLoop(boolean isLoop) {
        yearPv.setIsLoop(isLoop);
        monthPv.setIsLoop(isLoop);
        dayPv.setIsLoop(isLoop);
        hourPv.setIsLoop(isLoop);
        minutePv.setIsLoop(isLoop);
    }

    public void show(String time) {
        if (!canAccess) {
            return;
        }
        Calendar selected = Calendar.getInstance();
        Date date = parse(time);
        // Example: a time one day before the start snaps to the start.
        selected.setTime(date != null ? date : endCalendar.getTime());
        if (selected.before(startCalendar)) {
            selected.setTime(startCalendar.getTime());
        } else if (selected.after(endCalendar)) {
            selected.setTime(endCalendar.getTime());
        }
        selYear = selected.get(Calendar.YEAR);
        selMonth = selected.get(Calendar.MONTH) + 1;
        selDay = selected.get(Calendar.DAY_OF_MONTH);
        selHour = selected.get(Calendar.HOUR_OF_DAY);
        selMinute = selected.get(Calendar.MINUTE);
        // The year wheel is filled once per show; refreshMonths starts the cascade, which ends in
        // showSelected, so the label is filled before the dialog appears.
        fill(yearPv, startCalendar.get(Calendar.YEAR), endCalendar.get(Calendar.YEAR), selYear, "%d");
        refreshMonths();
        datePickerDialog.show();
    }

    private void refreshMonths() {
        // Example: a range from month 11 of year A to month 2 of year A+1 offers months 11 to 12
        // in A and 1 to 2 in A+1; if both ends fall in the same year, both bounds apply.
        int min = selYear == startYear() ? startCalendar.get(Calendar.MONTH) + 1 : 1;
        int max = selYear == endYear() ? endCalendar.get(Calendar.MONTH) + 1 : 12;
        // A month that is still valid is kept; otherwise the nearest edge wins, e.g. selMonth 3
        // with min 11 becomes 11.
        selMonth = clamp(selMonth, min, max);
        fill(monthPv, min, max, selMonth, "%02d");
        refreshDays();
    }

    private void refreshDays() {
        boolean startMonth = selYear == startYear() && selMonth == startCalendar.get(Calendar.MONTH) + 1;
        boolean endMonth = selYear == endYear() && selMonth == endCalendar.get(Calendar.MONTH) + 1;
        Calendar month = Calendar.getInstance();
        month.clear();
        // Setting day 1 means the month cannot roll over, so getActualMaximum gives that month's
        // length, 28 or 29 for month 2 depending on the year.
        month.set(selYear, selMonth - 1, 1);
        int min = startMonth ? startCalendar.get(Calendar.DAY_OF_MONTH) : 1;
        int max = endMonth ? endCalendar.get(Calendar.DAY_OF_MONTH) : month.getActualMaximum(Calendar.DAY_OF_MONTH);
        selDay = clamp(selDay, min, max);
        fill(dayPv, min, max, selDay, "%02d");
        refreshHours();
    }

    private void refreshHours() {
        // Hours are bounded only on the range's first and last day; any other day offers 0 to 23.
        int min = isStartDay() ? startCalendar.get(Calendar.HOUR_OF_DAY) : 0;
        int max = isEndDay() ? endCalendar.get(Calendar.HOUR_OF_DAY) : 23;
        selHour = clamp(selHour, min, max);
        fill(hourPv, min, max, selHour, "%02d");
        refreshMinutes();
    }

    private void refreshMinutes() {
        // Minute bounds need both the edge day and the edge hour: with a start at 9:30, hour 9
        // offers 30 to 59 and hour 10 offers 0 to 59.
        int min = isStartDay() && selHour == startCalendar.get(Calendar.HOUR_OF_DAY) ? startCalendar.get(Calendar.MINUTE) : 0;
        int max = isEndDay() && selHour == endCalendar.get(Calendar.HOUR_OF_DAY) ? endCalendar.get(Calendar.MINUTE) : 59;
        selMinute = clamp(selMinute, min, max);
        fill(minutePv, min, max, selMinute, "%02d");
        showSelected();
    }

    private void showSelected() {
        tvSelect.setText(selectedTime());
    }

    private String selectedTime() {
        return String.format(Locale.CHINA, "%04d-%02d-%02d %02d:%02d", selYear, selMonth, selDay, selHour, selMinute);
    }

    private boolean isStartDay() {
        return selYear == startYear() && selMonth == startCalendar.get(Calendar.MONTH) + 1
                && selDay == startCalendar.get(Calendar.DAY_OF_MONTH);
    }

    private boolean isEndDay() {
        return selYear == endYear() && selMonth == endCalendar.get(Calendar.MONTH) + 1
                && selDay == endCalendar.get(Calendar.DAY_OF_MONTH);
    }

    private int startYear() {
        return startCalendar.get(Calendar.YEAR);
    }

    private int endYear() {
        return endCalendar.get(Calendar.YEAR);
    }

    private static int clamp(int value, int min, int max) {
        // With min above max the result is min; bounds taken from in-range fields keep min at most
        // max.
        return Math.max(min, Math.min(max, value));
    }

    private static void fill(DatePickerView view, int min, int max, int selected, String format) {
        List<String> list = new ArrayList<>();
        // Entry i - min holds value i, so setSelected(selected - min) turns a value into a
        // position: min 11 and selected 12 give position 1. setData resets the position to 0, so
        // it has to come first.
        for (int i = min; i <= max; i++) {
            list.add(String.format(Locale.CHINA, format, i));
        }
        view.setData(list);
        view.setSelected(selected - min);
    }

    /**
     * Reads "yyyy-MM-dd HH:mm", or a date alone as its midnight. Null when neither fits.
     */
    private static Date parse(String time) {
        if (time == null) {
            return null;
        }
        String text = time.trim();
        // The full format goes first because the date-only format would also match the front of a
        // full time and drop its hour and minute.
        String[] formats = {FORMAT_TIME, FORMAT_DATE};
        for (String format : formats) {
            SimpleDateFormat sdf = new SimpleDateFormat(format, Locale.CHINA);
            // Non-lenient parsing rejects out-of-range fields such as month 13. parse(String) may
            // stop before the end of the text, so trailing characters after a match are ignored.
            sdf.setLenient(false);
            try {
                return sdf.parse(text);
            } catch (ParseException ignored) {
            }
        }
        // A null result makes the constructor treat the range as unusable, and makes show fall
        // back to the end of the range.
        return null;
    }
}
