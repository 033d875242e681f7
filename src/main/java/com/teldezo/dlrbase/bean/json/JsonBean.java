/*
 * Unwraps a server response if needed and maps its data onto a bean or a bean list with fastjson,
 * all in the constructor, so the getters only return what the constructor left.
 */
package com.teldezo.dlrbase.bean.json;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Parses JSON text into beans of the given class. The text may be a server response
 * ({"code":..,"message":..,"data":..}), whose data is read, or the data itself. A JSON object
 * gives getBean(), a JSON array getBeanList(); whatever is absent or fails to parse stays null or
 * an empty list.
 */
public class JsonBean<T> {

    private T bean;
    /**
     * Starts empty so getBeanList never returns null.
     */
    private List<T> beanList = new ArrayList<>();

    public JsonBean(String json, Class<T> clazz) {
        try {
            Object data = JSON.parse(json);
            // Any object with a data key is unwrapped, so {"code":0,"data":[{..},{..}]} gives two
            // beans in the list and a null bean.
            if (data instanceof JSONObject && ((JSONObject) data).containsKey("data")) {
                data = ((JSONObject) data).get("data");
            }
            // parsed again from text: unlike toJavaObject, that also fills non-static inner classes
            if (data instanceof JSONObject) {
                bean = JSON.parseObject(((JSONObject) data).toJSONString(), clazz);
            } else if (data instanceof JSONArray) {
                // A data that is null, a number or a string matches neither branch and leaves both
                // empty.
                beanList.addAll(JSON.parseArray(((JSONArray) data).toJSONString(), clazz));
            }
        } catch (Exception e) {
        }
    }

    public T getBean() {
        return bean;
    }

    /**
     * An ArrayList, so callers may cast it to one.
     */
    public List<T> getBeanList() {
        return beanList;
    }
}
