/*
 * Supplies option lists for the school pickers through a single callback,
 * ScearchSchool.schoolData, always called with true. Universities matching a keyword and
 * departments of a university come from the server. Entrance years and education levels are built
 * locally from MetaDataManager metadata. When either request fails, only the base error handling
 * runs and schoolData is not called, so the picker keeps its previous list.
 */
package com.melvoza.independence.ui.presenter.resume;

import android.content.Context;

import com.teldezo.dlrbase.bean.HttpJsonBean;
import com.teldezo.dlrbase.bean.IdNameBean;
import com.melvoza.independence.base.Http2Interface;
import com.melvoza.independence.beans.resume.SchoolBean;
import com.melvoza.independence.http.Http2request;
import com.melvoza.independence.interfaces.resume.ScearchSchool;
import com.melvoza.independence.mode.request.resume.KeywordBean;
import com.melvoza.independence.mode.request.resume.UidBean;
import com.melvoza.independence.mode.response.meta.MetaDataManager;

import java.util.ArrayList;
import java.util.List;

public class SchoolChoicePresenterImp {
    private ScearchSchool scearchSchool;

    public SchoolChoicePresenterImp(ScearchSchool scearchSchool){
        this.scearchSchool = scearchSchool;
    }

    /**
     * 按关键字搜索学校
     */
    public void getSchoolData(Context mcontext,String name) {
        KeywordBean keywordBean = new KeywordBean();
        keywordBean.setKeyword(name);
        Http2request http2request = new Http2request(mcontext);
        http2request.loaduniversities(keywordBean, new Http2Interface() {
            @Override
            public void ok(String string) {
                HttpJsonBean<SchoolBean> schoolBean = new HttpJsonBean<>(string, SchoolBean.class);
                // The parsed list is passed on unchanged.
                scearchSchool.schoolData(schoolBean.getBeanList(),true);
            }

            @Override
            public void error(Context context, int code, String msg) {
                super.error(context, code, msg);
            }
        });
    }
    public void getSchoolTime(Context mcontext) {

        List<SchoolBean> scearchSchools = new ArrayList<>();
        // The entrance-year metadata gives the range as its first two entries, [min, max]. With
        // fewer than two entries an empty list is still delivered.
        if(MetaDataManager.getInstance(mcontext).getResume_entrance_year().size() >= 2) {
            int min = (Integer) MetaDataManager.getInstance(mcontext).getResume_entrance_year().get(0);
            int max = (Integer) MetaDataManager.getInstance(mcontext).getResume_entrance_year().get(1);
            // The range is inclusive. For [2015, 2018] this yields 2015, 2016, 2017 and 2018, each
            // with the year as both id and name. If min is greater than max, the list is empty.
            for (int i = min; i <= max; i++) {
                SchoolBean bean = new SchoolBean();
                bean.setId(i);
                bean.setName(i + "");
                scearchSchools.add(bean);
            }
        }
        scearchSchool.schoolData(scearchSchools, true);
    }


    public void getSchoolCollege(Context mcontext, Integer college_id) {
        UidBean uidBean = new UidBean();
        // The college id is sent as the uid field of the request.
        uidBean.setUid(college_id);
        Http2request http2request = new Http2request(mcontext);
        http2request.loaddepartments(uidBean, new Http2Interface() {
            @Override
            public void ok(String string) {
                HttpJsonBean<SchoolBean> schoolBean = new HttpJsonBean<>(string, SchoolBean.class);
                scearchSchool.schoolData(schoolBean.getBeanList(), true);
            }

            @Override
            public void error(Context context, int code, String msg) {
                super.error(context, code, msg);
            }
        });
    }

    /**
     * 循环读取学历
     */
    public void getSchoolEducation(Context mcontext) {
        List<SchoolBean> scearchSchools = new ArrayList<>();
        // Copies the id and name of each education level into a SchoolBean so the same picker
        // callback can show them.
        for (IdNameBean idNameBean : MetaDataManager.getInstance(mcontext).getResume_educations()) {
            SchoolBean schoolBean = new SchoolBean();
            schoolBean.setName(idNameBean.getName());
            schoolBean.setId(idNameBean.getId());
            scearchSchools.add(schoolBean);
        }
        scearchSchool.schoolData(scearchSchools, true);
    }
}
