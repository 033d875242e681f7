/*
 * Renders each BusinessBean as a row showing its content, a receipt status label and a time
 * derived from its update timestamp. Rows are inflated once from business_item and then reused
 * through a Holder kept in the view tag, so getView sets every shown field again on each bind.
 */
package com.melvoza.independence.ui.adapter.news2_0;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.teldezo.dlrbase.bean.msg.BusinessBean;
import com.teldezo.dlrbase.tools.TimeUtil;
import com.teldezo.dlrbase.uiview.listview.AbstractAdapter;
import com.melvoza.independence.R;

import java.util.List;

public class BusinessAdapter extends AbstractAdapter<BusinessBean> {

    public BusinessAdapter(Context context, List<BusinessBean> listData) {
        super(context, listData);
    }

    /**
     * Caches the three TextViews of an inflated row so that reused rows skip the findViewById
     * lookups.
     */
    class Holder{
        TextView time;
        TextView result;
        TextView title;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Holder mHolder=null;
        if(convertView==null){
            // Inflated with a null root, so the row's own root layout params are not applied
            // against the list.
            convertView=layoutInflater.inflate(R.layout.business_item,null);
            mHolder=new Holder();
            mHolder.time= (TextView) convertView.findViewById(R.id.time);
            mHolder.result= (TextView) convertView.findViewById(R.id.result);
            mHolder.title= (TextView) convertView.findViewById(R.id.title);
            convertView.setTag(mHolder);
        }else{
            mHolder= (Holder) convertView.getTag();
        }

        BusinessBean businessBean=listData.get(position);
        mHolder.title.setText(businessBean.getContent());
        // Visibility is set back to VISIBLE first because a reused row may have been hidden by an
        // earlier bean whose result was null.
        mHolder.result.setVisibility(View.VISIBLE);
         if(businessBean.getResult()==null){
             mHolder.result.setText("");
             mHolder.result.setVisibility(View.GONE);
         }

        // Only results 1 and 2 set a label and colour, each with its own pair.
        if(businessBean.getResult()!=null){
            if(businessBean.getResult()==1) {
                mHolder.result.setText("需要回执");
                mHolder.result.setTextColor(Color.parseColor("#ff473d"));
            }else if(businessBean.getResult()==2){
                mHolder.result.setText("已回执");
                mHolder.result.setTextColor(Color.parseColor("#0cc99c"));
            }
        }
        // update_at goes through TimeUtil.differTimeToString, and the returned string becomes the
        // row's time.
        mHolder.time.setText(TimeUtil.differTimeToString(businessBean.getUpdate_at()));

        return convertView;
    }
}
