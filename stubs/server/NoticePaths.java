// Stand-in server for the app's canteen backend: the notice list and the supplier card.
package server;

import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

class NoticePaths {
    static void register(final StandInServer server) {
        server.on("/sys/notice/selectParentPage", new Handler() {
            @Override
            public JSONObject handle(Request req) {
                JSONObject body = req.json();
                List<JSONObject> rows = new ArrayList<>(server.table("notices"));
                Collections.sort(rows, new Comparator<JSONObject>() {
                    @Override
                    public int compare(JSONObject a, JSONObject b) {
                        return b.getString("createTime").compareTo(a.getString("createTime"));
                    }
                });
                List<JSONObject> answered = new ArrayList<>();
                for (JSONObject row : rows) {
                    answered.add(notice(server, row));
                }
                return StandInServer.ok(Pages.page(answered, body.get("current"), body.get("size")));
            }
        });
        server.on("/base/baseSupplier/selectById/{id}", new Handler() {
            @Override
            public JSONObject handle(Request req) {
                JSONObject row = server.rowById("suppliers", req.id(), "供应商不存在");
                JSONObject supplier = new JSONObject(true);
                supplier.putAll(row);
                supplier.put("supplierLogo", StandInServer.absolute(server, row.getString("supplierLogo")));
                supplier.put("licenceFiles", Pages.files(server, row.getJSONArray("licenceFiles")));
                supplier.put("businessFiles", Pages.files(server, row.getJSONArray("businessFiles")));
                return StandInServer.ok(supplier);
            }
        });
    }

    /** A copy of the row with its date ("yyyy-MM-dd") and time ("HH:mm"), and the supplier's name and logo for 采购. */
    private static JSONObject notice(StandInServer server, JSONObject row) {
        JSONObject notice = new JSONObject(true);
        notice.putAll(row);
        String createTime = row.getString("createTime");
        notice.put("date", createTime.substring(0, 10));
        notice.put("time", createTime.substring(11, 16));
        notice.put("pictureList", Pages.files(server, row.getJSONArray("pictureList")));
        if ("采购".equals(row.getString("noticeTypeValue"))) {
            JSONObject supplier = server.rowById("suppliers", row.getString("supplierId"));
            if (supplier != null) {
                notice.put("supplierName", supplier.getString("supplierName"));
                notice.put("supplierLogo", StandInServer.absolute(server, supplier.getString("supplierLogo")));
            }
        }
        return notice;
    }
}
