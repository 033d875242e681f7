/*
 * Binds YuBaBean messages to job_msg_item rows, showing a time and an alert text taken from the
 * bean's JSON content. Views are reused through a Viewhode kept in the view tag.
 */
package com.melvoza.independence.ui.adapter.news2_0;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.teldezo.dlrbase.bean.HttpJsonBean;
import com.teldezo.dlrbase.bean.msg.MsgContentBean;
import com.teldezo.dlrbase.tools.TimeUtil;
import com.teldezo.dlrbase.uiview.listview.AbstractAdapter;
import com.melvoza.independence.R;
import com.melvoza.independence.yunba.YuBaBean;

import java.util.List;

public class JobMsgAdapter extends AbstractAdapter<YuBaBean>{
    public JobMsgAdapter(Context context, List<YuBaBean> listData) {
        super(context, listData);
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        Viewhode mviewhode=null;
        if(view==null){
            mviewhode=new Viewhode();
            view= LayoutInflater.from(context).inflate(R.layout.job_msg_item,null);
            mviewhode.time= (TextView) view.findViewById(R.id.time);
            mviewhode.context= (TextView) view.findViewById(R.id.context);
            view.setTag(mviewhode);
        }else{
            mviewhode= (Viewhode) view.getTag();
        }

        YuBaBean mYuBean=listData.get(position);
        HttpJsonBean<MsgContentBean> mHttpJson=null;

        // A null or empty time skips the update, so the time view keeps whatever text it already
        // holds.
        if(mYuBean.time!=null&&!mYuBean.time.equals("")){
            mviewhode.time.setText(TimeUtil.differTimeToString(mYuBean.time));
        }
        // The content string is parsed by HttpJsonBean into a MsgContentBean; null or empty
        // content leaves mHttpJson null and the text unchanged.
        if(mYuBean.content!=null&&!mYuBean.content.equals("")){
            mHttpJson = new HttpJsonBean<>(mYuBean.content, MsgContentBean.class);
        }
        if (mHttpJson != null) {
            // Shows the alert field of the parsed bean.
            mviewhode.context.setText(mHttpJson.getBean().getAlert());
        }

        return view;
    }

    /**
     * Holds the row's two TextViews; it is static, so it keeps no reference to the adapter.
     */
    public static class Viewhode {
        TextView time,context;

    }
}
