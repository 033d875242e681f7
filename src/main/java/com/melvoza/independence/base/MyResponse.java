/*
 * Holds a response's status code, header text and body, and parses the body with fastjson into a
 * requested class.
 */
package com.melvoza.independence.base;

import com.alibaba.fastjson.JSON;

import java.io.IOException;
import java.io.Serializable;

/**
 * 返回信息（自定义）
 */
public class MyResponse implements Serializable{
    private boolean readed = false;
    private byte[] data;
    public int code;
    public String body;
    public String headers;

    public MyResponse(int code, String header, byte[] body) {
        this.code = code;
        this.headers = header;
        // Decodes with the platform default charset; a null byte array throws here.
        this.body = new String(body);
    }

    public <T> T parseJson(Class<T> tClass) throws IOException {
        return JSON.parseObject(body,tClass);
    }
    public int getStatusCode() {
        return this.code;
    }
    public void setBytesProgress(byte[] rawBytes) {
        this.readed = true;
    }
    public String getString() throws IOException {
        return body;
    }
}
