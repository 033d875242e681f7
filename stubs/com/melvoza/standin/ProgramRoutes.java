// Stand-in for the app's API server: the job program (applying, the intention, the interview answer, program jobs near the planned addresses, insurance).
package com.melvoza.standin;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * Tables: mvp_profiles (user_id, plan_addresses, plan_times, addresses, experiences, types_v2),
 * mvp_resumes (user_id, new_status_id, interview_inform, milestone, image_key), mvp_jobs and their
 * job_addresses (seed); made here: mvp_resume_answers (user_id, status_id, reason_id,
 * reason_content) and insurances (user_id, job_id, name, phone, id_card).
 * Program statuses (new_status_id): 1 in review, 2 invited to an interview (waiting for the
 * answer), 9 interview refused, 10 interview accepted, 115 in the program.
 */
class ProgramRoutes {
    static final int IN_REVIEW = 1;
    static final int INVITED = 2;
    static final int REFUSED = 9;
    static final int ACCEPTED = 10;
    /** Travel speed (metres a minute) by which a distance becomes travel_time. */
    static final double METRES_A_MINUTE = 250;

    private final Store store;

    private ProgramRoutes(Store store) {
        this.store = store;
    }

    static void register(StandInServer server) {
        ProgramRoutes p = new ProgramRoutes(server.store());
        server.route("/api/c/mvp/resume/status/update", p::answerInterview);
        server.route("/api/c/mvp/profile/complete", p::complete);
        server.route("/api/c/mvp/job/list", p::jobs);
        server.route("/api/c/mvp/insurance/create", p::insurance);
    }

    /** {status_id 10} accepts the interview; {status_id 9, reason_id, reason_content} refuses it. */
    private Object answerInterview(Req r) {
        JSONObject user = r.user();
        JSONObject resume = store.find("mvp_resumes", "user_id", user.get("id"));
        if (resume == null || resume.getIntValue("new_status_id") != INVITED) {
            throw new StandInServer.ApiError(422, "没有待确认的面试邀请");
        }
        Integer status = r.integer("status_id");
        if (status == null || (status != REFUSED && status != ACCEPTED)) {
            throw new StandInServer.ApiError(422, "状态不正确");
        }
        Integer reason = r.integer("reason_id");
        if (status == REFUSED && !store.inMeta("mvp_refuse_to_interview_reasons", reason)) {
            throw new StandInServer.ApiError(422, "请选择理由");
        }
        resume.put("new_status_id", status);
        JSONObject answer = new JSONObject(true);
        answer.put("user_id", user.get("id"));
        answer.put("status_id", status);
        answer.put("reason_id", reason);
        answer.put("reason_content", r.str("reason_content"));
        store.insert("mvp_resume_answers", answer);
        return null;
    }

    /**
     * CommitInfonBean: the profile's lists are replaced; the planned addresses get ids. is_mvp 1 is
     * an application to the program: its review begins.
     */
    private Object complete(Req r) {
        JSONObject user = r.user();
        JSONArray plans = r.params.getJSONArray("plan_addresses");
        JSONArray times = r.params.getJSONArray("plan_times");
        if (plans == null || plans.isEmpty()) {
            throw new StandInServer.ApiError(422, "请选择常用位置");
        }
        if (times == null || times.isEmpty()) {
            throw new StandInServer.ApiError(422, "请选择工作时段");
        }
        JSONObject profile = store.find("mvp_profiles", "user_id", user.get("id"));
        if (profile == null) {
            profile = new JSONObject(true);
            profile.put("user_id", user.get("id"));
            store.insert("mvp_profiles", profile);
        }
        int next = 1;
        for (JSONObject other : store.all("mvp_profiles")) {
            for (Object a : other.getJSONArray("plan_addresses") == null ? new JSONArray() : other.getJSONArray("plan_addresses")) {
                next = Math.max(next, ((JSONObject) a).getIntValue("id") + 1);
            }
        }
        for (Object a : plans) {
            ((JSONObject) a).put("id", next++);
        }
        profile.put("plan_addresses", plans);
        profile.put("plan_times", times);
        for (String list : new String[]{"addresses", "experiences", "types_v2"}) {
            profile.put(list, r.params.getJSONArray(list) == null ? new JSONArray() : r.params.getJSONArray(list));
        }
        Integer isMvp = r.integer("is_mvp");
        if (isMvp != null && isMvp == 1) {
            JSONObject resume = store.find("mvp_resumes", "user_id", user.get("id"));
            if (resume == null) {
                resume = new JSONObject(true);
                resume.put("user_id", user.get("id"));
                store.insert("mvp_resumes", resume);
            }
            resume.put("new_status_id", IN_REVIEW);
            resume.put("first_signup", true);
        }
        return profile;
    }

    /**
     * MvpWorkHttpBean{page, plan_address_id}: open program jobs with an address within the planned
     * address's scope (minutes of travel; -1 any), nearest first; extra.travel_time in seconds.
     * Without plan_address_id the first planned address counts.
     */
    private Object jobs(Req r) {
        JSONObject user = r.user();
        JSONArray plans = plans(store, user.get("id"));
        if (plans == null || plans.isEmpty()) {
            throw new StandInServer.ApiError(412, "请先设置求职意向");
        }
        Integer planId = r.integer("plan_address_id");
        JSONObject plan = plans.getJSONObject(0);
        for (Object a : plans) {
            if (planId != null && planId == ((JSONObject) a).getIntValue("id")) {
                plan = (JSONObject) a;
            }
        }
        int scope = plan.getIntValue("scope");
        List<JSONObject> result = new ArrayList<>();
        for (JSONObject job : store.all("mvp_jobs")) {
            if (job.getIntValue("job_status_id") != 1) {
                continue;
            }
            double best = Double.MAX_VALUE;
            JSONObject near = null;
            for (JSONObject address : store.where("job_addresses", a -> a.getIntValue("job_id") == job.getIntValue("id"))) {
                double metres = DetailsRoutes.metres(plan, address);
                if (metres < best) {
                    best = metres;
                    near = address;
                }
            }
            long minutes = near == null ? Long.MAX_VALUE : Math.round(best / METRES_A_MINUTE);
            if (near == null || (scope >= 0 && minutes > scope)) {
                continue;
            }
            JSONObject row = Store.copy(job);
            row.put("city_id", near.get("city_id"));
            JSONObject extra = Store.copy(job.getJSONObject("extra"));
            extra.put("travel_time", minutes * 60);
            row.put("extra", extra);
            row.put("job_date_type", extra.get("job_date_type"));
            row.put("need", need(store, job.getIntValue("id")));
            JSONObject signUp = null;
            for (JSONObject s : store.where("sign_ups", s -> s.getIntValue("user_id") == user.getIntValue("id")
                    && s.getIntValue("job_id") == job.getIntValue("id"))) {
                signUp = s;
            }
            row.put("sign_up_id", signUp == null ? 0 : signUp.getIntValue("id"));
            result.add(row);
        }
        result.sort(Comparator.comparingLong(j -> j.getJSONObject("extra").getLongValue("travel_time")));
        return r.paged(result);
    }

    /** The user's planned addresses, or null without a program profile. */
    static JSONArray plans(Store store, Object userId) {
        JSONObject profile = store.find("mvp_profiles", "user_id", userId);
        return profile == null ? null : profile.getJSONArray("plan_addresses");
    }

    /** The places a job seeks at all its addresses. */
    static int need(Store store, int jobId) {
        return store.where("job_addresses", a -> a.getIntValue("job_id") == jobId).stream().mapToInt(a -> a.getIntValue("need")).sum();
    }

    /** InsuranceBean{name, phone, id_card, id_card_v2, job_id}: the insurance for a program job's work. */
    private Object insurance(Req r) {
        JSONObject user = r.user();
        Integer jobId = r.integer("job_id");
        if (jobId == null || store.find("mvp_jobs", "id", jobId) == null) {
            throw new StandInServer.ApiError(404, "该兼职不存在");
        }
        String name = r.str("name");
        String idCard = r.str("id_card");
        if (name == null || name.trim().isEmpty()) {
            throw new StandInServer.ApiError(422, "请输入姓名");
        }
        if (idCard == null || !idCard.matches("\\d{17}[\\dXx]")) {
            throw new StandInServer.ApiError(422, "身份证号码不正确");
        }
        JSONObject row = new JSONObject(true);
        row.put("user_id", user.get("id"));
        row.put("job_id", jobId);
        row.put("name", name);
        row.put("phone", r.str("phone"));
        row.put("id_card", idCard);
        return store.insert("insurances", row);
    }
}
