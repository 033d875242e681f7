/*
 * Holds the detail of one fair: its title, images, introduction, interview_time, address, remark,
 * phone, sign-up count with avatar strings, user and fair status codes, signup_other_fair and
 * jobs. Every field is private behind a plain getter and setter. Lists are returned as stored, so
 * callers share them and may change them. The status codes are ints with no meaning fixed in this
 * class, and each reads 0 when unset.
 */
package com.melvoza.independence.mvp.bean;

import java.util.List;

public class ZpDetailBean {
    private int fair_id;
    private String title;
    private String image;
    private String back_image;
    private String introduction;
    private int interview_time;
    private String address;
    private String remark;
    private String phone;
    private int signup_count;
    /**
     * Plain strings, one per entry. The list is null when unset, and this class does not tie its
     * length to signup_count.
     */
    private List<String> avatars;
    /**
     * ZphListBean has the same user_status field, so a list entry and its detail carry the same
     * field.
     */
    private int user_status;
    private int fair_status;
    private int signup_other_fair;
    /**
     * Null when unset; each JobsBean is one job of the fair.
     */
    private List<JobsBean> jobs;

    public int getFair_id() {
        return fair_id;
    }

    public void setFair_id(int fair_id) {
        this.fair_id = fair_id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getBack_image() {
        return back_image;
    }

    public void setBack_image(String back_image) {
        this.back_image = back_image;
    }

    public String getIntroduction() {
        return introduction;
    }

    public void setIntroduction(String introduction) {
        this.introduction = introduction;
    }

    public int getInterview_time() {
        return interview_time;
    }

    public void setInterview_time(int interview_time) {
        this.interview_time = interview_time;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public int getSignup_count() {
        return signup_count;
    }

    public void setSignup_count(int signup_count) {
        this.signup_count = signup_count;
    }

    public List<String> getAvatars() {
        return avatars;
    }

    public void setAvatars(List<String> avatars) {
        this.avatars = avatars;
    }

    public int getUser_status() {
        return user_status;
    }

    public void setUser_status(int user_status) {
        this.user_status = user_status;
    }

    public int getFair_status() {
        return fair_status;
    }

    public void setFair_status(int fair_status) {
        this.fair_status = fair_status;
    }

    public int getSignup_other_fair() {
        return signup_other_fair;
    }

    public void setSignup_other_fair(int signup_other_fair) {
        this.signup_other_fair = signup_other_fair;
    }

    public List<JobsBean> getJobs() {
        return jobs;
    }

    public void setJobs(List<JobsBean> jobs) {
        this.jobs = jobs;
    }

    /**
     * A shorter job record than MvpWorkBean: id, title, need, and salary with salary_unit_id, but
     * no salary_period_id.
     */
    public static class JobsBean {
        private int id;
        private String title;
        private int need;
        /**
         * A float that goes with salary_unit_id, as in MvpWorkBean.
         */
        private float salary;
        private int salary_unit_id;

        public float getSalary() {
            return salary;
        }

        public void setSalary(float salary) {
            this.salary = salary;
        }

        public int getSalary_unit_id() {
            return salary_unit_id;
        }

        public void setSalary_unit_id(int salary_unit_id) {
            this.salary_unit_id = salary_unit_id;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public int getNeed() {
            return need;
        }

        public void setNeed(int need) {
            this.need = need;
        }
    }
}
