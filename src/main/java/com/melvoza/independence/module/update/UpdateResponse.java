/*
 * Version-check response with a code, a message and a data block holding a URL; Lombok's @Data
 * generates accessors, equals, hashCode and toString for both classes.
 */
package com.melvoza.independence.module.update;

@lombok.Data
public class UpdateResponse {

    /**
     * data : {"url":"http://www.baidu.com"}
     * message : 获取版本信息成功
     * code : 2000
     */

    public DataBean data;
    public String message;
    public int code;

    @lombok.Data
    public static class DataBean {
        /**
         * url : http://www.baidu.com
         */

        public String url;
    }
}
