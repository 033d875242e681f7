/*
 * Uploads the user's MVP profile and refetches it afterwards. commitUserMvp copies an
 * InformationBean into a fresh CommitInfonBean list by list and sends it. On success it clears the
 * isperfect flag, reports success and calls GetUserMvp. GetUserMvp notifies MVP watchers,
 * recomputes the isperfect flag from whether plan_addresses came back, and stores the raw response
 * through InformationBean.savaUserMvp. A failed commit only shows a toast.
 */
package com.melvoza.independence.mvp.presenter.information;

import android.content.Context;

import com.teldezo.dlrbase.bean.ExperienceBean;
import com.teldezo.dlrbase.bean.HttpJsonBean;
import com.teldezo.dlrbase.location.AddressInfo;
import com.melvoza.independence.ApplicationI;
import com.melvoza.independence.base.Http2Interface;
import com.melvoza.independence.http.Http2request;
import com.melvoza.independence.interfaces.StateInterfaces;
import com.melvoza.independence.mvp.mode.information.CommitInfonBean;
import com.melvoza.independence.mvp.mode.information.InformationBean;
import com.melvoza.independence.mvp.mode.information.MvpTimeBean;
import com.melvoza.independence.tools.MySharedPreferences;
import com.melvoza.independence.tools.ToastShow;

import java.util.ArrayList;

public class UserInfoMvpImp {
    private Context context;
    private Http2request http2request;
    private StateInterfaces stateInterfaces;//成功

    public UserInfoMvpImp(Context context, StateInterfaces stateInterfaces) {
        this.context = context;
        this.stateInterfaces = stateInterfaces;
        http2request = new Http2request(context);
    }


    //上传数据
    public void commitUserMvp(InformationBean infomationBean, Integer is_mvp) {
        CommitInfonBean bean = new CommitInfonBean();
        //工作时间
        ArrayList<CommitInfonBean.Plan_timesBean> infomationBeen = new ArrayList<>();

        // A null or empty plan_times leaves an empty list, never null, in the request; the same
        // holds for every list built below.
        if (infomationBean.plan_times != null && infomationBean.plan_times.size() > 0) {
            for (MvpTimeBean footBean : infomationBean.plan_times) {
                CommitInfonBean.Plan_timesBean timesBean = new CommitInfonBean.Plan_timesBean();
                timesBean.end = footBean.end;
                timesBean.start = footBean.start;
                // Weekdays are copied into a new list so the request does not share the source
                // list.
                ArrayList<Integer> ids = new ArrayList<>();
                for (Integer id : footBean.weekdays) {
                    ids.add(id);
                }
                timesBean.weekdays = ids;
                infomationBeen.add(timesBean);
            }
        }
        bean.plan_times = infomationBeen;
        //工作经历
        ArrayList<CommitInfonBean.ExperiencesBean> experiencesBeen = new ArrayList<CommitInfonBean.ExperiencesBean>();
        if (infomationBean.experiences != null && infomationBean.experiences.size() > 0) {
            // Each ExperienceBean becomes an ExperiencesBean carrying both IDs and display names
            // for duration, job type and sub type.
            for (ExperienceBean footBean : infomationBean.experiences) {
                CommitInfonBean.ExperiencesBean timesBean = new CommitInfonBean.ExperiencesBean();
                timesBean.duration_id = footBean.duration_id;
                timesBean.duration_name = footBean.duration_name;
                timesBean.job_type_id = footBean.job_type_id;
                timesBean.job_type_name = footBean.job_type_name;
                timesBean.sub_type_id = footBean.sub_type_id;
                timesBean.sub_type_name = footBean.sub_type_name;
                experiencesBeen.add(timesBean);
            }
        }
        bean.experiences = experiencesBeen;

        //计划可接受工作地点
        ArrayList<CommitInfonBean.Plan_addressesBean> plan_addressesdata = new ArrayList<>();
        // plan_addresses here and addresses below are mapped field for field into the same
        // Plan_addressesBean type, including each entry's scope.
        if (infomationBean.plan_addresses != null && infomationBean.plan_addresses.size() > 0) {
            for (AddressInfo addressInfo : infomationBean.plan_addresses) {
                CommitInfonBean.Plan_addressesBean plan_addressesBean = new CommitInfonBean.Plan_addressesBean();
                plan_addressesBean.address = addressInfo.address;
                plan_addressesBean.city_id = addressInfo.city_id;
                plan_addressesBean.region_id = addressInfo.region_id;
                plan_addressesBean.latitude = addressInfo.latitude;
                plan_addressesBean.longitude = addressInfo.longitude;
                plan_addressesBean.scope = addressInfo.scope;
                plan_addressesdata.add(plan_addressesBean);
            }

        }
        bean.plan_addresses = plan_addressesdata;

        // addresses gets its own list even though it reuses Plan_addressesBean; it is sent as
        // bean.addresses.
        ArrayList<CommitInfonBean.Plan_addressesBean> plan_addresses = new ArrayList<>();
        if (infomationBean.addresses != null && infomationBean.addresses.size() > 0) {
            for (AddressInfo addressInfo : infomationBean.addresses) {
                CommitInfonBean.Plan_addressesBean plan_addressesBean = new CommitInfonBean.Plan_addressesBean();
                plan_addressesBean.address = addressInfo.address;
                plan_addressesBean.city_id = addressInfo.city_id;
                plan_addressesBean.region_id = addressInfo.region_id;
                plan_addressesBean.latitude = addressInfo.latitude;
                plan_addressesBean.longitude = addressInfo.longitude;
                plan_addressesBean.scope = addressInfo.scope;
                plan_addresses.add(plan_addressesBean);
            }

        }
        bean.addresses = plan_addresses;
        ArrayList<Integer> typedata = new ArrayList<>();
        // types_v2 is copied element by element; a null source yields an empty list.
        if (infomationBean.types_v2 != null && infomationBean.types_v2.size() > 0) {
            for (Integer type : infomationBean.types_v2) {
                typedata.add(type);
            }
        }
        bean.types_v2 = typedata;
        bean.is_mvp = is_mvp;
        // profile is assigned directly, not copied, so the request holds the same object as
        // infomationBean.
        bean.profile = infomationBean.profile;//个人信息
        http2request.commitUserMvp(bean, new Http2Interface() {
            @Override
            public void ok(String string) {
                // A successful commit writes false to isperfect before GetUserMvp rewrites it from
                // the server's copy.
                MySharedPreferences.WritBoolean("isperfect", "isperfect", false);
                stateInterfaces.success("设置成功");
                //提交成功后重新请求数据
                GetUserMvp();
            }

            @Override
            public void error(Context context, int type, String msg) {
                // The toast uses the context passed to the callback, not the field.
                ToastShow.Show(context, msg);
            }
        });
    }

    //获取用户数据
    public void GetUserMvp() {
        http2request.getUserMvp(new Http2Interface() {
            @Override
            public void ok(String string) {
                // notifyWatcherMvp is called with null before the response is parsed or saved.
                ApplicationI.getInstance().notifyWatcherMvp(null);
                HttpJsonBean<InformationBean> infomationBeanHttpJsonBean = new HttpJsonBean<InformationBean>(string, InformationBean.class);
                //这里需要重新设置是否完善过信息。
                if (infomationBeanHttpJsonBean == null || infomationBeanHttpJsonBean.getBean() == null||infomationBeanHttpJsonBean.getBean().plan_addresses==null||infomationBeanHttpJsonBean.getBean().plan_addresses.size()==0) {
                    // isperfect becomes true when the parsed bean or its plan_addresses is missing
                    // or empty, for example a profile with zero plan addresses; any address clears
                    // it to false.
                    MySharedPreferences.WritBoolean("isperfect", "isperfect", true);
                }else {
                    MySharedPreferences.WritBoolean("isperfect", "isperfect", false);
                }
                // The raw JSON string, not the parsed bean, is what savaUserMvp receives.
                InformationBean.savaUserMvp(context, string);

            }
        });
    }


}
