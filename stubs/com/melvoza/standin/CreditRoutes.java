// Stand-in for the app's API server: the credit log and evaluations of employers (posting one, the user's own, a company's or a brand's).
package com.melvoza.standin;

import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Tables: credit_logs (seed: user_id, remarks, value, update_at) and evaluates (user_id,
 * sign_up_id, job_id, enterprise_id, organization_id, star, env, desp, eff on a 2..10 scale,
 * hidden 1 named / 2 anonymous, content, create_at). A sign-up is evaluated once (its evaluate
 * becomes 2), and only when its work is done.
 */
class CreditRoutes {
    /** Sign-up statuses whose work is done (已完成, 待结算, 已结算). */
    static final List<Integer> DONE = Arrays.asList(6, 7, 8);
    static final int EVALUATED = 2;

    private final Store store;

    private CreditRoutes(Store store) {
        this.store = store;
    }

    static void register(StandInServer server) {
        CreditRoutes c = new CreditRoutes(server.store());
        server.route("/api/c/credit/logs", c::creditLogs);
        server.route("/api/c/sign-up/evaluate/insert", c::insert);
        server.route("/api/c/my/evaluates", c::mine);
        server.route("/api/c/enterprise/evaluates", r -> c.reviews(r, "enterprise_id"));
        server.route("/api/c/organization/evaluates", r -> c.reviews(r, "organization_id"));
    }

    /** PageBean{page} -> BaseLog list: the user's credit changes, newest first. */
    private Object creditLogs(Req r) {
        final int userId = r.userId();
        return r.paged(Store.newestFirst(store.where("credit_logs", l -> l.getIntValue("user_id") == userId), "update_at"));
    }

    private JSONObject job(Object jobId) {
        JSONObject job = store.find("jobs", "id", jobId);
        return job != null ? job : store.find("mvp_jobs", "id", jobId);
    }

    private static int rating(Req r, String name) {
        Integer value = r.integer(name);
        if (value == null || value < 2 || value > 10) {
            throw new StandInServer.ApiError(422, "请先完成评分");
        }
        return value;
    }

    /** InsertBean{sign_up_id, star, env, desp, eff, hidden, content}: the user's finished sign-up evaluated. */
    private Object insert(Req r) {
        final int userId = r.userId();
        Integer id = r.integer("sign_up_id");
        JSONObject signUp = id == null ? null : store.find("sign_ups", "id", id);
        if (signUp == null || signUp.getIntValue("user_id") != userId) {
            throw new StandInServer.ApiError(404, "报名不存在");
        }
        if (!DONE.contains(signUp.getIntValue("sign_up_status_id"))) {
            throw new StandInServer.ApiError(422, "工作完成后才能评价");
        }
        if (signUp.getIntValue("evaluate") == EVALUATED) {
            throw new StandInServer.ApiError(422, "你已评价过了");
        }
        String content = r.str("content");
        if (content != null && !content.isEmpty() && content.length() < 8) {
            throw new StandInServer.ApiError(422, "最少8个字才能提交");
        }
        JSONObject job = job(signUp.get("job_id"));
        JSONObject row = new JSONObject(true);
        row.put("user_id", userId);
        row.put("sign_up_id", id);
        row.put("job_id", signUp.get("job_id"));
        row.put("enterprise_id", job == null ? null : job.get("enterprise_id"));
        row.put("organization_id", job == null ? null : job.get("organization_id"));
        for (String name : new String[]{"star", "env", "desp", "eff"}) {
            row.put(name, rating(r, name));
        }
        Integer hidden = r.integer("hidden");
        row.put("hidden", hidden != null && hidden == 2 ? 2 : 1);
        row.put("content", content);
        row.put("create_at", System.currentTimeMillis() / 1000);
        signUp.put("evaluate", EVALUATED);
        return store.insert("evaluates", row);
    }

    /** PageBean{page} -> MyEvaluateBean list: the user's evaluations with their job and company. */
    private Object mine(Req r) {
        final int userId = r.userId();
        List<JSONObject> answer = new ArrayList<>();
        for (JSONObject evaluate : r.paged(Store.newestFirst(store.where("evaluates", e -> e.getIntValue("user_id") == userId), "create_at"))) {
            JSONObject row = base(evaluate);
            JSONObject extra = new JSONObject(true);
            JSONObject job = job(evaluate.get("job_id"));
            if (job != null) {
                JSONObject shown = new JSONObject(true);
                for (String field : new String[]{"title", "sub_type_id_v2", "gender_id", "is_long", "start_at", "end_at"}) {
                    shown.put(field, job.get(field));
                }
                extra.put("job", shown);
            }
            JSONObject enterprise = store.find("enterprises", "id", evaluate.get("enterprise_id"));
            if (enterprise != null) {
                JSONObject shown = new JSONObject(true);
                for (String field : new String[]{"id", "name", "avatar"}) {
                    shown.put(field, enterprise.get(field));
                }
                extra.put("enterprise", shown);
            }
            row.put("extra", extra);
            answer.add(row);
        }
        return answer;
    }

    private static JSONObject base(JSONObject evaluate) {
        JSONObject row = new JSONObject(true);
        row.put("star", evaluate.get("star"));
        row.put("content", evaluate.get("content"));
        row.put("create_at", evaluate.get("create_at"));
        return row;
    }

    /**
     * EnterpriseBean{enterprise_id, organization_id, page} -> EnterpriseListBean list: the
     * company's (or brand's) evaluations, newest first; an anonymous one shows no name or avatar.
     */
    private Object reviews(Req r, final String key) {
        final Integer id = r.integer(key);
        List<JSONObject> answer = new ArrayList<>();
        if (id == null) {
            return answer;
        }
        for (JSONObject evaluate : r.paged(Store.newestFirst(store.where("evaluates", e -> id.equals(e.getInteger(key))), "create_at"))) {
            JSONObject row = base(evaluate);
            JSONObject extra = new JSONObject(true);
            JSONObject resume = store.find("resumes", "user_id", evaluate.get("user_id"));
            boolean named = evaluate.getIntValue("hidden") != 2 && resume != null;
            extra.put("resume_name", named ? resume.getString("name") : "匿名用户");
            extra.put("resume_avatar", named ? resume.getString("avatar") : "");
            JSONObject job = job(evaluate.get("job_id"));
            extra.put("job_title", job == null ? null : job.get("title"));
            extra.put("sub_type_id_v2", job == null ? null : job.get("sub_type_id_v2"));
            row.put("extra", extra);
            answer.add(row);
        }
        return answer;
    }
}
