// Stand-in for the app's API server: the message screens (the chat with customer service, the businesses' notices, the jobs the user asked about).
package com.melvoza.standin;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Tables (seed keys): kefu_messages (user_id, from_type_id: 1 from customer service, 2 from the
 * user, content, create_at), business_notifications (user_id, content, result: null none asked,
 * 1 a receipt asked, 2 receipted; update_at, extra.job_id); job_comments (shared with the job
 * details: the user's questions, user_id, job_id, content, create_at, follows: the answers, each
 * unread until it holds read=true).
 */
class MessageRoutes {
    /** Page size of the notices and the jobs asked about: their lists load more only after a page of over 10. */
    static final int PAGE = 20;

    private final Store store;

    private MessageRoutes(Store store) {
        this.store = store;
    }

    static void register(StandInServer server) {
        MessageRoutes m = new MessageRoutes(server.store());
        server.route("/api/c/messages", m::messages);
        server.route("/api/c/message/create", m::createMessage);
        server.route("/api/c/notifications/b", m::notifications);
        server.route("/api/c/notifications/b/handle", m::handle);
        server.route("/api/c/commented/jobs", m::commentedJobs);
    }

    // ---- customer service ----

    /** PageBean{page} -> KefuMsgBean list of the user's chat, newest first. */
    private Object messages(Req r) {
        final int userId = r.userId();
        List<JSONObject> list = store.where("kefu_messages", m -> m.getIntValue("user_id") == userId);
        Store.newestFirst(list, "create_at");
        return r.paged(list);
    }

    /** SendKfMsgBean{to_id, content}: the user's message to the customer service account of meta. */
    private Object createMessage(Req r) {
        int userId = r.userId();
        String content = r.str("content");
        if (content == null) {
            throw new StandInServer.ApiError(422, "请输入内容");
        }
        Integer toId = r.integer("to_id");
        if (toId == null || !toId.equals(store.object("meta").getInteger("admin_id_xiaokui"))) {
            throw new StandInServer.ApiError(404, "客服不存在");
        }
        JSONObject message = new JSONObject(true);
        message.put("user_id", userId);
        message.put("to_id", toId);
        message.put("from_type_id", 2);
        message.put("content", content);
        message.put("create_at", System.currentTimeMillis() / 1000);
        return store.insert("kefu_messages", message);
    }

    // ---- businesses' notices ----

    /**
     * NotificationsBean{page, results}: the user's notices (only those whose result is in results
     * when it names any), newest first, each with the title of its job.
     */
    private Object notifications(Req r) {
        final int userId = r.userId();
        final List<String> results = r.list("results");
        List<JSONObject> list = store.where("business_notifications", n -> n.getIntValue("user_id") == userId
                && (results.isEmpty() || results.contains(String.valueOf(n.get("result")))));
        Store.newestFirst(list, "update_at");
        List<JSONObject> answer = new ArrayList<>();
        for (JSONObject n : Store.page(list, r.page(), PAGE)) {
            JSONObject notice = Store.copy(n);
            JSONObject extra = n.getJSONObject("extra") == null ? new JSONObject(true) : Store.copy(n.getJSONObject("extra"));
            JSONObject job = store.find("jobs", "id", extra.get("job_id"));
            extra.put("job_title", job == null ? null : job.getString("title"));
            notice.put("extra", extra);
            answer.add(notice);
        }
        return answer;
    }

    /** Handle{id, result}: the user's answer to a notice that asks for a receipt. */
    private Object handle(Req r) {
        final int userId = r.userId();
        JSONObject notice = store.find("business_notifications", "id", r.integer("id"));
        if (notice == null || notice.getIntValue("user_id") != userId) {
            throw new StandInServer.ApiError(404, "该通知不存在");
        }
        Integer result = notice.getInteger("result");
        if (result == null) {
            throw new StandInServer.ApiError(422, "该通知无需回执");
        }
        if (result == 2) {
            throw new StandInServer.ApiError(422, "已回执");
        }
        notice.put("result", r.integer("result"));
        notice.put("update_at", System.currentTimeMillis() / 1000);
        return notice;
    }

    // ---- questions to employers ----

    /**
     * PageBean{page} -> ConsultationBean list: each job the user asked about, with the unread
     * answers to the user's questions and the latest question, latest first.
     */
    private Object commentedJobs(Req r) {
        final int userId = r.userId();
        Map<Integer, JSONObject> byJob = new LinkedHashMap<>();
        List<JSONObject> comments = store.where("job_comments", c -> c.getIntValue("user_id") == userId);
        Store.newestFirst(comments, "create_at");
        for (JSONObject comment : comments) {
            int jobId = comment.getIntValue("job_id");
            JSONObject job = store.find("jobs", "id", jobId);
            if (job == null) {
                continue;
            }
            JSONObject row = byJob.get(jobId);
            if (row == null) {
                row = new JSONObject(true);
                row.put("id", jobId);
                row.put("title", job.getString("title"));
                row.put("unread_comment_count", 0);
                JSONObject last = new JSONObject(true);
                last.put("content", comment.getString("content"));
                last.put("update_at", comment.getLong("create_at"));
                JSONObject extra = new JSONObject(true);
                extra.put("enterprise_avatar", Store.path(job, "extra.enterprise_avatar"));
                extra.put("last_job_comment", last);
                row.put("extra", extra);
                byJob.put(jobId, row);
            }
            JSONArray follows = comment.getJSONArray("follows");
            if (follows != null) {
                for (Object follow : follows) {
                    if (!(follow instanceof JSONObject) || !((JSONObject) follow).getBooleanValue("read")) {
                        row.put("unread_comment_count", row.getIntValue("unread_comment_count") + 1);
                    }
                }
            }
        }
        return Store.page(new ArrayList<>(byJob.values()), r.page(), PAGE);
    }
}
