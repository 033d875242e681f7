/*
 * Shows YuBaBean system notices in noticeadapter rows, which have two alternative bodies: ly_to,
 * which can be clicked, and ly_false, which cannot. The bean's type picks the body; the alert text
 * is parsed from the bean's JSON content into a MsgContentBean. A click on ly_to goes to
 * MyonClick, which opens a screen through RouteUtil using the YuBaBean as its RouteBean.
 */
package com.melvoza.independence.ui.adapter.news2_0;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.teldezo.dlrbase.bean.HttpJsonBean;
import com.teldezo.dlrbase.bean.RouteBean;
import com.teldezo.dlrbase.bean.msg.MsgContentBean;
import com.teldezo.dlrbase.tools.TimeUtil;
import com.teldezo.dlrbase.uiview.listview.AbstractAdapter;
import com.melvoza.independence.R;
import com.melvoza.independence.tools.Route.RouteUtil;
import com.melvoza.independence.yunba.YuBaBean;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

import java.util.List;

public class SystemMsgAdapter extends AbstractAdapter<YuBaBean>{
    public SystemMsgAdapter(Context context, List<YuBaBean> listData) {
        super(context, listData);
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        Viewhode mviewhode=null;
        if(view==null){
            mviewhode=new Viewhode();
            view= LayoutInflater.from(context).inflate(R.layout.noticeadapter,null);
            mviewhode.ly_false= (LinearLayout) view.findViewById(R.id.ly_btn_f);
            mviewhode.ly_to= (LinearLayout) view.findViewById(R.id.ly_btn_t);
            mviewhode.tv_fmsg= (TextView) view.findViewById(R.id.tv_fmsg);
            mviewhode.tv_tmsg= (TextView) view.findViewById(R.id.tv_tmsg);
            mviewhode.tv_time= (TextView) view.findViewById(R.id.tv_time);
            view.setTag(mviewhode);
        }else{
            mviewhode=(Viewhode)view.getTag();
        }
        // The content is parsed before the switch so that both branches can reuse the same parsed
        // bean.
        YuBaBean mYuBean=listData.get(position);
        HttpJsonBean<MsgContentBean> mHttpJson=null;
        if(mYuBean.content!=null&&!mYuBean.content.equals("")){
            mHttpJson=new HttpJsonBean<MsgContentBean>(mYuBean.content,MsgContentBean.class);
        }
        // A null or empty time keeps the text the reused row already had.
        if(mYuBean.time!=null&&!mYuBean.time.equals("")){
                mviewhode.tv_time.setText(TimeUtil.differTimeToString(mYuBean.time));
        }
        // Defaults are restored before the switch because the row may be a reused one; a null type
        // keeps these defaults.
        mviewhode.ly_false.setVisibility(View.VISIBLE);
        mviewhode.ly_to.setGravity(Gravity.NO_GRAVITY);
        if(mYuBean.getType()!=null) {
            switch (mYuBean.getType()) {
                // Types 2, 4 and 5 use the clickable ly_to body; every other type, for example 1
                // or 3, falls to default and uses ly_false.
                case 2:
                case 4:
                case 5:
                    if (mHttpJson != null) {
                        mviewhode.tv_tmsg.setText(mHttpJson.getBean().getAlert());
                        // The YuBaBean is passed as the RouteBean, so the click routes to the
                        // target this notice carries.
                        mviewhode.ly_to.setOnClickListener(new MyonClick(mHttpJson.getBean(), mYuBean));
                    }
                    mviewhode.ly_false.setVisibility(View.GONE);
                    mviewhode.ly_to.setVisibility(View.VISIBLE);
                    mviewhode.ly_to.setGravity(Gravity.NO_GRAVITY);
                    break;
                default:
                    if (mHttpJson != null) {
                        mviewhode.tv_fmsg.setText(mHttpJson.getBean().getAlert());
                    }
                    mviewhode.ly_false.setVisibility(View.VISIBLE);
                    mviewhode.ly_to.setVisibility(View.GONE);
                    break;
            }
        }
        return view;
    }

    /**
     * Click handler bound to one notice; it holds the parsed content and the route bean for that
     * notice.
     */
    public class MyonClick implements View.OnClickListener {
        private MsgContentBean msgContentBean;
        private RouteBean bean;
        public MyonClick(MsgContentBean msgContentBean, RouteBean bean) {
            this.msgContentBean = msgContentBean;
            this.bean = bean;
        }

        @Override
        @Instrumented
        public void onClick(View view) {
            VdsAgent.onClick(this, view);
            // The switch matches only ly_btn_t, the view this listener is attached to in getView.
            switch (view.getId()){
                case R.id.ly_btn_t:
                    // Routing uses the adapter's context, which MyonClick can reach because it is
                    // an inner class.
                    RouteUtil.startActivity(bean,context);
                    break;
            }

        }
    }

    /**
     * Holds the row's three text views and its two alternative body layouts.
     */
    public static class Viewhode{
        TextView tv_fmsg,tv_tmsg,tv_time;
        LinearLayout ly_false,ly_to;
    }
}
