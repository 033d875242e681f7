/*
 * Holds information to commit as public fields: plan times, experiences, addresses and type ids,
 * an is_mvp flag and a profile. Every top-level field is a reference type, so any part left unset
 * stays null. Plan_timesBean has the start, end and weekdays fields that getTime reads from
 * MvpTimeBean.
 */
package com.melvoza.independence.mvp.mode.information;

import java.util.List;

public class CommitInfonBean {
    public List<Plan_timesBean> plan_times;
    public List<ExperiencesBean> experiences;
    public List<Plan_addressesBean> plan_addresses;
    /**
     * Plan_addressesBean also serves this list, so plan_addresses and addresses hold the same
     * record type.
     */
    public List<Plan_addressesBean> addresses;
    public List<Integer> types_v2;
    public Integer is_mvp;
    public ProfileBean profile;

    public static class Plan_timesBean {
        public long start;
        public long end;
        public List<Integer> weekdays;
    }

    public static class ExperiencesBean {
        public Integer job_type_id;
        public String job_type_name;
        public Integer sub_type_id;
        public String sub_type_name;
        public Integer duration_id;
        public String duration_name;
    }

    public static class Plan_addressesBean {
        public String address;
        public int city_id;
        public int region_id;
        public double latitude;
        public double longitude;
        /**
         * scope appears only in this address type, not in FairResumeBean.AddressesBean.
         */
        public int scope;
    }
}
