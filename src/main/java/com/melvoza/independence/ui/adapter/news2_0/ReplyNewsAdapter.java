/*
 * Lists MsgBean inquiries from reply_news_item rows with the owner's name, avatar, content, time
 * and any first follow-up reply. The type given at construction decides whether rows without a
 * follow-up offer a reply button, and a click on that button is passed to the registered
 * HuiFuCallBack. Every branch sets the visibility of both reply views, so reused rows are reset.
 */
package com.melvoza.independence.ui.adapter.news2_0;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.teldezo.dlrbase.bean.msg.MsgBean;
import com.teldezo.dlrbase.tools.TimeUtil;
import com.teldezo.dlrbase.uiview.listview.AbstractAdapter;
import com.melvoza.independence.R;
import com.melvoza.independence.tools.glide.GlideShowLoad;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

import java.util.List;

public class ReplyNewsAdapter extends AbstractAdapter<MsgBean> {

    /**
     * Optional; it stays null until setHuiFuCallBack is called, and clicks are ignored while it is
     * null.
     */
    private HuiFuCallBack huiFuCallBack;

    public void setHuiFuCallBack(HuiFuCallBack huiFuCallBack) {
        this.huiFuCallBack = huiFuCallBack;
    }

    /**
     * Fixed for the adapter's life; 2 enables the reply button, and every other value only shows
     * existing replies.
     */
    private int type;

    public ReplyNewsAdapter(Context context, List<MsgBean> listData,int type) {
        super(context, listData);
        this.type=type;
    }

    /**
     * Caches the row's text views and avatar ImageView.
     */
    class Holder {
        TextView name,huifu,zixunTv,time,huifuTv;
        ImageView icon;
    }



    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Holder mHolder=null;
        if(convertView==null){
            mHolder=new Holder();
            convertView=inflate(R.layout.reply_news_item);
            mHolder.name= (TextView) convertView.findViewById(R.id.name);
            mHolder.huifu= (TextView) convertView.findViewById(R.id.huifu);
            mHolder.zixunTv= (TextView) convertView.findViewById(R.id.zixunTv);
            mHolder.time= (TextView) convertView.findViewById(R.id.time);
            mHolder.huifuTv= (TextView) convertView.findViewById(R.id.huifuTv);
            mHolder.icon= (ImageView) convertView.findViewById(R.id.icon);
            convertView.setTag(mHolder);
        }else{
            mHolder= (Holder) convertView.getTag();
        }

        // Declared final so that the anonymous click listener below can capture it.
        final MsgBean msgBean=listData.get(position);
        if(type==2){// type 2 offers the reply button while no follow-up exists
            // getFollows() must not return null; an empty list means no reply exists yet.
            if(msgBean.getFollows().size()==0){
                mHolder.huifu.setVisibility(View.VISIBLE);

                // A new listener is set on each bind, so a reused row reports the bean at its
                // current position.
                mHolder.huifu.setOnClickListener(new View.OnClickListener() {
                    @Override
                    @Instrumented
                    public void onClick(View view) {
                        // The click is passed to the GrowingIO agent before the callback runs.
                        VdsAgent.onClick(this, view);
                        if(huiFuCallBack!=null) huiFuCallBack.onClick(msgBean);
                    }
                });

                mHolder.huifuTv.setVisibility(View.GONE);
            }else{
                mHolder.huifu.setVisibility(View.GONE);
                mHolder.huifuTv.setVisibility(View.VISIBLE);
                // Only the first follow-up is shown, after the fixed reply prefix.
                mHolder.huifuTv.setText("商家回复："+msgBean.getFollows().get(0).getContent());
            }
        }else{
            // For any type other than 2, a message without follow-ups shows neither the button nor
            // a reply.
            if(msgBean.getFollows().size()==0){
                mHolder.huifu.setVisibility(View.GONE);
                mHolder.huifuTv.setVisibility(View.GONE);
            }else{
                mHolder.huifu.setVisibility(View.GONE);
                mHolder.huifuTv.setVisibility(View.VISIBLE);
                // A null reply content shows the prefix alone rather than appending the text null.
                if(msgBean.getFollows().get(0).getContent()!=null)
                    mHolder.huifuTv.setText("商家回复："+msgBean.getFollows().get(0).getContent());
                else{
                    mHolder.huifuTv.setText("商家回复：");
                }
            }
        }
        // getOwner() must not return null; a null or empty name falls back to the fixed default
        // label.
        if( msgBean.getOwner().getName()!=null&&!msgBean.getOwner().getName().equals("")){
            mHolder.name.setText(msgBean.getOwner().getName());
        }else{
            mHolder.name.setText("独立日用户");
        }
        mHolder.zixunTv.setText(msgBean.getContent());
        mHolder.time.setText(TimeUtil.differTimeToString(msgBean.getCreate_at()));
        // The owner's avatar is loaded at 80 by 80 into the icon through GlideShowLoad.showHead.
        GlideShowLoad.showHead(msgBean.getOwner().getAvatar(),80,80,mHolder.icon,context);
        return convertView;
    }


    /**
     * Receives the MsgBean whose reply button was clicked.
     */
    public interface HuiFuCallBack{
        void onClick(MsgBean msgBean);
    }

}
