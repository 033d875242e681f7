/*
 * Validates a job complaint and submits it, reporting every outcome through
 * ComplaintPresenter.showmsg with a success flag and a message text.
 */
package com.melvoza.independence.ui.presenter.home;

import android.app.ProgressDialog;
import android.content.Context;

import com.melvoza.independence.base.Http2Interface;
import com.melvoza.independence.http.Http2request;
import com.melvoza.independence.interfaces.home.ComplaintPresenter;
import com.melvoza.independence.mode.request.details.Complaint;

public class ComplaintPresenterImp {
    private ComplaintPresenter complaintPresenter;

    public ComplaintPresenterImp(ComplaintPresenter complaintPresenter) {
        this.complaintPresenter = complaintPresenter;
    }


    public void commitinfo(Context mcontext, String job_id, int typeposition, String contentStr, ProgressDialog myProgressDialog){

        // Null or empty text is rejected first, then anything under 15 characters; 14 characters
        // fails and 15 passes, and only valid text reaches the request.
        if(contentStr==null||contentStr.equals("")){
            complaintPresenter.showmsg(false,"请输入你投诉的理由");
        }else if (contentStr.length()<15){
            complaintPresenter.showmsg(false,"诉的理由不能少于15个字");
        }else{
            Complaint complaint = new Complaint();
            complaint.setContent(contentStr);
            // job_id must be a decimal integer string; otherwise Integer.parseInt throws
            // NumberFormatException before any request is sent.
            complaint.setJob_id(Integer.parseInt(job_id));
            complaint.setTemplate_id(typeposition);
            final Http2request http2request=new Http2request(mcontext);
            http2request.jobComplaint(complaint, new Http2Interface() {
                @Override
                public void ok(String body) {
                    complaintPresenter.showmsg(true,"投诉成功");
                }

                @Override
                public void error(Context context, int err_no, String err_msg) {
                    complaintPresenter.showmsg(false,err_msg);
                }
            });

        }
    }

}
