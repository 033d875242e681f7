/*
 * A single no-argument method, so a lambda can implement it.
 */
package com.melvoza.independence.interfaces.resume;

/**
 * The head step of the resume is done: go on to the next one.
 */
public interface HeadCall {
    void onjump();
}
