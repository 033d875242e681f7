/*
 * One of the user's own evaluations: star, content, a create_at value and an ExtraBean. ExtraBean
 * nests two static beans, JobBean with the job's title, sub_type_id_v2, gender_id, is_long and
 * start and end values, and EnterpriseBean with id, name and avatar, so the evaluated job and
 * enterprise travel with the evaluation.
 */
package com.melvoza.independence.mode.response.evaluate;

public class MyEvaluateBean {
    private int star;
    private String content;
    /**
     * A boxed Long that may be null, while JobBean's start_at and end_at are primitive longs that
     * read 0 when unset.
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
     * Static, so it is built apart from any MyEvaluateBean; extra, job and enterprise are all null
     * until set, so a chain such as getExtra().getJob() must expect null at each step.
     */
    public static class ExtraBean {
        private JobBean job;
        private EnterpriseBean enterprise;

        public JobBean getJob() {
            return job;
        }

        public void setJob(JobBean job) {
            this.job = job;
        }

        public EnterpriseBean getEnterprise() {
            return enterprise;
        }

        public void setEnterprise(EnterpriseBean enterprise) {
            this.enterprise = enterprise;
        }

        public static class JobBean {
            private String title;
            private int sub_type_id_v2;
            private int gender_id;
            /**
             * Stored as an int, not a boolean, and no range is checked here.
             */
            private int is_long;
            private long start_at;
            private long end_at;

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public int getSub_type_id_v2() {
                return sub_type_id_v2;
            }

            public void setSub_type_id_v2(int sub_type_id_v2) {
                this.sub_type_id_v2 = sub_type_id_v2;
            }

            public int getGender_id() {
                return gender_id;
            }

            public void setGender_id(int gender_id) {
                this.gender_id = gender_id;
            }

            public int getIs_long() {
                return is_long;
            }

            public void setIs_long(int is_long) {
                this.is_long = is_long;
            }

            public long getStart_at() {
                return start_at;
            }

            public void setStart_at(long start_at) {
                this.start_at = start_at;
            }

            public long getEnd_at() {
                return end_at;
            }

            public void setEnd_at(long end_at) {
                this.end_at = end_at;
            }
        }

        /**
         * Shares its simple name with the request-side EnterpriseBean in the evaluation package;
         * this one is MyEvaluateBean.ExtraBean.EnterpriseBean, so imports must pick the right one.
         */
        public static class EnterpriseBean {
            private int id;
            private String name;
            private String avatar;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getAvatar() {
                return avatar;
            }

            public void setAvatar(String avatar) {
                this.avatar = avatar;
            }
        }
    }
}
