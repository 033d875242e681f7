/*
 * Both methods take no arguments, and implementers must supply both.
 */
package com.melvoza.independence.interfaces.resume;

/**
 * The two buttons of the resume prompt.
 */
public interface Resume {
    void next();
    void exit();
}
