// Stand-in server for the app's canteen backend: the home page, the parent's link to the current student and the home screens' paths (health evaluation, accompany meals, canteens, quality reports).
package server;

import com.alibaba.fastjson.JSONObject;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

class HomePaths {
    static void register(final StandInServer server) {
        server.on("/sys/index/parentHome", new Handler() {
            @Override
            public JSONObject handle(Request req) {
                JSONObject parent = req.parent();
                JSONObject student = BalancePaths.currentStudent(server, parent);
                JSONObject home = new JSONObject(true);
                home.put("homeZhongList", banners(server, "homeZhong"));
                home.put("adverList", banners(server, "adver"));
                if (student == null) {
                    return StandInServer.ok(home);
                }
                home.put("bmiNameDto", bmiName(server, parent, student));
                List<JSONObject> today = DiningPaths.cookbookDay(server, student.getString("tenantId"), LocalDate.now());
                for (JSONObject item : today) {
                    // The home page counts a dish as type 0 and a set meal as 1 (the cookbook's 1 and 2).
                    item.put("type", item.getIntValue("type") - 1);
                }
                home.put("recipeDtoList", today);
                home.put("canteenName", server.rowById("tenants", student.get("tenantId")).getString("tenantName"));
                return StandInServer.ok(home);
            }
        });
        server.on("/sys/user/parentCurrent", new Handler() {
            @Override
            public JSONObject handle(Request req) {
                JSONObject parent = req.parent();
                JSONObject student = BalancePaths.currentStudent(server, parent);
                if (student == null || !AnalyzePaths.parentOf(server, parent.getString("id"), student)) {
                    return StandInServer.ok(null);
                }
                // The link is in force (1) unless a relation row of the two gives its status (2: not in force).
                int status = 1;
                for (JSONObject link : server.table("parentStudents")) {
                    if (parent.getString("id").equals(link.getString("parentId"))
                            && student.getString("id").equals(link.getString("studentId")) && link.containsKey("status")) {
                        status = link.getIntValue("status");
                    }
                }
                JSONObject user = new JSONObject(true);
                user.put("status", status);
                return StandInServer.ok(user);
            }
        });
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

    /** The banners of a place on the home page ("homeZhong" the middle, "adver" the adverts) as BannerBean. */
    private static List<JSONObject> banners(StandInServer server, String position) {
        List<JSONObject> banners = new ArrayList<>();
        for (JSONObject row : server.table("adverts")) {
            if (position.equals(row.getString("position"))) {
                JSONObject banner = new JSONObject(true);
                banner.putAll(row);
                banner.put("icon", StandInServer.absolute(server, row.getString("icon")));
                banners.add(banner);
            }
        }
        return banners;
    }

    /**
     * The student's BMI card: from the parent's health-info person of the student (its id opens the
     * health info), else from the student's own height and weight with no id.
     */
    private static JSONObject bmiName(StandInServer server, JSONObject parent, JSONObject student) {
        JSONObject card = new JSONObject(true);
        double height = student.getDoubleValue("stature");
        double weight = student.getDoubleValue("weight");
        for (JSONObject person : server.table("persons")) {
            if (student.getString("id").equals(person.getString("studentId"))
                    && parent.getString("id").equals(person.getString("parentId"))) {
                card.put("id", person.getString("id"));
                height = person.getDoubleValue("height");
                weight = person.getDoubleValue("weight");
            }
        }
        double bmi = Double.parseDouble(oneDecimal(weight / Math.pow(height / 100, 2)));
        card.put("name", student.getString("name"));
        card.put("bmi", oneDecimal(bmi));
        card.put("flag", bmi < 18.5 ? "偏瘦" : bmi < 24 ? "正常" : bmi < 28 ? "偏胖" : "肥胖");
        return card;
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
