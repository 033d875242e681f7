/*
 * Loads and posts comments for one job and drives a MsgView with the results. loadMsg asks
 * SimplePageHlep for the page number before each request and reports the page back to it only on
 * success. Both send methods disable the send button, post the message, and then re-enable the
 * button. After a successful send they reload from a refresh rather than loading more. type tells
 * the two kinds of view apart: B_TYPE hides the input box at construction, and its replies hide it
 * again once they succeed.
 */
package com.melvoza.independence.ui.presenter.news2_0;

import android.content.Context;

import com.teldezo.dlrbase.bean.HttpJsonBean;
import com.teldezo.dlrbase.bean.JobIdBean;
import com.teldezo.dlrbase.bean.msg.MsgBean;
import com.teldezo.dlrbase.bean.msg.SendMsgRqBean;
import com.melvoza.independence.base.Http2Interface;
import com.melvoza.independence.http.Http2request;
import com.melvoza.independence.tools.SimplePageHlep;
import com.melvoza.independence.ui.contract.news2_0.MsgView;

public class LoadMsgPresenter {
    Context context;
    MsgView view;
    Http2request http2request;
    SimplePageHlep pageHlep;
    public static final int C_TYPE=1;
    public static final int B_TYPE=2;
    /**
     * Set from the constructor argument and passed back to the view with every loaded batch, so
     * the view can tell which kind of screen it is filling.
     */
    int type=0;
    int jobId=-1;
    public LoadMsgPresenter(Context context, MsgView view,int type,int jobId) {
        this.context = context;
        this.view = view;
        this.http2request=new Http2request(context);
        this.pageHlep=new SimplePageHlep();
        this.type=type;
        this.jobId=jobId;
        // A B_TYPE view starts without the input box. It only ever sends replies through bSendMsg.
        if(type==B_TYPE)
        view.hideEditView();
    }

    public void loadMsg(final boolean isMore)
    {
        JobIdBean jobBean = new JobIdBean();
        jobBean.setJob_id(jobId);
        // p is final so the callback reports exactly the page this request asked for.
        final int p=pageHlep.getPage(isMore);
        jobBean.setPage(p);
        http2request.jobComments(jobBean, new Http2Interface() {
            @Override
            public void ok(String string) {
                HttpJsonBean<MsgBean> jsonBean = new HttpJsonBean<>(string,MsgBean.class);
                view.getMsg(type,isMore,jsonBean.getBeanList());
                // The page is confirmed only after the view has the list; the second argument is
                // true for a refresh.
                pageHlep.loadOk(p,!isMore);
                // Stops whichever indicator matches this load. The error path does the same, so
                // the indicator never keeps spinning.
                if(isMore)
                    view.stopLoadMore();
                else
                    view.stopRefresh();
            }

            @Override
            public void error(Context context, int code, String msg) {
                super.error(context, code, msg);
                if(isMore)
                    view.stopLoadMore();
                else
                    view.stopRefresh();
            }
        });
    }
    public void cSendMsg(String msgStr)
    {
        view.sendBtnClose();
        SendMsgRqBean bean = new SendMsgRqBean();
        bean.setContent(msgStr);
        bean.setJob_id(jobId);
        http2request.sendMsg(bean, new Http2Interface() {
            @Override
            public void ok(String string) {
                view.sendBtnOpen(true);
               // Reloads with isMore false, a refresh, so the new message appears in the list.
               loadMsg(false);
            }

            @Override
            public void error(Context context, int code, String msg) {
                super.error(context, code, msg);
                view.sendBtnOpen(false);
            }
        });
    }
    public void bSendMsg(String msgStr,MsgBean msgBean)
    {
        // With no message to reply to, nothing is sent and the send button is left as it is.
        if(msgBean!=null)
        {
            view.sendBtnClose();
            SendMsgRqBean bean = new SendMsgRqBean();
            bean.setContent(msgStr);
            bean.setJob_id(jobId);
            // The reply is tied to the chosen message through its id as target_id.
            bean.setTarget_id(msgBean.getId());
            http2request.sendMsg(bean, new Http2Interface() {
                @Override
                public void ok(String string) {
                    view.sendBtnOpen(true);
                    loadMsg(false);
                    view.hideEditView();
                }

                @Override
                public void error(Context context, int code, String msg) {
                    super.error(context, code, msg);
                    view.sendBtnOpen(false);
                }
            });
        }
    }

}
