/*
 * Sends user feedback text and a list of image strings in one FeedBackBean through
 * Http2request.feedBack. On success it shows a fixed confirmation toast and tells the caller; on
 * error it only shows the server message.
 */
package com.melvoza.independence.ui.presenter.centent;

import android.content.Context;

import com.teldezo.dlrbase.bean.feedback.FeedBackBean;
import com.melvoza.independence.base.Http2Interface;
import com.melvoza.independence.http.Http2request;
import com.melvoza.independence.interfaces.StateInterfaces;
import com.melvoza.independence.tools.ToastShow;

import java.util.ArrayList;

/**
 * 用户反馈Presenter
 */
public class UserFeedBackImp {

    /**
     * presenter is called without a null check, so it must be non-null when the request succeeds.
     */
    public static void commitFeedback(final Context context, String feedback, ArrayList<String> imglist, final StateInterfaces presenter) {
        FeedBackBean feedBackBean = new FeedBackBean();
        feedBackBean.setContent(feedback);
        feedBackBean.setImage(imglist);
        Http2request request = new Http2request(context);
        request.feedBack(feedBackBean, new Http2Interface() {
            @Override
            public void ok(String string) {
                // The fixed confirmation text is shown first, then the caller gets "反馈成功".
                ToastShow.Show(context, "亲的反馈已成功提交，正在处理中，结果会在一个工作日内给到您");
                presenter.success("反馈成功");
            }

            @Override
            public void error(Context context, int code, String msg) {
                // Uses the callback's own context parameter, which shadows the outer one; the
                // caller is not told of the failure.
                ToastShow.Show(context, msg);
            }
        });
    }
}
