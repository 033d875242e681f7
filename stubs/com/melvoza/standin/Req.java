// Stand-in for the app's API server: one request as a handler sees it (JSON or form body, query, session user).
package com.melvoza.standin;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.List;

public class Req {
    public final String method;
    public final String path;
    /** The JSON (or form) body merged over the query parameters: body values win. */
    public final JSONObject params = new JSONObject(true);
    /** Request header Teldezo-Agent-Version, or 0. */
    public final int agentVersion;
    /** The request body as sent (a multipart upload is read from here), and its Content-Type. */
    public byte[] body;
    public String contentType;
    final StandInServer server;
    JSONObject user;
    String newSession;

    Req(StandInServer server, String method, String path, String query, String body, int agentVersion) {
        this.server = server;
        this.method = method;
        this.path = path;
        this.agentVersion = agentVersion;
        readForm(query);
        if (body != null && !body.trim().isEmpty()) {
            Object parsed = null;
            try {
                parsed = JSON.parse(body);
            } catch (Exception e) {
                readForm(body);
            }
            if (parsed instanceof JSONObject) {
                params.putAll((JSONObject) parsed);
            }
        }
    }

    private void readForm(String form) {
        if (form == null || form.isEmpty()) {
            return;
        }
        for (String pair : form.split("&")) {
            int eq = pair.indexOf('=');
            try {
                String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
                params.put(key, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            } catch (UnsupportedEncodingException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /** The logged-in user, or a 401 refusal. */
    public JSONObject user() {
        if (user == null) {
            throw new StandInServer.ApiError(401, "请先登录");
        }
        return user;
    }

    /** The logged-in user, or null. */
    public JSONObject userOrNull() {
        return user;
    }

    public int userId() {
        return user().getIntValue("id");
    }

    /** Logs this client in as the user: the answer sets the session cookie. */
    public void login(JSONObject user) {
        this.user = user;
        this.newSession = server.openSession(user.getIntValue("id"));
    }

    public String str(String name) {
        String value = params.getString(name);
        return value == null || value.trim().isEmpty() ? null : value.trim();
    }

    public Integer integer(String name) {
        try {
            return params.getInteger(name);
        } catch (Exception e) {
            return null;
        }
    }

    public Double number(String name) {
        try {
            return params.getDouble(name);
        } catch (Exception e) {
            return null;
        }
    }

    /** A list parameter (JSON array, or one value) as text values; empty when absent. */
    public List<String> list(String name) {
        List<String> result = new ArrayList<>();
        Object value = params.get(name);
        if (value instanceof JSONArray) {
            for (Object item : (JSONArray) value) {
                if (item != null) {
                    result.add(String.valueOf(item));
                }
            }
        } else if (value != null && !String.valueOf(value).isEmpty()) {
            result.add(String.valueOf(value));
        }
        return result;
    }

    /** Page number as the app sends it (counted from 0). */
    public int page() {
        Integer page = integer("page");
        return page == null ? 0 : page;
    }

    /** Page size: the request's "size" when sent, else the seed's settings.page_size (10). */
    public int size() {
        Integer size = integer("size");
        if (size != null && size > 0) {
            return size;
        }
        Integer seeded = server.store().object("settings").getInteger("page_size");
        return seeded != null && seeded > 0 ? seeded : 10;
    }

    public <T> List<T> paged(List<T> list) {
        return Store.page(list, page(), size());
    }
}
