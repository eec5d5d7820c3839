// Stand-in server for the app's canteen backend: the parent's students, meal-credit balances per canteen and their ledger (bills).
package server;

import com.alibaba.fastjson.JSONObject;

import java.math.BigDecimal;
import java.time.YearMonth;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.List;

class BalancePaths {
    static void register(final StandInServer server) {
        server.on("/sys/student/selectParentIdByList", new Handler() {
            @Override
            public JSONObject handle(Request req) {
                String parentId = req.parent().getString("id");
                List<JSONObject> students = new ArrayList<>();
                for (JSONObject row : server.table("students")) {
                    if (AnalyzePaths.parentOf(server, parentId, row)) {
                        JSONObject student = new JSONObject(true);
                        student.put("id", row.getLong("id"));
                        student.put("name", row.getString("name"));
                        student.put("switchName", row.getString("name"));
                        student.put("sex", row.getIntValue("sex"));
                        student.put("tenantId", row.getString("tenantId"));
                        student.put("tenantName", canteenName(server, row.getString("tenantId")));
                        student.put("gradeClassName", row.getString("gradeClassName"));
                        student.put("studentHead", StandInServer.absolute(server, row.getString("studentHead")));
                        student.put("stature", row.getDouble("stature"));
                        student.put("weight", row.getDouble("weight"));
                        students.add(student);
                    }
                }
                return StandInServer.ok(students);
            }
        });
        server.on("/sys/parent/current", new Handler() {
            @Override
            public JSONObject handle(Request req) {
                JSONObject parent = req.parent();
                JSONObject student = currentStudent(server, parent);
                JSONObject answer = new JSONObject(true);
                answer.put("id", parent.getString("id"));
                answer.put("name", parent.getString("name"));
                answer.put("phone", parent.getString("phone"));
                answer.put("parentHead", StandInServer.absolute(server, parent.getString("parentHead")));
                answer.put("autograph", parent.getString("autograph"));
                answer.put("birthday", parent.getString("birthday"));
                answer.put("switchName", student == null ? null : student.getString("name"));
                answer.put("switchStudentId", student == null ? null : student.getString("id"));
                return StandInServer.ok(answer);
            }
        });
        server.on("/sys/student/updateSwitchStudent", new Handler() {
            @Override
            public JSONObject handle(Request req) {
                JSONObject parent = req.parent();
                parent.put("studentId", ownStudent(server, parent, req.need("studentId")).getString("id"));
                return StandInServer.ok(null, "切换成功");
            }
        });
        server.on("/base/schoolPay/getBalanceList", new Handler() {
            @Override
            public JSONObject handle(Request req) {
                String studentId = ownStudent(server, req.parent(), req.need("studentId")).getString("id");
                List<JSONObject> balances = new ArrayList<>();
                for (JSONObject row : server.table("balances")) {
                    if (studentId.equals(row.getString("studentId"))) {
                        JSONObject balance = new JSONObject(true);
                        balance.put("id", row.getString("canteenId"));
                        balance.put("canteenName", canteenName(server, row.getString("canteenId")));
                        balance.put("avaBalance", row.getDoubleValue("avaBalance"));
                        balance.put("lockBalance", row.getDoubleValue("lockBalance"));
                        balances.add(balance);
                    }
                }
                return StandInServer.ok(balances);
            }
        });
        server.on("/base/schoolPay/getOrderHistoryList", new Handler() {
            @Override
            public JSONObject handle(Request req) {
                String studentId = ownStudent(server, req.parent(), req.need("studentId")).getString("id");
                String canteenId = req.need("canteenId");
                List<JSONObject> bills = new ArrayList<>();
                for (JSONObject row : server.table("bills")) {
                    if (studentId.equals(row.getString("studentId")) && canteenId.equals(row.getString("canteenId"))) {
                        bills.add(row);
                    }
                }
                return StandInServer.ok(Pages.byMonth(bills, row -> bill(server, row)));
            }
        });
        server.on("/base/schoolPay/getOrderHistoryListByYearMonth", new Handler() {
            @Override
            public JSONObject handle(Request req) {
                String yearMonth = req.need("yearMonth");
                try {
                    YearMonth.parse(yearMonth);
                } catch (DateTimeParseException e) {
                    throw new Fail(400, "月份格式错误: " + yearMonth);
                }
                JSONObject student = currentStudent(server, req.parent());
                List<JSONObject> bills = new ArrayList<>();
                for (JSONObject row : server.table("bills")) {
                    if (student != null && student.getString("id").equals(row.getString("studentId"))
                            && row.getString("createTime").startsWith(yearMonth)) {
                        bills.add(row);
                    }
                }
                return StandInServer.ok(Pages.byMonth(bills, row -> bill(server, row)));
            }
        });
        server.on("/base/schoolPay/getOrderDetail", new Handler() {
            @Override
            public JSONObject handle(Request req) {
                JSONObject row = server.rowById("bills", req.need("id"), "账单不存在");
                JSONObject student = server.rowById("students", row.get("studentId"));
                if (student == null || !AnalyzePaths.parentOf(server, req.parent().getString("id"), student)) {
                    throw new Fail(404, "账单不存在");
                }
                return StandInServer.ok(bill(server, row));
            }
        });
    }

    /** The parent's current student (the parent's "studentId"), or null when none is chosen. */
    static JSONObject currentStudent(StandInServer server, JSONObject parent) {
        return server.rowById("students", parent.get("studentId"));
    }

    /** A student of the parent; Fail 404 for anyone else's. */
    private static JSONObject ownStudent(StandInServer server, JSONObject parent, String studentId) {
        JSONObject student = server.rowById("students", studentId);
        if (student == null || !AnalyzePaths.parentOf(server, parent.getString("id"), student)) {
            throw new Fail(404, "学生不存在");
        }
        return student;
    }

    /** The student's balance row at the canteen, or null when the student has none there. */
    static JSONObject balance(StandInServer server, String studentId, String canteenId) {
        for (JSONObject row : server.table("balances")) {
            if (studentId.equals(row.getString("studentId")) && canteenId.equals(row.getString("canteenId"))) {
                return row;
            }
        }
        return null;
    }

    /** Adds a ledger row with the next id. */
    static void addBill(StandInServer server, JSONObject balance, String type, String sonType, BigDecimal price,
                        String createTime, String remark) {
        JSONObject bill = new JSONObject(true);
        bill.put("id", server.nextId("bills"));
        bill.put("studentId", balance.getString("studentId"));
        bill.put("canteenId", balance.getString("canteenId"));
        bill.put("type", type);
        bill.put("sonType", sonType);
        bill.put("price", price);
        bill.put("avaBalance", balance.get("avaBalance"));
        bill.put("createTime", createTime);
        bill.put("remark", remark);
        server.table("bills").add(bill);
    }

    private static String canteenName(StandInServer server, String canteenId) {
        JSONObject tenant = server.rowById("tenants", canteenId);
        return tenant == null ? null : tenant.getString("tenantName");
    }

    /** A ledger row as BBillDetailBean. */
    private static JSONObject bill(StandInServer server, JSONObject row) {
        JSONObject bill = new JSONObject(true);
        bill.put("id", row.getString("id"));
        bill.put("type", row.getString("type"));
        bill.put("studentName", server.rowById("students", row.get("studentId")).getString("name"));
        bill.put("price", row.get("price"));
        bill.put("sonType", row.getString("sonType"));
        bill.put("createTime", row.getString("createTime"));
        bill.put("avaBalance", row.getDoubleValue("avaBalance"));
        bill.put("remark", row.getString("remark"));
        return bill;
    }
}
