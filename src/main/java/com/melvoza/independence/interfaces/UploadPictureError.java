/*
 * Kept apart from UploadPicture, so failure handling is implemented separately.
 */
package com.melvoza.independence.interfaces;

/**
 * A picture upload failed.
 */
public interface UploadPictureError {
    void error();
}
