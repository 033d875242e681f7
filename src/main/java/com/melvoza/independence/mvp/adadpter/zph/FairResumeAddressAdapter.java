/*
 * Shows a fair resume's planned addresses as a list, one row per AddressesBean that holds only its
 * address text. getView inflates the shared two-text row layout once per recycled view. It keeps
 * that row's TextViews in a Holder set as the view tag, and on reuse takes them back from the tag,
 * so findViewById runs only for new rows.
 */
package com.melvoza.independence.mvp.adadpter.zph;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.teldezo.dlrbase.uiview.listview.AbstractAdapter;
import com.melvoza.independence.R;
import com.melvoza.independence.mvp.bean.FairResumeBean;

import java.util.List;

/**
 * The planned addresses of the fair resume, one address a row.
 */
public class FairResumeAddressAdapter extends AbstractAdapter<FairResumeBean.AddressesBean> {

    public FairResumeAddressAdapter(Context context, List<FairResumeBean.AddressesBean> listData) {
        super(context, listData);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Holder holder;
        if (convertView == null) {
            convertView = inflate(R.layout.item_zph_resume_str);
            holder = new Holder();
            holder.title = (TextView) convertView.findViewById(R.id.zph_str_title);
            holder.content = (TextView) convertView.findViewById(R.id.zph_str_content);
            // ZphResumeStrAdapter uses this row layout for its two-text rows. Hiding the value
            // text here leaves just the title, and this is done only when the row is created,
            // because a recycled row keeps its hidden state.
            holder.content.setVisibility(View.GONE);
            convertView.setTag(holder);
        } else {
            holder = (Holder) convertView.getTag();
        }
        holder.title.setText(listData.get(position).getAddress());
        return convertView;
    }

    class Holder {
        TextView title;
        TextView content;
    }
}
