/*
 * Holds one question about a job together with its asker and the business's replies, each in a
 * static nested class parsed from the same JSON object.
 */
package com.teldezo.dlrbase.bean.msg;

import java.util.List;

/**
 * A question asked about a job, with who asked it (owner) and the business's replies (follows).
 */
public class MsgBean {

    /**
     * id : 1
     * content : 请问周末可以吗
     * create_at : 1502330400
     * owner : {"name":"小明","avatar":"md5"}
     * follows : [{"content":"可以"}]
     */

    private int id;
    private String content;
    /**
     * Boxed, so a question without a time reads as null.
     */
    private Long create_at;
    /**
     * Null when the JSON has no owner, so read name and avatar only after checking it.
     */
    private OwnerBean owner;
    /**
     * Kept in JSON order; null, not empty, when the key is missing.
     */
    private List<FollowsBean> follows;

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

    public Long getCreate_at() {
        return create_at;
    }

    public void setCreate_at(Long create_at) {
        this.create_at = create_at;
    }

    public OwnerBean getOwner() {
        return owner;
    }

    public void setOwner(OwnerBean owner) {
        this.owner = owner;
    }

    public List<FollowsBean> getFollows() {
        return follows;
    }

    public void setFollows(List<FollowsBean> follows) {
        this.follows = follows;
    }

    /**
     * Carries only the asker's name and avatar, as the sample's owner object shows.
     */
    public static class OwnerBean {

        private String name;
        private String avatar;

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

    /**
     * Each reply carries just its text.
     */
    public static class FollowsBean {

        private String content;

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }
    }
}
