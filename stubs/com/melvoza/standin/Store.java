// Stand-in for the app's API server: the in-memory store of JSON objects (tables of rows, plus named single objects) loaded from the seed file.
package com.melvoza.standin;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.parser.Feature;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

/**
 * Each top-level array of the seed becomes a table of rows (JSON objects with an "id"), each
 * top-level object a named object. Rows are handed out as they are stored; callers that add
 * computed fields work on copy(row).
 */
public class Store {
    private final Map<String, List<JSONObject>> tables = new HashMap<>();
    private final Map<String, JSONObject> objects = new HashMap<>();

    public static Store load(String seedFile) throws IOException {
        String text = new String(Files.readAllBytes(Paths.get(seedFile)), StandardCharsets.UTF_8);
        JSONObject seed = JSON.parseObject(text, Feature.OrderedField, Feature.AllowComment);
        Store store = new Store();
        for (Map.Entry<String, Object> entry : seed.entrySet()) {
            if (entry.getValue() instanceof JSONArray) {
                List<JSONObject> rows = new ArrayList<>();
                for (Object row : (JSONArray) entry.getValue()) {
                    rows.add((JSONObject) row);
                }
                store.tables.put(entry.getKey(), rows);
            } else if (entry.getValue() instanceof JSONObject) {
                store.objects.put(entry.getKey(), (JSONObject) entry.getValue());
            }
        }
        return store;
    }

    /** The named object of the seed, or an empty one. */
    public synchronized JSONObject object(String name) {
        JSONObject object = objects.get(name);
        if (object == null) {
            object = new JSONObject(true);
            objects.put(name, object);
        }
        return object;
    }

    /**
     * Whether the meta's list holds an item whose id equals id (compared as text, like find, so 3
     * matches "3"); false for a null id or a list the meta lacks.
     */
    boolean inMeta(String list, Object id) {
        JSONArray items = object("meta").getJSONArray(list);
        for (int i = 0; id != null && items != null && i < items.size(); i++) {
            if (String.valueOf(id).equals(String.valueOf(items.getJSONObject(i).get("id")))) {
                return true;
            }
        }
        return false;
    }

    public synchronized List<JSONObject> all(String table) {
        return new ArrayList<>(rows(table));
    }

    public synchronized List<JSONObject> where(String table, Predicate<JSONObject> test) {
        List<JSONObject> result = new ArrayList<>();
        for (JSONObject row : rows(table)) {
            if (test.test(row)) {
                result.add(row);
            }
        }
        return result;
    }

    /** The first row whose key equals value (compared as text, so 3 matches "3"), or null. */
    public synchronized JSONObject find(String table, String key, Object value) {
        for (JSONObject row : rows(table)) {
            if (value != null && row.get(key) != null && String.valueOf(row.get(key)).equals(String.valueOf(value))) {
                return row;
            }
        }
        return null;
    }

    /** Adds the row, giving it the next free id and a created_at (epoch seconds) when it has none. */
    public synchronized JSONObject insert(String table, JSONObject row) {
        List<JSONObject> rows = rows(table);
        if (row.get("id") == null) {
            int max = 0;
            for (JSONObject r : rows) {
                max = Math.max(max, r.getIntValue("id"));
            }
            row.put("id", max + 1);
        }
        if (row.get("created_at") == null) {
            row.put("created_at", System.currentTimeMillis() / 1000);
        }
        rows.add(row);
        return row;
    }

    /** Removes the rows that pass the test; gives how many went. */
    public synchronized int delete(String table, Predicate<JSONObject> test) {
        int count = 0;
        Iterator<JSONObject> it = rows(table).iterator();
        while (it.hasNext()) {
            if (test.test(it.next())) {
                it.remove();
                count++;
            }
        }
        return count;
    }

    private List<JSONObject> rows(String table) {
        List<JSONObject> rows = tables.get(table);
        if (rows == null) {
            rows = new ArrayList<>();
            tables.put(table, rows);
        }
        return rows;
    }

    /** A copy one level deep, for adding computed fields to an answer. */
    public static JSONObject copy(JSONObject row) {
        return new JSONObject(new java.util.LinkedHashMap<String, Object>(row));
    }

    /** The value at a dotted path such as "extra.min_job_address.city_id", or null. */
    public static Object path(JSONObject row, String dotted) {
        Object value = row;
        for (String key : dotted.split("\\.")) {
            if (!(value instanceof JSONObject)) {
                return null;
            }
            value = ((JSONObject) value).get(key);
        }
        return value;
    }

    /** Sorts the rows newest first by their time field at (ties: the higher id first); gives them back. */
    static List<JSONObject> newestFirst(List<JSONObject> rows, String at) {
        rows.sort(Comparator.comparingLong((JSONObject row) -> -row.getLongValue(at)).thenComparingInt(row -> -row.getIntValue("id")));
        return rows;
    }

    /** Page number page (counted from 0) of size rows. */
    public static <T> List<T> page(List<T> list, int page, int size) {
        int from = Math.max(page, 0) * size;
        if (from >= list.size() || size <= 0) {
            return Collections.emptyList();
        }
        return new ArrayList<>(list.subList(from, Math.min(list.size(), from + size)));
    }
}
