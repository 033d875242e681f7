/*
 * Request body for changing an existing sign-up: it names the sign-up and its new status id, the
 * job address and a free-text reason, plus a list of requirement answers. Each requirement answer
 * carries its own job time ids. All the ids are primitive ints, so any that are left unset are
 * sent as 0 instead of being left out.
 */
package com.melvoza.independence.mode.request.details;

import java.util.List;

public class UpdataSign {

    /**
     * sign_up_id : 3
     * sign_up_status_id : 4
     * job_address_id : 2
     * requirements : [{"job_requirement_id":1,"value_id":2,"job_time_ids":[1,2]},{"job_requirement_id":2,"value_id":4,"job_time_ids":[3]}]
     * reason : 我误报名到这个日期 给你们商户造成的不好影响在此我深感歉意
     */

    private int sign_up_id;
    private int sign_up_status_id;
    private int job_address_id;
    /**
     * The reason is the only nullable scalar, and it stays null unless setReason is called.
     */
    private String reason;
    private List<RequirementsBean> requirements;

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

    public int getJob_address_id() {
        return job_address_id;
    }

    public void setJob_address_id(int job_address_id) {
        this.job_address_id = job_address_id;
    }

    public List<RequirementsBean> getRequirements() {
        return requirements;
    }

    public void setRequirements(List<RequirementsBean> requirements) {
        this.requirements = requirements;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    /**
     * Separate from JobSignup.RequirementsBean because this shape adds job_time_ids to each
     * requirement, as in the [1,2] and [3] entries of the sample.
     */
    public static class RequirementsBean {
        /**
         * job_requirement_id : 1
         * value_id : 2
         * job_time_ids : [1,2]
         */

        private int job_requirement_id;
        private int value_id;
        /**
         * A nullable list; the two int ids beside it default to 0.
         */
        private List<Integer> job_time_ids;

        public List<Integer> getJob_time_ids() {
            return job_time_ids;
        }

        public void setJob_time_ids(List<Integer> job_time_ids) {
            this.job_time_ids = job_time_ids;
        }

        public int getJob_requirement_id() {
            return job_requirement_id;
        }

        public void setJob_requirement_id(int job_requirement_id) {
            this.job_requirement_id = job_requirement_id;
        }

        public int getValue_id() {
            return value_id;
        }

        public void setValue_id(int value_id) {
            this.value_id = value_id;
        }
    }
}
