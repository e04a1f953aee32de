/*
 * Shows a days, hours, minutes and seconds countdown as eight separate digit TextViews and ticks
 * it down once a second. The constructor picks one of three layouts from an XML attribute and
 * finds the digit views. setTime, addTime and showTime split a duration into tens and units and
 * render them; start begins the ticks and stop ends them. Each tick travels from a Timer thread
 * through a Handler to countDown, which decrements the displayed text with borrowing, starting
 * from the seconds units. The running value lives only in the TextViews, so the numeric fields
 * hold just the last value that was set.
 */
package com.ellazo.ylt.ui.module.house.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.ellazo.ylt.R;

import java.util.Timer;
import java.util.TimerTask;

/**
 * @function 倒计时相关功能 View
 */
public class CountDownView extends LinearLayout {

    /**
     * Holds the layout variant, one of the PAGE_FRAGMENT_ constants.
     */
    private int currentType;
    private View parentView;
    private LayoutInflater inflater;
    private Context context;
    /* 天 */
    private TextView tv_day_decade;
    private TextView tv_day_unit;
    /* 时 */
    private TextView tv_hour_decade;
    private TextView tv_hour_unit;
    /* 分 */
    private TextView tv_min_decade;
    private TextView tv_min_unit;
    /* 秒 */
    private TextView tv_sec_decade;
    private TextView tv_sec_unit;
    /* 数据 */
    private long day_decade;
    private long day_unit;
    private long hour_decade;
    private long hour_unit;
    private long min_decade;
    private long min_unit;
    private long sec_decade;
    private long sec_unit;

    /**
     * Values of the first CountDownAttribute attribute; each selects the layout to inflate.
     */
    public static final int PAGE_FRAGMENT_EXPERT_VILLAGE = 1;
    public static final int PAGE_FRAGMENT_MEGA_LOGO = 2;
    public static final int PAGE_FRAGMENT_NEW_DISH = 3;

    public CountDownView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CountDownView(Context context) {
        // Only the constructors that take attributes inflate a layout and find the digit views. A
        // view built with this constructor has null digit fields, so setting or ticking the time
        // throws.
        super(context, null);
    }


    public CountDownView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        TypedArray ta = getContext().obtainStyledAttributes(attrs, R.styleable.CountDownAttribute);
        // Reads attribute index 0, defaulting to the first layout. A value other than the three
        // constants leaves parentView null, and the lookups below then throw.
        currentType = ta.getInt(0, PAGE_FRAGMENT_EXPERT_VILLAGE);
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        if (currentType == PAGE_FRAGMENT_EXPERT_VILLAGE) {
            // Inflating with this view as root attaches the layout and returns this view, so the
            // lookups search the new children.
            parentView = inflater.inflate(R.layout.view_countdowntimer, this);
        } else if (currentType == PAGE_FRAGMENT_MEGA_LOGO) {
            parentView = inflater.inflate(R.layout.view_mega_logo_count_downtimer, this);
        } else if (currentType == PAGE_FRAGMENT_NEW_DISH) {
            parentView = inflater.inflate(R.layout.view_new_dish_count_downtimer, this);
        }
        tv_hour_decade = (TextView) parentView.
                findViewById(R.id.tv_hour_decade);
        tv_hour_unit = (TextView) parentView.
                findViewById(R.id.tv_hour_unit);
        tv_day_decade = (TextView) parentView.
                findViewById(R.id.tv_day_decade);
        tv_day_unit = (TextView) parentView.
                findViewById(R.id.tv_day_unit);
        tv_min_decade = (TextView) parentView.
                findViewById(R.id.tv_min_decade);
        tv_min_unit = (TextView) parentView.
                findViewById(R.id.tv_min_unit);
        tv_sec_decade = (TextView) parentView.
                findViewById(R.id.tv_sec_decade);
        tv_sec_unit = (TextView) parentView.
                findViewById(R.id.tv_sec_unit);
    }

    private Timer timer;

    /**
     * 开启每秒一次的计时
     */
    public void start() {
        // The null check stops a second start from creating another timer, which would double the
        // tick rate.
        if (timer == null) {
            timer = new Timer();
            // The timer has no initial delay and a 1000 ms period, so the first decrement happens
            // right away.
            timer.schedule(new TimerTask() {
                @Override
                public void run() {
                    // The Timer runs on its own thread, so it only posts a message, and the
                    // handler does the TextView work on its own thread.
                    handler.sendEmptyMessage(0);
                }
            }, 0, 1_000);
        }
    }

    /**
     * The Handler is created along with the view, so it uses the looper of the thread that builds
     * the view.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            countDown();
        }
    };

    public void stop() {
        // Cancelling and nulling lets start create a fresh timer later. A message that is already
        // queued still runs countDown once.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    /**
     * 给计时器添加时间传入进来的单位是秒
     *
     * @param time time
     */
    public void addTime(int time) {
        // Splits a count of seconds. For 90061, that gives 1 s and 1501 minutes, which is 25
        // hours, so 1 day, 1 hour and 1 minute remain, shown as 1 day 01:01:01.
        int sec = time % 60;
        int minute = time / 60;
        int hour = minute / 60;
        int day = (hour / 24);
        int min = minute % 60;
        int hours = hour % 24;
        setTime(day, hours, min, sec);
    }

    public void showTime(long time) {
        // Takes milliseconds and divides each remainder in turn into days, hours, minutes and
        // seconds. 3,723,000 gives 0 d 1 h 2 min 3 s; any remainder below a second is dropped.
        long s = 1_000;
        long min = s * 60;
        long hour = min * 60;
        long day = hour * 24;

        long d = time / day;

        long dayRest = time - day * d;
        long h = dayRest / hour;

        long hourRest = dayRest - hour * h;
        long m = hourRest / min;

        long minuteRest = hourRest - min * m;
        long ss = minuteRest / s;
        setTimeTwo(d, h, m, ss);
    }

    private void setTimeTwo(long day, long hour, long minute, long sec) {
        // Out-of-range parts stop the timer but are still rendered below; unlike setTime, no
        // message is shown.
        if (day >= 365 || hour >= 24 || minute >= 60 || sec >= 60 || day < 0 || hour < 0 || minute < 0 || sec < 0) {
            stop();
        }
        day_decade = day / 10;
        day_unit = day - day_decade * 10;
        hour_decade = hour / 10;
        hour_unit = hour - hour_decade * 10;
        min_decade = minute / 10;
        min_unit = minute - min_decade * 10;
        sec_decade = sec / 10;
        sec_unit = sec - sec_decade * 10;
        showDigits();
    }

    /**
     * 设置倒计时显示的时间---就是设置成什么时间开始倒计时
     *
     * @param day     天
     * @param hour    小时
     * @param minute  分钟
     * @param sec 秒钟
     */
    public void setTime(int day, int hour, int minute, int sec) {
        // Days run from 0 to 364, so the day tens field can show two digits, for example 36 for
        // 364. Invalid parts stop the timer and show a message, yet the digits are still written
        // below.
        if (day >= 365 || hour >= 24 || minute >= 60 || sec >= 60 || day < 0 || hour < 0 || minute < 0 || sec < 0) {
            stop();
            Toast.makeText(getContext(), "当前不能倒计时", Toast.LENGTH_SHORT).show();
        }
        // Each part is split into tens and units, so 47 minutes gives min_decade 4 and min_unit 7.
        day_decade = day / 10;
        day_unit = day - day_decade * 10;
        hour_decade = hour / 10;
        hour_unit = hour - hour_decade * 10;
        min_decade = minute / 10;
        min_unit = minute - min_decade * 10;
        sec_decade = sec / 10;
        sec_unit = sec - sec_decade * 10;
        showDigits();
    }

    /**
     * 给时间赋值
     */
    private void showDigits() {
        // The day tens digit is white when zero and an accent colour otherwise.
        if (day_decade == 0) {
            tv_day_decade.setTextColor(Color.parseColor("#ffffff"));
        } else {
            tv_day_decade.setTextColor(Color.parseColor("#ff7a0d"));
        }
        tv_day_decade.setText(day_decade + "");
        tv_day_unit.setText(day_unit + "");

        tv_hour_decade.setText(hour_decade + "");
        tv_hour_unit.setText(hour_unit + "");

        tv_min_decade.setText(min_decade + "");
        tv_min_unit.setText(min_unit + "");
        tv_sec_decade.setText(sec_decade + "");
        tv_sec_unit.setText(sec_unit + "");
    }


    /**
     * 倒计时进行中---等待计时完毕
     */
    public Boolean countDown() {
        /*--- 判断秒位是否退位 ---*/
        if (isCarry4Unit(tv_sec_unit)) {
            // Each helper decrements its digit and returns true only when it wrapped, so the next
            // higher digit is touched only on a borrow. In minutes and seconds, 12:30 becomes
            // 12:29, while 10:00 borrows through every digit to 09:59.
            if (isCarry4Decade(tv_sec_decade)) {
                if (isCarry4Unit(tv_min_unit)) {
                    if (isCarry4Decade(tv_min_decade)) {
                        if (isHour4Unit(tv_hour_unit)) {
                            if (isHour4Decade(tv_hour_decade)) {
                                if (isDay4Unit(tv_day_unit)) {
                                    /*---判断天位是否退位---*/
                                    if (isDay4Decade(tv_day_decade)) {

                                        // This branch is reached only when every digit was already
                                        // 0 and has just wrapped, so the display shows all zeros
                                        // for one tick before this reset. The zeros overwrite the
                                        // wrapped digits, and the timer stops.
                                        tv_day_decade.setText("0");
                                        tv_day_unit.setText("0");

                                        tv_hour_decade.setText("0");
                                        tv_hour_unit.setText("0");

                                        tv_min_decade.setText("0");
                                        tv_min_unit.setText("0");

                                        tv_sec_decade.setText("0");
                                        tv_sec_unit.setText("0");
                                        stop();
                                        return false;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Returns false on every path.
        return false;
    }

    /**
     * 十位向下借位
     *
     * @param v 显示十位的 TextView
     * @return boolean
     */
    private boolean isCarry4Decade(TextView v) {
        // The text must hold an integer. The seconds and minutes tens wrap to 5, so a borrow shows
        // 59.
        int tens = Integer.valueOf(v.getText().toString());
        tens -= 1;
        if (tens < 0) {
            v.setText(5 + "");
            return true;
        }
        v.setText(tens + "");
        return false;
    }

    /**
     * 个位向下借位
     *
     * @param v 显示个位的 TextView
     * @return boolean
     */
    private boolean isCarry4Unit(TextView v) {
        int units = Integer.valueOf(v.getText().toString());
        units -= 1;
        if (units < 0) {
            v.setText(9 + "");
            return true;
        }
        v.setText(units + "");
        return false;
    }

    /**
     * 小时个位向下借位
     *
     * @param v 显示小时个位的 TextView
     * @return 是否退位
     */
    private boolean isHour4Unit(TextView v) {
        // Must run before isHour4Decade in countDown, because the wrap value depends on the tens
        // digit before it is decremented.
        int hour_unit = Integer.valueOf(v.getText().toString());
        hour_unit -= 1;
        if (hour_unit < 0) {
            // Wraps to 9 while the tens can lend (10:00 becomes 09:59); at 00 it wraps to 3 so that,
            // with the tens wrapping to 2, a borrow from a day shows 23.
            v.setText((Integer.valueOf(tv_hour_decade.getText().toString()) > 0 ? 9 : 3) + "");
            return true;
        }
        v.setText(hour_unit + "");
        return false;
    }

    private boolean isHour4Decade(TextView v) {
        int hour_d = Integer.valueOf(v.getText().toString());
        hour_d -= 1;
        if (hour_d < 0) {
            // With a borrow from the day units, 1 day 00:00:00 ticks to 0 days 23:59:59.
            v.setText(2 + "");
            return true;
        }
        v.setText(hour_d + "");
        return false;
    }


    /**
     * Day units wrap to 9, so 10 days 00:00:00 ticks to 09 days 23:59:59.
     */
    private boolean isDay4Unit(TextView v) {
        int c = Integer.valueOf(v.getText().toString());
        c -= 1;
        if (c < 0) {
            v.setText(9 + "");
            return true;
        }
        v.setText(c + "");
        return false;
    }

    private boolean isDay4Decade(TextView v) {
        int c = Integer.valueOf(v.getText().toString());
        c -= 1;
        if (c < 0) {
            // This wrap happens only when all digits were 0, and countDown then overwrites every
            // digit with 0.
            v.setText(2 + "");
            return true;
        }
        v.setText(c + "");
        return false;
    }
}
