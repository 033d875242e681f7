/*
 * Shows a chat-style list of KefuMsgBean messages from ke_fu_item rows, each placed on the left
 * beside the app icon or on the right. from_type_id picks the side, and both branches set the
 * visibility of the icon and both text views, so a reused row never shows both sides at once.
 */
package com.melvoza.independence.ui.adapter.news2_0;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.teldezo.dlrbase.bean.KefuMsgBean;
import com.teldezo.dlrbase.tools.TimeUtil;
import com.teldezo.dlrbase.uiview.listview.AbstractAdapter;
import com.melvoza.independence.R;

import java.util.List;

public class KeFuAdapter extends AbstractAdapter<KefuMsgBean> {
    public KeFuAdapter(Context context, List<KefuMsgBean> listData) {
        super(context, listData);
    }

    /**
     * Caches the icon, the left and right message views and the time view of an inflated row.
     */
    class Holder{
        ImageView icon;
        TextView lTv,rTv,time_tv;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Holder mHolder=null;
        if(convertView==null){
            convertView=inflate(R.layout.ke_fu_item);
            mHolder=new Holder();
            mHolder.icon= (ImageView) convertView.findViewById(R.id.icon);
            mHolder.lTv= (TextView) convertView.findViewById(R.id.lTv);
            mHolder.rTv= (TextView) convertView.findViewById(R.id.rTv);
            mHolder.time_tv = (TextView) convertView.findViewById(R.id.time);
            convertView.setTag(mHolder);
        }else{
            mHolder= (Holder) convertView.getTag();
        }

        KefuMsgBean mBean=listData.get(position);
        // Only from_type_id 1 goes on the left; any other value, for example 2, goes on the right.
        if(mBean.from_type_id==1L){
            // shown on the left with the app icon
            mHolder.icon.setVisibility(View.VISIBLE);
            mHolder.icon.setImageResource(R.mipmap.ic_launcher);
            mHolder.lTv.setVisibility(View.VISIBLE);
            mHolder.rTv.setVisibility(View.GONE);
            mHolder.lTv.setText(mBean.content);
        }else {
            // The icon is hidden with the left text, so right-side rows show no icon.
            mHolder.icon.setVisibility(View.GONE);
            mHolder.lTv.setVisibility(View.GONE);
            mHolder.rTv.setVisibility(View.VISIBLE);
            mHolder.rTv.setText(mBean.content);
        }
        // A null or empty create_at leaves the time text as it was.
        if (mBean.create_at != null && !mBean.create_at.equals("")) {
            // create_at is passed to TimeUtil.getTime together with the pattern yyyy-MM-dd
            // HH:mm:ss, and the result is shown.
            mHolder.time_tv.setText(TimeUtil.getTime(mBean.create_at, "yyyy-MM-dd HH:mm:ss"));
        }
        return convertView;
    }
}
