/*
 * Edits the locally cached resume and sends it to the server. Most update methods load
 * ResumeBean.getResume, change some fields and call commitResume. commitResume shows the progress
 * dialog, converts the resume into an UpdataResume and posts it. On success it saves the resume
 * locally, shows a toast and re-fetches the user through ResumePresenterImp. It reports success
 * only after that fetch finishes. Identity verification goes through updaAuthentication instead,
 * which sends only the identity fields and reports success before its re-fetch.
 */
package com.melvoza.independence.ui.presenter.resume;

import android.app.ProgressDialog;
import android.content.Context;
import android.text.TextUtils;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.teldezo.dlrbase.bean.ExperienceBean;
import com.teldezo.dlrbase.bean.HttpJsonBean;
import com.teldezo.dlrbase.bean.IdNameBean;
import com.teldezo.dlrbase.bean.ResumeBean;
import com.teldezo.dlrbase.interfaces.Matcher;
import com.teldezo.dlrbase.request.Finder;
import com.melvoza.independence.base.Http2Interface;
import com.melvoza.independence.http.Http2request;
import com.melvoza.independence.interfaces.resume.ResumePresenter;
import com.melvoza.independence.interfaces.resume.UpdataResumePresenter;
import com.melvoza.independence.mode.request.resume.UpdataAuthBean;
import com.melvoza.independence.mode.request.resume.UpdataResume;
import com.melvoza.independence.mode.response.meta.MetaDataManager;
import com.melvoza.independence.tools.ToastShow;
import com.growingio.android.sdk.agent.VdsAgent;

import java.util.ArrayList;

/**
 * 简历Presenter功能活动
 */
public class WriteResumePresenterImp {

    /**
     * Notified when a save completes, through success().
     */
    private UpdataResumePresenter updataPre;

    public WriteResumePresenterImp(UpdataResumePresenter updataResume) {
        updataPre = updataResume;
    }


    /**
     * 更新基本信息
     */
    public void updataResume(final Context mcontext, String avatar, String name, String gender_id,
                             Long birthday, int city_id, int region_id, String phone, ProgressDialog myProgressDialog) {
        //获取本地的简历信息
        final ResumeBean resumeBean = ResumeBean.getResume(mcontext);
        //验证头像
        if (TextUtils.isEmpty(avatar)) {
            ToastShow.Show(mcontext, "请选择头像");
        }
        //验证姓名
        else if (TextUtils.isEmpty(name)) {
            ToastShow.Show(mcontext, "请填写姓名");
        }
        //性别验证
        else if ((TextUtils.isEmpty(gender_id))) {
            ToastShow.Show(mcontext, "请选择性别");
        } else {
            // The gender is matched by the metadata name containing gender_id, skipping any name
            // containing "男女". If no entry matches, the gender id becomes 1 (see below).
            IdNameBean gendersBean = Finder.findFromList(MetaDataManager.getInstance(mcontext).getGenders(), new Matcher<IdNameBean>() {
                @Override
                public boolean match(IdNameBean item) {
                    return item.getName().contains(gender_id) && !item.getName().contains("男女");
                }
            });

            //出生年月日
            if (birthday == null) {
                ToastShow.Show(mcontext, "请填写出生日期");
            }
            //所在地
            else if (city_id == -1) {
                ToastShow.Show(mcontext, "请填写所在地");
            } else {
                // A region of -1 leaves the stored region unchanged.
                if (region_id != -1) {
                    resumeBean.setRegion_id(region_id);
                }
                //联系方式
                if (TextUtils.isEmpty(phone)) {
                    ToastShow.Show(mcontext, "请输入联系方式");
                }

                resumeBean.setAvatar(avatar);
                resumeBean.setName(name);
                resumeBean.setPhone(phone);
                resumeBean.setGender_id(gendersBean != null ? gendersBean.getId() : 1);
                resumeBean.setBirthday(birthday);
                resumeBean.setCity_id(city_id);

                commitResume(mcontext, resumeBean, myProgressDialog);
            }
        }


    }

    /**
     * 体检报告
     */
    public void uploadHealth(Context mcontext, ArrayList<String> authdata, ProgressDialog myProgressDialog) {
        // The given list replaces the stored health certificates.
        final ResumeBean resumeBean = ResumeBean.getResume(mcontext);
        resumeBean.setHealth_certificate(authdata);
        commitResume(mcontext, resumeBean, myProgressDialog);
    }

    /**
     * 校验姓名、身份证号和身份证照片是否已填写, 缺项时提示并返回false
     */
    public Boolean isEmpty(Context mcontext, TextView tv_name, TextView tv_umber, ArrayList<String> arrayList) {
        // Only plain spaces are removed before the check, so a name made of spaces is rejected.
        if (TextUtils.isEmpty(tv_name.getText().toString().replace(" ", ""))) {
            ToastShow.Show(mcontext, "请输入真实姓名");
            return false;
        } else if (TextUtils.isEmpty(tv_umber.getText().toString().replace(" ", ""))) {
            ToastShow.Show(mcontext, "请输入身份证号");
            return false;
        } else {
            // Every photo entry must be non-null and non-empty. An empty list passes the check.
            for (String str : arrayList) {
                if (str == null || str.equals("") ) {
                    ToastShow.Show(mcontext, "请上传身份证照片");
                    return false;
                }
            }
            return true;
        }
    }
    /**
     * 团队用户认证
     */
    public void teamAuth(Context mcontext, String identity_card_name, String identity_card_number, ArrayList<String> authdata, ProgressDialog myProgressDialog) {
        ResumeBean resumeBean = ResumeBean.getResume(mcontext);
        // The identity fields and status id 2 go into the local cache before the request is sent.
        // The cache keeps them whether or not the request succeeds.
        resumeBean.setIdentity_cards(authdata);
        resumeBean.setIdentity_card_name(identity_card_name);
        resumeBean.setIdentity_card_number(identity_card_number);
        resumeBean.setIdentity_card_status_id(2);
        ResumeBean.savaResume(mcontext, resumeBean);
        updaAuthentication(mcontext, identity_card_name, identity_card_number, authdata, myProgressDialog);
    }

    /**
     * 更新兼职认证信息
     */
    public void updaAuthentication(final Context mcontext, final String identity_card_name, final String identity_card_number, ArrayList<String> authdata, final ProgressDialog myProgressDialog) {
        // The parameter is declared as ProgressDialog, so the instanceof test is true for any
        // non-null dialog, which is then shown through VdsAgent.showDialog. The same holds in
        // commitResume.
        if (!(myProgressDialog instanceof ProgressDialog)) {
            myProgressDialog.show();
        } else {
            VdsAgent.showDialog(myProgressDialog);
        }
        UpdataAuthBean updataAuthBean = new UpdataAuthBean();
        updataAuthBean.setIdentity_card_name(identity_card_name);
        updataAuthBean.setIdentity_card_number(identity_card_number);
        updataAuthBean.setIdentity_cards(authdata);
        Http2request http2request = new Http2request(mcontext);
        http2request.updataAuth(updataAuthBean, new Http2Interface() {
            @Override
            public void ok(String string) {
                // Success is reported before the dialog closes and before the profile re-fetch.
                // The re-fetch uses a pull() that does nothing.
                updataPre.success();
                myProgressDialog.dismiss();
                ResumePresenterImp resumePresenterImp = new ResumePresenterImp(new ResumePresenter() {
                    @Override
                    public void pull() {}
                });
                resumePresenterImp.getUser(mcontext);
            }

            @Override
            public void error(Context context, int code, String msg) {
                // On failure the dialog closes and the server message is shown as a toast; the
                // base error handler is not called.
                myProgressDialog.dismiss();
                ToastShow.Show(mcontext, msg);
            }
        });
    }
    /**
     * 更新加成项 体型
     */
    public void updataBonus(final Context mcontext, int identityId, int englishId, int weightId, int heightId, ProgressDialog myProgressDialog) {
        //获取本地的简历信息
        final ResumeBean resumeBean = ResumeBean.getResume(mcontext);
        // A value of -1 in any of the four arguments keeps the current field; identityId is stored
        // as the figure id.
        if (identityId != -1) {
            resumeBean.setFigure_id(identityId);
        }
        if (englishId != -1) {
            resumeBean.setEnglish_level_id(englishId);
        }
        if (weightId != -1) {
            resumeBean.setWeight(weightId);
        }
        if (heightId != -1) {
            resumeBean.setHeight(heightId);
        }
        commitResume(mcontext, resumeBean, myProgressDialog);
    }

    /**
     * 评价与体验评价 接口（字面上）
     */
    public void updataevaluate(final Context mcontext, String evaluate, Boolean istrue, ProgressDialog myProgressDialog) {
        final ResumeBean resumeBean = ResumeBean.getResume(mcontext);
        // Non-empty text goes to experience when istrue is set, otherwise to evaluation. Null or
        // empty text clears that same field. istrue is unboxed, so it must not be null.
        if (evaluate != null && !evaluate.equals("")) {
            if (istrue) {
                resumeBean.setExperience(evaluate);
            } else {
                resumeBean.setEvaluation(evaluate);
            }
        } else {
            if (istrue) {
                resumeBean.setExperience(null);
            } else {
                resumeBean.setEvaluation(null);
            }
        }
        commitResume(mcontext, resumeBean, myProgressDialog);
    }

    /**
     * 修改体验评价(字面意思)
     */
    public void UpdataExperience(Context mcontext, ArrayList<ExperienceBean> experiences, String experience, ProgressDialog myProgressDialog) {
        ResumeBean resumeBean = ResumeBean.getResume(mcontext);
        if (experience != null && !experience.equals("")) {
            resumeBean.setExperience(experience);
        } else {
            resumeBean.setExperience(null);
        }
        // The experiences list is replaced as a whole, along with the experience text.
        resumeBean.setExperiences(experiences);
        commitResume(mcontext, resumeBean, myProgressDialog);
    }

    /**
     * 更新教育背景信息
     *
     * @param university_id   学校id
     * @param department_id   院系id
     * @param entrance_year   入学时间
     * @param education_id    学历id
     */
    public void updaeducation(final Context mcontext, Integer university_id, String university_name, Integer department_id, String department_name, Integer entrance_year, Integer education_id, ProgressDialog myProgressDialog) {
        // The checks run in order: university, department, entrance year, education. The first
        // null or zero value shows its toast and nothing is sent. For example, university 12 with
        // department 0 shows "请选择院系".
        if (university_id != null && university_id != 0) {
            if (department_id != null && department_id != 0) {
                if (entrance_year != null && entrance_year != 0) {
                    if (education_id != null && education_id != 0) {
                        ResumeBean resumeBean = ResumeBean.getResume(mcontext);
                        ResumeBean.ResumeEducationBean resumeEducationBean = new ResumeBean.ResumeEducationBean();
                        resumeEducationBean.setUniversity_id(university_id);
                        resumeEducationBean.setUniversity_name(university_name);
                        resumeEducationBean.setDepartment_id(department_id);
                        resumeEducationBean.setDepartment_name(department_name);
                        resumeEducationBean.setEntrance_year(entrance_year);
                        resumeBean.setEducation_id(education_id);
                        // When there is no extra yet, one is created to hold the education.
                        // Otherwise only its resumeEducation is replaced.
                        if (resumeBean.getExtra() == null) {
                            ResumeBean.ExtraBean extraBean = new ResumeBean.ExtraBean();
                            extraBean.resumeEducation = resumeEducationBean;
                            resumeBean.setExtra(extraBean);
                        } else {
                            resumeBean.getExtra().resumeEducation = resumeEducationBean;
                        }
                        commitResume(mcontext, resumeBean, myProgressDialog);
                    } else {
                        ToastShow.Show(mcontext, "请选择学历");
                    }
                } else {
                    ToastShow.Show(mcontext, "请选择入学时间");
                }
            } else {
                ToastShow.Show(mcontext, "请选择院系");
            }
        } else {
            ToastShow.Show(mcontext, "请选择学校");
        }
    }

    public void commitResume(final Context mcontext, final ResumeBean resumeBean, final ProgressDialog myProgressDialog) {
        if (!(myProgressDialog instanceof ProgressDialog)) {
            myProgressDialog.show();
        } else {
            VdsAgent.showDialog(myProgressDialog);
        }
        // The resume is serialised with fastjson and parsed back as an UpdataResume, which becomes
        // the request body.
        HttpJsonBean<UpdataResume> updataResume = new HttpJsonBean<>(JSON.toJSONString(resumeBean), UpdataResume.class);
        UpdataResume upresume = updataResume.getBean();
        Http2request http2request = new Http2request(mcontext);
        http2request.updataResume(upresume, new Http2Interface() {
            @Override
            public void ok(String string) {
                myProgressDialog.dismiss();
                ToastShow.Show(mcontext, "修改成功");
                // The edited resume is written to the local cache only after the server accepts
                // it.
                ResumeBean.savaResume(mcontext, resumeBean);
                // updataPre.success runs inside pull(), which getUser calls after its own request
                // on both success and failure. The caller therefore hears of success only after
                // the user has been re-fetched.
                ResumePresenterImp resumePresenterImp = new ResumePresenterImp(new ResumePresenter() {
                    @Override
                    public void pull() {
                        updataPre.success();
                    }
                });
                resumePresenterImp.getUser(mcontext);
            }

            @Override
            public void error(Context context, int code, String msg) {
                // The dialog closes and the server message is shown; nothing is saved locally and
                // updataPre is not notified.
                myProgressDialog.dismiss();
                ToastShow.Show(mcontext, msg);
            }
        });
    }

}
