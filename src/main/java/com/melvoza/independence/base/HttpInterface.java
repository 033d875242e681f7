/*
 * Typed request callback: ok receives the result and erro a status code.
 */
package com.melvoza.independence.base;

/**
 * 通知接口
 */

public interface HttpInterface<T> {
    void ok(T t);
    void erro(int status );
}
