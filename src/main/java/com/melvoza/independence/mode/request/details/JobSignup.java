/*
 * Sign-up request body holding one job address id, the list of job time ids chosen and one answer
 * per job requirement, as in the JSON sample below. Each requirement pairs a requirement id with a
 * chosen value id.
 */
package com.melvoza.independence.mode.request.details;

import java.util.List;

public class JobSignup {

    /**
     * job_address_id : 1
     * requirements : [{"job_requirement_id":1,"value_id":2},{"job_requirement_id":2,"value_id":4}]
     */

    private int job_address_id;
    private List<RequirementsBean> requirements;
    /**
     * Time ids sit at the top level here and apply to the whole sign-up, unlike UpdataSign, which
     * keeps them inside each requirement.
     */
    private List<Integer> job_time_ids;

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

    public List<Integer> getJob_time_ids() {
        return job_time_ids;
    }

    public void setJob_time_ids(List<Integer> job_time_ids) {
        this.job_time_ids = job_time_ids;
    }

    /**
     * Nested so its JSON field names match the requirement objects in the sample; both ids are
     * primitive ints and default to 0 when missing.
     */
    public static class RequirementsBean {
        /**
         * job_requirement_id : 1
         * value_id : 2
         */

        private int job_requirement_id;
        private int value_id;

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
