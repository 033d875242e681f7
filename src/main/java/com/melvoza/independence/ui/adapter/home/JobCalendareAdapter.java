/*
 * Lists a job's work days one month per row, each row built in code as a title TextView above a
 * WorkCalendar. onBindViewHolder takes the year and month from the first Dd1 of that month's list,
 * writes the title and hands the list to the calendar. The calendar keeps the list and gives it to
 * its MoreSelectBlock as the selected days each time a block is drawn, so those days are marked;
 * taps are ignored.
 */
package com.melvoza.independence.ui.adapter.home;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.teldezo.dlrbase.bean.Dd1;
import com.melvoza.independence.my_calendar.BaseBlock;
import com.melvoza.independence.my_calendar.BaseCalendar;
import com.melvoza.independence.my_calendar.MoreSelectBlock;

import java.util.ArrayList;

/**
 * A job's work days, one month a row: the month's name over its calendar, with the work days
 * marked. Each inner list holds the days of one month.
 */
public class JobCalendareAdapter extends RecyclerView.Adapter<JobCalendareAdapter.MonthView> {

    /**
     * Each inner list must be non-empty and hold days of one month only, since the first entry
     * alone decides the year and month shown.
     */
    private ArrayList<ArrayList<Dd1>> months;

    public JobCalendareAdapter(ArrayList<ArrayList<Dd1>> months) {
        this.months = months;
    }

    @Override
    public MonthView onCreateViewHolder(ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setBackgroundColor(Color.WHITE);
        layout.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        TextView title = new TextView(context);
        // 12dp in pixels for the screen's density: at density 2.0 this is 24 px, and the title's
        // bottom padding is half that, 12 px.
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, context.getResources().getDisplayMetrics());
        title.setPadding(padding, padding, padding, padding / 2);
        title.setTextColor(Color.parseColor("#313131"));
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        layout.addView(title);
        WorkCalendar calendar = new WorkCalendar(context);
        // The block must be a MoreSelectBlock, because WorkCalendar.customDrawBlock casts every
        // block it draws to that type.
        calendar.setBaseBlock(new MoreSelectBlock());
        layout.addView(calendar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new MonthView(layout, title, calendar);
    }

    @Override
    public void onBindViewHolder(MonthView holder, int position) {
        ArrayList<Dd1> days = months.get(position);
        // An empty month list throws IndexOutOfBoundsException here.
        Dd1 first = days.get(0);
        holder.title.setText(first.y + "年" + first.m + "月");
        // The same year and month that head the title select the month the calendar draws.
        holder.calendar.show(first.y, first.m, days);
    }

    @Override
    public int getItemCount() {
        return months == null ? 0 : months.size();
    }

    class MonthView extends RecyclerView.ViewHolder {
        TextView title;
        WorkCalendar calendar;

        public MonthView(LinearLayout itemView, TextView title, WorkCalendar calendar) {
            super(itemView);
            this.title = title;
            this.calendar = calendar;
        }
    }

    /**
     * A month whose given days are marked; taps do nothing.
     */
    static class WorkCalendar extends BaseCalendar {

        /**
         * Starts empty so a draw before show() marks no days.
         */
        private ArrayList<Dd1> workDays = new ArrayList<>();

        public WorkCalendar(Context context) {
            super(context);
        }

        void show(int year, int month, ArrayList<Dd1> days) {
            // The days are stored before setShowMonth so anything that call draws already uses
            // this month's list; the list is kept by reference.
            workDays = days;
            setShowMonth(year, month);
        }

        @Override
        public void onClickListener(Dd1 dd1) {

        }

        /**
         * Sets the current work days as the block's selection before it is drawn; the cast fails
         * if any block other than MoreSelectBlock was set.
         */
        @Override
        public void customDrawBlock(BaseBlock baseBlock) {
            ((MoreSelectBlock) baseBlock).selectDa1s = workDays;
        }
    }
}
