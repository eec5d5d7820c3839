// Stand-in server for the app's canteen backend: group-meal deliveries to the parent's students, a vehicle under way moving along its route.
package server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.time.Duration;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

class DeliveryPaths {
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    static void register(final StandInServer server) {
        server.on("/base/mealDispatch/selectParentPage", new Handler() {
            @Override
            public JSONObject handle(Request req) {
                String parentId = req.parent().getString("id");
                JSONObject body = req.json();
                List<JSONObject> rows = new ArrayList<>();
                for (JSONObject row : server.table("deliveries")) {
                    if (parentId.equals(server.rowById("students", row.get("studentId")).getString("parentId"))) {
                        rows.add(row);
                    }
                }
                Collections.sort(rows, new Comparator<JSONObject>() {
                    @Override
                    public int compare(JSONObject a, JSONObject b) {
                        int byDate = (b.getString("mealDate") + beginTime(server, b))
                                .compareTo(a.getString("mealDate") + beginTime(server, a));
                        return byDate != 0 ? byDate : b.getIntValue("id") - a.getIntValue("id");
                    }
                });
                List<JSONObject> answered = new ArrayList<>();
                for (JSONObject row : rows) {
                    JSONObject delivery = new JSONObject(true);
                    delivery.put("id", row.getString("id"));
                    putSummary(server, row, delivery);
                    answered.add(delivery);
                }
                return StandInServer.ok(Pages.page(answered, body.get("current"), body.get("size")));
            }
        });
        server.on("/base/mealDispatch/selectParentById/{id}", new Handler() {
            @Override
            public JSONObject handle(Request req) {
                String parentId = req.parent().getString("id");
                JSONObject row = server.rowById("deliveries", req.id(), "配送单不存在");
                JSONObject student = server.rowById("students", row.get("studentId"));
                if (!parentId.equals(student.getString("parentId"))) {
                    throw new Fail(404, "配送单不存在");
                }
                JSONArray route = row.getJSONArray("route");
                if (row.getIntValue("status") == 1) {
                    // Each poll moves the vehicle one point on; the last point is the school.
                    int step = Math.min(row.getIntValue("step") + 1, route.size() - 1);
                    row.put("step", step);
                    if (step == route.size() - 1) {
                        row.put("status", 2);
                        row.put("endTime", LocalDateTime.now().format(TIME));
                        row.put("getUserName", row.getString("receiver"));
                        row.put("signature", server.picture("files/signature-" + row.getString("id") + ".png"));
                    }
                }
                JSONObject start = route.getJSONObject(0);
                JSONObject end = route.getJSONObject(route.size() - 1);
                JSONObject at = route.getJSONObject(row.getIntValue("step"));
                JSONObject setmeal = server.rowById("setmeals", row.get("setmealId"));
                JSONObject detail = new JSONObject(true);
                putSummary(server, row, detail);
                for (String name : new String[]{"address", "dispatchUserName", "licence", "mealTemperature",
                        "humidity", "startTime", "endTime", "getUserName"}) {
                    detail.put(name, row.getString(name));
                }
                detail.put("signature", StandInServer.absolute(server, row.getString("signature")));
                detail.put("startLatitude", start.getString("latitude"));
                detail.put("startLongitude", start.getString("longitude"));
                detail.put("endLatitude", end.getString("latitude"));
                detail.put("endLongitude", end.getString("longitude"));
                detail.put("latitude", at.getString("latitude"));
                detail.put("longitude", at.getString("longitude"));
                JSONObject info = new JSONObject(true);
                info.put("id", setmeal.getString("id"));
                info.put("setmealName", setmeal.getString("setmealName"));
                info.put("reportName", ReportMealPaths.reportName(setmeal));
                JSONObject plan = new JSONObject(true);
                plan.put("type", 1);
                plan.put("relationId", setmeal.getString("id"));
                plan.put("relationName", setmeal.getString("setmealName"));
                plan.put("relationImg", StandInServer.absolute(server, setmeal.getString("img")));
                plan.put("setmealDishNames", String.join("、", ReportMealPaths.dishNames(server, setmeal).toJavaList(String.class)));
                plan.put("canteenName", server.rowById("tenants", student.get("tenantId")).getString("tenantName"));
                plan.put("setmealInfo", info);
                detail.put("diningPlanDataDto", plan);
                return StandInServer.ok(detail);
            }
        });
    }

    /** The DeliveryBean fields other than id. */
    private static void putSummary(StandInServer server, JSONObject row, JSONObject answer) {
        answer.put("status", row.getIntValue("status"));
        answer.put("useTime", useTime(row));
        answer.put("mealDate", row.getString("mealDate"));
        answer.put("timesName", server.rowById("mealTimes", row.get("mealTimesId")).getString("timesName"));
        answer.put("schoolName", row.getString("schoolName"));
        answer.put("reportName", ReportMealPaths.reportName(server.rowById("setmeals", row.get("setmealId"))));
    }

    /** Seconds under way: 0 before leaving, up to now while driving (1), start to end once there (2, 3). */
    private static int useTime(JSONObject row) {
        int status = row.getIntValue("status");
        if (status == 0) {
            return 0;
        }
        LocalDateTime start = LocalDateTime.parse(row.getString("startTime"), TIME);
        LocalDateTime end = status == 1 ? LocalDateTime.now() : LocalDateTime.parse(row.getString("endTime"), TIME);
        return (int) Math.max(0, Duration.between(start, end).getSeconds());
    }

    private static String beginTime(StandInServer server, JSONObject row) {
        return server.rowById("mealTimes", row.get("mealTimesId")).getString("beginTime");
    }
}
