package com.melvoza.independence.mvp.mode.sign;

/**
 * Every field except address is a primitive, so unset values read as 0 rather than null.
 */
public class PunchBardBean {

        /**
         * punch_type : 1:上班打卡 2:下班打卡
         * job_id : 工作Id
         * job_address_id : 打卡具体地址ID
         * latitude : 纬度
         * longitude : 经度
         * address : 具体地址
         */

        public int punch_type;
        public int job_id;
        public int job_address_id;
        public double latitude;
        public double longitude;
        public String address;
}
