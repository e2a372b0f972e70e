/*
 * Runs the daily sign-in screen: a month calendar that marks signed days, a signed-day count, a
 * tip text and a button that signs the user in. initData sends the status, count, tip and
 * current-month requests at once, and each callback writes only its own views, so the replies may
 * arrive in any order. The isSign flag is set from the user message reply and again after a
 * successful sign-in. It picks the button icon and decides whether a tap sends the sign-in request
 * or only shows a toast. Selecting a day refetches that day's month and replaces all calendar
 * marks with the reply.
 */
package com.bralalin.jc.ui.index.sign;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bralalin.jc.R;
import com.bralalin.jc.base.BaseActivity;
import com.bralalin.jc.http.api.UserMassageApi;
import com.bralalin.jc.http.api.self.GetSignDaysApi;
import com.bralalin.jc.http.api.self.GetSignMonthApi;
import com.bralalin.jc.http.api.self.GetSignTipsApi;
import com.bralalin.jc.http.api.self.SignInApi;
import com.bralalin.jc.http.model.HttpData;
import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarView;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallbackProxy;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

public class SignActivity extends BaseActivity implements View.OnClickListener {

    private TextView mTvJL;
    private ImageView mIvSignT;
    private TextView mTvSignDays;
    private CalendarView mCalendar;
    private TextView mTvSignAward;
    private TextView mTvDateCurrent;
    private ImageView mIvLastM;
    private ImageView mIvNextM;
    private ImageView mIvSign;
    /**
     * Starts true, so a tap that comes before the status reply shows the already-signed toast
     * instead of sending a sign-in; getIsSign overwrites it once the server answers.
     */
    private boolean isSign=true;
    /**
     * Closes the sign-in dialog a second after it shows; taken off the queue when the screen goes.
     */
    private Runnable mCloseSignDialog;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_sign;
    }

    @Override
    protected void initView() {
        mTvJL = findViewById(R.id.tv_jl);
        mIvSignT = findViewById(R.id.iv_t);
        mTvSignDays = findViewById(R.id.tv_sign_day);
        mCalendar = findViewById(R.id.calendar_view);
        mTvSignAward = findViewById(R.id.tv_sigin_award);
        mTvDateCurrent = findViewById(R.id.tv_deta_current);
        mIvLastM = findViewById(R.id.iv_last_m);
        mIvNextM = findViewById(R.id.iv_next_m);
        mIvSign = findViewById(R.id.iv_sign);

        mTvSignAward.setOnClickListener(this);
        mIvLastM.setOnClickListener(this);
        mIvNextM.setOnClickListener(this);
        mIvSign.setOnClickListener(this);
    }

    @Override
    protected void initData() {
        getIsSign();
        getSignDays();
        getSignTips();

        int year = mCalendar.getCurYear();
        int month = mCalendar.getCurMonth();
        mCalendar.getCurDay();

        // The month is 1-based, the same number shown in the label, so the third month is
        // requested as "YYYY-03" through padWithZero.
        getSignMonth(year,month);

        mTvDateCurrent.setText("签到日历："+year+"年"+month+"月");

        mCalendar.setOnCalendarSelectListener(new CalendarView.OnCalendarSelectListener() {
            @Override
            public void onCalendarOutOfRange(Calendar calendar) {

            }

            @Override
            public void onCalendarSelect(Calendar calendar, boolean isClick) {
                int yearSelect = calendar.getYear();
                int monthSelect = calendar.getMonth();
                mTvDateCurrent.setText("签到日历："+yearSelect+"年"+monthSelect+"月");

                getSignMonth(yearSelect,monthSelect);
            }
        });
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.iv_last_m) {
            mCalendar.scrollToPre();
        } else if (id == R.id.iv_next_m) {
            mCalendar.scrollToNext();
        } else if (id == R.id.iv_sign) {
            // A sign-in request goes out only while isSign is false; otherwise the tap shows a
            // toast.
            if (isSign){
                showToast("您已签到");
            }else{
                sign();
            }
        }
    }

    private void getIsSign(){
        EasyHttp.get(this)
                .api(new UserMassageApi())
                .request(new HttpCallbackProxy<HttpData<UserMassageApi.Bean>>(this) {
                    @Override
                    public void onHttpStart(Call call) {

                    }

                    @Override
                    public void onHttpSuccess(HttpData<UserMassageApi.Bean> data) {
                        // When the reply has no data, isSign keeps its earlier value and the icon
                        // is left as it was.
                        if (data.getData() != null) {
                            isSign = data.getData().isSigned();
                            changeView();
                        }
                    }
                });
    }

    /**
     * Shared by the status reply and a successful sign-in: it maps isSign to the signed or
     * unsigned icon and shows or hides the badge image (INVISIBLE keeps its space in the layout).
     */
    private void changeView(){
        if (isSign){
            mIvSign.setImageResource(R.mipmap.sign_yqd);
            mIvSignT.setVisibility(View.VISIBLE);
        }else{
            mIvSign.setImageResource(R.mipmap.sign_wqd);
            mIvSignT.setVisibility(View.INVISIBLE);
        }

        // Reloads the signed-day count after every icon change; on the status path this repeats
        // the count request initData has already sent.
        getSignDays();
    }

    private void sign(){
        EasyHttp.get(this)
                .api(new SignInApi())
                .request(new HttpCallbackProxy<HttpData<String>>(this) {
                    @Override
                    public void onHttpStart(Call call) {
                    }

                    @Override
                    public void onHttpSuccess(HttpData<String> data) {
                        // isSign is set before changeView so the icon switches to signed at once,
                        // and the dialog closes itself 1000 ms later through a post on the decor
                        // view, also when the screen has stopped by then.
                        if (data.isSuccess()){
                            SignDialogFragment signDialogFragment=new SignDialogFragment();
                            signDialogFragment.show(getSupportFragmentManager(),"");
                            isSign = true;
                            changeView();

                            // Uses today's year and month, not the month on screen, because the
                            // new sign-in falls in today's month; the reply replaces whatever
                            // marks were showing.
                            int year = mCalendar.getCurYear();
                            int month = mCalendar.getCurMonth();
                            getSignMonth(year,month);

                            mCloseSignDialog = new Runnable() {
                                @Override
                                public void run() {
                                    signDialogFragment.dismissAllowingStateLoss();
                                }
                            };
                            getWindow().getDecorView().postDelayed(mCloseSignDialog,1000);
                        }
                    }
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes the pending close, if there is one, so the runnable doesn't run against the
        // dialog after the screen is destroyed.
        getWindow().getDecorView().removeCallbacks(mCloseSignDialog);
    }

    private void getSignMonth(int year,int month){
        // Builds the "year-MM" month key; for example month 5 becomes "05", so the key ends in
        // "-05".
        String yearAndM = year+"-"+padWithZero(month);
        EasyHttp.get(this)
                .api(new GetSignMonthApi().setMonth(yearAndM))
                .request(new HttpCallbackProxy<HttpData<List<GetSignMonthApi.Bean>>>(this) {
                    @Override
                    public void onHttpStart(Call call) {
                    }

                    @Override
                    public void onHttpSuccess(HttpData<List<GetSignMonthApi.Bean>> data) {
                        // A null or empty reply skips getSchemesList, so the marks from the
                        // previous month stay on the calendar.
                        if (data.getData()!=null && !data.getData().isEmpty()){
                            getSchemesList(data.getData());
                        }
                    }
                });
    }

    /**
     * "%02d" pads to at least two digits: 7 gives "07", 12 stays "12", and larger numbers are not
     * cut short.
     */
    public static String padWithZero(int number) {
        return String.format("%02d", number);
    }

    /**
     * Marks only entries with isSigned true, reading signDate as "year-month-day" split on "-"; a
     * date with fewer than three parts or a non-numeric part throws. Keys are the marker's
     * toString, so duplicate dates collapse into one entry. setSchemeDate replaces the whole mark
     * set, and update redraws the calendar.
     */
    private void getSchemesList(List<GetSignMonthApi.Bean> list){
        Map<String, Calendar> map = new HashMap<>();

        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).isSigned()){
                String[] split = list.get(i).getSignDate().split("-");
                int year = Integer.parseInt(split[0]);
                int month = Integer.parseInt(split[1]);
                int day = Integer.parseInt(split[2]);
                map.put(getSchemeCalendar(year, month, day, getResources().getColor(R.color.appColor), "").toString(), getSchemeCalendar(year, month, day, getResources().getColor(R.color.appColor), ""));
            }
        }

        mCalendar.setSchemeDate(map);
        mCalendar.update();
    }

    private void setSchemes(int year, int month, int day) {
    }


    /**
     * Builds one marker for a day; the scheme color applies to that day alone, and the text passed
     * here is always empty.
     */
    private Calendar getSchemeCalendar(int year, int month, int day, int color, String text) {
        com.haibin.calendarview.Calendar calendar = new com.haibin.calendarview.Calendar();
        calendar.setYear(year);
        calendar.setMonth(month);
        calendar.setDay(day);
        calendar.setSchemeColor(color);//如果单独标记颜色、则会使用这个颜色
        calendar.setScheme(text);
        return calendar;
    }

    private void getSignDays(){
        EasyHttp.get(this)
                .api(new GetSignDaysApi())
                .request(new HttpCallbackProxy<HttpData<String>>(this) {
                    @Override
                    public void onHttpStart(Call call) {
                    }

                    @Override
                    public void onHttpSuccess(HttpData<String> data) {
                        if (data.getData() != null){
                            // Shows the count string exactly as the server sends it.
                            mTvSignDays.setText(data.getData().toString());
                        }
                    }
                });
    }

    private void getSignTips(){
        EasyHttp.get(this)
                .api(new GetSignTipsApi())
                .request(new HttpCallbackProxy<HttpData<String>>(this) {
                    @Override
                    public void onHttpStart(Call call) {
                    }

                    @Override
                    public void onHttpSuccess(HttpData<String> data) {
                        if (data.getData() != null){
                            // Shows the tip string exactly as the server sends it.
                            mTvJL.setText(data.getData().toString());
                        }
                    }
                });
    }
}
