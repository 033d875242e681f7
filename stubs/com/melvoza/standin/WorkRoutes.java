// Stand-in for the app's API server: the "my work" tab (the user's sign-ups, their log and progress, program jobs, punch cards, resigning).
package com.melvoza.standin;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Tables: sign_ups and sign_up_logs (as DetailsRoutes keeps them); a sign-up whose job_id is a row
 * of mvp_jobs (seed) is a program sign-up, else its job is a row of jobs. Made here:
 * punch_cards (user_id, sign_up_id, job_id, job_address_id, punch_type 1 on / 2 off, address,
 * latitude, longitude, create_at), pay_reminders (sign_up_id) and leave_applications
 * (sign_up_id, reason_id, remark, from_status).
 */
class WorkRoutes {
    /** The stages a sign-up goes through, and the status that reaches each. */
    static final String[] STAGES = {"已报名", "已录用", "已上岗", "已完成"};
    /** Statuses under which a program job is being worked (punch cards, resigning). */
    static final List<Integer> ON_THE_JOB = Arrays.asList(5);
    /** Status of a program sign-up whose resignation waits for the employer. */
    static final int LEAVING = 13;
    /** Statuses of a program job that is over, unpaid until the employer settles (remind to pay). */
    static final List<Integer> UNPAID = Arrays.asList(6, 7);

    private final Store store;

    private WorkRoutes(Store store) {
        this.store = store;
    }

    static void register(StandInServer server) {
        WorkRoutes w = new WorkRoutes(server.store());
        server.route("/api/c/sign-up/jobs", r -> w.myJobs(r, false));
        server.route("/api/c/mvp/sign-up/jobs", r -> w.myJobs(r, true));
        server.route("/api/c/sign-up/logs", w::logs);
        server.route("/api/c/sign-up/progress", w::progress);
        server.route("/api/c/sign-up/change-address", w::changeAddress);
        server.route("/api/c/mvp/job/remove", w::removeMvp);
        server.route("/api/c/mvp/remind-pay", w::remindPay);
        server.route("/api/c/mvp/sign-up/apply/leave", w::applyLeave);
        server.route("/api/c/mvp/punch-card/date-list", w::punchDates);
        server.route("/api/c/mvp/punch-card/list", w::punchList);
        server.route("/api/c/mvp/punch-card", w::punch);
    }

    private JSONObject mvpJob(Object id) {
        return store.find("mvp_jobs", "id", id);
    }

    /** The user's own sign-up, or 404. */
    private JSONObject ownSignUp(Req r, Integer id) {
        JSONObject signUp = id == null ? null : store.find("sign_ups", "id", id);
        if (signUp == null || signUp.getIntValue("user_id") != r.userId()) {
            throw new StandInServer.ApiError(404, "报名不存在");
        }
        return signUp;
    }

    private void setStatus(JSONObject signUp, int status) {
        signUp.put("sign_up_status_id", status);
        signUp.put("update_at", System.currentTimeMillis() / 1000);
        DetailsRoutes.log(store, signUp);
    }

    // ---- the lists ----

    /**
     * MyJobRequestBean{page, sign_up_statuses, evaluate_statu_id} -> MyWorkBean / MyMvpWorkBean
     * list: the user's sign-ups for ordinary (or program) jobs in those statuses (all when none
     * given; evaluate_statu_id keeps those with that evaluate value), last changed first; each row
     * is the job with the sign-up in its extra. A program row also carries sign_up_id,
     * job_date_type and need at its top and extra.travel_time (seconds from the first planned
     * address), as the program's job list does.
     */
    private Object myJobs(Req r, boolean mvp) {
        final int userId = r.userId();
        final List<String> statuses = r.list("sign_up_statuses");
        final Integer evaluate = r.integer("evaluate_statu_id");
        List<JSONObject> signUps = store.where("sign_ups", s -> s.getIntValue("user_id") == userId
                && (mvpJob(s.get("job_id")) != null) == mvp
                && (statuses.isEmpty() || statuses.contains(s.getString("sign_up_status_id")))
                && (evaluate == null || evaluate == s.getIntValue("evaluate")));
        Store.newestFirst(signUps, "update_at");
        JSONArray plans = mvp ? ProgramRoutes.plans(store, userId) : null;
        List<JSONObject> rows = new ArrayList<>();
        for (JSONObject signUp : r.paged(signUps)) {
            JSONObject job = mvp ? mvpJob(signUp.get("job_id")) : store.find("jobs", "id", signUp.get("job_id"));
            if (job == null) {
                continue;
            }
            JSONObject row = Store.copy(job);
            JSONObject extra = job.getJSONObject("extra") == null ? new JSONObject(true) : Store.copy(job.getJSONObject("extra"));
            extra.put("sign_up_id", signUp.get("id"));
            extra.put("sign_up_status_id", signUp.get("sign_up_status_id"));
            extra.put("evaluate", signUp.getIntValue("evaluate"));
            JSONObject address = store.find("job_addresses", "id", signUp.get("job_address_id"));
            JSONObject at = new JSONObject(true);
            if (address != null) {
                for (String field : new String[]{"id", "name", "city_id", "region_id", "latitude", "longitude"}) {
                    at.put(field, address.get(field));
                }
            }
            extra.put("sign_up_job_address", at);
            if (mvp) {
                extra.put("working_days", workingDays(signUp.getIntValue("id")));
                extra.put("remind_pay", store.find("pay_reminders", "sign_up_id", signUp.get("id")) == null ? 0 : 1);
                row.put("sign_up_id", signUp.get("id"));
                row.put("job_date_type", extra.get("job_date_type"));
                row.put("need", ProgramRoutes.need(store, job.getIntValue("id")));
                if (plans != null && !plans.isEmpty() && address != null) {
                    extra.put("travel_time", Math.round(DetailsRoutes.metres(plans.getJSONObject(0), address) / ProgramRoutes.METRES_A_MINUTE) * 60);
                }
            }
            row.put("extra", extra);
            rows.add(row);
        }
        return rows;
    }

    /** The days (server's zone) on which the sign-up punched in. */
    private int workingDays(final int signUpId) {
        Set<LocalDate> days = new HashSet<>();
        for (JSONObject card : store.where("punch_cards", c -> c.getIntValue("sign_up_id") == signUpId && c.getIntValue("punch_type") == 1)) {
            days.add(day(card.getLongValue("create_at")));
        }
        return days.size();
    }

    private static LocalDate day(long seconds) {
        return Instant.ofEpochSecond(seconds).atZone(ZoneId.systemDefault()).toLocalDate();
    }

    // ---- tracking a sign-up ----

    /** Signup_id{sign_up_id} -> ReportListBean list: the sign-up's status changes, newest first. */
    private Object logs(Req r) {
        final int id = ownSignUp(r, r.integer("sign_up_id")).getIntValue("id");
        List<JSONObject> logs = store.where("sign_up_logs", l -> l.getIntValue("sign_up_id") == id);
        Store.newestFirst(logs, "create_at");
        return logs;
    }

    /**
     * Sign_up_status_Id{sign_up_status_id} -> IdNameBean list: the stages (id 1 reached, 3 not
     * yet); a sign-up that stopped (cancelled, not taken on, resigned) ends in that status with
     * id 2.
     */
    private Object progress(Req r) {
        Integer status = r.integer("sign_up_status_id");
        JSONArray names = store.object("meta").getJSONArray("sign_up_statuses");
        String stopName = null;
        int reached;
        if (status == null) {
            throw new StandInServer.ApiError(422, "缺少报名状态");
        } else if (status == 1) {
            reached = 0;
        } else if (status == 4 || status == 11) {
            reached = 1;
        } else if (status == 5 || status == LEAVING) {
            reached = 2;
        } else if (status >= 6 && status <= 9) {
            reached = 3;
        } else if (status == 2 || status == 3 || status == 10 || status == 12) {
            reached = status == 10 ? 2 : 0;
            for (int i = 0; names != null && i < names.size(); i++) {
                if (names.getJSONObject(i).getIntValue("id") == status) {
                    stopName = names.getJSONObject(i).getString("name");
                }
            }
        } else {
            throw new StandInServer.ApiError(422, "未知的报名状态");
        }
        JSONArray stages = new JSONArray();
        for (int i = 0; i < STAGES.length; i++) {
            JSONObject stage = new JSONObject(true);
            if (i <= reached) {
                stage.put("id", 1);
                stage.put("name", STAGES[i]);
            } else if (stopName != null) {
                stage.put("id", 2);
                stage.put("name", stopName);
                stages.add(stage);
                break;
            } else {
                stage.put("id", 3);
                stage.put("name", STAGES[i]);
            }
            stages.add(stage);
        }
        return stages;
    }

    /**
     * UpdataBean{sign_up_id, job_address_id}: moves a sign-up that has not begun (1, 4) to another
     * address of its job that has a place left.
     */
    private Object changeAddress(Req r) {
        JSONObject signUp = ownSignUp(r, r.integer("sign_up_id"));
        int from = signUp.getIntValue("sign_up_status_id");
        if (from != 1 && from != 4) {
            throw new StandInServer.ApiError(422, "当前状态不能更换地址");
        }
        final JSONObject address = store.find("job_addresses", "id", r.integer("job_address_id"));
        if (address == null || address.getIntValue("job_id") != signUp.getIntValue("job_id")) {
            throw new StandInServer.ApiError(422, "请选择工作地址");
        }
        if (address.getIntValue("id") == signUp.getIntValue("job_address_id")) {
            throw new StandInServer.ApiError(422, "已是当前工作地址");
        }
        int taken = store.where("sign_ups", s -> s.getIntValue("job_address_id") == address.getIntValue("id")
                && DetailsRoutes.LIVE.contains(s.getIntValue("sign_up_status_id"))).size();
        if (taken >= address.getIntValue("need")) {
            throw new StandInServer.ApiError(422, "该地址名额已满");
        }
        signUp.put("job_address_id", address.get("id"));
        signUp.put("update_at", System.currentTimeMillis() / 1000);
        return signUp;
    }

    // ---- program jobs ----

    /** The user's program sign-up at the address (the latest one), or 404. */
    private JSONObject mvpSignUpAt(Req r, Integer addressId) {
        final int userId = r.userId();
        JSONObject last = null;
        for (JSONObject s : store.where("sign_ups", s -> s.getIntValue("user_id") == userId
                && addressId != null && s.getIntValue("job_address_id") == addressId && mvpJob(s.get("job_id")) != null)) {
            last = s;
        }
        if (last == null) {
            throw new StandInServer.ApiError(404, "报名不存在");
        }
        return last;
    }

    private JSONObject ownMvpSignUp(Req r) {
        JSONObject signUp = ownSignUp(r, r.integer("sign_up_id"));
        if (mvpJob(signUp.get("job_id")) == null) {
            throw new StandInServer.ApiError(404, "报名不存在");
        }
        return signUp;
    }

    /** {job_address_id}: deletes (status 12) the program sign-up there once cancelled or not taken on (2, 3). */
    private Object removeMvp(Req r) {
        JSONObject signUp = mvpSignUpAt(r, r.integer("job_address_id"));
        int from = signUp.getIntValue("sign_up_status_id");
        if (from != 2 && from != 3) {
            throw new StandInServer.ApiError(422, "当前状态不能删除");
        }
        setStatus(signUp, 12);
        return signUp;
    }

    /** {sign_up_id}: asks the employer to pay a finished, unsettled program job (once). */
    private Object remindPay(Req r) {
        JSONObject signUp = ownMvpSignUp(r);
        if (!UNPAID.contains(signUp.getIntValue("sign_up_status_id"))) {
            throw new StandInServer.ApiError(422, "当前状态不能提醒支付");
        }
        if (store.find("pay_reminders", "sign_up_id", signUp.get("id")) != null) {
            throw new StandInServer.ApiError(422, "已提醒过企业");
        }
        JSONObject reminder = new JSONObject(true);
        reminder.put("sign_up_id", signUp.get("id"));
        return store.insert("pay_reminders", reminder);
    }

    /** {sign_up_id, reason_id, remark}: a resignation from a program job being worked; the sign-up waits (13). */
    private Object applyLeave(Req r) {
        JSONObject signUp = ownMvpSignUp(r);
        Integer reason = r.integer("reason_id");
        if (!store.inMeta("mvp_apply_leave_reasons", reason)) {
            throw new StandInServer.ApiError(422, "请选择原因");
        }
        if (!ON_THE_JOB.contains(signUp.getIntValue("sign_up_status_id"))) {
            throw new StandInServer.ApiError(422, "当前状态不能申请离职");
        }
        JSONObject application = new JSONObject(true);
        application.put("sign_up_id", signUp.get("id"));
        application.put("reason_id", reason);
        application.put("remark", r.str("remark"));
        application.put("from_status", signUp.get("sign_up_status_id"));
        store.insert("leave_applications", application);
        setStatus(signUp, LEAVING);
        return signUp;
    }

    // ---- punch cards ----

    private List<JSONObject> cards(Req r) {
        final int userId = r.userId();
        final Integer job = r.integer("job_id");
        final Integer address = r.integer("job_address_id");
        List<JSONObject> cards = store.where("punch_cards", c -> c.getIntValue("user_id") == userId
                && job != null && c.getIntValue("job_id") == job
                && (address == null || address == 0 || c.getIntValue("job_address_id") == address));
        Store.newestFirst(cards, "create_at");
        return cards;
    }

    /** JobIdBean{job_id, job_address_id} -> SignListBean list: the user's punches there, one a day (the latest). */
    private Object punchDates(Req r) {
        Set<LocalDate> seen = new HashSet<>();
        List<JSONObject> result = new ArrayList<>();
        for (JSONObject card : cards(r)) {
            if (seen.add(day(card.getLongValue("create_at")))) {
                result.add(card);
            }
        }
        return result;
    }

    /** SignMvpBean{job_id, job_address_id, page, date} -> SignListBean list: the punches of date's day, newest first. */
    private Object punchList(Req r) {
        Long date = r.params.getLong("date");
        if (date == null) {
            throw new StandInServer.ApiError(422, "缺少日期");
        }
        final LocalDate on = day(date > 100000000000L ? date / 1000 : date);
        List<JSONObject> result = new ArrayList<>();
        for (JSONObject card : cards(r)) {
            if (day(card.getLongValue("create_at")).equals(on)) {
                result.add(card);
            }
        }
        return r.paged(result);
    }

    /**
     * PunchBardBean{job_id, job_address_id, punch_type, latitude, longitude, address}: a punch at
     * the user's position for a program job being worked at that address; off work (2) only after
     * being on (1) that day.
     */
    private Object punch(Req r) {
        JSONObject signUp = mvpSignUpAt(r, r.integer("job_address_id"));
        Integer type = r.integer("punch_type");
        if (signUp.getIntValue("job_id") != (r.integer("job_id") == null ? 0 : r.integer("job_id"))
                || !(ON_THE_JOB.contains(signUp.getIntValue("sign_up_status_id")) || signUp.getIntValue("sign_up_status_id") == LEAVING)) {
            throw new StandInServer.ApiError(422, "你还未上岗，不能打卡");
        }
        if (type == null || (type != 1 && type != 2)) {
            throw new StandInServer.ApiError(422, "请选择上班或下班");
        }
        Double lat = r.number("latitude");
        Double lng = r.number("longitude");
        if (lat == null || lng == null || (lat == 0 && lng == 0)) {
            throw new StandInServer.ApiError(422, "定位失败，请开启定位后打卡");
        }
        final int signUpId = signUp.getIntValue("id");
        final LocalDate today = LocalDate.now();
        if (type == 2 && store.where("punch_cards", c -> c.getIntValue("sign_up_id") == signUpId
                && c.getIntValue("punch_type") == 1 && day(c.getLongValue("create_at")).equals(today)).isEmpty()) {
            throw new StandInServer.ApiError(422, "今天还没有上班打卡");
        }
        JSONObject card = new JSONObject(true);
        card.put("user_id", r.userId());
        card.put("sign_up_id", signUpId);
        card.put("job_id", signUp.get("job_id"));
        card.put("job_address_id", signUp.get("job_address_id"));
        card.put("punch_type", type);
        card.put("address", r.str("address"));
        card.put("latitude", lat);
        card.put("longitude", lng);
        return store.insert("punch_cards", card);
    }
}
