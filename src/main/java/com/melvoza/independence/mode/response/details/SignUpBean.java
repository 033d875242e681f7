/*
 * Serializable record joining insurance details, a sign-up entry and a collected flag; the nested
 * SignBean holds the sign-up's integer id, its update time and the ids of its job address and
 * status. Both classes implement Serializable, which Java serialization requires of SignBean as
 * well, since it is written along with the outer object as a field.
 */
package com.melvoza.independence.mode.response.details;

import com.melvoza.independence.mvp.mode.home.InsuranceBean;

import java.io.Serializable;

public class SignUpBean implements Serializable{

    private InsuranceBean insurance_info;
    private SignBean sign_up;

    public InsuranceBean getInsurance_info() {
        return insurance_info;
    }

    public void setInsurance_info(InsuranceBean insurance_info) {
        this.insurance_info = insurance_info;
    }

    public boolean isCollected() {
        return collected;
    }

    public void setCollected(boolean collected) {
        this.collected = collected;
    }

    /**
     * Declared after its accessors but initialised to false, so a freshly built instance reports
     * not collected until setCollected is called.
     */
    private boolean collected =false;

    public SignBean getSign_up() {
        return sign_up;
    }

    public void setSign_up(SignBean sign_up) {
        this.sign_up = sign_up;
    }
    /**
     * Public field with no accessors; it stays 0 unless assigned directly.
     */
    public int is_out;

    public static class SignBean implements Serializable{

        /**
         * id : 0
         * update_at : 0
         * job_address_id : 0
         * sign_up_status_id : 0
         */

        private int id;
        private int update_at;
        private int job_address_id;
        private int sign_up_status_id;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getUpdate_at() {
            return update_at;
        }

        public void setUpdate_at(int update_at) {
            this.update_at = update_at;
        }

        public int getJob_address_id() {
            return job_address_id;
        }

        public void setJob_address_id(int job_address_id) {
            this.job_address_id = job_address_id;
        }

        public int getSign_up_status_id() {
            return sign_up_status_id;
        }

        public void setSign_up_status_id(int sign_up_status_id) {
            this.sign_up_status_id = sign_up_status_id;
        }
    }
}
