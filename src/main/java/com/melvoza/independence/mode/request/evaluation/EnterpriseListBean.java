/*
 * One evaluation in an enterprise's list: a star count, content text, a create_at value and an
 * ExtraBean holding the resume's name and avatar, the job title and sub_type_id_v2. Each field is
 * reached through its accessor pair.
 */
package com.melvoza.independence.mode.request.evaluation;

public class EnterpriseListBean {
    private int star;
    private String content;
    /**
     * Boxed Long, so it can be null when absent, unlike star, which reads 0.
     */
    private Long create_at;
    private ExtraBean extra;

    public int getStar() {
        return star;
    }

    public void setStar(int star) {
        this.star = star;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public Long getCreate_at() {
        return create_at;
    }

    public void setCreate_at(Long create_at) {
        this.create_at = create_at;
    }

    public ExtraBean getExtra() {
        return extra;
    }

    public void setExtra(ExtraBean extra) {
        this.extra = extra;
    }

    /**
     * Static, so an instance exists without an enclosing EnterpriseListBean; extra on the outer
     * bean is null until setExtra, so readers must check it before going deeper.
     */
    public static class ExtraBean {
        private String resume_name;
        private String resume_avatar;
        private String job_title;
        private int sub_type_id_v2;

        public String getResume_name() {
            return resume_name;
        }

        public void setResume_name(String resume_name) {
            this.resume_name = resume_name;
        }

        public String getResume_avatar() {
            return resume_avatar;
        }

        public void setResume_avatar(String resume_avatar) {
            this.resume_avatar = resume_avatar;
        }

        public String getJob_title() {
            return job_title;
        }

        public void setJob_title(String job_title) {
            this.job_title = job_title;
        }

        public int getSub_type_id_v2() {
            return sub_type_id_v2;
        }

        public void setSub_type_id_v2(int sub_type_id_v2) {
            this.sub_type_id_v2 = sub_type_id_v2;
        }
    }
}
