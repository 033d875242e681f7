/*
 * A Serializable job record whose fields mirror JSON keys, with nested ExtraBean and
 * SignUpJobAddressBean records reached through extra. Nearly every member is a plain getter or
 * setter. The exception is getSignUpStatusesBean, which joins this record with shared metadata. It
 * reads extra's sign-up status id and searches MetaDataManager's sign-up status list with Finder
 * for the entry whose id matches. The nested classes also implement Serializable because Java
 * serialization walks the whole object graph: a non-null extra or address of a non-serializable
 * type would make writing the outer object throw NotSerializableException. None of the three
 * classes declares serialVersionUID, so Java derives one from the class shape, and adding or
 * removing fields breaks reading objects written earlier.
 */
package com.melvoza.independence.mvp.bean;

import android.content.Context;

import com.teldezo.dlrbase.bean.response.MetaBean;
import com.teldezo.dlrbase.interfaces.Matcher;
import com.teldezo.dlrbase.request.Finder;
import com.melvoza.independence.mode.response.meta.MetaDataManager;

import java.io.Serializable;

public class MyMvpWorkBean implements Serializable {

    private int id;
    private String title;
    private int refreshed;
    private int refresh_at;
    private int type_id;
    private int sub_type_id_v2;
    private int type_id_v2;

    private int salary;
    private int salary_unit_id;
    private int salary_period_id;
    private int gender_id;
    private int stick_id;
    private int start_at;
    private int end_at;
    private int job_status_id;

    /**
     * Holds the sign-up details. getSignUpStatusesBean dereferences it, so it must be non-null
     * before that call.
     */
    private ExtraBean extra;
    /**
     * Public mutable flag kept on the record itself rather than taken from JSON getters; it is
     * serialized with the other fields because it is not transient.
     */
    public boolean isSelect;


    /**
     * Looks up the metadata entry for this job's sign-up state by comparing each entry's getId
     * with extra.getSign_up_status_id. For example, a status id of 3 returns the entry whose getId
     * is 3. The comparison reads extra again for every list item, so extra must not be null while
     * the search runs. What comes back when no entry matches is decided by Finder.findFromList.
     */
    public MetaBean.SignUpStatusesBean getSignUpStatusesBean(Context context) {
        MetaBean.SignUpStatusesBean signUpStatusesBean = Finder.findFromList(MetaDataManager.getInstance(context).getSign_up_statuses(), new Matcher<MetaBean.SignUpStatusesBean>() {
            @Override
            public boolean match(MetaBean.SignUpStatusesBean item) {
                // MyMvpWorkBean.this refers to the outer record, because a bare this here would be
                // the anonymous Matcher.
                return item.getId() == MyMvpWorkBean.this.getExtra().getSign_up_status_id();
            }
        });
        return signUpStatusesBean;
    }


    public int getType_id_v2() {
        return type_id_v2;
    }

    public void setType_id_v2(int type_id_v2) {
        this.type_id_v2 = type_id_v2;
    }

    public int getSub_type_id_v2() {
        return sub_type_id_v2;
    }

    public void setSub_type_id_v2(int sub_type_id_v2) {
        this.sub_type_id_v2 = sub_type_id_v2;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getRefresh_at() {
        return refresh_at;
    }

    public void setRefresh_at(int refresh_at) {
        this.refresh_at = refresh_at;
    }

    public int getRefreshed() {
        return refreshed;
    }

    public void setRefreshed(int refreshed) {
        this.refreshed = refreshed;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getType_id() {
        return type_id;
    }

    public void setType_id(int type_id) {
        this.type_id = type_id;
    }

    public int getSalary() {
        return salary;
    }

    public void setSalary(int salary) {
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

    public int getGender_id() {
        return gender_id;
    }

    public void setGender_id(int gender_id) {
        this.gender_id = gender_id;
    }

    public int getStick_id() {
        return stick_id;
    }

    public void setStick_id(int stick_id) {
        this.stick_id = stick_id;
    }

    public int getStart_at() {
        return start_at;
    }

    public void setStart_at(int start_at) {
        this.start_at = start_at;
    }

    public int getEnd_at() {
        return end_at;
    }

    public void setEnd_at(int end_at) {
        this.end_at = end_at;
    }

    public int getJob_status_id() {
        return job_status_id;
    }

    public void setJob_status_id(int job_status_id) {
        this.job_status_id = job_status_id;
    }

    public ExtraBean getExtra() {
        return extra;
    }

    /**
     * Replacing extra changes which metadata entry getSignUpStatusesBean finds, since the lookup
     * reads extra on each call.
     */
    public void setExtra(ExtraBean extra) {
        this.extra = extra;
    }

    /**
     * Sign-up and employer details for the job. Most fields are private with accessors, but
     * job_date_type, remind_pay and batch_id are public and have no accessors, so code reads and
     * writes them directly.
     */
    public static class ExtraBean implements Serializable {
        private int enterprise_level_id;
        public int  job_date_type;
        private String enterprise_avatar;
        private int working_days;
        private int sign_up_id;
        /**
         * Nested address record; it must stay Serializable as long as the outer record is
         * serialized with a non-null address.
         */
        private SignUpJobAddressBean sign_up_job_address;
        private int sign_up_status_id;
        private String enterprise_name;
        private int enterprise_verification_id;
        private int evaluate;
        public int remind_pay;
        public String batch_id;


        public String getEnterprise_name() {
            return enterprise_name;
        }

        public void setEnterprise_name(String enterprise_name) {
            this.enterprise_name = enterprise_name;
        }

        public int getEnterprise_verification_id() {
            return enterprise_verification_id;
        }

        public void setEnterprise_verification_id(int enterprise_verification_id) {
            this.enterprise_verification_id = enterprise_verification_id;
        }

        public int getEnterprise_level_id() {
            return enterprise_level_id;
        }

        public void setEnterprise_level_id(int enterprise_level_id) {
            this.enterprise_level_id = enterprise_level_id;
        }

        public String getEnterprise_avatar() {
            return enterprise_avatar;
        }

        public void setEnterprise_avatar(String enterprise_avatar) {
            this.enterprise_avatar = enterprise_avatar;
        }

        public int getSign_up_id() {
            return sign_up_id;
        }

        public void setSign_up_id(int sign_up_id) {
            this.sign_up_id = sign_up_id;
        }

        /**
         * The value getSignUpStatusesBean compares against each metadata entry's id.
         */
        public int getSign_up_status_id() {
            return sign_up_status_id;
        }

        public void setSign_up_status_id(int sign_up_status_id) {
            this.sign_up_status_id = sign_up_status_id;
        }

        public int getWorking_days() {
            return working_days;
        }

        public void setWorking_days(int working_days) {
            this.working_days = working_days;
        }

        public SignUpJobAddressBean getSign_up_job_address() {
            return sign_up_job_address;
        }

        public void setSign_up_job_address(SignUpJobAddressBean sign_up_job_address) {
            this.sign_up_job_address = sign_up_job_address;
        }

        public int getEvaluate() {
            return evaluate;
        }

        public void setEvaluate(int evaluate) {
            this.evaluate = evaluate;
        }

        /**
         * Location of the job the user signed up for. It holds an id, a name, longitude and
         * latitude as doubles, and city and region ids, all exposed through plain accessors.
         */
        public static class SignUpJobAddressBean implements Serializable {

            private int id;
            private String name;
            private double longitude;
            private double latitude;
            private int city_id;
            private int region_id;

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

            public double getLongitude() {
                return longitude;
            }

            public void setLongitude(double longitude) {
                this.longitude = longitude;
            }

            public double getLatitude() {
                return latitude;
            }

            public void setLatitude(double latitude) {
                this.latitude = latitude;
            }

            public int getCity_id() {
                return city_id;
            }

            public void setCity_id(int city_id) {
                this.city_id = city_id;
            }

            public int getRegion_id() {
                return region_id;
            }

            public void setRegion_id(int region_id) {
                this.region_id = region_id;
            }
        }
    }
}
