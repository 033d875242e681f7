/*
 * Adapter for a ListView of BaseSelectIdNameBean rows. It inflates item_saixuan once per recycled
 * view and caches its two TextViews in a Holder tag. Every getView call repaints the name, its
 * colour and the tick from the bean, so changing isSelect on the beans and refreshing the list
 * moves the highlight.
 */
package com.melvoza.independence.myview.smoothlistview;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.teldezo.dlrbase.bean.BaseSelectIdNameBean;
import com.teldezo.dlrbase.uiview.listview.AbstractAdapter;
import com.melvoza.independence.R;

import java.util.List;

/**
 * Rows of a FilterView list (regions or sort orders). The picked row (isSelect) is red with a
 * tick.
 */
public class SaiXuanAdapter extends AbstractAdapter<BaseSelectIdNameBean> {

    public SaiXuanAdapter(Context context, List<BaseSelectIdNameBean> listData) {
        super(context, listData);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Holder holder;
        // Every field is set on both paths, because a recycled row still shows the values of the
        // bean it last held.
        if (convertView == null) {
            convertView = inflate(R.layout.item_saixuan);
            holder = new Holder();
            holder.name = (TextView) convertView.findViewById(R.id.tv_name);
            holder.check = (TextView) convertView.findViewById(R.id.tv_check);
            convertView.setTag(holder);
        } else {
            holder = (Holder) convertView.getTag();
        }
        BaseSelectIdNameBean bean = listData.get(position);
        holder.name.setText(bean.getName());
        holder.name.setTextColor(bean.isSelect ? Color.parseColor("#ff473d") : Color.parseColor("#313131"));
        // INVISIBLE rather than GONE keeps the tick's space, so the row's layout does not shift
        // when the pick changes.
        holder.check.setVisibility(bean.isSelect ? View.VISIBLE : View.INVISIBLE);
        return convertView;
    }

    class Holder {
        TextView name;
        TextView check;
    }
}
