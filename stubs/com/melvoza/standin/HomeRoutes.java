// Stand-in for the app's API server: the home tab's endpoints (search history, brand and company pages).
package com.melvoza.standin;

import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

class HomeRoutes {
    private final Store store;

    private HomeRoutes(Store store) {
        this.store = store;
    }

    static void register(StandInServer server) {
        HomeRoutes home = new HomeRoutes(server.store());
        server.route("/api/c/search/logs", home::searchLogs);
        server.route("/api/c/search/log/delete", home::deleteSearchLog);
        server.route("/api/c/search/log/clear", home::clearSearchLogs);
        server.route("/api/common/organization", home::organization);
        server.route("/api/common/organization/url", home::organizationUrl);
        server.route("/api/b/profile", home::enterprise);
    }

    /** SearchHotBean{id, content}: the user's searches, newest first (a search again moves it up). */
    private Object searchLogs(Req r) {
        final int userId = r.userId();
        List<JSONObject> logs = store.where("search_logs", l -> l.getIntValue("user_id") == userId);
        Collections.reverse(logs);
        return logs;
    }

    /** IdBean{id}: one of the user's searches. */
    private Object deleteSearchLog(Req r) {
        final int userId = r.userId();
        final Integer id = r.integer("id");
        if (store.delete("search_logs", l -> l.getIntValue("user_id") == userId && id != null && id == l.getIntValue("id")) == 0) {
            throw new StandInServer.ApiError(404, "记录不存在");
        }
        return null;
    }

    private Object clearSearchLogs(Req r) {
        final int userId = r.userId();
        store.delete("search_logs", l -> l.getIntValue("user_id") == userId);
        return null;
    }

    /** BrandInfoBean{id | store_id, city_id}: BrandBean, the store's brand when a store is named; sum_job in the city. */
    private Object organization(Req r) {
        Integer id = r.integer("id");
        Integer storeId = r.integer("store_id");
        if ((id == null || id <= 0) && storeId != null && storeId > 0) {
            JSONObject shop = store.find("stores", "id", storeId);
            id = shop == null ? null : shop.getInteger("organization_id");
        }
        JSONObject brand = id == null ? null : store.find("organizations", "id", id);
        if (brand == null) {
            throw new StandInServer.ApiError(404, "品牌不存在");
        }
        final int brandId = brand.getIntValue("id");
        final Integer city = r.integer("city_id");
        JSONObject answer = Store.copy(brand);
        answer.put("sum_job", store.where("jobs", j -> j.getIntValue("organization_id") == brandId
                && (city == null || city <= 0 || String.valueOf(city).equals(String.valueOf(Store.path(j, "extra.min_job_address.city_id"))))).size());
        return answer;
    }

    /** Organization_id{organization_id, city_id}: Organization_url, the brand's page to share. */
    private Object organizationUrl(Req r) {
        Integer id = r.integer("organization_id");
        if (id == null || store.find("organizations", "id", id) == null) {
            throw new StandInServer.ApiError(404, "品牌不存在");
        }
        JSONObject answer = new JSONObject(true);
        answer.put("organization_url", store.object("share_pages").getString("organization") + "?id=" + id + "&city_id=" + r.integer("city_id"));
        return answer;
    }

    /** IdBean{id}: CompanyBean, the enterprise with its review count and addresses. */
    private Object enterprise(Req r) {
        final Integer id = r.integer("id");
        JSONObject enterprise = id == null ? null : store.find("enterprises", "id", id);
        if (enterprise == null) {
            throw new StandInServer.ApiError(404, "企业不存在");
        }
        JSONObject answer = Store.copy(enterprise);
        JSONObject extra = enterprise.getJSONObject("extra") == null ? new JSONObject(true) : Store.copy(enterprise.getJSONObject("extra"));
        extra.put("count_evaluate", store.where("evaluates", e -> id.equals(e.getInteger("enterprise_id"))).size());
        if (extra.get("enterprise_addresses") == null) {
            extra.put("enterprise_addresses", new ArrayList<>());
        }
        answer.put("extra", extra);
        return answer;
    }
}
