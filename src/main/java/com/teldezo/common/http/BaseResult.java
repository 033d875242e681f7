package com.teldezo.common.http;

import com.teldezo.common.retrofit_rx.Api.BaseResultEntity;

/**
 * Adds a code and a message to BaseResultEntity and reports them through getErrorCode and
 * getErrorMsg, which BaseEntityAdapter writes as "code" and "msg". Equality and hash cover only
 * code and msg, so results with different data compare equal.
 */
public class BaseResult<T> extends BaseResultEntity<T> {

    private Integer code;

    private String msg;

    public void setCode(Integer code) {
        this.code = code;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    @Override
    public String toString() {
        return "BaseResult(code=" + getCode() + ", msg=" + getMsg() + ")";
    }

    /**
     * Lets a subclass refuse equality with a plain BaseResult; equals checks it on the other
     * object so the relation stays symmetric.
     */
    protected boolean canEqual(Object other) {
        return other instanceof BaseResult;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof BaseResult)) return false;
        BaseResult<?> other = (BaseResult<?>) o;
        if (!other.canEqual((Object) this)) return false;
        Integer this$code = getCode();
        Integer other$code = other.getCode();
        if (this$code == null ? other$code != null : !this$code.equals(other$code)) return false;
        String this$msg = getMsg();
        String other$msg = other.getMsg();
        return this$msg == null ? other$msg == null : this$msg.equals(other$msg);
    }

    @Override
    public int hashCode() {
        // With both fields null the hash is (1*59+43)*59+43 = 6061.
        final int PRIME = 59;
        int result = 1;
        Integer $code = getCode();
        result = result * PRIME + ($code == null ? 43 : $code.hashCode());
        String $msg = getMsg();
        result = result * PRIME + ($msg == null ? 43 : $msg.hashCode());
        return result;
    }

    public Integer getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    @Override
    public String getErrorMsg() {
        return msg;
    }

    @Override
    public Integer getErrorCode() {
        return code;
    }
}
