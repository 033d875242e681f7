/*
 * Describes one banner: a title, an image, a url and a nested ParametersBean of extra values.
 */
package com.melvoza.independence.business.home;

public class BannerModel {
    private String title;
    private String image;
    private String url;
    /**
     * Null until set.
     */
    private ParametersBean parameters;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public ParametersBean getParameters() {
        return parameters;
    }

    public void setParameters(ParametersBean parameters) {
        this.parameters = parameters;
    }

    public static class ParametersBean {
        private int id;
        /**
         * Only id has accessors; the other fields are public and are read directly.
         */
        public int type;
        public String title;
        public int job_id;
        /**
         * cityId and city_id are separate fields, so filling one leaves the other at 0.
         */
        public int cityId;
        public int city_id;
        public String url;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }
    }
}
