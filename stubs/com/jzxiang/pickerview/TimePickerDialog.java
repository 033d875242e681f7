// Replacement for the TimePickerDialog library: a support DialogFragment with a title bar
// (cancel, title, sure) over year, month and, for YEAR_MONTH_DAY, day wheels built in code from
// the platform's NumberPicker, kept between the minimum and maximum time. Sure reports the picked
// day's start, in milliseconds, to OnDateSetListener.onDateSet.
package com.jzxiang.pickerview;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.jzxiang.pickerview.data.Type;
import com.jzxiang.pickerview.listener.OnDateSetListener;

import java.util.Calendar;

public class TimePickerDialog extends DialogFragment {

    private String title;
    private long minMillseconds;
    private long maxMillseconds;
    private long currentMillseconds;
    private boolean cyclic;
    private Type type = Type.YEAR_MONTH_DAY;
    private int themeColor;
    private int toolBarTextColor;
    private OnDateSetListener callBack;

    private NumberPicker year;
    private NumberPicker month;
    private NumberPicker day;
    private final Calendar min = Calendar.getInstance();
    private final Calendar max = Calendar.getInstance();

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Context context = getActivity();
        min.setTimeInMillis(minMillseconds);
        max.setTimeInMillis(maxMillseconds);
        Calendar current = Calendar.getInstance();
        current.setTimeInMillis(Math.max(minMillseconds, Math.min(maxMillseconds, currentMillseconds)));

        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);

        LinearLayout bar = new LinearLayout(context);
        bar.setBackgroundColor(themeColor);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        TextView cancel = barText(context, "取消");
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        TextView titleView = barText(context, title);
        titleView.setGravity(Gravity.CENTER);
        TextView sure = barText(context, "确定");
        sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sure();
            }
        });
        bar.addView(cancel);
        bar.addView(titleView, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        bar.addView(sure);
        root.addView(bar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        LinearLayout wheels = new LinearLayout(context);
        wheels.setGravity(Gravity.CENTER);
        NumberPicker.OnValueChangeListener onChange = new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                updateRanges();
            }
        };
        year = wheel(context, wheels, "年", onChange);
        month = wheel(context, wheels, "月", onChange);
        // Any type other than YEAR_MONTH_DAY gets only the year and month wheels in this stub,
        // whereas the library shows the wheels its type names, including hours and minutes.
        if (type == Type.YEAR_MONTH_DAY) {
            day = wheel(context, wheels, "日", onChange);
        }
        root.addView(wheels, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        year.setMinValue(min.get(Calendar.YEAR));
        year.setMaxValue(max.get(Calendar.YEAR));
        year.setValue(current.get(Calendar.YEAR));
        updateRanges();
        month.setValue(current.get(Calendar.MONTH) + 1);
        updateRanges();
        if (day != null) {
            day.setValue(current.get(Calendar.DAY_OF_MONTH));
        }

        Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(root);
        return dialog;
    }

    private TextView barText(Context context, String text) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setTextColor(toolBarTextColor);
        view.setTextSize(16);
        int padding = (int) (12 * context.getResources().getDisplayMetrics().density);
        view.setPadding(padding, padding, padding, padding);
        return view;
    }

    private NumberPicker wheel(Context context, LinearLayout wheels, String unit, NumberPicker.OnValueChangeListener onChange) {
        NumberPicker picker = new NumberPicker(context);
        picker.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        picker.setOnValueChangedListener(onChange);
        TextView label = new TextView(context);
        label.setText(unit);
        wheels.addView(picker);
        wheels.addView(label);
        return picker;
    }

    /** Keeps the month and day wheels to the days that exist and lie between min and max. */
    private void updateRanges() {
        int y = year.getValue();
        setRange(month, y == min.get(Calendar.YEAR) ? min.get(Calendar.MONTH) + 1 : 1,
                y == max.get(Calendar.YEAR) ? max.get(Calendar.MONTH) + 1 : 12);
        if (day != null) {
            int m = month.getValue();
            Calendar first = Calendar.getInstance();
            first.clear();
            first.set(y, m - 1, 1);
            boolean minMonth = y == min.get(Calendar.YEAR) && m == min.get(Calendar.MONTH) + 1;
            boolean maxMonth = y == max.get(Calendar.YEAR) && m == max.get(Calendar.MONTH) + 1;
            setRange(day, minMonth ? min.get(Calendar.DAY_OF_MONTH) : 1,
                    maxMonth ? max.get(Calendar.DAY_OF_MONTH) : first.getActualMaximum(Calendar.DAY_OF_MONTH));
        }
    }

    private void setRange(NumberPicker picker, int from, int to) {
        int value = picker.getValue();
        picker.setMinValue(from);
        picker.setMaxValue(to);
        picker.setValue(Math.max(from, Math.min(to, value)));
        picker.setWrapSelectorWheel(cyclic);
    }

    private void sure() {
        Calendar picked = Calendar.getInstance();
        picked.clear();
        picked.set(year.getValue(), month.getValue() - 1, day != null ? day.getValue() : 1);
        long millseconds = Math.max(minMillseconds, Math.min(maxMillseconds, picked.getTimeInMillis()));
        if (callBack != null) {
            callBack.onDateSet(this, millseconds);
        }
        dismiss();
    }

    public static class Builder {

        private final TimePickerDialog dialog = new TimePickerDialog();

        public Builder setTitleStringId(String title) {
            dialog.title = title;
            return this;
        }

        public Builder setMinMillseconds(long millseconds) {
            dialog.minMillseconds = millseconds;
            return this;
        }

        public Builder setMaxMillseconds(long millseconds) {
            dialog.maxMillseconds = millseconds;
            return this;
        }

        public Builder setCurrentMillseconds(long millseconds) {
            dialog.currentMillseconds = millseconds;
            return this;
        }

        public Builder setCyclic(boolean cyclic) {
            dialog.cyclic = cyclic;
            return this;
        }

        public Builder setType(Type type) {
            dialog.type = type;
            return this;
        }

        /** NumberPicker draws its items in its own text size, so the size is not applied. */
        public Builder setWheelItemTextSize(int size) {
            return this;
        }

        public Builder setThemeColor(int color) {
            dialog.themeColor = color;
            return this;
        }

        public Builder setToolBarTextColor(int color) {
            dialog.toolBarTextColor = color;
            return this;
        }

        public Builder setCallBack(OnDateSetListener callBack) {
            dialog.callBack = callBack;
            return this;
        }

        public TimePickerDialog build() {
            return dialog;
        }
    }
}
