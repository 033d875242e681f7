/*
 * Describes one job the user asked about. The top-level fields give the job and its unread count,
 * and getExtra() leads to the business avatar and to a LastJobCommentBean holding the newest
 * message. LastJobCommentBean is declared beside ExtraBean rather than inside it, though only
 * ExtraBean refers to it.
 */
package com.teldezo.dlrbase.bean.response;

/**
 * A job the user asked questions about: the job's id and title, how many replies are unread, and
 * in extra the business's avatar and the latest message.
 */
public class ConsultationBean {

    /**
     * id : 12
     * title : 服务员
     * unread_comment_count : 1
     * extra : {"enterprise_avatar":"md5","last_job_comment":{"content":"可以","update_at":1502330400}}
     */

    private int id;
    private String title;
    /**
     * A primitive, so a missing key reads as 0, which looks the same as no unread replies.
     */
    private int unread_comment_count;
    /**
     * Null until set; check it before calling getEnterprise_avatar or getLast_job_comment on it.
     */
    private ExtraBean extra;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getUnread_comment_count() {
        return unread_comment_count;
    }

    public void setUnread_comment_count(int unread_comment_count) {
        this.unread_comment_count = unread_comment_count;
    }

    public ExtraBean getExtra() {
        return extra;
    }

    public void setExtra(ExtraBean extra) {
        this.extra = extra;
    }

    /**
     * Shares its simple name with DetailsBean.ExtraBean and CityWithExtraBean.ExtraBean, so
     * qualify it as ConsultationBean.ExtraBean wherever more than one is in scope.
     */
    public static class ExtraBean {

        private String enterprise_avatar;
        private LastJobCommentBean last_job_comment;

        public String getEnterprise_avatar() {
            return enterprise_avatar;
        }

        public void setEnterprise_avatar(String enterprise_avatar) {
            this.enterprise_avatar = enterprise_avatar;
        }

        public LastJobCommentBean getLast_job_comment() {
            return last_job_comment;
        }

        public void setLast_job_comment(LastJobCommentBean last_job_comment) {
            this.last_job_comment = last_job_comment;
        }
    }

    public static class LastJobCommentBean {

        private String content;
        /**
         * Boxed, so it can be null, and unboxing a null into a long throws NullPointerException.
         */
        private Long update_at;

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public Long getUpdate_at() {
            return update_at;
        }

        public void setUpdate_at(Long update_at) {
            this.update_at = update_at;
        }
    }
}
