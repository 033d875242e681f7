package com.teldezo.common.tools;

import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Typed reads and writes over one SharedPreferences file. Objects, lists and maps are kept as
 * JSON text.
 */
public class RxSharedPreferences {
    private final SharedPreferences preferences;
    private final Gson gson = new Gson();

    private RxSharedPreferences(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    public static RxSharedPreferences create(SharedPreferences preferences) {
        return new RxSharedPreferences(preferences);
    }

    /**
     * A stored value, read when get is called.
     */
    public interface Preference<T> {
        T get();
    }

    public Preference<Integer> getInteger(final String key, final Integer defaultValue) {
        return () -> preferences.contains(key) ? preferences.getInt(key, 0) : defaultValue;
    }

    public Preference<Long> getLong(final String key) {
        return () -> preferences.getLong(key, 0L);
    }

    public Preference<Float> getFloat(final String key) {
        return () -> preferences.getFloat(key, 0f);
    }

    public Preference<Boolean> getBoolean(final String key, final Boolean defaultValue) {
        return () -> preferences.contains(key) ? preferences.getBoolean(key, false) : defaultValue;
    }

    /**
     * A missing key gives null.
     */
    public Preference<String> getString(final String key) {
        return () -> preferences.getString(key, null);
    }

    public void setInteger(String key, Integer value) {
        preferences.edit().putInt(key, value).apply();
    }

    public void setLong(String key, Long value) {
        preferences.edit().putLong(key, value).apply();
    }

    public void setFloat(String key, Float value) {
        preferences.edit().putFloat(key, value).apply();
    }

    public void setBoolean(String key, Boolean value) {
        preferences.edit().putBoolean(key, value).apply();
    }

    public void setString(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }

    public <T> void setEntity(String key, Class<T> clazz, T data) {
        preferences.edit().putString(key, gson.toJson(data, clazz)).apply();
    }

    public <T> void setEntity(String key, List<T> data) {
        preferences.edit().putString(key, gson.toJson(data)).apply();
    }

    public <K, V> void setEntity(String key, Map<K, V> data) {
        preferences.edit().putString(key, gson.toJson(data)).apply();
    }

    /**
     * A missing key gives null.
     */
    public <T> T getEntity(String key, Class<T> clazz) {
        String json = preferences.getString(key, null);
        return json == null ? null : gson.fromJson(json, clazz);
    }

    /**
     * A missing key gives null.
     */
    public <T> List<T> getEntityList(String key) {
        String json = preferences.getString(key, null);
        return json == null ? null : gson.<List<T>>fromJson(json, new TypeToken<List<Object>>() {
        }.getType());
    }

    /**
     * A missing key gives an empty map, so callers can add to it and store it back.
     */
    public <K, V> Map<K, V> getEntityMap(String key) {
        String json = preferences.getString(key, null);
        Map<K, V> map = json == null ? null : gson.<Map<K, V>>fromJson(json, new TypeToken<Map<String, Object>>() {
        }.getType());
        return map == null ? new HashMap<K, V>() : map;
    }

    public void clear() {
        preferences.edit().clear().apply();
    }
}
