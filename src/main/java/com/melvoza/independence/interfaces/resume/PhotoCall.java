/*
 * onclick passes the index together with the photo url, while addphoto passes the index alone.
 */
package com.melvoza.independence.interfaces.resume;

/**
 * A photo of the resume was tapped, or the add button at index.
 */
public interface PhotoCall {
    void onclick(int index, String url);
    void addphoto(int index);
}
