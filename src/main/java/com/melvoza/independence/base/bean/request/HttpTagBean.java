/*
 * Caches HTTP response bodies in a local Sugar ORM table, keyed by the hashCode of a request
 * string. That string is the host alone or the host followed by the request parameters. Readers
 * look up the stored tag or the whole row for such a key. The writer stores a tag and body under
 * the same key. A lookup that throws is treated as an empty result.
 */
package com.melvoza.independence.base.bean.request;

import com.alibaba.fastjson.JSON;
import com.orm.SugarRecord;
import com.orm.dsl.Ignore;
import com.orm.dsl.Unique;

import java.util.List;

public class HttpTagBean extends SugarRecord  {
    /**
     * Marked ignored so the ORM does not map this constant to a column.
     */
    @Ignore
    public final static String HTTP_TAG = "Teldezo-Cache-Tag";

    public String tag;
    /**
     * Holds host.hashCode(), not a URL. Lookups therefore match on the 32-bit hash, not on the
     * string itself.
     */
    @Unique
    public Integer url;
    public String data;

    /**
     * Returns the cached tag for the key, or "" when no row exists, the query throws, or the first
     * row's tag is null. For example, host "a" queries url = "97".
     */
    public static String getTag(String host) {
        List<HttpTagBean> bean = null;
        try {
            bean = HttpTagBean.find(HttpTagBean.class, "url = ?", String.valueOf(host.hashCode()));

        } catch (Exception e) {

        }
        return bean==null||bean.size()==0|| bean.get(0).tag == null ? "" : bean.get(0).tag;

    }
    
    /**
     * Builds the key by appending the JSON form of params to host. Callers that save or read by
     * another path must append the identical JSON string to hit the same row.
     */
    public static String getJsonTag(String host, Object params) {
        return getTag(host + JSON.toJSONString(params));
    }
    
    /**
     * Same lookup as getTag, but returns the whole first row, or null in the same empty cases.
     */
    public static HttpTagBean getHttpTagBean(String host) {
        List<HttpTagBean> bean = null;
        try {
            bean = HttpTagBean.find(HttpTagBean.class, "url = ?", String.valueOf(host.hashCode()));
        } catch (Exception e) {

        }
        return bean==null||bean.size()==0 || bean.get(0).tag == null ? null : bean.get(0);
    }
    
    /**
     * Appends params as given, without JSON conversion.
     */
    public static HttpTagBean getJsonHttpTagBean(String host, String params) {
        return getHttpTagBean(host + params);
    }
    /**
     * A null tag stores nothing. The body bytes are decoded with the platform default charset.
     */
    public static void saveData(String host, String tag, byte[] body) {
        if (tag == null) {
            return;
        }
        HttpTagBean bean = new HttpTagBean();
        bean.tag = tag;
        bean.url = host.hashCode();
        bean.data = new String(body);
        bean.save();
    }
    
    public static void saveData(String host, String paramsJson, String tag, byte[] body) {
        saveData(host + paramsJson, tag, body);
    }
}
