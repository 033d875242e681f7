/*
 * Gives JsonBean's parsing a name for HTTP responses and adds no behaviour of its own.
 */
package com.teldezo.dlrbase.bean;

import com.teldezo.dlrbase.bean.json.JsonBean;

/**
 * A server response parsed into the bean (data is an object) or the bean list (data is an
 * array) of the given class; see JsonBean.
 */
public class HttpJsonBean<T> extends JsonBean<T> {

    public HttpJsonBean(String json, Class<T> clazz) {
        super(json, clazz);
    }
}
