/*
 * Extends AbstractAdapter, whose listData and inflate this getView uses, to fill one
 * item_pp_select row per PpAddressBean. Rows are recycled through a Holder stored as the view's
 * tag, and the selected state is read from each bean's isSelect on every call, so changing which
 * bean is selected and refreshing the list moves the highlight.
 */
package com.melvoza.independence.mvp.adadpter.popuwindow;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.teldezo.dlrbase.uiview.listview.AbstractAdapter;
import com.melvoza.independence.R;
import com.melvoza.independence.mvp.bean.PpBean.PpAddressBean;

import java.util.List;

/**
 * Rows of the planned-address popup: the address, red with a tick when it is the picked one.
 */
public class PpAddressAdapter extends AbstractAdapter<PpAddressBean> {

    public PpAddressAdapter(Context context, List<PpAddressBean> listData) {
        super(context, listData);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Holder holder;
        // Only a new row inflates and looks up its views; a reused convertView already carries its
        // Holder in the tag.
        if (convertView == null) {
            convertView = inflate(R.layout.item_pp_select);
            holder = new Holder();
            holder.name = (TextView) convertView.findViewById(R.id.pp_item_name);
            holder.check = (TextView) convertView.findViewById(R.id.pp_item_check);
            convertView.setTag(holder);
        } else {
            holder = (Holder) convertView.getTag();
        }
        PpAddressBean bean = listData.get(position);
        holder.name.setText(bean.address);
        // Color and tick are set on both branches so a recycled row never keeps an earlier row's
        // highlight.
        holder.name.setTextColor(bean.isSelect ? Color.parseColor("#ff473d") : Color.parseColor("#313131"));
        // INVISIBLE rather than GONE keeps the tick's space, so selected and unselected rows keep
        // the same layout.
        holder.check.setVisibility(bean.isSelect ? View.VISIBLE : View.INVISIBLE);
        return convertView;
    }

    class Holder {
        TextView name;
        TextView check;
    }
}
