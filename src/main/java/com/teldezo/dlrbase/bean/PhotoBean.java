/*
 * Holds one photo reference; md5url can be read and set, url only read.
 */
package com.teldezo.dlrbase.bean;

/**
 * A photo of the resume or of a feedback: md5url is the uploaded file's key on the file server,
 * url its address when it has no key.
 */
public class PhotoBean {

    private String md5url;
    private String url;

    public String getMd5url() {
        return md5url;
    }

    public void setMd5url(String md5url) {
        this.md5url = md5url;
    }

    public String getUrl() {
        return url;
    }
}
