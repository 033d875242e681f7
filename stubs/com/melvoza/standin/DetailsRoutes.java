// Stand-in for the app's API server: a job's details and what a job seeker does on them (save, complain, sign up, ask the employer).
package com.melvoza.standin;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

/**
 * Tables (seed keys): job_details (by job_id: the text, ages, requirements, time slots and labels
 * a job's row lacks), job_addresses, job_contacts, job_comments, subway_stations; made here:
 * job_collections (user_id, job_id), job_complaints, job_views, sign_ups and sign_up_logs. A sign_ups row holds
 * user_id, job_id, batch_id, job_address_id, job_time_ids, requirements, sign_up_status_id
 * (meta sign_up_statuses), evaluate, created_at, update_at and signed_at (when last signed up).
 */
class DetailsRoutes {
    /** Sign-up statuses under which a sign-up still holds a place at its address. */
    static final List<Integer> LIVE = Arrays.asList(1, 4, 5, 11);
    /** Statuses from which the user may sign up again (cancelled, deleted). */
    static final List<Integer> RENEWABLE = Arrays.asList(2, 12);
    /** A subway station this near (metres) to an address is named in its remark. */
    static final double SUBWAY_RANGE = 1500;

    private final Store store;

    private DetailsRoutes(Store store) {
        this.store = store;
    }

    static void register(StandInServer server) {
        DetailsRoutes d = new DetailsRoutes(server.store());
        server.route("/api/c/job", d::job);
        server.route("/api/c/job/enquiry", d::enquiry);
        server.route("/api/c/job/contacts", d::contacts);
        server.route("/api/common/job/url", d::jobUrl);
        server.route("/api/c/job/addresses/byorder", d::addresses);
        server.route("/api/common/job/statistics", d::statistics);
        server.route("/api/c/job/address/subway", d::subway);
        server.route("/api/c/job/comments", d::comments);
        server.route("/api/c/job/comment/create", d::createComment);
        server.route("/api/c/job/collect", d::collect);
        server.route("/api/c/job/collection/delete", d::uncollect);
        server.route("/api/c/job/collections", d::collections);
        server.route("/api/c/job/complaint", d::complaint);
        server.route("/api/c/sign-up/available", d::available);
        server.route("/api/c/sign-up", d::signUp);
        server.route("/api/c/sign-up/update", d::updateSignUp);
    }

    // ---- the job ----

    private JSONObject jobRow(Integer id) {
        JSONObject job = id == null ? null : store.find("jobs", "id", id);
        if (job == null && id != null) {
            job = store.find("mvp_jobs", "id", id);
        }
        if (job == null) {
            throw new StandInServer.ApiError(404, "该兼职不存在");
        }
        return job;
    }

    /** The job's detail row (job_details by job_id), or an empty one. */
    private JSONObject detailRow(int jobId) {
        JSONObject detail = store.find("job_details", "job_id", jobId);
        return detail == null ? new JSONObject() : detail;
    }

    private List<JSONObject> addressesOf(final int jobId) {
        return store.where("job_addresses", a -> a.getIntValue("job_id") == jobId);
    }

    private List<JSONObject> signUpsAt(final int addressId) {
        return store.where("sign_ups", s -> s.getIntValue("job_address_id") == addressId
                && LIVE.contains(s.getIntValue("sign_up_status_id")));
    }

    /**
     * Job{id, batch_id, city_id} -> DetailsBean: the job's row with its detail row over it; need
     * is the sum of its addresses' needs, sign_up counts the sign-ups waiting for the employer
     * (status 1) and accept those taken on (4, 5, 11). A short-term job (job_date_type 1) works
     * every day from start_at to end_at.
     */
    private Object job(Req r) {
        JSONObject job = jobRow(r.integer("id"));
        final int id = job.getIntValue("id");
        JSONObject detail = detailRow(id);
        JSONObject answer = Store.copy(job);
        for (String key : detail.keySet()) {
            if (!key.equals("job_id") && !key.equals("extra")) {
                answer.put(key, detail.get(key));
            }
        }
        JSONObject extra = Store.copy(job.getJSONObject("extra"));
        if (detail.getJSONObject("extra") != null) {
            extra.putAll(detail.getJSONObject("extra"));
        }
        for (String list : new String[]{"requirements", "job_times", "labels"}) {
            if (extra.get(list) == null) {
                extra.put(list, new JSONArray());
            }
        }
        if (extra.get("job_dates") == null && extra.getIntValue("job_date_type") == 1) {
            JSONArray dates = new JSONArray();
            for (long day = job.getLongValue("start_at"); day <= job.getLongValue("end_at"); day += 86400) {
                dates.add(day);
            }
            extra.put("job_dates", dates);
        }
        JSONObject organization = store.find("organizations", "id", job.get("organization_id"));
        if (organization != null) {
            JSONObject hidden = new JSONObject();
            hidden.put("hidden", organization.getIntValue("hidden"));
            extra.put("organization", hidden);
        }
        answer.put("extra", extra);
        int need = 0;
        for (JSONObject address : addressesOf(id)) {
            need += address.getIntValue("need");
        }
        answer.put("need", need);
        List<JSONObject> signUps = store.where("sign_ups", s -> s.getIntValue("job_id") == id);
        answer.put("sign_up", signUps.stream().filter(s -> s.getIntValue("sign_up_status_id") == 1).count());
        answer.put("accept", signUps.stream().filter(s -> LIVE.contains(s.getIntValue("sign_up_status_id"))
                && s.getIntValue("sign_up_status_id") != 1).count());
        return answer;
    }

    /** The user's latest sign-up for the job, whatever its status, or null. */
    private JSONObject signUpOf(final int userId, final int jobId) {
        JSONObject last = null;
        for (JSONObject s : store.where("sign_ups", s -> s.getIntValue("user_id") == userId && s.getIntValue("job_id") == jobId)) {
            last = s;
        }
        return last;
    }

    /**
     * Job_id{job_id, batch_id} -> SignUpBean: whether the user saved the job, the user's sign-up
     * for it, and is_out 1 when the job is off the shelf (its detail row's is_out). Without a
     * login the user has neither.
     */
    private Object enquiry(Req r) {
        JSONObject job = jobRow(r.integer("job_id"));
        int jobId = job.getIntValue("id");
        JSONObject user = r.userOrNull();
        JSONObject answer = new JSONObject(true);
        answer.put("is_out", detailRow(jobId).getIntValue("is_out"));
        answer.put("collected", user != null && collection(user.getIntValue("id"), jobId) != null);
        JSONObject signUp = user == null ? null : signUpOf(user.getIntValue("id"), jobId);
        if (signUp != null) {
            JSONObject sign = new JSONObject(true);
            for (String field : new String[]{"id", "job_address_id", "sign_up_status_id", "update_at"}) {
                sign.put(field, signUp.get(field));
            }
            answer.put("sign_up", sign);
        }
        return answer;
    }

    /** Job_id{job_id} -> ContactsBean list: the employer's contacts, for a logged-in user. */
    private Object contacts(Req r) {
        final int jobId = jobRow(r.integer("job_id")).getIntValue("id");
        if (r.userOrNull() == null) {
            return new JSONArray();
        }
        List<JSONObject> result = new ArrayList<>();
        for (JSONObject contact : store.where("job_contacts", c -> c.getIntValue("job_id") == jobId)) {
            JSONObject answer = new JSONObject(true);
            answer.put("contact_type_id", contact.get("contact_type_id"));
            answer.put("value", contact.get("value"));
            result.add(answer);
        }
        return result;
    }

    /** JobIdBean{job_id} -> ScanBean: the job's page for sharing (the seed's job_share.url and the id). */
    private Object jobUrl(Req r) {
        JSONObject job = jobRow(r.integer("job_id"));
        JSONObject answer = new JSONObject();
        answer.put("job_url", store.object("job_share").getString("url") + job.get("id"));
        return answer;
    }

    /**
     * AddressByorderBean{city_id, job_id, batch_id, longitude, latitude} -> JobAdressBean list: the
     * job's addresses in the city, nearest to the given position first (when one is given), each
     * with how many have signed up there.
     */
    private Object addresses(Req r) {
        final int jobId = jobRow(r.integer("job_id")).getIntValue("id");
        final Integer city = r.integer("city_id");
        List<JSONObject> result = new ArrayList<>();
        for (JSONObject address : addressesOf(jobId)) {
            if (city == null || city == 0 || city == address.getIntValue("city_id")) {
                JSONObject answer = Store.copy(address);
                answer.put("sign_up", signUpsAt(address.getIntValue("id")).size());
                result.add(answer);
            }
        }
        Double lat = r.number("latitude");
        Double lng = r.number("longitude");
        if (lat != null && lng != null && lat != 0 && lng != 0) {
            result.sort(Comparator.comparingDouble(a -> metres(a.getDoubleValue("latitude"), a.getDoubleValue("longitude"), lat, lng)));
        }
        return result;
    }

    /** JobAddresses{job_id, city_id}: counts a view of the job; answers the job's views so far. */
    private Object statistics(Req r) {
        final int jobId = jobRow(r.integer("job_id")).getIntValue("id");
        JSONObject view = new JSONObject(true);
        view.put("job_id", jobId);
        view.put("city_id", r.integer("city_id"));
        view.put("user_id", r.userOrNull() == null ? null : r.userOrNull().get("id"));
        store.insert("job_views", view);
        JSONObject answer = new JSONObject(true);
        answer.put("job_id", jobId);
        answer.put("views", store.where("job_views", v -> v.getIntValue("job_id") == jobId).size());
        return answer;
    }

    /** {longitude, latitude} -> RemarkBean: the nearest subway station within range, or "". */
    private Object subway(Req r) {
        Double lat = r.number("latitude");
        Double lng = r.number("longitude");
        if (lat == null || lng == null) {
            throw new StandInServer.ApiError(422, "缺少位置");
        }
        JSONObject nearest = null;
        double best = SUBWAY_RANGE;
        for (JSONObject station : store.all("subway_stations")) {
            double m = metres(station.getDoubleValue("latitude"), station.getDoubleValue("longitude"), lat, lng);
            if (m <= best) {
                best = m;
                nearest = station;
            }
        }
        JSONObject answer = new JSONObject();
        answer.put("remark", nearest == null ? "" : "距" + nearest.getString("line") + nearest.getString("name") + "站约"
                + Math.round(best / 10) * 10 + "米");
        return answer;
    }

    /** The distance in metres between two rows that hold a latitude and a longitude. */
    static double metres(JSONObject from, JSONObject to) {
        return metres(from.getDoubleValue("latitude"), from.getDoubleValue("longitude"), to.getDoubleValue("latitude"), to.getDoubleValue("longitude"));
    }

    /** The distance in metres between two positions (haversine). */
    static double metres(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLng = Math.toRadians(lng2 - lng1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 6371000 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    // ---- questions to the employer ----

    /** JobIdBean{job_id, page} -> MsgBean list, newest first, 20 a page. */
    private Object comments(Req r) {
        final int jobId = jobRow(r.integer("job_id")).getIntValue("id");
        List<JSONObject> result = store.where("job_comments", c -> c.getIntValue("job_id") == jobId);
        Store.newestFirst(result, "create_at");
        return Store.page(result, r.page(), 20);
    }

    /**
     * SendMsgRqBean{job_id, content, target_id}: a question from the user, signed with the
     * resume's name and avatar; with target_id, an answer to that question.
     */
    private Object createComment(Req r) {
        JSONObject user = r.user();
        int jobId = jobRow(r.integer("job_id")).getIntValue("id");
        String content = r.str("content");
        if (content == null) {
            throw new StandInServer.ApiError(422, "请输入内容");
        }
        Integer target = r.integer("target_id");
        if (target != null) {
            JSONObject question = store.find("job_comments", "id", target);
            if (question == null || question.getIntValue("job_id") != jobId) {
                throw new StandInServer.ApiError(404, "该咨询不存在");
            }
            JSONObject follow = new JSONObject(true);
            follow.put("content", content);
            question.getJSONArray("follows").add(follow);
            return question;
        }
        JSONObject resume = store.find("resumes", "user_id", user.get("id"));
        JSONObject owner = new JSONObject(true);
        owner.put("name", resume == null ? null : resume.getString("name"));
        owner.put("avatar", resume == null ? null : resume.getString("avatar"));
        JSONObject comment = new JSONObject(true);
        comment.put("job_id", jobId);
        comment.put("user_id", user.get("id"));
        comment.put("content", content);
        comment.put("create_at", System.currentTimeMillis() / 1000);
        comment.put("owner", owner);
        comment.put("follows", new JSONArray());
        return store.insert("job_comments", comment);
    }

    // ---- saved jobs and complaints ----

    private JSONObject collection(final int userId, final int jobId) {
        List<JSONObject> rows = store.where("job_collections", c -> c.getIntValue("user_id") == userId && c.getIntValue("job_id") == jobId);
        return rows.isEmpty() ? null : rows.get(0);
    }

    /** Job_id{job_id}: saves the job for the user (once). */
    private Object collect(Req r) {
        int userId = r.userId();
        int jobId = jobRow(r.integer("job_id")).getIntValue("id");
        JSONObject row = collection(userId, jobId);
        if (row == null) {
            row = new JSONObject(true);
            row.put("user_id", userId);
            row.put("job_id", jobId);
            store.insert("job_collections", row);
        }
        return row;
    }

    /** Job_id{job_id}: the job is no longer saved. */
    private Object uncollect(Req r) {
        final int userId = r.userId();
        final int jobId = jobRow(r.integer("job_id")).getIntValue("id");
        if (store.delete("job_collections", c -> c.getIntValue("user_id") == userId && c.getIntValue("job_id") == jobId) == 0) {
            throw new StandInServer.ApiError(404, "未收藏该兼职");
        }
        JSONObject answer = new JSONObject();
        answer.put("job_id", jobId);
        return answer;
    }

    /** PageBean{page} -> JobsBean list: the jobs the user saved, last saved first. */
    private Object collections(Req r) {
        final int userId = r.userId();
        List<JSONObject> saved = store.where("job_collections", c -> c.getIntValue("user_id") == userId);
        List<JSONObject> jobs = new ArrayList<>();
        for (int i = saved.size() - 1; i >= 0; i--) {
            JSONObject job = store.find("jobs", "id", saved.get(i).get("job_id"));
            if (job != null) {
                jobs.add(job);
            }
        }
        return r.paged(jobs);
    }

    /** Complaint{job_id, template_id, content}: template_id one of meta complaint_templates. */
    private Object complaint(Req r) {
        int userId = r.userId();
        int jobId = jobRow(r.integer("job_id")).getIntValue("id");
        Integer template = r.integer("template_id");
        if (!store.inMeta("complaint_templates", template)) {
            throw new StandInServer.ApiError(422, "请选择投诉类型");
        }
        String content = r.str("content");
        if (content == null) {
            throw new StandInServer.ApiError(422, "请输入你投诉的理由");
        }
        JSONObject complaint = new JSONObject(true);
        complaint.put("user_id", userId);
        complaint.put("job_id", jobId);
        complaint.put("template_id", template);
        complaint.put("content", content);
        return store.insert("job_complaints", complaint);
    }

    // ---- sign-ups ----

    /** The seed's sign_up_rules.max_per_day (3 when not set). */
    private int maxPerDay() {
        Integer max = store.object("sign_up_rules").getInteger("max_per_day");
        return max == null ? 3 : max;
    }

    /** How many times the user signed up today (server's day). */
    private int signedToday(final int userId) {
        final long dayStart = LocalDate.now().atStartOfDay(ZoneId.systemDefault()).toEpochSecond();
        return store.where("sign_ups", s -> s.getIntValue("user_id") == userId && s.getLongValue("signed_at") >= dayStart).size();
    }

    /** AvailableBean: the daily quota and how much of it the user has used today. */
    private Object available(Req r) {
        JSONObject answer = new JSONObject(true);
        answer.put("max_sign_up", maxPerDay());
        answer.put("count_sign_up", signedToday(r.userId()));
        return answer;
    }

    /**
     * The checks a sign-up (new or renewed) passes: the day's quota, a complete basic resume
     * (name, gender, birthday: else 412, which the app answers with the resume wizard), a place at
     * the address, a time slot of the job when it has any, and an answer to each requirement.
     */
    private void checkSignUp(JSONObject user, JSONObject address, JSONObject job, List<String> timeIds, JSONArray answers) {
        if (signedToday(user.getIntValue("id")) >= maxPerDay()) {
            throw new StandInServer.ApiError(422, "今天的报名次数已用完");
        }
        JSONObject resume = store.find("resumes", "user_id", user.get("id"));
        for (String field : new String[]{"name", "gender_id", "birthday"}) {
            if (resume == null || resume.get(field) == null || "".equals(resume.get(field))) {
                throw new StandInServer.ApiError(412, "请先完善简历的基本信息");
            }
        }
        if (signUpsAt(address.getIntValue("id")).size() >= address.getIntValue("need")) {
            throw new StandInServer.ApiError(422, "该地址名额已满");
        }
        JSONObject extra = detailRow(job.getIntValue("id")).getJSONObject("extra");
        JSONArray times = extra == null ? null : extra.getJSONArray("job_times");
        if (times != null && !times.isEmpty()) {
            List<String> known = new ArrayList<>();
            for (int i = 0; i < times.size(); i++) {
                known.add(times.getJSONObject(i).getString("id"));
            }
            if (timeIds.isEmpty() || !known.containsAll(timeIds)) {
                throw new StandInServer.ApiError(422, "请选择工作时间段");
            }
        }
        JSONArray requirements = extra == null ? null : extra.getJSONArray("requirements");
        for (int i = 0; requirements != null && i < requirements.size(); i++) {
            JSONObject requirement = requirements.getJSONObject(i);
            boolean answered = false;
            for (int j = 0; answers != null && j < answers.size(); j++) {
                answered |= answers.getJSONObject(j).getIntValue("job_requirement_id") == requirement.getIntValue("id");
            }
            if (!answered) {
                throw new StandInServer.ApiError(422, "请选择" + requirement.getString("name"));
            }
        }
    }

    private JSONObject addressRow(Integer id) {
        JSONObject address = id == null ? null : store.find("job_addresses", "id", id);
        if (address == null) {
            throw new StandInServer.ApiError(422, "请选择工作地址");
        }
        return address;
    }

    /** Adds a row to the sign-up's log with its current status (WorkRoutes logs through it too). */
    static void log(Store store, JSONObject signUp) {
        JSONObject log = new JSONObject(true);
        log.put("sign_up_id", signUp.get("id"));
        log.put("sign_up_status_id", signUp.get("sign_up_status_id"));
        log.put("create_at", System.currentTimeMillis() / 1000);
        store.insert("sign_up_logs", log);
    }

    /** JobSignup{job_address_id, requirements, job_time_ids}: a new sign-up (status 1) for the address's job. */
    private Object signUp(Req r) {
        JSONObject user = r.user();
        JSONObject address = addressRow(r.integer("job_address_id"));
        JSONObject job = jobRow(address.getInteger("job_id"));
        JSONObject previous = signUpOf(user.getIntValue("id"), job.getIntValue("id"));
        if (previous != null && !RENEWABLE.contains(previous.getIntValue("sign_up_status_id"))) {
            throw new StandInServer.ApiError(422, "你已报名该兼职");
        }
        List<String> timeIds = r.list("job_time_ids");
        JSONArray answers = r.params.getJSONArray("requirements");
        checkSignUp(user, address, job, timeIds, answers);
        long now = System.currentTimeMillis() / 1000;
        JSONObject signUp = new JSONObject(true);
        signUp.put("user_id", user.get("id"));
        signUp.put("job_id", job.get("id"));
        signUp.put("batch_id", job.getJSONObject("extra") == null ? null : job.getJSONObject("extra").get("batch_id"));
        signUp.put("job_address_id", address.get("id"));
        signUp.put("job_time_ids", r.params.get("job_time_ids"));
        signUp.put("requirements", answers);
        signUp.put("sign_up_status_id", 1);
        signUp.put("evaluate", 0);
        signUp.put("update_at", now);
        signUp.put("signed_at", now);
        store.insert("sign_ups", signUp);
        log(store, signUp);
        return signUp;
    }

    /**
     * UpdataSign{sign_up_id, sign_up_status_id, job_address_id, reason, requirements}: the user's
     * own changes: 1 signs up again after a cancel or delete (requirements carry the answers and
     * each the chosen job_time_ids), 2 cancels a sign-up the work of which has not begun (1, 4),
     * 12 deletes one that is over (not 1, 4, 5, 11).
     */
    private Object updateSignUp(Req r) {
        JSONObject user = r.user();
        JSONObject signUp = store.find("sign_ups", "id", r.integer("sign_up_id"));
        if (signUp == null || signUp.getIntValue("user_id") != user.getIntValue("id")) {
            throw new StandInServer.ApiError(404, "报名不存在");
        }
        int from = signUp.getIntValue("sign_up_status_id");
        Integer to = r.integer("sign_up_status_id");
        long now = System.currentTimeMillis() / 1000;
        if (to != null && to == 1) {
            if (!RENEWABLE.contains(from)) {
                throw new StandInServer.ApiError(422, "你已报名该兼职");
            }
            JSONObject address = addressRow(r.integer("job_address_id"));
            if (address.getIntValue("job_id") != signUp.getIntValue("job_id")) {
                throw new StandInServer.ApiError(422, "请选择工作地址");
            }
            JSONArray answers = r.params.getJSONArray("requirements");
            List<String> timeIds = new ArrayList<>();
            for (int i = 0; answers != null && i < answers.size(); i++) {
                JSONArray ids = answers.getJSONObject(i).getJSONArray("job_time_ids");
                for (int j = 0; ids != null && j < ids.size(); j++) {
                    if (!timeIds.contains(ids.getString(j))) {
                        timeIds.add(ids.getString(j));
                    }
                }
            }
            checkSignUp(user, address, jobRow(signUp.getInteger("job_id")), timeIds, answers);
            signUp.put("job_address_id", address.get("id"));
            signUp.put("job_time_ids", timeIds);
            signUp.put("requirements", answers);
            signUp.put("signed_at", now);
        } else if (to != null && to == 2) {
            if (from != 1 && from != 4) {
                throw new StandInServer.ApiError(422, "当前状态不能取消报名");
            }
            signUp.put("reason", r.str("reason"));
        } else if (to != null && to == 12) {
            if (LIVE.contains(from) || from == 12) {
                throw new StandInServer.ApiError(422, "当前状态不能删除");
            }
        } else {
            throw new StandInServer.ApiError(422, "不能改为此状态");
        }
        signUp.put("sign_up_status_id", to);
        signUp.put("update_at", now);
        log(store, signUp);
        return signUp;
    }
}
