/*
 * Holds a brand profile with a nested ExtraBean of counts and LabelsBean tags. Every class in the
 * tree implements Serializable, which Java serialization needs for each object it reaches through
 * non-transient fields.
 */
package com.melvoza.independence.mode;

import java.io.Serializable;
import java.util.List;

public class BrandBean implements Serializable {
    private int id;
    private String name;
    private String logo;
    private String image;
    private String slogan;
    private String introduction;
    /**
     * Primitive, so an absent value reads 0 and cannot be told apart from a real 0.
     */
    private int sum_job;
    /**
     * The runtime class of the list must also be serializable, or serializing the brand throws
     * NotSerializableException.
     */
    private List<String> images;
    private ExtraBean extra;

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

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getSlogan() {
        return slogan;
    }

    public void setSlogan(String slogan) {
        this.slogan = slogan;
    }

    public String getIntroduction() {
        return introduction;
    }

    public void setIntroduction(String introduction) {
        this.introduction = introduction;
    }

    public int getSum_job() {
        return sum_job;
    }

    public void setSum_job(int sum_job) {
        this.sum_job = sum_job;
    }

    public List<String> getImages() {
        return images;
    }

    public void setImages(List<String> images) {
        this.images = images;
    }

    public ExtraBean getExtra() {
        return extra;
    }

    public void setExtra(ExtraBean extra) {
        this.extra = extra;
    }

    public static class ExtraBean implements Serializable {
        /**
         * These five fields are public with no accessors; only labels goes through a getter and a
         * setter.
         */
        public int evaluate_size;
        public int star;
        public int desp;
        public int eff;
        public int env;
        /**
         * Null until set, so callers must check it before iterating.
         */
        private List<LabelsBean> labels;

        public List<LabelsBean> getLabels() {
            return labels;
        }

        public void setLabels(List<LabelsBean> labels) {
            this.labels = labels;
        }

        /**
         * Holds just a name, and must stay Serializable for the enclosing list to serialize.
         */
        public static class LabelsBean implements Serializable {
            private String name;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }
        }
    }
}
