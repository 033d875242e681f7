/*
 * Holds one job of the user's work list. The job's own fields sit here; ExtraBean holds the
 * enterprise, the sign-up and its status, the evaluation and the sign-up address.
 * getSignUpStatusesBean turns the stored status id into the matching entry of MetaDataManager's
 * status list, so extra must be set before it is called. All other members only store values, and
 * an unset int id reads as 0.
 */
package com.melvoza.independence.beans;

import android.content.Context;
import com.teldezo.dlrbase.bean.response.MetaBean;
import com.teldezo.dlrbase.request.Finder;
import com.melvoza.independence.mode.response.meta.MetaDataManager;

public class MyWorkBean {
    private int id;
    private String title;
    private int sub_type_id_v2;
    /**
     * salary is a float. Its unit and period are stored only as ids and are not resolved in this
     * class.
     */
    private float salary;
    private int salary_unit_id;
    private int salary_period_id;
    private int gender_id;
    /**
     * start_at and end_at are kept as raw longs; no conversion happens in this class.
     */
    private long start_at;
    private long end_at;
    private ExtraBean extra;
    /**
     * Public fields, read and written directly with no getter or setter.
     */
    public int refreshed;
    public long refresh_at;

    /**
     * Passes the status list and a predicate to Finder.findFromList. For every item it tests, the
     * predicate calls getExtra() and compares the item's id with sign_up_status_id.
     */
    public MetaBean.SignUpStatusesBean getSignUpStatusesBean(Context context) {
        return Finder.findFromList(MetaDataManager.getInstance(context).getSign_up_statuses(),
                item -> item.getId() == getExtra().getSign_up_status_id());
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

    public int getSub_type_id_v2() {
        return sub_type_id_v2;
    }

    public void setSub_type_id_v2(int sub_type_id_v2) {
        this.sub_type_id_v2 = sub_type_id_v2;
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

    public int getGender_id() {
        return gender_id;
    }

    public void setGender_id(int gender_id) {
        this.gender_id = gender_id;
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

    public ExtraBean getExtra() {
        return extra;
    }

    public void setExtra(ExtraBean extra) {
        this.extra = extra;
    }

    public static class ExtraBean {
        /**
         * Public like refreshed, with no getter or setter.
         */
        public int job_date_type;
        private String enterprise_name;
        private String enterprise_avatar;
        private int sign_up_id;
        /**
         * An unset status reads 0, so getSignUpStatusesBean then looks for a status whose id is 0.
         */
        private int sign_up_status_id;
        private int evaluate;
        /**
         * Null until set.
         */
        private SignUpJobAddressBean sign_up_job_address;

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

        public int getSign_up_id() {
            return sign_up_id;
        }

        public void setSign_up_id(int sign_up_id) {
            this.sign_up_id = sign_up_id;
        }

        public int getSign_up_status_id() {
            return sign_up_status_id;
        }

        public void setSign_up_status_id(int sign_up_status_id) {
            this.sign_up_status_id = sign_up_status_id;
        }

        public int getEvaluate() {
            return evaluate;
        }

        public void setEvaluate(int evaluate) {
            this.evaluate = evaluate;
        }

        public SignUpJobAddressBean getSign_up_job_address() {
            return sign_up_job_address;
        }

        public void setSign_up_job_address(SignUpJobAddressBean sign_up_job_address) {
            this.sign_up_job_address = sign_up_job_address;
        }

        /**
         * Address of the sign-up. Unlike AddressByorderBean, city_id here is an int, so an unset
         * city reads 0 rather than null.
         */
        public static class SignUpJobAddressBean {
            private int id;
            private int city_id;
            private int region_id;
            /**
             * Coordinates are doubles and read 0.0 when unset.
             */
            private double latitude;
            private double longitude;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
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

            public double getLatitude() {
                return latitude;
            }

            public void setLatitude(double latitude) {
                this.latitude = latitude;
            }

            public double getLongitude() {
                return longitude;
            }

            public void setLongitude(double longitude) {
                this.longitude = longitude;
            }
        }
    }
}
