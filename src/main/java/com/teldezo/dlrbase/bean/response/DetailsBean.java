/*
 * Holds the full record of one job: scalar fields sit on the bean, the business and list data sit
 * under getExtra(), and the daily work periods use JobTimesBean. JobTimesBean is nested directly
 * in DetailsBean, although the list of them lives in ExtraBean. Primitive fields read 0 or false
 * when never set, and boxed ones read null. Every list and nested bean is null until its setter
 * runs, so callers check each level before going deeper.
 */
package com.teldezo.dlrbase.bean.response;

import com.teldezo.dlrbase.bean.IdNameBean;

import java.util.List;

/**
 * A job's details: what it is, its pay (salary per salary_unit_id, paid per salary_period_id),
 * who it wants, its dates and how many places it has and are taken. extra holds the business,
 * the user's own sign-up and the job's lists (labels, requirements, work times...). Ids point
 * into the meta data lists; times are epoch seconds.
 */
public class DetailsBean {

    private int id;
    private String title;
    private String detail;
    /**
     * A float keeps only about seven significant digits, so a value such as 0.1 is stored slightly
     * off; format it to a fixed number of decimals for display.
     */
    private float salary;
    private int salary_unit_id;
    private int salary_period_id;
    private int sub_type_id_v2;
    private int gender_id;
    private int education_id;
    /**
     * Boxed, as is age_max, so either bound can be null; assigning a null one to an int throws
     * NullPointerException, so test for null first.
     */
    private Integer age_min;
    private Integer age_max;
    /**
     * Being in seconds, it must be multiplied by 1000L for millisecond APIs such as
     * java.util.Date, e.g. 1502330400 becomes 1502330400000; it can be null, so check before
     * unboxing.
     */
    private Long start_at;
    private Long end_at;
    /**
     * need and sign_up are plain counts, so the places still open are need - sign_up, e.g. 10 - 4
     * = 6; the result is 0 when full and negative if sign_up ever exceeds need.
     */
    private int need;
    private int sign_up;
    /**
     * Like need, accept and interview are ints that read 0 when absent, so 0 cannot tell "none"
     * from "not sent".
     */
    private int accept;
    private int interview;
    private int enterprise_id;
    private int store_id;
    /**
     * Null until set, so every chain such as getExtra().getLabels() needs a null check on extra
     * first.
     */
    private ExtraBean extra;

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

    public String getDetail() {
        return detail;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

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

    public int getSalary_period_id() {
        return salary_period_id;
    }

    public void setSalary_period_id(int salary_period_id) {
        this.salary_period_id = salary_period_id;
    }

    public int getSub_type_id_v2() {
        return sub_type_id_v2;
    }

    public void setSub_type_id_v2(int sub_type_id_v2) {
        this.sub_type_id_v2 = sub_type_id_v2;
    }

    public int getGender_id() {
        return gender_id;
    }

    public void setGender_id(int gender_id) {
        this.gender_id = gender_id;
    }

    public int getEducation_id() {
        return education_id;
    }

    public void setEducation_id(int education_id) {
        this.education_id = education_id;
    }

    public Integer getAge_min() {
        return age_min;
    }

    public void setAge_min(Integer age_min) {
        this.age_min = age_min;
    }

    public Integer getAge_max() {
        return age_max;
    }

    public void setAge_max(Integer age_max) {
        this.age_max = age_max;
    }

    public Long getStart_at() {
        return start_at;
    }

    public void setStart_at(Long start_at) {
        this.start_at = start_at;
    }

    public Long getEnd_at() {
        return end_at;
    }

    public void setEnd_at(Long end_at) {
        this.end_at = end_at;
    }

    public int getNeed() {
        return need;
    }

    public void setNeed(int need) {
        this.need = need;
    }

    public int getSign_up() {
        return sign_up;
    }

    public void setSign_up(int sign_up) {
        this.sign_up = sign_up;
    }

    public int getAccept() {
        return accept;
    }

    public void setAccept(int accept) {
        this.accept = accept;
    }

    public int getInterview() {
        return interview;
    }

    public void setInterview(int interview) {
        this.interview = interview;
    }

    public int getEnterprise_id() {
        return enterprise_id;
    }

    public void setEnterprise_id(int enterprise_id) {
        this.enterprise_id = enterprise_id;
    }

    public int getStore_id() {
        return store_id;
    }

    public void setStore_id(int store_id) {
        this.store_id = store_id;
    }

    public ExtraBean getExtra() {
        return extra;
    }

    public void setExtra(ExtraBean extra) {
        this.extra = extra;
    }

    /**
     * Qualify it as DetailsBean.ExtraBean where ConsultationBean.ExtraBean or
     * CityWithExtraBean.ExtraBean is also imported.
     */
    public static class ExtraBean {

        /**
         * batch_id : 报名批次
         * sub_title : 分享文字
         * job_date_type : 2 长期招聘(工作日见job_date_templates), 其它按日期(job_dates)
         */
        public String batch_id;
        public String sub_title;
        /**
         * An int, so a missing key reads 0, which by the rule above falls into the by-date case
         * and points to job_dates.
         */
        public int job_date_type;
        /**
         * Like the three fields above, it is a public field with no getter or setter, so it is
         * read and assigned directly.
         */
        public List<IdNameBean> job_date_templates;

        private String enterprise_name;
        private String enterprise_avatar;
        /**
         * Boxed and may be null, unlike enterprise_star and verification_id, which read 0 when
         * absent.
         */
        private Integer enterprise_level_id;
        private int enterprise_star;
        private int verification_id;
        private int insurance_type;
        private int job_time_type;
        /**
         * Each entry is a boxed Long, so a null entry throws NullPointerException when unboxed.
         */
        private List<Long> job_dates;
        /**
         * Its element type is DetailsBean.JobTimesBean, declared one level up rather than inside
         * ExtraBean.
         */
        private List<JobTimesBean> job_times;
        private List<LabelsBean> labels;
        private List<RequirementsBean> requirements;
        /**
         * Null until set; getHidden() on it reads 0 when the key is absent, which differs from the
         * value 2 noted in OrganizationBean.
         */
        private OrganizationBean organization;

        public String getEnterprise_name() {
            return enterprise_name;
        }

        public void setEnterprise_name(String enterprise_name) {
            this.enterprise_name = enterprise_name;
        }

        public String getEnterprise_avatar() {
            return enterprise_avatar;
        }

        public void setEnterprise_avatar(String enterprise_avatar) {
            this.enterprise_avatar = enterprise_avatar;
        }

        public Integer getEnterprise_level_id() {
            return enterprise_level_id;
        }

        public void setEnterprise_level_id(Integer enterprise_level_id) {
            this.enterprise_level_id = enterprise_level_id;
        }

        public int getEnterprise_star() {
            return enterprise_star;
        }

        public void setEnterprise_star(int enterprise_star) {
            this.enterprise_star = enterprise_star;
        }

        public int getVerification_id() {
            return verification_id;
        }

        public void setVerification_id(int verification_id) {
            this.verification_id = verification_id;
        }

        public int getInsurance_type() {
            return insurance_type;
        }

        public void setInsurance_type(int insurance_type) {
            this.insurance_type = insurance_type;
        }

        public int getJob_time_type() {
            return job_time_type;
        }

        public void setJob_time_type(int job_time_type) {
            this.job_time_type = job_time_type;
        }

        public List<Long> getJob_dates() {
            return job_dates;
        }

        public void setJob_dates(List<Long> job_dates) {
            this.job_dates = job_dates;
        }

        public List<JobTimesBean> getJob_times() {
            return job_times;
        }

        public void setJob_times(List<JobTimesBean> job_times) {
            this.job_times = job_times;
        }

        public List<LabelsBean> getLabels() {
            return labels;
        }

        public void setLabels(List<LabelsBean> labels) {
            this.labels = labels;
        }

        public List<RequirementsBean> getRequirements() {
            return requirements;
        }

        public void setRequirements(List<RequirementsBean> requirements) {
            this.requirements = requirements;
        }

        public OrganizationBean getOrganization() {
            return organization;
        }

        public void setOrganization(OrganizationBean organization) {
            this.organization = organization;
        }

        public static class LabelsBean {

            private String name;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }
        }

        /**
         * A question the job asks at sign-up.
         */
        public static class RequirementsBean {

            private int id;
            private String name;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }
        }

        public static class OrganizationBean {

            /**
             * hidden : 2 兼职组织
             */
            private int hidden;

            public int getHidden() {
                return hidden;
            }

            public void setHidden(int hidden) {
                this.hidden = hidden;
            }
        }
    }

    /**
     * A daily work period of the job, in seconds from midnight; selected is the user's pick.
     */
    public static class JobTimesBean {

        private int id;
        /**
         * A primitive long, so 0 when absent. Hours and minutes come from division, e.g. 34200 /
         * 3600 = 9 and (34200 % 3600) / 60 = 30, giving 9:30.
         */
        private long start_at;
        private long end_at;
        /**
         * False by default; setSelected changes only this period, so a single-choice list must
         * clear the other periods itself.
         */
        private boolean selected;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public long getStart_at() {
            return start_at;
        }

        public void setStart_at(long start_at) {
            this.start_at = start_at;
        }

        public long getEnd_at() {
            return end_at;
        }

        public void setEnd_at(long end_at) {
            this.end_at = end_at;
        }

        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }
    }
}
