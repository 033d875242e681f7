package com.melvoza.independence.selectcity;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.melvoza.independence.mode.TimeBean;

/**
 * Picks a span of the day: start hour and minute, "至", end hour and minute. "确定" reports it as a
 * TimeBean in seconds from midnight, with its text such as "09:00-18:00".
 */
public class TwoTimePickerView extends OptionsPickerView<String> {

    public interface OnTimeSelectListener {
        void onTimeSelect(String time, TimeBean timeBean);
    }

    private NumberPicker startHour, startMinute, endHour, endMinute;
    private OnTimeSelectListener timeSelectListener;

    public TwoTimePickerView(Context context) {
        super(context);
        setTitle("选择时间段");
        String[] hours = numbers(24);
        String[] minutes = numbers(60);
        startHour = addWheel();
        setWheelValues(startHour, hours);
        startMinute = addWheel();
        setWheelValues(startMinute, minutes);
        TextView to = new TextView(context);
        to.setText("至");
        to.setGravity(Gravity.CENTER);
        to.setTextColor(Color.parseColor("#313131"));
        wheelLayout.addView(to);
        endHour = addWheel();
        setWheelValues(endHour, hours);
        endMinute = addWheel();
        setWheelValues(endMinute, minutes);
        // A first pick starts as the usual working day.
        startHour.setValue(9);
        endHour.setValue(18);
    }

    private static String[] numbers(int count) {
        String[] values = new String[count];
        for (int i = 0; i < count; i++) {
            values[i] = TimeBean.unitFormat(i);
        }
        return values;
    }

    public void setOnTimeSelectListener(OnTimeSelectListener timeSelectListener) {
        this.timeSelectListener = timeSelectListener;
    }

    @Override
    protected void onSubmit() {
        if (timeSelectListener == null) {
            return;
        }
        TimeBean timeBean = new TimeBean();
        timeBean.start_at = startHour.getValue() * 3600L + startMinute.getValue() * 60L;
        timeBean.end_at = endHour.getValue() * 3600L + endMinute.getValue() * 60L;
        timeSelectListener.onTimeSelect(timeBean.getPickerViewText(), timeBean);
    }
}
