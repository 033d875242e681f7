/*
 * Holds one business notice about a job, with the user's answer and, in a nested ExtraBean, the
 * job it names. Both classes are Serializable, so a notice can be passed whole between screens in
 * an Intent extra; a field of a type that is not Serializable would make that fail.
 */
package com.teldezo.dlrbase.bean.msg;

import java.io.Serializable;

/**
 * A notice from a business about a job (extra names the job). result is how the user answered
 * it: null not yet, 1 or 2 the answer given.
 */
public class BusinessBean implements Serializable {

    /**
     * id : 1
     * content : 明天请准时到岗
     * result : null
     * update_at : 1502330400
     * extra : {"job_id":12,"job_title":"服务员"}
     */

    private int id;
    private String content;
    /**
     * Boxed so that null, not 0, stands for an unanswered notice.
     */
    private Integer result;
    /**
     * Null when the JSON lacks it.
     */
    private Long update_at;
    private ExtraBean extra;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public Integer getResult() {
        return result;
    }

    public void setResult(Integer result) {
        this.result = result;
    }

    public Long getUpdate_at() {
        return update_at;
    }

    public void setUpdate_at(Long update_at) {
        this.update_at = update_at;
    }

    public ExtraBean getExtra() {
        return extra;
    }

    public void setExtra(ExtraBean extra) {
        this.extra = extra;
    }

    /**
     * Static nested, so it can be built without a BusinessBean instance.
     */
    public static class ExtraBean implements Serializable {

        private int job_id;
        private String job_title;

        public int getJob_id() {
            return job_id;
        }

        public void setJob_id(int job_id) {
            this.job_id = job_id;
        }

        public String getJob_title() {
            return job_title;
        }

        public void setJob_title(String job_title) {
            this.job_title = job_title;
        }
    }
}
