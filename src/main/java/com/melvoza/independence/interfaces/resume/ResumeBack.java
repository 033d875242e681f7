/*
 * refresh takes the section position as an int, while back takes nothing.
 */
package com.melvoza.independence.interfaces.resume;

/**
 * back closes the resume screen, refresh opens the section at position.
 */
public interface ResumeBack {
    void back();
    void refresh(int position);
}
