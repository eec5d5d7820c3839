// Stand-in server for the app's canteen backend: the mine screens' paths (feedback, uploads, password, phone, personal info).
package server;

import com.alibaba.fastjson.JSONObject;

import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;
import java.util.UUID;

class MinePaths {
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private static final Random RANDOM = new Random();

    static void register(final StandInServer server) {
        server.on("/sys/tenant/selectComplaintTenantList", new Handler() {
            @Override
            public JSONObject handle(Request req) {
                List<JSONObject> tenants = new ArrayList<>();
                for (JSONObject row : complaintTenants(server, req.parent())) {
                    JSONObject tenant = new JSONObject(true);
                    tenant.put("id", row.getString("id"));
                    tenant.put("tenantName", row.getString("tenantName"));
                    tenants.add(tenant);
                }
                return StandInServer.ok(tenants);
            }
        });
        server.on("/sys/dictData/selectByDictType", new Handler() {
            @Override
            public JSONObject handle(Request req) {
                String dictType = req.need("dictType");
                List<JSONObject> entries = new ArrayList<>();
                for (JSONObject row : server.table("dictData")) {
                    if (dictType.equals(row.getString("dictType"))) {
                        JSONObject entry = new JSONObject(true);
                        entry.put("dictLabel", row.getString("dictLabel"));
                        entry.put("dictValue", row.getString("dictValue"));
                        entries.add(entry);
                    }
                }
                return StandInServer.ok(entries);
            }
        });
        server.on("/sys/file/uploadFiles", new Handler() {
            @Override
            public JSONObject handle(Request req) {
                req.parent();
                List<JSONObject> answer = new ArrayList<>();
                for (Part part : parts(req)) {
                    if ("files".equals(part.name) && part.fileName != null) {
                        answer.add(Pages.file(server, store(server, part)));
                    }
                }
                if (answer.isEmpty()) {
                    throw new Fail(400, "请选择要上传的文件");
                }
                return StandInServer.ok(answer);
            }
        });
        server.on("/sys/parent/updateParentHead", new Handler() {
            @Override
            public JSONObject handle(Request req) {
                JSONObject parent = req.parent();
                for (Part part : parts(req)) {
                    if ("file".equals(part.name) && part.fileName != null) {
                        String path = store(server, part);
                        parent.put("parentHead", path);
                        return StandInServer.ok(Pages.file(server, path), "修改头像成功");
                    }
                }
                throw new Fail(400, "请选择头像图片");
            }
        });
        server.on("/sys/complaint/insert", new Handler() {
            @Override
            public JSONObject handle(Request req) {
                JSONObject parent = req.parent();
                JSONObject json = req.json();
                String tenantId = json.getString("acceptanceTenantId");
                if (tenantId == null || tenantId.isEmpty()) {
                    throw new Fail(400, "请选择接收单位");
                }
                JSONObject tenant = null;
                for (JSONObject row : complaintTenants(server, parent)) {
                    if (row.getString("id").equals(tenantId)) {
                        tenant = row;
                    }
                }
                if (tenant == null) {
                    throw new Fail(400, "接收单位不存在");
                }
                String content = json.getString("complaintContent");
                if (content == null || content.trim().isEmpty()) {
                    throw new Fail(400, "请输入反馈内容");
                }
                JSONObject row = new JSONObject(true);
                row.put("id", server.nextId("complaints"));
                row.put("parentId", parent.getString("id"));
                row.put("acceptanceTenantId", tenantId);
                row.put("acceptanceTenantName", tenant.getString("tenantName"));
                row.put("anonymous", json.getString("anonymous"));
                row.put("complaintCategory", json.getString("complaintCategory"));
                row.put("complaintCategoryValue", json.getString("complaintCategoryValue"));
                row.put("complaintContent", content);
                row.put("complaintType", json.getString("complaintType"));
                row.put("complaintTypeValue", json.getString("complaintTypeValue"));
                row.put("fileInfoList", json.getJSONArray("fileInfoList"));
                row.put("createTime", LocalDateTime.now().format(TIME));
                row.put("status", "0");
                server.table("complaints").add(row);
                return StandInServer.ok(null, "提交成功");
            }
        });
        server.on("/sys/complaint/selectParentPage", new Handler() {
            @Override
            public JSONObject handle(Request req) {
                String parentId = req.parent().getString("id");
                JSONObject json = req.json();
                List<JSONObject> rows = new ArrayList<>();
                for (JSONObject row : server.table("complaints")) {
                    if (parentId.equals(row.getString("parentId"))) {
                        JSONObject feedback = new JSONObject(true);
                        feedback.put("id", row.getString("id"));
                        feedback.put("createTime", row.getString("createTime"));
                        feedback.put("status", row.getString("status"));
                        feedback.put("acceptanceTenantName", row.getString("acceptanceTenantName"));
                        feedback.put("complaintTypeValue", row.getString("complaintTypeValue"));
                        feedback.put("complaintContent", row.getString("complaintContent"));
                        rows.add(feedback);
                    }
                }
                Collections.sort(rows, (a, b) -> {
                    int byTime = b.getString("createTime").compareTo(a.getString("createTime"));
                    return byTime != 0 ? byTime : b.getIntValue("id") - a.getIntValue("id");
                });
                return StandInServer.ok(Pages.page(rows, json.get("current"), json.get("size")));
            }
        });
        server.on("/sys/parent/updatePassword", new Handler() {
            @Override
            public JSONObject handle(Request req) {
                JSONObject parent = req.parent();
                if (!parent.getString("password").equals(req.param("oldPassword"))) {
                    throw new Fail(400, "原密码错误");
                }
                String newPassword = req.param("newPassword");
                if (newPassword == null || newPassword.isEmpty()) {
                    throw new Fail(400, "新密码不能为空");
                }
                parent.put("password", newPassword);
                return StandInServer.ok(null, "修改密码成功");
            }
        });
        server.on("/sys/sms/smsCode", new Handler() {
            @Override
            public JSONObject handle(Request req) {
                req.parent();
                String phone = req.need("phone");
                if (!phone.matches("1\\d{10}")) {
                    throw new Fail(400, "手机号格式错误");
                }
                JSONObject row = new JSONObject(true);
                row.put("phone", phone);
                row.put("code", String.format("%06d", RANDOM.nextInt(1000000)));
                row.put("type", req.param("type"));
                row.put("createTime", LocalDateTime.now().format(TIME));
                server.table("smsCodes").add(row);
                return StandInServer.ok(null, "短信发送成功");
            }
        });
        server.on("/sys/parent/updateParentPhone", new Handler() {
            @Override
            public JSONObject handle(Request req) {
                JSONObject parent = req.parent();
                String phone = req.need("phone");
                String code = req.need("code");
                String latest = null;
                for (JSONObject row : server.table("smsCodes")) {
                    if (phone.equals(row.getString("phone"))) {
                        latest = row.getString("code");
                    }
                }
                if (!code.equals(latest)) {
                    throw new Fail(400, "验证码错误");
                }
                for (JSONObject row : server.table("parents")) {
                    if (row != parent && (phone.equals(row.getString("phone")) || phone.equals(row.getString("loginName")))) {
                        throw new Fail(400, "该手机号已被使用");
                    }
                }
                parent.put("phone", phone);
                parent.put("loginName", phone);
                return StandInServer.ok(null, "修改手机号成功");
            }
        });
        server.on("/sys/parent/updateParentInfo", new Handler() {
            @Override
            public JSONObject handle(Request req) {
                JSONObject parent = req.parent();
                String name = req.param("name");
                String autograph = req.param("autograph");
                String birthday = req.param("birthday");
                if (name == null && autograph == null && birthday == null) {
                    throw new Fail(400, "没有要修改的信息");
                }
                if (birthday != null) {
                    try {
                        LocalDate.parse(birthday);
                    } catch (DateTimeParseException e) {
                        throw new Fail(400, "生日格式错误: " + birthday);
                    }
                    parent.put("birthday", birthday);
                }
                if (name != null) {
                    parent.put("name", name);
                }
                if (autograph != null) {
                    parent.put("autograph", autograph);
                }
                return StandInServer.ok(null, "修改成功");
            }
        });
    }

    /** The units a parent may send feedback to: each own or linked student's canteen, then the school it serves. */
    private static List<JSONObject> complaintTenants(StandInServer server, JSONObject parent) {
        List<JSONObject> tenants = new ArrayList<>();
        for (JSONObject student : server.table("students")) {
            if (!AnalyzePaths.parentOf(server, parent.getString("id"), student)) {
                continue;
            }
            String canteenId = student.getString("tenantId");
            for (JSONObject row : server.table("tenants")) {
                if ((canteenId.equals(row.getString("id")) || canteenId.equals(row.getString("canteenId")))
                        && !tenants.contains(row)) {
                    tenants.add(row);
                }
            }
        }
        return tenants;
    }


    /** Keeps an uploaded file under a new name; answers its path ("files/<name>"). */
    private static String store(StandInServer server, Part part) {
        int dot = part.fileName.lastIndexOf('.');
        String path = "files/" + UUID.randomUUID() + (dot < 0 ? "" : part.fileName.substring(dot));
        server.files.put(path, part.bytes);
        return path;
    }

    /** One part of a multipart/form-data body: its field name, its file name (null for a text field) and its bytes. */
    static class Part {
        String name;
        String fileName;
        byte[] bytes;
    }

    /** The parts of a multipart/form-data body (kept one char per byte by StandInServer). */
    static List<Part> parts(Request req) {
        String type = req.header("Content-Type");
        int at = type == null ? -1 : type.indexOf("boundary=");
        if (at < 0 || !type.toLowerCase().startsWith("multipart/form-data")) {
            throw new Fail(400, "请求体不是multipart/form-data");
        }
        String delimiter = "\r\n--" + type.substring(at + "boundary=".length()).split(";")[0].replace("\"", "").trim();
        String body = "\r\n" + req.body();
        List<Part> parts = new ArrayList<>();
        int start = body.indexOf(delimiter);
        while (start >= 0) {
            int headersStart = start + delimiter.length();
            if (body.startsWith("--", headersStart)) {
                return parts;
            }
            int headersEnd = body.indexOf("\r\n\r\n", headersStart);
            int end = headersEnd < 0 ? -1 : body.indexOf(delimiter, headersEnd + 4);
            if (end < 0) {
                break;
            }
            String headers = new String(body.substring(headersStart, headersEnd).getBytes(StandardCharsets.ISO_8859_1),
                    StandardCharsets.UTF_8);
            Part part = new Part();
            part.name = quoted(headers, " name=\"");
            part.fileName = quoted(headers, "filename=\"");
            part.bytes = body.substring(headersEnd + 4, end).getBytes(StandardCharsets.ISO_8859_1);
            parts.add(part);
            start = end;
        }
        throw new Fail(400, "multipart请求体不完整");
    }

    /** The quoted value after a key like {@code name="} in a part's headers, or null. */
    private static String quoted(String headers, String key) {
        int at = headers.indexOf(key);
        if (at < 0) {
            return null;
        }
        int from = at + key.length();
        return headers.substring(from, headers.indexOf('"', from));
    }
}
