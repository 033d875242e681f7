/*
 * Uses the same row pattern as the address popup over MyMvpWorkBean entries: getView inflates
 * item_pp_select once per recycled view, caches its two TextViews in a Holder tag, and on every
 * call shows getTitle and reflects the bean's isSelect flag.
 */
package com.melvoza.independence.mvp.adadpter.popuwindow;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.teldezo.dlrbase.uiview.listview.AbstractAdapter;
import com.melvoza.independence.R;
import com.melvoza.independence.mvp.bean.MyMvpWorkBean;

import java.util.List;

/**
 * Rows of the job switcher popup: the job title, red with a tick when it is the picked one.
 */
public class PpJobAdapter extends AbstractAdapter<MyMvpWorkBean> {

    public PpJobAdapter(Context context, List<MyMvpWorkBean> listData) {
        super(context, listData);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Holder holder;
        // A null convertView means a fresh row, the only case that inflates and runs findViewById;
        // reuse reads the Holder back from the tag.
        if (convertView == null) {
            convertView = inflate(R.layout.item_pp_select);
            holder = new Holder();
            holder.name = (TextView) convertView.findViewById(R.id.pp_item_name);
            holder.check = (TextView) convertView.findViewById(R.id.pp_item_check);
            convertView.setTag(holder);
        } else {
            holder = (Holder) convertView.getTag();
        }
        MyMvpWorkBean bean = listData.get(position);
        holder.name.setText(bean.getTitle());
        // Both states are written each time, so a reused row that was highlighted turns back to
        // the plain color.
        holder.name.setTextColor(bean.isSelect ? Color.parseColor("#ff473d") : Color.parseColor("#313131"));
        // INVISIBLE keeps the tick's width reserved, so titles line up whether or not a row is
        // picked.
        holder.check.setVisibility(bean.isSelect ? View.VISIBLE : View.INVISIBLE);
        return convertView;
    }

    class Holder {
        TextView name;
        TextView check;
    }
}
