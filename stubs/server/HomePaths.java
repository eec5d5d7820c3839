// Stand-in server for the app's canteen backend: the home screens' paths (health evaluation, accompany meals, canteens, quality reports).
package server;

import com.alibaba.fastjson.JSONObject;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

class HomePaths {
    static void register(final StandInServer server) {
        server.on("/ledger/lAccompanyDinner/selectParentADPage", new Handler() {
            @Override
            public JSONObject handle(Request req) {
                JSONObject body = req.json();
                JSONObject filter = body.getJSONObject("data");
                String tenantId = filter == null ? null : filter.getString("tenantId");
                List<JSONObject> rows = new ArrayList<>();
                for (JSONObject row : server.table("accMeals")) {
                    if (tenantId == null || tenantId.isEmpty() || tenantId.equals(row.getString("tenantId"))) {
                        rows.add(accMeal(server, row));
                    }
                }
                return StandInServer.ok(Pages.page(rows, body.get("current"), body.get("size")));
            }
        });
        server.on("/ledger/lAccompanyDinner/selectById/{id}", new Handler() {
            @Override
            public JSONObject handle(Request req) {
                JSONObject row = server.rowById("accMeals", req.id(), "记录不存在");
                return StandInServer.ok(accMeal(server, row));
            }
        });
        server.on("/sys/tenant/selectCanteenList", new Handler() {
            @Override
            public JSONObject handle(Request req) {
                List<JSONObject> canteens = new ArrayList<>();
                for (JSONObject row : server.table("tenants")) {
                    if (row.get("canteenId") != null) {
                        continue; // a school (served by that canteen), not a canteen
                    }
                    JSONObject canteen = new JSONObject(true);
                    canteen.putAll(row);
                    canteens.add(canteen);
                }
                return StandInServer.ok(canteens);
            }
        });
        server.on("/warning/qualityTesting/selectPage", new Handler() {
            @Override
            public JSONObject handle(Request req) {
                String type = req.need("type");
                List<JSONObject> rows = new ArrayList<>();
                for (JSONObject row : server.table("qualityTests")) {
                    if (type.equals(row.getString("type"))) {
                        rows.add(row);
                    }
                }
                Collections.sort(rows, new Comparator<JSONObject>() {
                    @Override
                    public int compare(JSONObject a, JSONObject b) {
                        return b.getString("issueTime").compareTo(a.getString("issueTime"));
                    }
                });
                List<JSONObject> answered = new ArrayList<>();
                for (JSONObject row : rows) {
                    answered.add(qualityTest(server, row));
                }
                return StandInServer.ok(Pages.page(answered, req.param("current"), req.param("size")));
            }
        });
        server.on("/warning/qualityTesting/selectById/{id}", new Handler() {
            @Override
            public JSONObject handle(Request req) {
                JSONObject row = server.rowById("qualityTests", req.id(), "检测报告不存在");
                return StandInServer.ok(qualityTest(server, row));
            }
        });
    }

    /** BMI and weight advice from the person's height (cm) and weight (kg). */
    static JSONObject evaluation(JSONObject person) {
        double weight = person.getDoubleValue("weight");
        double meters = person.getDoubleValue("height") / 100;
        double square = meters * meters;
        double bmi = Double.parseDouble(oneDecimal(weight / square));
        JSONObject bmiMap = new JSONObject(true);
        bmiMap.put("bmi", oneDecimal(bmi));
        bmiMap.put("downLine", "18.5");
        bmiMap.put("weightLine", "24");
        bmiMap.put("overLine", "28");
        JSONObject data = new JSONObject(true);
        data.put("bmiMap", bmiMap);
        data.put("weight", new BigDecimal(person.getString("weight")).stripTrailingZeros().toPlainString() + "kg");
        data.put("deal", oneDecimal(22 * square) + "kg");
        data.put("idea", oneDecimal(18.5 * square) + "-" + oneDecimal(24 * square) + "kg");
        data.put("date", person.getString("date"));
        String tip;
        if (bmi < 18.5) {
            tip = "体重偏瘦，建议适当增加蛋白质和主食的摄入。";
        } else if (bmi < 24) {
            tip = "体重正常，请继续保持均衡饮食和适量运动。";
        } else if (bmi < 28) {
            tip = "体重偏胖，建议减少油炸和甜食，多做户外运动。";
        } else {
            tip = "体重肥胖，建议控制饮食总量并在医生指导下增加运动。";
        }
        data.put("tipValue", tip);
        return data;
    }

    private static String oneDecimal(double value) {
        return String.format(Locale.ROOT, "%.1f", value);
    }

    private static JSONObject accMeal(StandInServer server, JSONObject row) {
        JSONObject meal = new JSONObject(true);
        meal.putAll(row);
        meal.put("lfileRelationList", Pages.files(server, row.getJSONArray("lfileRelationList")));
        return meal;
    }

    private static JSONObject qualityTest(StandInServer server, JSONObject row) {
        JSONObject test = new JSONObject(true);
        test.putAll(row);
        test.put("type", row.getInteger("type"));
        test.put("thumbnail", StandInServer.absolute(server, row.getString("thumbnail")));
        test.put("fileInfoList", Pages.files(server, row.getJSONArray("fileInfoList")));
        return test;
    }
}
