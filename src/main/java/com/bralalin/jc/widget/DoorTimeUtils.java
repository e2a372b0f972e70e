/*
 * Shows a bottom-anchored dialog for picking a service date and time slot, and reports the choice
 * through the DoorTimeClick callback. Callers pass the slot strings to initTime and then call
 * initDate to build the date list and the first time list, then call show. The date and time lists
 * are shared with their adapters. Clicking a date rebuilds the time list, and OK joins the picked
 * date and time. The dialog is dismissed only by Cancel or by a successful OK.
 */
package com.bralalin.jc.widget;

import android.app.Dialog;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bralalin.jc.R;
import com.bralalin.jc.adapter.DoorDateAdapter;
import com.bralalin.jc.adapter.DoorTimeAdapter;
import com.bralalin.jc.data.DoorTimeBean;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class DoorTimeUtils {
    private Context context;
    private DoorTimeClick doorTimeClick;
    /**
     * Date rows backing dateAdapter; initDate rebuilds the rows through resetDatas.
     */
    private List<DoorTimeBean> dates;
    /**
     * Time rows, held by timeAdapter and cleared and refilled in place, so the adapter must be
     * notified after each change.
     */
    private List<DoorTimeBean> times;
    /**
     * Slot strings in "HH:mm-HH:mm" form, in ascending order; getTimes relies on the first and
     * last entries being the day's bounds.
     */
    private List<String> workTimes;
    private DoorDateAdapter dateAdapter;
    private DoorTimeAdapter timeAdapter;
    private RecyclerView dateRecycle;
    private RecyclerView timeRecycle;
    private Dialog dialog;
    private TextView okText;
    private TextView cancelText;
    /**
     * Today's label in the same "MM-dd(weekday)" form as the date rows, so a selected row can be
     * compared to it with equals.
     */
    private String currentDate; //当前日期
    private String selectDate;
    private String selectTime;

    public DoorTimeUtils(Context context) {
        this.context = context;
        this.dates = new ArrayList<>();
        this.times = new ArrayList<>();
        this.workTimes = new ArrayList<>();
        initDialog();
        initView();
    }

    public void setDoorTimeClick(DoorTimeClick doorTimeClick) {
        this.doorTimeClick = doorTimeClick;
    }


    /**
     * Sizes the window to the full screen width and pins it to the bottom. Back presses and
     * outside touches cannot close it, because cancelable is set to false last.
     */
    private void initDialog() {
        if (dialog == null) {
            dialog = new Dialog(context);
            dialog = new Dialog(context, R.style.TimePickerDialog);
            dialog.setCancelable(true);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.door_time_dialog);
            dialog.setCanceledOnTouchOutside(false);
            dialog.setCancelable(false);
            // 设置窗口大小
            Window window = dialog.getWindow();
            WindowManager.LayoutParams wlp = window.getAttributes();
            window.setGravity(Gravity.BOTTOM);

            /*让布局占满屏幕宽度*/
            DisplayMetrics dm = new DisplayMetrics();
            WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
            Display display = windowManager.getDefaultDisplay();
            display.getMetrics(dm);

            wlp.width = dm.widthPixels; // 设置窗口宽度
            window.setAttributes(wlp);
        }


    }

    private void initView() {
        okText = dialog.findViewById(R.id.door_time_ok);
        cancelText = dialog.findViewById(R.id.door_time_cancel);
        dateRecycle = dialog.findViewById(R.id.date_recycle);
        timeRecycle = dialog.findViewById(R.id.time_recycle);
        dateAdapter = new DoorDateAdapter(context, dates, 0, null);
        timeAdapter = new DoorTimeAdapter(context, times, 0, null);

        // Marks only the clicked date as selected. It clears selectTime so the user must pick a
        // slot again, then shows either today's remaining slots or the full list.
        dateAdapter.setDoorTimeItemClick(pos -> {
            for (int i = 0; i < dates.size(); i++) {
                if (i == pos) {
                    selectDate = dates.get(i).getValue();
                    dates.get(i).setSelect(true);
                } else {
                    dates.get(i).setSelect(false);
                }
            }
            dateAdapter.notifyDataSetChanged();
            selectTime = null;
            if (currentDate.equals(selectDate)) {
                setTodayTime();
            } else {
                setOtherTime();
            }
            timeAdapter.notifyDataSetChanged();
        });


        // Single selection for slots: only the clicked row stays selected, and its value becomes
        // selectTime.
        timeAdapter.setDoorTimeItemClick(pos -> {
            for (int i = 0; i < times.size(); i++) {
                if (i == pos) {
                    selectTime = times.get(i).getValue();
                    times.get(i).setSelect(true);
                } else {
                    times.get(i).setSelect(false);
                }
            }
            timeAdapter.notifyDataSetChanged();
        });


        dateRecycle.setAdapter(dateAdapter);
        dateRecycle.setLayoutManager(new LinearLayoutManager(context));
        timeRecycle.setLayoutManager(new LinearLayoutManager(context));
        timeRecycle.setAdapter(timeAdapter);

        cancelText.setOnClickListener(v -> {
            if (doorTimeClick != null) {
                doorTimeClick.cancel();
            }
            dialog.dismiss();
        });


        // OK needs both a date and a slot. The result is "date slot", for example "MM-dd(weekday)
        // 09:00-10:00"; otherwise failure gets a prompt and the dialog stays open.
        okText.setOnClickListener(v -> {
            if (selectDate == null || selectTime == null) {
                if (doorTimeClick != null) {
                    doorTimeClick.failure("请选择服务日期和时间");
                }
            } else {
                if (doorTimeClick != null) {
                    doorTimeClick.ok(selectDate + " " + selectTime);
                }
                dialog.dismiss();
            }

        });
    }

    /**
     * The local 24-hour time in the same "HH:mm" form that getTimes parses, so both sides fall on
     * the same base day and only the clock time is compared.
     */
    private String getCurrentTime() {
        Calendar c = Calendar.getInstance();
        SimpleDateFormat simpl = new SimpleDateFormat("HH:mm");
        return simpl.format(c.getTime());
    }


    /**
     * Returns the slots still bookable after currentTime, null if it is past the last slot's end,
     * or the whole list if it is before the first slot. Inside a slot, that slot is kept only if
     * the current minute is under 30. For slots 09:00-10:00 and 10:00-11:00, 09:10 keeps both and
     * 09:40 keeps only 10:00-11:00. At exactly 11:00 no branch returns, so the result is an empty
     * list.
     */
    private List<String> getTimes(String currentTime, List<String> workTime){
        //比较当前时间是在哪一个间隔内
        List<String> strings = new ArrayList<>();
        SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");
        try {
            Date date0 = sdf.parse(currentTime);
            Date firstStartDate = sdf.parse(workTime.get(0).split("-")[0]);
            Date lastEndDate = sdf.parse(workTime.get(workTime.size()-1).split("-")[1]);
            if (date0.before(firstStartDate)) {
                return new ArrayList<>(workTime);
            }else {
                if (date0.after(lastEndDate)) {
                    return null;
                }
                for (String timeInterval: workTime) {
                    if (timeInterval.contains("-")) {
                        String[] split = timeInterval.split("-");
                        Date date1 = sdf.parse(split[0]);
                        Date date2 = sdf.parse(split[1]);
                        if (date0.before(date1)) {
                            return new ArrayList<>(workTime.subList(workTime.indexOf(timeInterval), workTime.size()));
                        } else {
                            if (date0.before(date2)) {
                                if (date0.getMinutes() < 30) {
                                    return new ArrayList<>(workTime.subList(workTime.indexOf(timeInterval), workTime.size()));
                                } else {
                                    return new ArrayList<>(workTime.subList(workTime.indexOf(timeInterval)+1, workTime.size()));
                                }
                            }
                        }
                    } else {
                        strings.addAll(workTime);
                    }
                }
            }

        } catch (ParseException e) {
            // unparsable times: return what has been collected so far
        }
        return strings;
    }


    /**
     * Fills times with today's remaining slots. It leaves times empty when getTimes returns null
     * or an empty list.
     */
    private void setTodayTime() {
        times.clear();
        List<String> todayTimes = getTimes(getCurrentTime(), workTimes);
        if (todayTimes != null && !todayTimes.isEmpty()) {
            for (String time:todayTimes) {
                times.add(new DoorTimeBean(time, false));
            }
        }
    }

    private void setOtherTime() {
        times.clear();
        for (String time:workTimes) {
            times.add(new DoorTimeBean(time, false));
        }
    }

    /**
     * Replaces the slot list. It must run before initDate, which returns early when no slots are
     * set.
     */
    public void initTime(List<String> workTime) {
        workTimes.clear();
        workTimes.addAll(workTime);
    }


    /**
     * 初始化可选日期和时间数据
     */
    public void initDate() {
        // With no slots there is nothing to offer, so the date list and selection are left
        // untouched.
        if (workTimes.isEmpty()) {
            return;
        }
        List<DoorTimeBean> chargingTimeDateBeans = new ArrayList<>();
        Calendar fCalendar = Calendar.getInstance();
        SimpleDateFormat format = new SimpleDateFormat("yyyy");
        String cYear = format.format(fCalendar.getTime());
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MM-dd");
        currentDate = simpleDateFormat.format(fCalendar.getTime());
        currentDate += "(" + getDayWeek(fCalendar) + ")";
        // Counts whether today was added. If it was not, the next day becomes the default
        // selection.
        int i = 0;
        times.clear();
        // If today still has bookable slots, today is listed first and preselected with those
        // slots. Otherwise today is left out and the full slot list is shown for tomorrow.
        List<String> todayTimes = getTimes(getCurrentTime(), workTimes);
        if (todayTimes != null && !todayTimes.isEmpty()) {
            for (String time:todayTimes) {
                times.add(new DoorTimeBean(time, false));
            }
            chargingTimeDateBeans.add(new DoorTimeBean(currentDate, true));
            selectDate = currentDate;
            i++;
        } else {
            for (String time:workTimes) {
                times.add(new DoorTimeBean(time, false));
            }
        }
        // Adds the next six days, so the list has seven entries when today qualifies and six when
        // it does not.
        for (int day = 1; day <= 6; day++) {
            fCalendar.add(Calendar.DAY_OF_MONTH, 1);
            String firstDate = simpleDateFormat.format(fCalendar.getTime());
            String temYear = format.format(fCalendar.getTime());
            String date = "";
            // The year is prefixed only for a day that falls in the next calendar year, for
            // example "yyyy-MM-dd(weekday)" near year end.
            if (temYear.equals(cYear)) {
                date = firstDate + "(" + getDayWeek(fCalendar) + ")";
            } else {
                date = temYear + "-" + firstDate + "(" + getDayWeek(fCalendar) + ")";
            }
            // Preselects tomorrow only when today was skipped.
            if (i == 0 && day == 1) {
                chargingTimeDateBeans.add(new DoorTimeBean(date, true));
                selectDate = date;
            } else {
                chargingTimeDateBeans.add(new DoorTimeBean(date, false));
            }

        }
        dateAdapter.resetDatas(chargingTimeDateBeans);
    }


    public void show() {
        if (dialog == null) {
            initView();
        }
        dialog.show();
    }

    /**
     * Dismisses and drops the dialog and clears the context reference.
     */
    public void destroy() {
        if (dialog != null) {
            dialog.dismiss();
            dialog.cancel();
            dialog = null;
        }
        if (context != null) {
            context = null;
        }
    }

    /**
     * Maps Calendar's DAY_OF_WEEK to the weekday label used in the date rows. Any other value
     * gives an empty string.
     */
    private String getDayWeek(Calendar cd) {
        String weekDay = "";
        int dayOfWeek = cd.get(Calendar.DAY_OF_WEEK);
        switch (dayOfWeek) {
            case Calendar.SUNDAY:
                weekDay = "星期日";
                break;

            case Calendar.MONDAY:
                weekDay = "星期一";
                break;

            case Calendar.TUESDAY:
                weekDay = "星期二";
                break;

            case Calendar.WEDNESDAY:
                weekDay = "星期三";
                break;

            case Calendar.THURSDAY:
                weekDay = "星期四";
                break;

            case Calendar.FRIDAY:
                weekDay = "星期五";
                break;

            case Calendar.SATURDAY:
                weekDay = "星期六";
                break;
        }
        return weekDay;
    }

    public interface DoorTimeClick{
        void ok(String time);
        void cancel();
        void failure(String error);
    }
}
