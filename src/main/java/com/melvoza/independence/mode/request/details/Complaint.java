/*
 * Complaint about a job: the job id, a template id and free-text content. Both ints default to 0
 * when unset, while content stays null.
 */
package com.melvoza.independence.mode.request.details;

public class Complaint {
    private int job_id;
    private int template_id;
    private String content;

    public int getJob_id() {
        return job_id;
    }

    public void setJob_id(int job_id) {
        this.job_id = job_id;
    }

    public int getTemplate_id() {
        return template_id;
    }

    public void setTemplate_id(int template_id) {
        this.template_id = template_id;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
