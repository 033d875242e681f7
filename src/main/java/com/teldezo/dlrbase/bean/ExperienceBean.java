/*
 * Holds one work experience entry of a resume; being Serializable, a list of them can be put in an
 * Intent or Bundle extra.
 */
package com.teldezo.dlrbase.bean;

import java.io.Serializable;

/**
 * One part-time work experience of a resume: the job type, its sub type and how long it lasted,
 * each as an id with its name.
 */
public class ExperienceBean implements Serializable {

    /**
     * job_type_id : 1
     * job_type_name : 餐饮
     * sub_type_id : 2
     * sub_type_name : 服务员
     * duration_id : 3
     * duration_name : 1-3个月
     */

    public Integer job_type_id;
    /**
     * The ids are boxed, so an unset one is null rather than 0.
     */
    public String job_type_name;
    public Integer sub_type_id;
    public String sub_type_name;
    public Integer duration_id;
    public String duration_name;
}
