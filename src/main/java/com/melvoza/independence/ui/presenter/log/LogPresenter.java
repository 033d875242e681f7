/*
 * Records a user action by filling a UserLogBean with the current resume id and the caller's page,
 * module, position and relation ids, then sending it through OldBaseRequest.
 */
package com.melvoza.independence.ui.presenter.log;

import android.content.Context;

import com.teldezo.dlrbase.bean.ResumeBean;
import com.teldezo.dlrbase.bean.UserLogBean;
import com.melvoza.independence.base.OldBaseRequest;

import java.util.ArrayList;
import java.util.List;

public class LogPresenter {

    /* modul_id 当前模块id ， position_id 选中项id */
    public static void commitLog(Context context, Integer page_Id, Integer module_id,
                                 Integer position_id, Integer relation_id){
        UserLogBean userLogBean = new UserLogBean();
        // The resume id is not passed in by the caller; it is read from the stored resume for this
        // context at call time.
        userLogBean.resume_id = ResumeBean.getResume(context).getId();
        userLogBean.page_id = page_Id;
        userLogBean.module_id = module_id; //当前模块id
        userLogBean.position_id = position_id; //选中的当前id
        userLogBean.relation_id = relation_id;
        // value_ids is sent as an empty list rather than left null.
        userLogBean.value_ids = new ArrayList<>();
        OldBaseRequest oldBaseRequest = new OldBaseRequest(context);
        // A null listener is passed, so nothing here reacts to the result of the request.
        oldBaseRequest.commitLog(userLogBean, null);
    }

    public static void commitLog(Context context, Integer page_Id, Integer module_id,
                                 Integer position_id, Integer relation_id, List<Long> value_ids){
    }

    public static void onResume(Context context, Integer page_id, Integer job_id,
                                Integer type_id, Integer position_max, Integer position_exit) {

    }
}
