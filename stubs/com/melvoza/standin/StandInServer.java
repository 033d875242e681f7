// Stand-in for the app's API server (which can't be had): a small HTTP server on 127.0.0.1 that answers the app's API paths from an in-memory store loaded from a JSON seed file.
package com.melvoza.standin;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * How it answers (as the app's request code reads it):
 * - Success: HTTP 200 and the data itself as JSON (an object, an array, or null), since the
 *   Retrofit path (BaseEntityAdapter) maps the whole body onto the data type and the fastjson path
 *   (JsonBean) takes the body as the data when it has no "data" key.
 * - Failure: an HTTP status (401 not logged in, 404 unknown phone or path, 412 resume missing,
 *   422 bad input ...) with the message as plain text, since OldBaseRequest hands the body as it
 *   is to Http2Interface.error, which shows it.
 * - App update: GET /api/common/meta answers {"code":600,"message":..,"data":{"url":..}} when the
 *   Teldezo-Agent-Version header is below settings.app_update.min_version_code of the seed.
 * - Session: /api/auth and /api/auth/sign-up set the cookie "session"; later requests carry it
 *   (OkGo's cookie jar).
 * Every path is answered whatever the method (the app reads /api/c/mvp/profile with GET and POST).
 * A new endpoint is one route(...) line and a handler method.
 */
public class StandInServer {
    public interface Handler {
        Object handle(Req r) throws Exception;
    }

    /** A refusal: the HTTP status and the message the app shows. */
    public static class ApiError extends RuntimeException {
        final int status;

        public ApiError(int status, String message) {
            super(message);
            this.status = status;
        }
    }

    static final String SESSION_COOKIE = "session";

    private final Store store;
    private final HttpServer server;
    private final Map<String, Handler> routes = new ConcurrentHashMap<>();
    private final Map<String, Integer> sessions = new ConcurrentHashMap<>();
    final Map<String, String> codes = new ConcurrentHashMap<>();
    private final SecureRandom random = new SecureRandom();

    /** Binds 127.0.0.1:port (0 = any free port) and loads the seed; start() begins serving. */
    public StandInServer(int port, String seedFile) throws IOException {
        store = Store.load(seedFile);
        server = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        server.createContext("/", this::serve);
        routes();
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        String seed = args.length > 1 ? args[1] : "stubs/server/seed.json";
        StandInServer server = new StandInServer(port, seed);
        server.start();
        System.out.println("Stand-in API server: " + server.getUrl());
    }

    public void start() {
        server.start();
    }

    public void stop() {
        server.stop(0);
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    /** The base URL, ending in "/", e.g. http://127.0.0.1:8080/ */
    public String getUrl() {
        return "http://127.0.0.1:" + getPort() + "/";
    }

    public Store store() {
        return store;
    }

    /** The last verification code made for the phone (what the SMS would have carried), or null. */
    public String lastCode(String phone) {
        return codes.get(phone);
    }

    public void route(String path, Handler handler) {
        routes.put(path, handler);
    }

    private void routes() {
        route("/api/common/meta", this::meta);
        route("/api/common/cities", this::cities);
        route("/api/c/events", r -> store.all("events"));
        route("/api/common/job/profiles", r -> store.all("job_profiles"));
        route("/api/c/jobs", this::jobs);
        route("/api/common/organizations", this::organizations);
        route("/api/c/fair/list/new", this::fairs);
        route("/api/auth/verification-code", this::verificationCode);
        route("/api/auth", this::login);
        route("/api/auth/sign-up", this::signUp);
        route("/api/auth/info", r -> authInfo(r.user()));
        route("/api/auth/info/update", this::updateInfo);
        route("/api/c/resume", this::resume);
        route("/api/c/mvp/profile", this::mvpProfile);
        route("/api/c/mvp/resume", r -> store.find("mvp_resumes", "user_id", r.userId()));
        route("/api/common/user/action/log", r -> store.insert("action_logs", Store.copy(r.params)));
        DetailsRoutes.register(this);
        CommonRoutes.register(this);
        HomeRoutes.register(this);
        WorkRoutes.register(this);
        MessageRoutes.register(this);
        CenterRoutes.register(this);
        ResumeRoutes.register(this);
        WalletRoutes.register(this);
        ProgramRoutes.register(this);
        FairRoutes.register(this);
        CreditRoutes.register(this);
    }

    // ---- common data ----

    private Object meta(Req r) {
        JSONObject update = store.object("settings").getJSONObject("app_update");
        if (update != null && r.agentVersion < update.getIntValue("min_version_code")) {
            JSONObject answer = new JSONObject(true);
            answer.put("code", 600);
            answer.put("message", update.getString("message"));
            JSONObject data = new JSONObject();
            data.put("url", update.getString("url"));
            answer.put("data", data);
            return answer;
        }
        return store.object("meta");
    }

    private Object cities(Req r) {
        final Integer province = r.integer("province_id");
        return store.where("cities", c -> province == null || province.equals(c.getInteger("province_id")));
    }

    // ---- jobs ----

    /** Request list fields of JobsRequestBean and the job field each one filters. */
    private static final String[][] JOB_LIST_FILTERS = {
            {"types", "type_id"},
            {"sub_types_v2", "sub_type_id_v2"},
            {"region_ids", "extra.min_job_address.region_id"},
            {"gender_ids", "gender_id"},
            {"period_ids", "salary_period_id"},
    };
    /** Request single fields of JobsRequestBean and the job field each one must equal. */
    private static final String[][] JOB_FILTERS = {
            {"city_id", "extra.min_job_address.city_id"},
            {"organization_id", "organization_id"},
            {"store_id", "store_id"},
            {"enterprise_id", "enterprise_id"},
    };

    /**
     * JobsRequestBean (RX and H2; the cid query parameter is only the app's cache key): filters,
     * search text, order_by (meta job_orders: 1 smart, 2 newest, 3 nearest, 4 best paid), pinned
     * jobs (stick_id in stick_ids) first under the smart order, then the page.
     */
    private Object jobs(final Req r) {
        final String search = r.str("search");
        List<JSONObject> jobs = store.where("jobs", job -> {
            for (String[] f : JOB_FILTERS) {
                Integer wanted = r.integer(f[0]);
                if (wanted != null && wanted > 0 && !String.valueOf(wanted).equals(String.valueOf(Store.path(job, f[1])))) {
                    return false;
                }
            }
            for (String[] f : JOB_LIST_FILTERS) {
                List<String> wanted = r.list(f[0]);
                String value = String.valueOf(Store.path(job, f[1]));
                if (!wanted.isEmpty() && !wanted.contains(value) && !(f[0].equals("gender_ids") && value.equals("0"))) {
                    return false;
                }
            }
            Integer profile = r.integer("job_profile");
            if (profile != null && profile > 0 && !contains(job.getJSONArray("job_profiles"), profile)) {
                return false;
            }
            List<String> dates = r.list("job_dates");
            if (!dates.isEmpty() && !onAnyDate(job, dates)) {
                return false;
            }
            return search == null || contains(job.getString("title"), search)
                    || contains((String) Store.path(job, "extra.enterprise_name"), search);
        });
        Integer order = r.integer("order_by");
        final Double lat = r.number("latitude");
        final Double lng = r.number("longitude");
        Comparator<JSONObject> newest = Comparator.comparingLong(j -> -j.getLongValue("refresh_at"));
        if (order != null && order == 2) {
            jobs.sort(newest);
        } else if (order != null && order == 3 && lat != null && lng != null) {
            jobs.sort(Comparator.comparingDouble(j -> distance(j, lat, lng)));
        } else if (order != null && order == 4) {
            jobs.sort(Comparator.comparingDouble(j -> -j.getDoubleValue("salary")));
        } else {
            final List<String> stick = r.list("stick_ids");
            jobs.sort(Comparator.<JSONObject>comparingInt(j -> {
                int at = stick.indexOf(String.valueOf(j.get("stick_id")));
                return at < 0 ? Integer.MAX_VALUE : at;
            }).thenComparing(newest));
        }
        if (search != null && r.userOrNull() != null) {
            final int userId = r.userId();
            store.delete("search_logs", l -> l.getIntValue("user_id") == userId && search.equals(l.getString("content")));
            JSONObject log = new JSONObject(true);
            log.put("user_id", userId);
            log.put("content", search);
            store.insert("search_logs", log);
        }
        return r.paged(jobs);
    }

    private static boolean contains(JSONArray array, Object value) {
        return array != null && array.stream().anyMatch(v -> String.valueOf(v).equals(String.valueOf(value)));
    }

    private static boolean contains(String text, String part) {
        return text != null && text.toLowerCase(Locale.ROOT).contains(part.toLowerCase(Locale.ROOT));
    }

    /** The job runs on one of the dates (epoch seconds, or milliseconds when that large). */
    private static boolean onAnyDate(JSONObject job, List<String> dates) {
        for (String date : dates) {
            long at = Long.parseLong(date);
            if (at > 100000000000L) {
                at /= 1000;
            }
            if (at >= job.getLongValue("start_at") - 86400 && at <= job.getLongValue("end_at")) {
                return true;
            }
        }
        return false;
    }

    private static double distance(JSONObject job, double lat, double lng) {
        Object jobLat = Store.path(job, "extra.min_job_address.latitude");
        Object jobLng = Store.path(job, "extra.min_job_address.longitude");
        if (!(jobLat instanceof Number) || !(jobLng instanceof Number)) {
            return Double.MAX_VALUE;
        }
        double dLat = ((Number) jobLat).doubleValue() - lat;
        double dLng = (((Number) jobLng).doubleValue() - lng) * Math.cos(Math.toRadians(lat));
        return dLat * dLat + dLng * dLng;
    }

    // ---- organizations (brands) and fairs ----

    /** BrandRqBean{page, city_id, type_id}; sum_job counts the brand's jobs (in the city when given). */
    private Object organizations(Req r) {
        final Integer type = r.integer("type_id");
        final Integer city = r.integer("city_id");
        List<JSONObject> result = new ArrayList<>();
        for (JSONObject brand : store.where("organizations", b -> type == null || type <= 0 || type.equals(b.getInteger("type_id")))) {
            final int id = brand.getIntValue("id");
            int jobs = store.where("jobs", j -> j.getIntValue("organization_id") == id
                    && (city == null || city <= 0 || city.equals(Store.path(j, "extra.min_job_address.city_id")))).size();
            JSONObject answer = Store.copy(brand);
            answer.put("sum_job", jobs);
            result.add(answer);
        }
        result.sort(Comparator.comparingInt(b -> -b.getIntValue("sum_job")));
        return r.paged(result);
    }

    /** ZphListBean: fair_id, and user_status 1 when the user has signed up for the fair, else 0. */
    private Object fairs(Req r) {
        JSONObject user = r.userOrNull();
        List<JSONObject> result = new ArrayList<>();
        for (JSONObject fair : store.all("fairs")) {
            JSONObject answer = Store.copy(fair);
            answer.put("fair_id", fair.get("id"));
            answer.put("user_status", user != null && !store.where("fair_sign_ups", s -> s.getIntValue("user_id") == user.getIntValue("id")
                    && s.getIntValue("fair_id") == fair.getIntValue("id")).isEmpty() ? 1 : 0);
            result.add(answer);
        }
        return result;
    }

    // ---- accounts ----

    private static String phone(Req r) {
        String phone = r.str("phone");
        if (phone == null || !phone.matches("1\\d{10}")) {
            throw new ApiError(422, "手机号格式不正确");
        }
        return phone;
    }

    /** Phone: makes a 6-digit code (QuickLogin.isCode wants 6) and "sends" it to the log. */
    private Object verificationCode(Req r) {
        String phone = phone(r);
        String code = String.format(Locale.ROOT, "%06d", random.nextInt(1000000));
        codes.put(phone, code);
        System.out.println("[SMS] " + phone + ": 验证码 " + code);
        JSONObject answer = new JSONObject();
        answer.put("phone", phone);
        return answer;
    }

    void checkCode(String phone, String code) {
        if (code == null || !code.equals(codes.get(phone))) {
            throw new ApiError(422, "验证码错误");
        }
    }

    /**
     * SignUp{phone, passwd, verification_code}. With a password (QuickLogin mode 1 and the
     * automatic logon, which also carries an old code) the password decides; without one (modes 0
     * and 2) the code does. An unknown phone gets 404, which mode 0 answers with a sign-up, so a
     * code is used up only by a login or sign-up that succeeds.
     */
    private Object login(Req r) {
        String phone = phone(r);
        String passwd = r.str("passwd");
        String code = r.str("verification_code");
        if (passwd == null) {
            checkCode(phone, code);
        }
        JSONObject user = store.find("users", "phone", phone);
        if (user == null) {
            throw new ApiError(404, "该手机号尚未注册");
        }
        if (passwd != null && !passwd.equals(user.getString("passwd"))) {
            throw new ApiError(403, "手机号或密码错误");
        }
        if (passwd == null) {
            codes.remove(phone);
        }
        r.login(user);
        return authInfo(user);
    }

    /** SignUp{phone, passwd, verification_code}: a new account with an empty resume, logged in. */
    private Object signUp(Req r) {
        String phone = phone(r);
        checkCode(phone, r.str("verification_code"));
        if (store.find("users", "phone", phone) != null) {
            throw new ApiError(409, "该手机号已注册");
        }
        checkPasswd(r.str("passwd"));
        JSONObject user = new JSONObject(true);
        user.put("phone", phone);
        user.put("passwd", r.str("passwd"));
        store.insert("users", user);
        JSONObject resume = new JSONObject(true);
        resume.put("user_id", user.get("id"));
        resume.put("credit", 100);
        resume.put("credit_refresh_at", System.currentTimeMillis() / 1000);
        resume.put("identity_card_status_id", 1);
        store.insert("resumes", resume);
        codes.remove(phone);
        r.login(user);
        return authInfo(user);
    }

    /** 5 to 16 characters: the app signs up with a random 5-digit password (QuickLogin.passWrodRandom). */
    private static void checkPasswd(String passwd) {
        if (passwd == null || passwd.length() < 5 || passwd.length() > 16) {
            throw new ApiError(422, "密码在6至16位之间");
        }
    }

    /** AuthBean: the account, password included (QuickLogin.authInfo keeps it for the automatic logon). */
    private Object authInfo(JSONObject user) {
        JSONObject answer = Store.copy(user);
        JSONObject resume = store.find("resumes", "user_id", user.get("id"));
        answer.put("resume_id", resume == null ? null : resume.get("id"));
        return answer;
    }

    /** Update{name, <name>}: sets the account field called name, e.g. {name:"passwd", passwd}. */
    private Object updateInfo(Req r) {
        JSONObject user = r.user();
        String name = r.str("name");
        if (!"passwd".equals(name)) {
            throw new ApiError(422, "不能修改此项");
        }
        checkPasswd(r.str(name));
        user.put(name, r.str(name));
        return authInfo(user);
    }

    // ---- resume and MVP ----

    /** Resume_Id{resume_id}: 0 is the user's own resume. phone is the one saved with the resume, else the account's; extra.completions is worked out from what it holds. */
    Object resume(Req r) {
        JSONObject user = r.user();
        Integer id = r.integer("resume_id");
        JSONObject resume = id == null || id == 0 ? store.find("resumes", "user_id", user.get("id")) : store.find("resumes", "id", id);
        if (resume == null) {
            throw new ApiError(404, "简历不存在");
        }
        JSONObject answer = Store.copy(resume);
        JSONObject owner = store.find("users", "id", resume.get("user_id"));
        if (resume.getString("phone") == null) {
            answer.put("phone", owner == null ? null : owner.getString("phone"));
        }
        JSONObject extra = resume.getJSONObject("extra") == null ? new JSONObject(true) : Store.copy(resume.getJSONObject("extra"));
        JSONArray completions = new JSONArray();
        completions.add(filled(resume, "name", "avatar", "gender_id", "birthday", "city_id"));
        completions.add(filled(extra.getJSONObject("resumeEducation") == null ? new JSONObject() : extra.getJSONObject("resumeEducation"),
                "university_id", "department_id", "entrance_year"));
        completions.add(Math.max(filled(resume, "experiences"), filled(resume, "experience")));
        completions.add(filled(resume, "evaluation"));
        completions.add(filled(resume, "height", "weight", "english_level_id", "health_certificate"));
        extra.put("completions", completions);
        answer.put("extra", extra);
        return answer;
    }

    /** The share of the fields that hold something (not null, "", 0 or an empty list). */
    private static float filled(JSONObject row, String... fields) {
        int count = 0;
        for (String field : fields) {
            Object value = row.get(field);
            boolean empty = value == null || "".equals(value) || (value instanceof Number && ((Number) value).doubleValue() == 0)
                    || (value instanceof JSONArray && ((JSONArray) value).isEmpty());
            count += empty ? 0 : 1;
        }
        return (float) count / fields.length;
    }

    /** InformationBean: the user's MVP profile (lists empty until filled in); profile comes from the resume. */
    private Object mvpProfile(Req r) {
        JSONObject user = r.user();
        JSONObject stored = store.find("mvp_profiles", "user_id", user.get("id"));
        JSONObject answer = stored == null ? new JSONObject(true) : Store.copy(stored);
        for (String list : new String[]{"addresses", "plan_addresses", "plan_times", "experiences", "types_v2"}) {
            if (answer.get(list) == null) {
                answer.put(list, new JSONArray());
            }
        }
        JSONObject resume = store.find("resumes", "user_id", user.get("id"));
        JSONObject profile = new JSONObject(true);
        for (String field : new String[]{"avatar", "name", "gender_id", "birthday"}) {
            profile.put(field, resume == null ? null : resume.get(field));
        }
        answer.put("profile", profile);
        return answer;
    }

    // ---- HTTP ----

    /** A new session for the user; the token goes out as the cookie. */
    String openSession(int userId) {
        byte[] bytes = new byte[16];
        random.nextBytes(bytes);
        StringBuilder token = new StringBuilder();
        for (byte b : bytes) {
            token.append(String.format(Locale.ROOT, "%02x", b));
        }
        sessions.put(token.toString(), userId);
        return token.toString();
    }

    private JSONObject sessionUser(List<String> cookieHeaders) {
        if (cookieHeaders == null) {
            return null;
        }
        for (String header : cookieHeaders) {
            for (String cookie : header.split(";")) {
                String[] pair = cookie.trim().split("=", 2);
                if (pair.length == 2 && pair[0].equals(SESSION_COOKIE) && sessions.containsKey(pair[1])) {
                    return store.find("users", "id", sessions.get(pair[1]));
                }
            }
        }
        return null;
    }

    private void serve(HttpExchange exchange) throws IOException {
        // from the raw target: "//api/..." (a base URL ending in "/") would read as a host name
        String target = exchange.getRequestURI().toString();
        String query = target.contains("?") ? target.substring(target.indexOf('?') + 1) : null;
        String path = target.replaceFirst("\\?.*", "").replaceAll("/+", "/");
        if (path.length() > 1 && path.endsWith("/")) {
            path = path.substring(0, path.length() - 1);
        }
        int status = 200;
        String text;
        String type = "application/json; charset=utf-8";
        byte[] raw = null;
        Req r = null;
        try {
            int version = 0;
            try {
                version = Integer.parseInt(exchange.getRequestHeaders().getFirst("Teldezo-Agent-Version"));
            } catch (Exception e) {
            }
            byte[] body = read(exchange.getRequestBody());
            String contentType = exchange.getRequestHeaders().getFirst("Content-Type");
            boolean multipart = contentType != null && contentType.startsWith("multipart/");
            r = new Req(this, exchange.getRequestMethod(), path, query,
                    multipart ? null : new String(body, StandardCharsets.UTF_8), version);
            r.body = body;
            r.contentType = contentType;
            r.user = sessionUser(exchange.getRequestHeaders().get("Cookie"));
            Handler handler = routes.get(path);
            if (handler == null) {
                // a route ending in "/" answers every path under it, e.g. /api/common/file/{md5}
                handler = routes.get(path.substring(0, path.lastIndexOf('/') + 1));
            }
            if (handler == null) {
                throw new ApiError(404, "没有这个接口: " + path);
            }
            Object answer = handler.handle(r);
            if (answer instanceof byte[]) {
                raw = (byte[]) answer;
                type = "application/octet-stream";
            }
            text = raw != null ? "" : JSON.toJSONString(answer, SerializerFeature.DisableCircularReferenceDetect);
        } catch (ApiError e) {
            status = e.status;
            text = e.getMessage();
            type = "text/plain; charset=utf-8";
        } catch (Exception e) {
            e.printStackTrace();
            status = 500;
            text = "服务器错误";
            type = "text/plain; charset=utf-8";
        }
        if (r != null && r.newSession != null) {
            exchange.getResponseHeaders().add("Set-Cookie", SESSION_COOKIE + "=" + r.newSession + "; Path=/; HttpOnly");
        }
        System.out.println(exchange.getRequestMethod() + " " + exchange.getRequestURI() + " -> " + status);
        byte[] bytes = raw != null ? raw : text.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, bytes.length);
        OutputStream out = exchange.getResponseBody();
        out.write(bytes);
        out.close();
    }

    private static byte[] read(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        int n;
        while ((n = in.read(buffer)) > 0) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }
}
