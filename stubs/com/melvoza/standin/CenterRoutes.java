// Stand-in for the app's API server: the personal center's endpoints (feedback, real-name verification, the older job intention form).
package com.melvoza.standin;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.List;

/**
 * Tables: feedbacks (user_id, content, image: md5 keys of "files"), job_intentions (user_id, city_id, types, addresses,
 * free); the identity fields live on the user's row of resumes.
 */
class CenterRoutes {
    private final Store store;

    private CenterRoutes(Store store) {
        this.store = store;
    }

    static void register(StandInServer server) {
        CenterRoutes c = new CenterRoutes(server.store());
        server.route("/api/c/feedback", c::feedback);
        server.route("/api/c/resume/identity/update", c::identity);
        server.route("/api/c/resume/intention", c::intention);
        server.route("/api/c/resume/intention/update", c::updateIntention);
    }

    private static StandInServer.ApiError refuse(String message) {
        return new StandInServer.ApiError(422, message);
    }

    /** Pictures are the md5 keys of files uploaded before (CommonRoutes' "files"). */
    private void checkPictures(List<String> keys) {
        for (String key : keys) {
            if (store.find("files", "md5", key) == null) {
                throw refuse("图片未上传");
            }
        }
    }

    /** FeedBackBean{content, image}: the text and the md5 keys of its uploaded pictures. */
    private Object feedback(Req r) {
        int userId = r.userId();
        String content = r.str("content");
        if (content == null) {
            throw refuse("请输入您的意见或建议");
        }
        JSONObject row = new JSONObject(true);
        row.put("user_id", userId);
        row.put("content", content);
        checkPictures(r.list("image"));
        row.put("image", r.list("image"));
        return store.insert("feedbacks", row);
    }

    /**
     * UpdataAuthBean{identity_card_name, identity_card_number, identity_cards}: the resume holds
     * them and waits for review (status 2: 1 not verified, 2 in review, 3 verified, 4 refused).
     */
    private Object identity(Req r) {
        JSONObject resume = store.find("resumes", "user_id", r.userId());
        if (resume == null) {
            throw new StandInServer.ApiError(412, "请先填写简历");
        }
        if (resume.getIntValue("identity_card_status_id") == 3) {
            throw new StandInServer.ApiError(409, "您已通过实名认证");
        }
        String name = r.str("identity_card_name");
        String number = r.str("identity_card_number");
        List<String> cards = r.list("identity_cards");
        if (name == null) {
            throw refuse("请输入真实姓名");
        }
        if (number == null || !number.matches("\\d{15}|\\d{17}[\\dXx]")) {
            throw refuse("您的身份信息有误，请重新修改");
        }
        if (cards.size() != 3) {
            throw refuse("请上传身份证照片");
        }
        checkPictures(cards);
        resume.put("identity_card_name", name);
        resume.put("identity_card_number", number);
        resume.put("identity_cards", cards);
        resume.put("identity_card_status_id", 2);
        return Store.copy(resume);
    }

    private JSONObject intentionRow(int userId, Integer cityId) {
        List<JSONObject> rows = store.where("job_intentions", i -> i.getIntValue("user_id") == userId
                && String.valueOf(i.get("city_id")).equals(String.valueOf(cityId)));
        return rows.isEmpty() ? null : rows.get(0);
    }

    /** JobWantedRq{resume_id, city_id} -> JobWantedBean{types [{job_type_id}], addresses, free}; empty when never set. */
    private Object intention(Req r) {
        JSONObject row = intentionRow(r.userId(), r.integer("city_id"));
        JSONObject answer = new JSONObject(true);
        answer.put("types", row == null ? new JSONArray() : row.get("types"));
        answer.put("addresses", row == null ? new JSONArray() : row.get("addresses"));
        JSONObject free = new JSONObject(true);
        for (String part : new String[]{"morning", "afternoon", "evening"}) {
            free.put(part, row == null ? 0 : row.getJSONObject("free").getIntValue(part));
        }
        answer.put("free", free);
        return answer;
    }

    /**
     * JobWantUpdateBean{city_id, free, types, regions, addresses}: types are job_types2 ids of the
     * meta; free holds a bit for each weekday (Monday the lowest) in morning, afternoon, evening.
     */
    private Object updateIntention(Req r) {
        int userId = r.userId();
        Integer cityId = r.integer("city_id");
        if (cityId == null || store.find("cities", "id", cityId) == null) {
            throw refuse("请选择城市");
        }
        JSONArray types = new JSONArray();
        for (String type : r.list("types")) {
            if (!store.inMeta("job_types2", type)) {
                throw refuse("没有这个工作类型");
            }
            JSONObject item = new JSONObject(true);
            item.put("job_type_id", Integer.valueOf(type));
            types.add(item);
        }
        JSONObject free = new JSONObject(true);
        JSONObject sent = r.params.getJSONObject("free");
        for (String part : new String[]{"morning", "afternoon", "evening"}) {
            int bits = sent == null ? 0 : sent.getIntValue(part);
            if (bits < 0 || bits > 127) {
                throw refuse("空闲时间有误");
            }
            free.put(part, bits);
        }
        JSONArray addresses = r.params.getJSONArray("addresses");
        store.delete("job_intentions", i -> i.getIntValue("user_id") == userId
                && String.valueOf(i.get("city_id")).equals(String.valueOf(cityId)));
        JSONObject row = new JSONObject(true);
        row.put("user_id", userId);
        row.put("city_id", cityId);
        row.put("types", types);
        row.put("addresses", addresses == null ? new JSONArray() : addresses);
        row.put("free", free);
        return store.insert("job_intentions", row);
    }
}
