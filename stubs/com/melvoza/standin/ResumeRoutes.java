// Stand-in for the app's API server: the resume endpoints (update, the university search and a university's departments).
package com.melvoza.standin;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

class ResumeRoutes {
    /** The fields of UpdataResume: the app always sends the whole resume, so an absent one is cleared. */
    private static final String[] FIELDS = {"name", "phone", "avatar", "gender_id", "birthday", "city_id", "region_id",
            "education_id", "english_level_id", "figure_id", "height", "weight", "experience", "evaluation",
            "experiences", "photos", "health_certificate"};
    private static final int MAX_PHOTOS = 4;

    static void register(final StandInServer server) {
        final Store store = server.store();
        server.route("/api/c/resume/update", r -> update(server, store, r));
        server.route("/api/c/resume/universities", r -> universities(store, r));
        server.route("/api/c/resume/university/departments", r -> departments(store, r));
    }

    /** UpdataResume: replaces the user's resume fields (and extra.resumeEducation when sent); answers the resume. */
    private static Object update(StandInServer server, Store store, Req r) throws Exception {
        JSONObject user = r.user();
        JSONObject resume = store.find("resumes", "user_id", user.get("id"));
        if (resume == null) {
            throw new StandInServer.ApiError(412, "请先填写简历");
        }
        String name = r.str("name");
        if (r.params.containsKey("name") && name == null) {
            throw new StandInServer.ApiError(422, "请填写姓名");
        }
        JSONArray photos = r.params.getJSONArray("photos");
        if (photos != null && photos.size() > MAX_PHOTOS) {
            throw new StandInServer.ApiError(422, "最多上传" + MAX_PHOTOS + "张照片");
        }
        Integer gender = r.integer("gender_id");
        if (gender != null && !store.inMeta("genders", gender)) {
            throw new StandInServer.ApiError(422, "性别不正确");
        }
        synchronized (store) {
            for (String field : FIELDS) {
                Object value = r.params.get(field);
                if (value == null) {
                    resume.remove(field);
                } else {
                    resume.put(field, value);
                }
            }
            JSONObject extra = r.params.getJSONObject("extra");
            if (extra != null && extra.getJSONObject("resumeEducation") != null) {
                JSONObject stored = resume.getJSONObject("extra") == null ? new JSONObject(true) : resume.getJSONObject("extra");
                stored.put("resumeEducation", extra.getJSONObject("resumeEducation"));
                resume.put("extra", stored);
            }
        }
        r.params.clear();
        return server.resume(r);
    }

    /** KeywordBean{keyword}: the universities whose name holds the keyword (all of them for an empty one). */
    private static Object universities(Store store, Req r) {
        final String keyword = r.str("keyword");
        List<JSONObject> result = new ArrayList<>();
        for (JSONObject university : store.where("universities", u -> keyword == null || u.getString("name").contains(keyword))) {
            JSONObject answer = new JSONObject(true);
            answer.put("id", university.get("id"));
            answer.put("name", university.get("name"));
            result.add(answer);
        }
        return result;
    }

    /** UidBean{uid}: the departments of the university. */
    private static Object departments(Store store, Req r) {
        JSONObject university = store.find("universities", "id", r.integer("uid"));
        if (university == null) {
            throw new StandInServer.ApiError(404, "学校不存在");
        }
        JSONArray departments = university.getJSONArray("departments");
        return departments == null ? new JSONArray() : departments;
    }
}
