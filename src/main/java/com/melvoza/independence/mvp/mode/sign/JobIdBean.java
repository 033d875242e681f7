/*
 * Holds the job ID and specific punch-in address ID as public fields.
 */
package com.melvoza.independence.mvp.mode.sign;

public class JobIdBean {

        /**
         * job_id :   职位ID
         * job_address_id : 打卡具体地址ID
         */

        public Integer job_id;
        public int job_address_id;
}
