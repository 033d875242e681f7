/*
 * Shows wallet transaction records as list rows with remarks, an amount, a status string and a
 * formatted time. Only the first row shows the title and the divider line, so the list reads as
 * one titled block. Each row's timestamp is converted from seconds to local time on every bind.
 */
package com.melvoza.independence.ui.adapter.wallet;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.teldezo.dlrbase.uiview.listview.AbstractAdapter;
import com.melvoza.independence.R;
import com.melvoza.independence.mode.wallet.WlletLog;

import java.util.List;

import org.threeten.bp.Instant;
import org.threeten.bp.ZoneId;
import org.threeten.bp.ZonedDateTime;
import org.threeten.bp.format.DateTimeFormatter;

public class WlletHistoryAdpter extends AbstractAdapter<WlletLog>{
    public WlletHistoryAdpter(Context context, List<WlletLog> listData) {
        super(context, listData);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Holder holder = null;
        if (convertView == null) {
            convertView = inflate(R.layout.wallet_history_item);

            holder = new Holder();
            holder.title = convertView.findViewById(R.id.textView3);//标题
            holder.time = convertView.findViewById(R.id.textView11);
            holder.value = convertView.findViewById(R.id.value);
            holder.tixian = convertView.findViewById(R.id.tixian);
            holder.status_tv = convertView.findViewById(R.id.status_tv);
            holder.line = convertView.findViewById(R.id.line);

            convertView.setTag(holder);
        } else {
            holder = (Holder) convertView.getTag();
        }
        // Visibility is set in both branches because a view recycled from the first row can be
        // bound to a later position, and the reverse.
        if(position==0){
            holder.title.setVisibility(View.VISIBLE);
            holder.line.setVisibility(View.VISIBLE);

        }else{
            holder.title.setVisibility(View.GONE);
            holder.line.setVisibility(View.GONE);

        }

        // update_at is treated as seconds and multiplied by 1000 to get epoch milliseconds, so 90
        // becomes 90000; the result is shown in the device's default zone as yyyy-MM-dd HH:mm:ss.
        Instant instant = Instant.ofEpochMilli(listData.get(position).getUpdate_at()* 1000L);
        ZonedDateTime zt = ZonedDateTime.ofInstant(instant, ZoneId.systemDefault());
        DateTimeFormatter dateTimeFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
        String str = zt.format(dateTimeFormatter);
        Log.e("yjz",str);

        holder.tixian.setText(listData.get(position).getRemarks());
        String n="";
        if(listData.get(position).getValue()>0){
            n="";
        }
        // A char placed before a String concatenates as text, so a value of 12 shows as ￥12.
        holder.value.setText('￥'+n+listData.get(position).getValue());
        holder.time.setText(str);
        holder.status_tv.setText(listData.get(position).getStatusStr());

        return convertView;
    }


    class Holder {
        TextView time, title,value,tixian,status_tv;
        View line;
    }
}
