/*
 * Progress arrives as a float, so a fractional percentage such as 42.5 passes through.
 */
package com.melvoza.independence.interfaces;

/**
 * Upload progress in percent, then the url of the uploaded picture.
 */
public interface UploadPicture {
    void setProgress(float progress);
    void setUrl(String url);
}
