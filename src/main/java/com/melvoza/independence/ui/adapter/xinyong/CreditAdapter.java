/*
 * Shows the credit log as list rows of remark, formatted update time and signed point change,
 * using the view-holder pattern to reuse row views. loadData swaps in a new list and redraws;
 * getView reads the row's BaseLog from listData by position.
 */
package com.melvoza.independence.ui.adapter.xinyong;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.teldezo.dlrbase.bean.BaseLog;
import com.teldezo.dlrbase.tools.TimeUtil;
import com.teldezo.dlrbase.uiview.listview.AbstractAdapter;
import com.melvoza.independence.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The credit log: what happened and when, with the change in points, red for a gain ("+5") and
 * green for a loss ("-3").
 */
public class CreditAdapter extends AbstractAdapter<BaseLog> {

    public CreditAdapter(Context context, List<BaseLog> listData) {
        super(context, listData);
    }

    /**
     * Shows the given list, which the adapter keeps; null shows nothing.
     */
    public void loadData(List<BaseLog> baseLogs) {
        // A null argument becomes an empty list so getView never reads from null; a non-null list
        // is kept as given, not copied.
        listData = baseLogs == null ? new ArrayList<BaseLog>() : baseLogs;
        notifyDataSetChanged();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Holder holder;
        // A new row inflates item_credit and caches its three TextViews in the view's tag; a
        // recycled row takes them back from the tag, skipping the lookups.
        if (convertView == null) {
            convertView = inflate(R.layout.item_credit);
            holder = new Holder();
            holder.remarks = (TextView) convertView.findViewById(R.id.credit_remarks);
            holder.time = (TextView) convertView.findViewById(R.id.credit_time);
            holder.value = (TextView) convertView.findViewById(R.id.credit_value);
            convertView.setTag(holder);
        } else {
            holder = (Holder) convertView.getTag();
        }
        BaseLog log = listData.get(position);
        holder.remarks.setText(log.getRemarks());
        // update_at is formatted with the pattern year-month-day hour:minute.
        holder.time.setText(TimeUtil.getTime(log.getUpdate_at(), "yyyy-MM-dd HH:mm"));
        // Only values above zero get an explicit plus and red; zero and negatives take the green
        // branch: 5 shows "+5", -3 shows "-3", and 0 shows "0" in green.
        if (log.getValue() > 0) {
            holder.value.setText("+" + log.getValue());
            holder.value.setTextColor(Color.parseColor("#ff473d"));
        } else {
            holder.value.setText(String.valueOf(log.getValue()));
            holder.value.setTextColor(Color.parseColor("#2bb24c"));
        }
        return convertView;
    }

    class Holder {
        TextView remarks;
        TextView time;
        TextView value;
    }
}
