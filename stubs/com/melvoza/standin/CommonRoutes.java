// Stand-in for the app's API server: the common file store (pictures named by the MD5 of their bytes, as FileUploadTool uploads and fetches them).
package com.melvoza.standin;

import com.alibaba.fastjson.JSONObject;

import java.awt.Image;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Base64;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import javax.imageio.ImageIO;

/**
 * POST /api/common/file: a multipart upload of "md5" and "file"; the bytes are kept in the table
 * "files" ({md5, base64}) when their MD5 is the one sent. GET /api/common/file/{md5}[?w=&h=]: the
 * stored bytes, a picture scaled to fit w x h when both are given.
 */
class CommonRoutes {

    static void register(StandInServer server) {
        Store store = server.store();
        server.route("/api/common/file", r -> upload(store, r));
        server.route("/api/common/file/", r -> download(store, r));
    }

    private static Object upload(Store store, Req r) throws Exception {
        Map<String, byte[]> parts = multipart(r);
        byte[] file = parts.get("file");
        if (file == null || file.length == 0) {
            throw new StandInServer.ApiError(422, "请选择文件");
        }
        String md5 = md5(file);
        byte[] sent = parts.get("md5");
        if (sent != null && !md5.equalsIgnoreCase(new String(sent, StandardCharsets.UTF_8).trim())) {
            throw new StandInServer.ApiError(422, "文件校验失败");
        }
        if (store.find("files", "md5", md5) == null) {
            JSONObject row = new JSONObject(true);
            row.put("md5", md5);
            row.put("base64", Base64.getEncoder().encodeToString(file));
            store.insert("files", row);
        }
        JSONObject answer = new JSONObject(true);
        answer.put("md5", md5);
        return answer;
    }

    private static Object download(Store store, Req r) throws Exception {
        String md5 = r.path.substring(r.path.lastIndexOf('/') + 1);
        JSONObject row = store.find("files", "md5", md5);
        if (row == null) {
            throw new StandInServer.ApiError(404, "文件不存在");
        }
        byte[] bytes = Base64.getDecoder().decode(row.getString("base64"));
        Integer w = r.integer("w");
        Integer h = r.integer("h");
        if (w == null || h == null || w <= 0 || h <= 0) {
            return bytes;
        }
        BufferedImage picture = ImageIO.read(new ByteArrayInputStream(bytes));
        if (picture == null) {
            return bytes;
        }
        double scale = Math.min((double) w / picture.getWidth(), (double) h / picture.getHeight());
        int width = Math.max(1, (int) Math.round(picture.getWidth() * scale));
        int height = Math.max(1, (int) Math.round(picture.getHeight() * scale));
        BufferedImage scaled = new BufferedImage(width, height, BufferedImage.TYPE_INT_ARGB);
        scaled.getGraphics().drawImage(picture.getScaledInstance(width, height, Image.SCALE_SMOOTH), 0, 0, null);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(scaled, "png", out);
        return out.toByteArray();
    }

    /** The parts of a multipart/form-data body by name. */
    private static Map<String, byte[]> multipart(Req r) {
        Map<String, byte[]> parts = new HashMap<>();
        if (r.contentType == null || !r.contentType.contains("boundary=") || r.body == null) {
            return parts;
        }
        String boundary = "--" + r.contentType.substring(r.contentType.indexOf("boundary=") + 9).replace("\"", "").trim();
        // ISO-8859-1 keeps one char per byte, so the binary parts come back unchanged
        String body = new String(r.body, StandardCharsets.ISO_8859_1);
        for (String part : body.split(java.util.regex.Pattern.quote(boundary))) {
            int headEnd = part.indexOf("\r\n\r\n");
            if (headEnd < 0) {
                continue;
            }
            String head = part.substring(0, headEnd);
            int at = head.toLowerCase(Locale.ROOT).indexOf("name=\"");
            if (at < 0) {
                continue;
            }
            String name = head.substring(at + 6, head.indexOf('"', at + 6));
            String content = part.substring(headEnd + 4);
            if (content.endsWith("\r\n")) {
                content = content.substring(0, content.length() - 2);
            }
            parts.put(name, content.getBytes(StandardCharsets.ISO_8859_1));
        }
        return parts;
    }

    private static String md5(byte[] bytes) throws Exception {
        StringBuilder sb = new StringBuilder();
        for (byte b : MessageDigest.getInstance("MD5").digest(bytes)) {
            sb.append(String.format(Locale.ROOT, "%02x", b));
        }
        return sb.toString();
    }
}
