/*
 * Builds the payload for a fair resume and checks it before sending. toUpBean copies a
 * FairResumeBean's section and list references as they are. It rebuilds only the experience list,
 * into ExperiencesBean objects under the name experiences. test is then called on the result and
 * stops at the first required part still missing.
 */
package com.melvoza.independence.mvp.bean;

import android.content.Context;
import com.teldezo.dlrbase.bean.ExperienceBean;
import com.melvoza.independence.mvp.mode.information.MvpTimeBean;
import com.melvoza.independence.tools.ToastShow;
import java.util.ArrayList;
import java.util.List;

public class FairResumeUpBean {
    private FairResumeBean.ProfileBean profile;
    private FairResumeBean.StudentBean student;
    private FairResumeBean.WorkerBean worker;
    private FairResumeBean.OtherBean other;
    private List<FairResumeBean.AddressesBean> addresses;
    private List<MvpTimeBean> plan_times;
    /**
     * Never null after toUpBean; it is empty when the source had no experience list.
     */
    private List<ExperiencesBean> experiences;

    /**
     * A null bean throws at the first getter. The result shares every section and the addresses
     * and plan_times lists with bean, so later changes to them show in both.
     */
    public static FairResumeUpBean toUpBean(FairResumeBean bean) {
        FairResumeUpBean upBean = new FairResumeUpBean();
        upBean.profile = bean.getProfile();
        upBean.student = bean.getStudent();
        upBean.worker = bean.getWorker();
        upBean.other = bean.getOther();
        upBean.addresses = bean.getAddresses();
        upBean.plan_times = bean.getPlan_times();
        // The list is created before the null check, so a missing experience list gives an empty
        // list rather than null.
        upBean.experiences = new ArrayList<>();
        if (bean.getExperience() != null) {
            for (ExperienceBean experience : bean.getExperience()) {
                ExperiencesBean e = new ExperiencesBean();
                // Only these six fields are carried over, in source order, one ExperiencesBean per
                // ExperienceBean.
                e.job_type_id = experience.job_type_id;
                e.job_type_name = experience.job_type_name;
                e.sub_type_id = experience.sub_type_id;
                e.sub_type_name = experience.sub_type_name;
                e.duration_id = experience.duration_id;
                e.duration_name = experience.duration_name;
                upBean.experiences.add(e);
            }
        }
        return upBean;
    }

    /**
     * Toasts the first section of the resume that is still empty and returns false, or returns true
     * when the resume can be sent.
     */
    public boolean test(Context context, FairResumeBean bean) {
        // Checks run in order and stop at the first failure. With no profile name and no
        // addresses, for example, only the profile prompt is shown.
        String missing = null;
        // trim makes a name of only spaces count as empty.
        if (profile == null || profile.getName() == null || profile.getName().trim().equals("")) {
            missing = "请完善基本资料";
        } else if (profile.getFigure_id() == 0) {
            missing = "请完善身份信息";
        } else if (addresses == null || addresses.size() == 0) {
            missing = "请添加意向工作地址";
        } else if (plan_times == null || plan_times.size() == 0) {
            missing = "请添加空闲时间";
        }
        // Student, worker, other and experiences are never checked, so they can be null or empty
        // and still pass.
        if (missing != null) {
            ToastShow.Show(context, missing);
            return false;
        }
        return true;
    }

    public FairResumeBean.ProfileBean getProfile() {
        return profile;
    }

    public void setProfile(FairResumeBean.ProfileBean profile) {
        this.profile = profile;
    }

    public FairResumeBean.StudentBean getStudent() {
        return student;
    }

    public void setStudent(FairResumeBean.StudentBean student) {
        this.student = student;
    }

    public FairResumeBean.WorkerBean getWorker() {
        return worker;
    }

    public void setWorker(FairResumeBean.WorkerBean worker) {
        this.worker = worker;
    }

    public FairResumeBean.OtherBean getOther() {
        return other;
    }

    public void setOther(FairResumeBean.OtherBean other) {
        this.other = other;
    }

    public List<FairResumeBean.AddressesBean> getAddresses() {
        return addresses;
    }

    public void setAddresses(List<FairResumeBean.AddressesBean> addresses) {
        this.addresses = addresses;
    }

    public List<MvpTimeBean> getPlan_times() {
        return plan_times;
    }

    public void setPlan_times(List<MvpTimeBean> plan_times) {
        this.plan_times = plan_times;
    }

    public List<ExperiencesBean> getExperiences() {
        return experiences;
    }

    public void setExperiences(List<ExperiencesBean> experiences) {
        this.experiences = experiences;
    }

    /**
     * Holds the same six fields as ExperienceBean, with ids as Integer so a missing id can stay
     * null instead of 0.
     */
    public static class ExperiencesBean {
        private Integer job_type_id;
        private String job_type_name;
        private Integer sub_type_id;
        private String sub_type_name;
        private Integer duration_id;
        private String duration_name;

        public Integer getJob_type_id() {
            return job_type_id;
        }

        public void setJob_type_id(Integer job_type_id) {
            this.job_type_id = job_type_id;
        }

        public String getJob_type_name() {
            return job_type_name;
        }

        public void setJob_type_name(String job_type_name) {
            this.job_type_name = job_type_name;
        }

        public Integer getSub_type_id() {
            return sub_type_id;
        }

        public void setSub_type_id(Integer sub_type_id) {
            this.sub_type_id = sub_type_id;
        }

        public String getSub_type_name() {
            return sub_type_name;
        }

        public void setSub_type_name(String sub_type_name) {
            this.sub_type_name = sub_type_name;
        }

        public Integer getDuration_id() {
            return duration_id;
        }

        public void setDuration_id(Integer duration_id) {
            this.duration_id = duration_id;
        }

        public String getDuration_name() {
            return duration_name;
        }

        public void setDuration_name(String duration_name) {
            this.duration_name = duration_name;
        }
    }
}
