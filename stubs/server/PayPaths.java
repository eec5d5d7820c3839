// Stand-in server for the app's canteen backend: school fees the parent's students owe, paying them, and the payment history.
package server;

import com.alibaba.fastjson.JSONObject;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;

class PayPaths {
    static void register(final StandInServer server) {
        server.on("/base/schoolPay/selectSchoolPayPage", new Handler() {
            @Override
            public JSONObject handle(Request req) {
                String parentId = req.parent().getString("id");
                List<JSONObject> fees = new ArrayList<>();
                for (JSONObject row : server.table("schoolFees")) {
                    JSONObject student = server.rowById("students", row.get("studentId"));
                    if (row.getIntValue("status") == 0 && parentId.equals(student.getString("parentId"))) {
                        JSONObject fee = new JSONObject(true);
                        fee.put("studentOrderId", row.getIntValue("id"));
                        fee.put("canteenId", row.getIntValue("canteenId"));
                        fee.put("type", row.getString("type"));
                        fee.put("shouldPayMoney", row.getDoubleValue("shouldPayMoney"));
                        fee.put("paymentCycle", row.getString("paymentCycle"));
                        fee.put("paymentUnit", canteenName(server, row));
                        fee.put("studentName", student.getString("name"));
                        fees.add(fee);
                    }
                }
                return StandInServer.ok(fees);
            }
        });
        server.on("/base/schoolPay/pay", new Handler() {
            @Override
            public JSONObject handle(Request req) {
                JSONObject parent = req.parent();
                JSONObject body = req.json();
                String canteenId = body.getString("canteenId");
                String feeId = body.getString("studentOrderId");
                if (canteenId == null || feeId == null) {
                    throw new Fail(400, "缺少参数: " + (canteenId == null ? "canteenId" : "studentOrderId"));
                }
                JSONObject fee = server.rowById("schoolFees", feeId, "缴费单不存在");
                JSONObject student = server.rowById("students", fee.get("studentId"));
                if (!parent.getString("id").equals(student.getString("parentId"))) {
                    throw new Fail(404, "缴费单不存在");
                }
                if (fee.getIntValue("status") != 0) {
                    throw new Fail(400, "该费用已缴纳");
                }
                if (!canteenId.equals(fee.getString("canteenId"))) {
                    throw new Fail(400, "缴费单位不符");
                }
                fee.put("status", 1);
                LocalDateTime now = LocalDateTime.now();
                String id = server.nextId("payHistory");
                JSONObject paid = new JSONObject(true);
                paid.put("id", id);
                paid.put("parentId", parent.getString("id"));
                paid.put("studentName", student.getString("name"));
                paid.put("type", fee.getString("type"));
                paid.put("canteenName", canteenName(server, fee));
                paid.put("price", fee.get("shouldPayMoney"));
                paid.put("payType", "在线支付");
                paid.put("orderNumber", "SP" + now.format(DateTimeFormatter.ofPattern("yyyyMMddHHmmss"))
                        + String.format("%04d", Integer.parseInt(id)));
                paid.put("orderType", "校园缴费");
                paid.put("paymentCycle", fee.getString("paymentCycle"));
                paid.put("createTime", now.format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")));
                server.table("payHistory").add(paid);
                return StandInServer.ok(null, "支付成功");
            }
        });
        server.on("/base/schoolPay/selectPayHistory", new Handler() {
            @Override
            public JSONObject handle(Request req) {
                String parentId = req.parent().getString("id");
                JSONObject body = req.json();
                List<JSONObject> rows = new ArrayList<>();
                for (JSONObject row : server.table("payHistory")) {
                    if (parentId.equals(row.getString("parentId"))) {
                        rows.add(row);
                    }
                }
                // One SPayHisBean per month, so a page counts months and a month is never split.
                return StandInServer.ok(Pages.page(Pages.byMonth(rows, PayPaths::detail), body.get("current"), body.get("size")));
            }
        });
        server.on("/base/schoolPay/selectHistoryDetail", new Handler() {
            @Override
            public JSONObject handle(Request req) {
                String parentId = req.parent().getString("id");
                JSONObject row = server.rowById("payHistory", req.need("id"), "缴费记录不存在");
                if (!parentId.equals(row.getString("parentId"))) {
                    throw new Fail(404, "缴费记录不存在");
                }
                return StandInServer.ok(detail(row));
            }
        });
    }

    /** A history row as SPayHisDetailBean. */
    private static JSONObject detail(JSONObject row) {
        JSONObject detail = new JSONObject(true);
        for (String name : new String[]{"id", "studentName", "type", "createTime", "canteenName", "payType",
                "orderNumber", "orderType", "paymentCycle"}) {
            detail.put(name, row.getString(name));
        }
        detail.put("price", row.getDoubleValue("price"));
        return detail;
    }

    private static String canteenName(StandInServer server, JSONObject fee) {
        return server.rowById("tenants", fee.get("canteenId")).getString("tenantName");
    }
}
