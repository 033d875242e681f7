/*
 * Stores and reads values in named SharedPreferences files, one per cacheKey, through
 * RxSharedPreferences: primitives and strings under their own keys, objects under an explicit key
 * or under their class name. A second layer keeps one map under the entry user_key in each file,
 * holding Gson JSON strings keyed by class name or by Type.toString(), so a saveUserCache* call
 * and a getUserCache* call match only when both use the same class or an equal generic type. Each
 * call opens the preferences anew, and no state is kept beyond the context.
 */
package com.melvoza.independence.base;

import android.content.Context;
import android.content.SharedPreferences;
import android.support.annotation.NonNull;

import com.teldezo.common.tools.RxSharedPreferences;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.inject.Inject;

/**
 * 缓存类
 */

public class SharePreferenceManager {

    @NonNull
    Context mContext;
    /**
     * Entry that holds the per-file map of the user-cache methods; clearUserCache resets only this
     * entry.
     */
    private final String USER_KEY = "user_key";

    @Inject
    public SharePreferenceManager(@NonNull Context mContext) {
        this.mContext = mContext;
    }

    /**
     * Opens the file named by cacheKey in private mode and wraps it; since every method goes
     * through here, the same cacheKey always addresses the same file.
     */
    private RxSharedPreferences getSharePrefrences(String cacheKey) {
        SharedPreferences aDefault = mContext.getSharedPreferences(cacheKey, Context.MODE_PRIVATE);
        return RxSharedPreferences.create(aDefault);
    }


    /**
     * @Description 以某种格式存储对象
     */
    public <T> void setCache(String cacheKey, String key, T value, Class<T> clazz) {
        RxSharedPreferences prefs = getSharePrefrences(cacheKey);
        prefs.setEntity(key, clazz, value);
    }

    /**
     * @Description 以某种格式存储对象
     */
    public <T> void setCacheInt(String cacheKey, String key, Integer value) {
        RxSharedPreferences prefs = getSharePrefrences(cacheKey);
        prefs.setInteger(key, value);
    }
    /**
     * @Description 以某种格式存储对象
     */
    public <T> void setCacheLong(String cacheKey, String key, Long value) {
        RxSharedPreferences prefs = getSharePrefrences(cacheKey);
        prefs.setLong(key, value);
    }

    /**
     * @Description 以某种格式存储对象
     */
    public <T> void setCacheFloat(String cacheKey, String key, Float value) {
        RxSharedPreferences prefs = getSharePrefrences(cacheKey);
        prefs.setFloat(key, value);
    }

    /**
     * @Description 以某种格式存储对象
     */
    public <T> void setCacheBOOLEAN(String cacheKey, String key, Boolean value) {
        RxSharedPreferences prefs = getSharePrefrences(cacheKey);
        prefs.setBoolean(key, value);
    }

    /**
     * @Description 以某种格式存储对象
     */
    public <T> void setCacheString(String cacheKey, String key, String value) {
        RxSharedPreferences prefs = getSharePrefrences(cacheKey);
        prefs.setString(key, value);
    }
    /**
     * @Description 以某种格式存储对象
     */
    public <T> void setCacheNumber(String cacheKey, String key, Number value) {
        RxSharedPreferences prefs = getSharePrefrences(cacheKey);
        prefs.setEntity(key, Number.class, value);
    }

    /**
     * Keyed by the class's fully qualified name, which getCache(String, Class) reads back; e.g. a
     * value of class a.b.User is stored under "a.b.User".
     */
    public <T> void setCache(String cacheKey, T value, Class<T> clazz) {
        RxSharedPreferences prefs = getSharePrefrences(cacheKey);
        prefs.setEntity(clazz.getName(), clazz, value);
    }

    /**
     * @Description 存储对象
     */
    public <T> void setEntity(String cacheKey, @NonNull String key, Class<T> clazz, T data) {
        getSharePrefrences(cacheKey).setEntity(key, clazz, data);
    }

    /**
     * 存储List
     */
    public <T> void setEntity(String cacheKey, @NonNull String key, List<T> data) {
        getSharePrefrences(cacheKey).setEntity(key, data);
    }

    /**
     * 存储Map
     */
    public <K, V> void setEntity(String cacheKey, @NonNull String key, Map<K, V> data) {
        getSharePrefrences(cacheKey).setEntity(key, data);
    }


    /**
     * 获取某个key值
     */
    public <T> T getCache(String cacheKey, Class<T> clazz) {
        return getSharePrefrences(cacheKey).getEntity(clazz.getName(), clazz);
    }

    /**
     * 获取某个key值
     */
    public <T> T getCache(String cacheKey, String key, Class<T> clazz) {
        return getSharePrefrences(cacheKey).getEntity(key, clazz);
    }
    /**
     * 获取某个key值
     */
    public Integer getCacheInt(String cacheKey, String key) {
        // A missing key reads as -1, so a stored -1 cannot be told apart from an absent value.
        return getSharePrefrences(cacheKey).getInteger(key,-1).get();
    }

    /**
     * 获取某个key值
     */
    public Long getCacheLong(String cacheKey, String key) {
        return getSharePrefrences(cacheKey).getLong(key).get();
    }

    /**
     * 获取某个key值
     */
    public Float getCacheFloat(String cacheKey, String key) {
        return getSharePrefrences(cacheKey).getFloat(key).get();
    }
    /**
     * 获取某个key值
     */
    public Double getCacheDouble(String cacheKey, String key) {
        // Reads through getEntity with Double.class, so it pairs with values saved by setCache or
        // setEntity with that class rather than by a primitive setter.
        return getSharePrefrences(cacheKey).getEntity(key,Double.class);
    }
    /**
     * 获取某个key值
     */
    public Boolean getCacheBoolean(String cacheKey, String key) {
        // A missing key reads as false.
        return getSharePrefrences(cacheKey).getBoolean(key,false).get();
    }

    /**
     * 获取某个key值
     */
    public String getCacheString(String cacheKey, String key) {
        return  getSharePrefrences(cacheKey).getString(key).get();
    }
    /**
     * 获取某个key值
     */
    public Number getCacheNumber(String cacheKey, String key) {
        return getSharePrefrences(cacheKey).getEntity(key, Number.class);
    }

    /**
     * 获取List数据
     */
    public <T> List<T> getEntityList(String cacheKey, @NonNull String key) {
        return getSharePrefrences(cacheKey).getEntityList(key);
    }

    /**
     * 获取Map数据
     */
    public <K, V> Map<K, V> getEntityMap(String cacheKey, @NonNull String key) {
        return getSharePrefrences(cacheKey).getEntityMap(key);
    }

    public <T> T getEntity(String cacheKey, @NonNull String key, Class<T> clazz) {
        return getSharePrefrences(cacheKey).getEntity(key, clazz);
    }

    /**
     * 数据空间里存储object数据
     */
    public <T> void saveUserCache(String cacheKey, String tag, T data) {
        // Read-modify-write of the whole map: other entries are kept and an existing entry with
        // the same tag is replaced. Here data is put as the object itself, while the other
        // saveUserCache methods put Gson strings.
        Map cacheMap = getSharePrefrences(cacheKey).getEntityMap(USER_KEY);
        cacheMap.put(tag, data);
        setEntity(cacheKey, USER_KEY, cacheMap);
    }

    /**
     * 数据空间里存储object数据
     */
    public <T> void saveUserCache(String cacheKey, T data, Class<T> clazz) {
        Map<String, String> cacheMap = getSharePrefrences(cacheKey).getEntityMap(USER_KEY);
        // Serialized with Gson and stored under the class name, the key getUserCache(String,
        // Class) looks up.
        String jsonStr = new Gson().toJson(data, clazz);
        cacheMap.put(clazz.getName(), jsonStr);
        setEntity(cacheKey, USER_KEY, cacheMap);
    }

    /**
     * 数据空间里存储List数据
     */
    public <T> void saveUserCacheList(String cacheKey, List<T> data, Type mType) {
        Map<String, String> objectMap = getSharePrefrences(cacheKey).getEntityMap(USER_KEY);
        String strings = new Gson().toJson(data, mType);
        // Keyed by mType.toString(); the reader builds its key from the TypeToken's type string,
        // so an entry is found only through a TypeToken whose type string is the same, e.g.
        // List<Item> for the same Item class.
        objectMap.put(mType.toString(), strings);
        setEntity(cacheKey, USER_KEY, objectMap);
    }

    /**
     * 数据空间里存储Map数据
     */
    public <K, V> void saveUserCacheMap(String cacheKey, Map<K, V> data, Type mType) {
        Map<String, String> objectMap = getSharePrefrences(cacheKey).getEntityMap(USER_KEY);
        String strings = new Gson().toJson(data, mType);
        objectMap.put(mType.toString(), strings);
        setEntity(cacheKey, USER_KEY, objectMap);
    }

    /**
     * 数据空间里存储Set数据
     */
    public <T> void saveUserCacheSet(String cacheKey, Set<T> data, Type mType) {
        Map<String, String> objectMap = getSharePrefrences(cacheKey).getEntityMap(USER_KEY);
        String strings = new Gson().toJson(data, mType);
        objectMap.put(mType.toString(), strings);
        setEntity(cacheKey, USER_KEY, objectMap);
    }

    /**
     * 读取数据空间数据
     *
     * @return null 无此数据类型
     */

    public <T> T getUserCache(String cacheKey, Class<T> clazz) {
        Map<String, String> objectMap = getSharePrefrences(cacheKey).getEntityMap(USER_KEY);
        // Returns null when the class has no entry, because Gson returns null for a null JSON
        // string.
        return get(clazz, objectMap);
    }

    /**
     * Returns the raw JSON string for any key name; a missing map or entry yields null, and
     * exceptions are printed instead of thrown.
     */
    public String getUserCache(String cacheKey, String clazz) {
        String str = null;
        try {
            Map<String, String> objectMap = getSharePrefrences(cacheKey).getEntityMap(USER_KEY);
            str = objectMap.get(clazz);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return str;
    }

    /**
     * 读取数据空间数据
     *
     * @return null 表示无此数据
     */

    public <T> List<T> getUserCacheList(String cacheKey, TypeToken<List<T>> typeToken) {
        Map<String, String> objectMap = getSharePrefrences(cacheKey).getEntityMap(USER_KEY);
        return get(typeToken, objectMap);
    }

    /**
     * 读取数据空间数据
     *
     * @return null 表示无此数据
     */

    public <K, V> Map<K, V> getUserCacheMap(String cacheKey, TypeToken<Map<K, V>> typeToken) {
        Map<String, String> objectMap = getSharePrefrences(cacheKey).getEntityMap(USER_KEY);
        return get(typeToken, objectMap);
    }

    /**
     * 读取数据空间数据
     *
     * @return null 表示无此数据
     */

    public <T> Set<T> getUserCacheSet(String cacheKey, TypeToken<Set<T>> typeToken) {
        Map<String, String> objectMap = getSharePrefrences(cacheKey).getEntityMap(USER_KEY);
        return get(typeToken, objectMap);
    }

    private <T> T get(Class<T> clazz, Map objectMap) {
        String strings = (String) objectMap.get(clazz.getName());
        return new Gson().fromJson(strings, clazz);
    }

    @SuppressWarnings("Unchecked")
    private <T> T get(TypeToken typeToken, Map objectMap) {
        String strings = (String) objectMap.get(typeToken.getType().toString());
        return new Gson().fromJson(strings, typeToken.getType());
    }

    /**
     * 清空数据空间
     */
    public void clearUserCache(String cacheKey) {
        // Writes an empty map only when the entry reads back non-null; other keys in the file
        // stay, whereas clearCache empties the whole file.
        Map<String, String> objectMap = getSharePrefrences(cacheKey).getEntityMap(USER_KEY);
        if (objectMap != null) {
            getSharePrefrences(cacheKey).setEntity(USER_KEY, new HashMap<>());
        }
    }

    /**
     * 清空存储数据
     */
    public void clearCache(String cacheKey) {
        if (getSharePrefrences(cacheKey)!=null){
            getSharePrefrences(cacheKey).clear();
        }
    }



}
