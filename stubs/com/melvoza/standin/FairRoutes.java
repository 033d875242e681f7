// Stand-in for the app's API server: job fairs (detail, signing up, switching and cancelling, the fair resume).
package com.melvoza.standin;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Tables: fairs and fair_details (seed: fair_id, introduction, image, phone, remark, interview_time,
 * signup_end_at, quota, jobs [{job_id of mvp_jobs, need}]); fair_sign_ups (user_id, fair_id, name,
 * status 1 waiting list / 2 signed up / 3 taken into the program, create_at) is made here. A user
 * holds at most one fair sign-up. fair_resumes (user_id and FairResumeBean's sections) is the
 * resume the user hands in for the fair.
 */
class FairRoutes {
    static final int WAITING = 1;
    static final int SIGNED = 2;

    private final Store store;

    private FairRoutes(Store store) {
        this.store = store;
    }

    static void register(StandInServer server) {
        FairRoutes f = new FairRoutes(server.store());
        server.route("/api/c/fair/detail/new", f::detail);
        server.route("/api/c/mvp/job/fair/signup", f::signUp);
        server.route("/api/c/fair/update/signup", f::update);
        server.route("/api/c/fair/cancel/signup", f::cancel);
        server.route("/api/c/fair/resume/profile", f::resume);
        server.route("/api/c/mvp/job/fair/resume/update", f::updateResume);
    }

    private static long now() {
        return System.currentTimeMillis() / 1000;
    }

    private JSONObject fair(Integer id) {
        JSONObject fair = id == null ? null : store.find("fairs", "id", id);
        if (fair == null) {
            throw new StandInServer.ApiError(404, "招聘会不存在");
        }
        return fair;
    }

    private JSONObject details(JSONObject fair) {
        JSONObject details = store.find("fair_details", "fair_id", fair.get("id"));
        return details == null ? new JSONObject() : details;
    }

    private boolean closed(JSONObject fair) {
        return details(fair).getLongValue("signup_end_at") < now();
    }

    private JSONObject mySignUp(int userId) {
        List<JSONObject> mine = store.where("fair_sign_ups", s -> s.getIntValue("user_id") == userId);
        return mine.isEmpty() ? null : mine.get(0);
    }

    /** Waiting list once the fair's quota of signed-up users is full. */
    private int statusFor(JSONObject fair) {
        final int id = fair.getIntValue("id");
        int signed = store.where("fair_sign_ups", s -> s.getIntValue("fair_id") == id && s.getIntValue("status") >= SIGNED).size();
        return signed < details(fair).getIntValue("quota") ? SIGNED : WAITING;
    }

    /**
     * {fair_id} -> ZpDetailBean. user_status is the user's status at this fair (0 none);
     * signup_other_fair tells what a sign-up here meets: 0 no other sign-up, 1 a waiting-list place
     * elsewhere (may switch), 2 a fair resume elsewhere under review, 3 a place at a fair not yet
     * held, 4 a place at a fair that is over (moved at once).
     */
    private Object detail(Req r) {
        JSONObject fair = fair(r.integer("fair_id"));
        JSONObject details = details(fair);
        final int id = fair.getIntValue("id");
        JSONObject answer = new JSONObject(true);
        answer.put("fair_id", id);
        answer.put("title", fair.get("title"));
        answer.put("address", fair.get("address"));
        answer.put("back_image", fair.get("back_image"));
        for (String field : new String[]{"image", "introduction", "interview_time", "remark", "phone"}) {
            answer.put(field, details.get(field));
        }
        List<JSONObject> signUps = store.where("fair_sign_ups", s -> s.getIntValue("fair_id") == id);
        answer.put("signup_count", signUps.size());
        JSONArray avatars = new JSONArray();
        for (JSONObject signUp : signUps) {
            JSONObject resume = store.find("resumes", "user_id", signUp.get("user_id"));
            if (resume != null && resume.getString("avatar") != null) {
                avatars.add(resume.getString("avatar"));
            }
        }
        answer.put("avatars", avatars);
        answer.put("fair_status", closed(fair) ? 2 : 1);
        JSONObject user = r.userOrNull();
        JSONObject mine = user == null ? null : mySignUp(user.getIntValue("id"));
        int userStatus = 0;
        int other = 0;
        if (mine != null && mine.getIntValue("fair_id") == id) {
            userStatus = mine.getIntValue("status");
        } else if (mine != null) {
            JSONObject at = store.find("fairs", "id", mine.get("fair_id"));
            if (mine.getIntValue("status") == WAITING) {
                other = 1;
            } else if (store.find("fair_resumes", "user_id", user.get("id")) != null && mine.getIntValue("status") == SIGNED) {
                other = 2;
            } else if (at != null && details(at).getLongValue("interview_time") > now()) {
                other = 3;
            } else {
                other = 4;
            }
        }
        answer.put("user_status", userStatus);
        answer.put("signup_other_fair", other);
        JSONArray jobs = new JSONArray();
        JSONArray listed = details.getJSONArray("jobs");
        for (int i = 0; listed != null && i < listed.size(); i++) {
            JSONObject job = store.find("mvp_jobs", "id", listed.getJSONObject(i).get("job_id"));
            if (job != null) {
                JSONObject row = new JSONObject(true);
                row.put("id", job.get("id"));
                row.put("title", job.get("title"));
                row.put("need", listed.getJSONObject(i).get("need"));
                row.put("salary", job.get("salary"));
                row.put("salary_unit_id", job.get("salary_unit_id"));
                jobs.add(row);
            }
        }
        answer.put("jobs", jobs);
        return answer;
    }

    private JSONObject open(Req r) {
        JSONObject fair = fair(r.integer("fair_id"));
        if (closed(fair)) {
            throw new StandInServer.ApiError(422, "此招聘会已截止报名");
        }
        return fair;
    }

    /** {fair_id, name}: a first sign-up, signed up or on the waiting list by the fair's quota. */
    private Object signUp(Req r) {
        JSONObject user = r.user();
        JSONObject fair = open(r);
        String name = r.str("name");
        if (name == null || name.trim().isEmpty()) {
            throw new StandInServer.ApiError(422, "请输入姓名");
        }
        if (mySignUp(user.getIntValue("id")) != null) {
            throw new StandInServer.ApiError(422, "你已经报名过招聘会了");
        }
        JSONObject row = new JSONObject(true);
        row.put("user_id", user.get("id"));
        row.put("fair_id", fair.get("id"));
        row.put("name", name.trim());
        row.put("status", statusFor(fair));
        row.put("create_at", now());
        return store.insert("fair_sign_ups", row);
    }

    /** {fair_id, flag}: moves the user's sign-up to this fair, anew by its quota. */
    private Object update(Req r) {
        JSONObject user = r.user();
        JSONObject mine = mySignUp(user.getIntValue("id"));
        if (mine == null) {
            throw new StandInServer.ApiError(404, "你还没有报名招聘会");
        }
        JSONObject fair = open(r);
        if (mine.getIntValue("fair_id") != fair.getIntValue("id")) {
            mine.put("status", statusFor(fair));
            mine.put("fair_id", fair.get("id"));
            mine.put("create_at", now());
        }
        return mine;
    }

    /** Drops the user's sign-up (and its fair resume). */
    private Object cancel(Req r) {
        final int userId = r.userId();
        int dropped = store.delete("fair_sign_ups", s -> s.getIntValue("user_id") == userId);
        if (dropped == 0) {
            throw new StandInServer.ApiError(404, "你还没有报名招聘会");
        }
        store.delete("fair_resumes", s -> s.getIntValue("user_id") == userId);
        JSONObject answer = new JSONObject();
        answer.put("cancelled", dropped);
        return answer;
    }

    private String metaName(String list, Object id) {
        for (Object item : store.object("meta").getJSONArray(list)) {
            if (id != null && id.equals(((JSONObject) item).get("id"))) {
                return ((JSONObject) item).getString("name");
            }
        }
        return null;
    }

    /**
     * FairResumeBean: the resume handed in for the fair, or one drawn from the user's resume and
     * program profile (planned addresses and times).
     */
    private Object resume(Req r) {
        final int userId = r.userId();
        JSONObject saved = store.find("fair_resumes", "user_id", userId);
        if (saved != null) {
            JSONObject answer = Store.copy(saved);
            answer.remove("user_id");
            answer.remove("id");
            answer.remove("created_at");
            return answer;
        }
        JSONObject resume = store.find("resumes", "user_id", userId);
        JSONObject mvp = store.find("mvp_profiles", "user_id", userId);
        JSONObject answer = new JSONObject(true);
        JSONObject profile = new JSONObject(true);
        for (String field : new String[]{"name", "avatar", "gender_id", "birthday", "height", "weight", "nation_id", "native_place", "province_id", "city_id", "figure_id"}) {
            profile.put(field, resume == null ? null : resume.get(field));
        }
        profile.put("figure_name", metaName("figures", profile.get("figure_id")));
        answer.put("profile", profile);
        answer.put("addresses", mvp == null || mvp.get("addresses") == null ? new JSONArray() : mvp.get("addresses"));
        answer.put("plan_times", mvp == null || mvp.get("plan_times") == null ? new JSONArray() : mvp.get("plan_times"));
        answer.put("experience", resume == null || resume.get("experiences") == null ? new JSONArray() : resume.get("experiences"));
        return answer;
    }

    private static boolean empty(Object list) {
        return !(list instanceof JSONArray) || ((JSONArray) list).isEmpty();
    }

    /** FairResumeUpBean: the resume for the fair of a user signed up there, with its required sections. */
    private Object updateResume(Req r) {
        JSONObject user = r.user();
        JSONObject mine = mySignUp(user.getIntValue("id"));
        if (mine == null || mine.getIntValue("status") != SIGNED) {
            throw new StandInServer.ApiError(422, "报名成功后才能填写招聘会简历");
        }
        JSONObject profile = r.params.getJSONObject("profile");
        if (profile == null || profile.getString("name") == null || profile.getString("name").trim().isEmpty()) {
            throw new StandInServer.ApiError(422, "请完善基本资料");
        }
        if (profile.getIntValue("figure_id") == 0) {
            throw new StandInServer.ApiError(422, "请完善身份信息");
        }
        if (empty(r.params.get("addresses")) || empty(r.params.get("plan_times"))) {
            throw new StandInServer.ApiError(422, "请添加意向工作地址和空闲时间");
        }
        store.delete("fair_resumes", s -> s.getIntValue("user_id") == user.getIntValue("id"));
        JSONObject row = new JSONObject(true);
        row.put("user_id", user.get("id"));
        for (String section : new String[]{"profile", "student", "worker", "other", "addresses", "plan_times"}) {
            row.put(section, r.params.get(section));
        }
        row.put("experience", r.params.get("experiences") == null ? new JSONArray() : r.params.get("experiences"));
        return store.insert("fair_resumes", row);
    }

}
