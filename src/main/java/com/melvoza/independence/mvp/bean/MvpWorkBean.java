/*
 * Holds one work item: its id, title, sub_type_id_v2, city, pay, time span, headcount, sign-up
 * state, and an ExtraBean with the enterprise name, avatar and travel_time. Most fields sit behind
 * getters and setters. accept, interview, matching_score and job_date_type are public fields, read
 * and written directly with no accessor.
 */
package com.melvoza.independence.mvp.bean;

public class MvpWorkBean {
    private int id;
    private String title;
    private int sub_type_id_v2;
    private int city_id;
    /**
     * salary is a float that goes with salary_unit_id and salary_period_id; this class keeps the
     * ids apart and does not interpret them.
     */
    private float salary;
    private int salary_unit_id;
    private int salary_period_id;
    /**
     * start_at and end_at are longs, with no unit fixed in this class.
     */
    private long start_at;
    private long end_at;
    /**
     * need and sign_up are plain ints, and sign_up_id is kept separate from sign_up.
     */
    private int need;
    private int sign_up;
    private int sign_up_id;
    /**
     * Null until set, so it must be checked before the enterprise fields are read.
     */
    private ExtraBean extra;
    /**
     * These four fields have no accessors, unlike the fields above, and each reads 0 when unset.
     */
    public int accept;
    public int interview;
    public int matching_score;
    public int job_date_type;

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

    public int getSub_type_id_v2() {
        return sub_type_id_v2;
    }

    public void setSub_type_id_v2(int sub_type_id_v2) {
        this.sub_type_id_v2 = sub_type_id_v2;
    }

    public int getCity_id() {
        return city_id;
    }

    public void setCity_id(int city_id) {
        this.city_id = city_id;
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

    public int getSign_up_id() {
        return sign_up_id;
    }

    public void setSign_up_id(int sign_up_id) {
        this.sign_up_id = sign_up_id;
    }

    public ExtraBean getExtra() {
        return extra;
    }

    public void setExtra(ExtraBean extra) {
        this.extra = extra;
    }

    public static class ExtraBean {
        private String enterprise_name;
        private String enterprise_avatar;
        /**
         * A long, with no unit fixed in this class.
         */
        private long travel_time;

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

        public long getTravel_time() {
            return travel_time;
        }

        public void setTravel_time(long travel_time) {
            this.travel_time = travel_time;
        }
    }
}
