/*
 * Refreshes the current user's resume from the server, caches it locally and sets the push alias
 * to the resume id. ResumePresenter.pull is called on both success and failure, so callers can
 * always continue after the request. It also reads a cached ResumeuserInfo from shared
 * preferences. Photo uploads edit the cached resume and then send it through
 * WriteResumePresenterImp.commitResume.
 */
package com.melvoza.independence.ui.presenter.resume;

import android.app.ProgressDialog;
import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.teldezo.dlrbase.bean.HttpJsonBean;
import com.teldezo.dlrbase.bean.ResumeBean;
import com.teldezo.dlrbase.bean.ResumeuserInfo;
import com.melvoza.independence.base.Http2Interface;
import com.melvoza.independence.http.Http2request;
import com.melvoza.independence.interfaces.resume.ResumePresenter;
import com.melvoza.independence.interfaces.resume.UpdataResumePresenter;
import com.melvoza.independence.mode.request.resume.Resume_Id;
import com.melvoza.independence.tools.MySharedPreferences;
import com.melvoza.independence.yunba.YunBaTools;

import java.util.ArrayList;

public class ResumePresenterImp {
    private ResumePresenter resumePresenter;

    public ResumePresenterImp(ResumePresenter resumepresenter) {
        this.resumePresenter = resumepresenter;
    }

    public void getUser(final Context mcontext) {

        final Resume_Id resume_id = new Resume_Id();
        resume_id.setResume_id(0);
        final Http2request http2request = new Http2request(mcontext);
        http2request.getResume(resume_id, new Http2Interface() {
            @Override
            public void ok(String string) {
                HttpJsonBean<ResumeBean> resumeBean = new HttpJsonBean<>(string, ResumeBean.class);
                // Saving and setting the alias happen only when the response parses to a bean.
                // pull() runs in every case.
                if (resumeBean.getBean() != null) {
                    ResumeBean.savaResume(mcontext,resumeBean.getBean());
                    YunBaTools.setAlias(mcontext, resumeBean.getBean().getId());
                }
                resumePresenter.pull();
            }

            @Override
            public void error(Context context, int code, String msg) {
                super.error(context, code, msg);
                // Failure also calls pull() after the base handling, so waiting callers are
                // released.
                resumePresenter.pull();
            }
        });

    }

    public static ResumeuserInfo getUserBean(Context context) {
        ResumeuserInfo resumeuser = new ResumeuserInfo();
        // When nothing is stored, an empty ResumeuserInfo is returned instead of null.
        if (MySharedPreferences.Read(ResumeuserInfo.resumeinfo, ResumeuserInfo.resumeinfo) != null) {
            resumeuser = JSON.parseObject(MySharedPreferences.Read(ResumeuserInfo.resumeinfo, ResumeuserInfo.resumeinfo), ResumeuserInfo.class);
        }
        return resumeuser;
    }
    public void UploadPhotos(Context mcontext,ArrayList<String> photo, UpdataResumePresenter updataResumePresenter,ProgressDialog myProgressDialog) {
        ResumeBean resumeBean = ResumeBean.getResume(mcontext);
        // The given list replaces the cached photo list; the dialog and the request are handled by
        // commitResume.
        resumeBean.setPhotos(photo);
        WriteResumePresenterImp writeResumePresenterImp= new WriteResumePresenterImp(updataResumePresenter);
        writeResumePresenterImp.commitResume(mcontext, resumeBean, myProgressDialog);
    }
}
