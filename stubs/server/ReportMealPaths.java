// Stand-in server for the app's canteen backend: meal reporting (booking or leave per day and meal time) and the canteen's set meal and dish details.
package server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.YearMonth;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

class ReportMealPaths {
    private static final String BOOK = "订餐";
    private static final String LEAVE = "请假";

    static void register(final StandInServer server) {
        server.on("/base/schoolRemove/checkIsIn", new Handler() {
            @Override
            public JSONObject handle(Request req) {
                diner(server, req.parent());
                return StandInServer.ok(null);
            }
        });
        server.on("/base/reportSchoolGradeClass/getDateListOther", new Handler() {
            @Override
            public JSONObject handle(Request req) {
                JSONObject parent = req.parent();
                month(req.need("date"));
                JSONObject student = diner(server, parent);
                JSONObject balance = BalancePaths.balance(server, student.getString("id"), student.getString("tenantId"));
                JSONObject answer = new JSONObject(true);
                answer.put("studentName", student.getString("name"));
                answer.put("avaBalance", balance == null ? 0 : balance.getDoubleValue("avaBalance"));
                answer.put("lockBalance", balance == null ? 0 : balance.getDoubleValue("lockBalance"));
                answer.put("isReject", parent.getIntValue("isReject"));
                answer.put("isAuto", parent.getIntValue("isAuto"));
                return StandInServer.ok(answer);
            }
        });
        server.on("/base/schoolRemove/getTimes", new Handler() {
            @Override
            public JSONObject handle(Request req) {
                req.parent();
                month(req.need("date"));
                return StandInServer.ok(DiningPaths.mealTimes(server, null, "1"));
            }
        });
        server.on("/base/reportSchoolGradeClass/getDateList", new Handler() {
            @Override
            public JSONObject handle(Request req) {
                JSONObject parent = req.parent();
                YearMonth month = month(req.need("date"));
                String timeId = server.rowById("mealTimes", req.need("time"), "餐次不存在").getString("id");
                JSONObject student = diner(server, parent);
                JSONArray dateList = new JSONArray();
                for (int d = 1; d <= month.lengthOfMonth(); d++) {
                    JSONObject day = new JSONObject(true);
                    day.put("date", month.atDay(d).toString());
                    day.put("status", status(server, parent, student, month.atDay(d), timeId));
                    dateList.add(day);
                }
                JSONObject answer = new JSONObject(true);
                answer.put("dateList", dateList);
                return StandInServer.ok(answer);
            }
        });
        server.on("/base/reportSchoolGradeClass/getDateDetail", new Handler() {
            @Override
            public JSONObject handle(Request req) {
                JSONObject parent = req.parent();
                LocalDate date = day(req.need("date"));
                String timeId = server.rowById("mealTimes", req.need("time"), "餐次不存在").getString("id");
                return StandInServer.ok(detail(server, parent, diner(server, parent), date, timeId));
            }
        });
        server.on("/base/reportSchoolGradeClass/updateIsReport", new Handler() {
            @Override
            public JSONObject handle(Request req) {
                JSONObject parent = req.parent();
                LocalDate date = day(req.need("date"));
                String isReport = req.need("isReport");
                if (!BOOK.equals(isReport) && !LEAVE.equals(isReport)) {
                    throw new Fail(400, "报餐状态错误: " + isReport);
                }
                JSONObject time = server.rowById("mealTimes", req.need("time"), "餐次不存在");
                String timeId = time.getString("id");
                JSONObject student = diner(server, parent);
                JSONObject menu = menu(server, student, date, timeId);
                if (menu == null) {
                    throw new Fail(400, "当天无餐");
                }
                if (!isReport.equals(status(server, parent, student, date, timeId))) {
                    // Booking moves one meal's price from the available to the locked balance; leave moves it back.
                    BigDecimal price = price(server.rowById("setmeals", menu.getJSONArray("setmealIds").get(0)));
                    BigDecimal locked = BOOK.equals(isReport) ? price : price.negate();
                    JSONObject balance = BalancePaths.balance(server, student.getString("id"), student.getString("tenantId"));
                    if (balance == null || balance.getBigDecimal("avaBalance").compareTo(locked) < 0) {
                        throw new Fail(400, "可用余量不足");
                    }
                    balance.put("avaBalance", balance.getBigDecimal("avaBalance").subtract(locked));
                    balance.put("lockBalance", balance.getBigDecimal("lockBalance").add(locked));
                    BalancePaths.addBill(server, balance, BOOK.equals(isReport) ? "消费" : "退款",
                            BOOK.equals(isReport) ? "订餐锁定" : "请假退回", locked.negate(),
                            LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")),
                            date + " " + time.getString("timesName"));
                }
                JSONObject report = report(server, student, date, timeId);
                if (report == null) {
                    report = new JSONObject(true);
                    report.put("studentId", student.getString("id"));
                    report.put("date", date.toString());
                    report.put("mealTimesId", timeId);
                    server.table("mealReports").add(report);
                }
                report.put("isReport", isReport);
                return StandInServer.ok(detail(server, parent, student, date, timeId),
                        BOOK.equals(isReport) ? "报餐成功" : "请假成功");
            }
        });
        server.on("/base/reportSchoolGradeClass/autoOrderOrDisOrder", new Handler() {
            @Override
            public JSONObject handle(Request req) {
                req.parent().put("isAuto", zeroOrOne(req.need("status")));
                return StandInServer.ok(null, "1".equals(req.need("status")) ? "已设为默认请假" : "已设为默认订餐");
            }
        });
        server.on("/base/reportSchoolGradeClass/rejectOrder", new Handler() {
            @Override
            public JSONObject handle(Request req) {
                req.parent().put("isReject", zeroOrOne(req.need("status")));
                return StandInServer.ok(null, "1".equals(req.need("status")) ? "开通成功" : "退订成功");
            }
        });
        server.on("/base/pmSetmealInfo/selectDetailBySetMealId", new Handler() {
            @Override
            public JSONObject handle(Request req) {
                JSONObject parent = req.parent();
                JSONObject setmeal = server.rowById("setmeals", req.need("setMealId"), "套餐不存在");
                String date = req.param("date");
                List<String> times = new ArrayList<>();
                JSONObject student = BalancePaths.currentStudent(server, parent);
                if (date != null && !date.isEmpty() && student != null) {
                    int weekday = day(date).getDayOfWeek().getValue();
                    for (JSONObject menu : server.table("menus")) {
                        if (student.getString("tenantId").equals(menu.getString("canteenId"))
                                && menu.getIntValue("weekday") == weekday
                                && menu.getJSONArray("setmealIds").contains(setmeal.getString("id"))) {
                            times.add(server.rowById("mealTimes", menu.get("mealTimesId")).getString("timesName"));
                        }
                    }
                }
                double weight = 0;
                double salt = 0;
                JSONArray dishList = new JSONArray();
                for (Object dishId : setmeal.getJSONArray("dishIds")) {
                    JSONObject dish = server.rowById("dishes", dishId);
                    weight += dish.getDoubleValue("dishWeight");
                    salt += seasoning(dish, "盐");
                    dishList.add(dishRow(server, dish));
                }
                List<String> tags = setmeal.getJSONArray("tags").toJavaList(String.class);
                JSONObject meal = new JSONObject(true);
                meal.put("id", setmeal.getString("id"));
                meal.put("mealImage", StandInServer.absolute(server, setmeal.getString("img")));
                meal.put("mealName", setmeal.getString("setmealName"));
                meal.put("tips", String.join("、", tags));
                meal.put("diningTime", date == null ? "" : date);
                meal.put("time", String.join("、", times));
                meal.put("reportName", reportName(setmeal));
                meal.put("mealWeight", number(weight));
                meal.put("mealWeightUnit", "g");
                meal.put("salt", number(salt));
                meal.put("saltUnit", "g");
                JSONObject answer = new JSONObject(true);
                answer.put("setMeal", meal);
                answer.put("nutList", nuts(server, NutritionAnswers.totals(server, 2, setmeal)));
                answer.put("dishList", dishList);
                return StandInServer.ok(answer);
            }
        });
        server.on("/base/pmSetmealInfo/getNutsBySetMealId", new Handler() {
            @Override
            public JSONObject handle(Request req) {
                req.parent();
                JSONObject setmeal = server.rowById("setmeals", req.need("setMealId"), "套餐不存在");
                return StandInServer.ok(nuts(server, NutritionAnswers.totals(server, 2, setmeal)));
            }
        });
        server.on("/base/pmDishInfo/getDetailByDishId", new Handler() {
            @Override
            public JSONObject handle(Request req) {
                req.parent();
                JSONObject dish = server.rowById("dishes", req.need("dishId"), "菜肴不存在");
                JSONObject dto = new JSONObject(true);
                dto.put("dishName", dish.getString("dishName"));
                dto.put("dishImage", StandInServer.absolute(server, dish.getString("img")));
                dto.put("dishWeight", dish.getDoubleValue("dishWeight"));
                dto.put("dishWeightUnit", dish.getString("dishWeightCompany"));
                dto.put("oil", seasoning(dish, "食用油"));
                dto.put("oilUnit", "g");
                dto.put("salt", seasoning(dish, "盐"));
                dto.put("saltUnit", "g");
                dto.put("tips", dish.getJSONArray("tags"));
                dto.put("dishClassName", dish.getString("dishClassName"));
                JSONArray materials = new JSONArray();
                for (JSONObject stuff : stuffs(dish)) {
                    JSONObject ingredient = server.rowById("ingredients", stuff.get("ingredientsId"));
                    Map<String, Double> amounts = scaled(NutritionAnswers.totals(server, 1, ingredient),
                            stuff.getDoubleValue("useAmount") / 100);
                    JSONObject material = new JSONObject(true);
                    material.put("materialName", stuff.getString("ingredientsName"));
                    material.put("materialImage", StandInServer.absolute(server, ingredient.getString("img")));
                    material.put("materialWeight", stuff.getDoubleValue("useAmount"));
                    material.put("materialWeightUnit", stuff.getString("useUnit"));
                    putMacros(server, amounts, material);
                    materials.add(material);
                }
                JSONObject answer = new JSONObject(true);
                answer.put("dishDetailDto", dto);
                answer.put("materialList", materials);
                answer.put("nutList", nuts(server, serving(server, dish)));
                return StandInServer.ok(answer);
            }
        });
        server.on("/base/pmDishInfo/getNutsByDishId", new Handler() {
            @Override
            public JSONObject handle(Request req) {
                req.parent();
                JSONObject dish = server.rowById("dishes", req.need("dishId"), "菜肴不存在");
                return StandInServer.ok(nuts(server, serving(server, dish)));
            }
        });
    }

    /** The parent's current student, who must eat at a canteen; Fail 400 otherwise. */
    static JSONObject diner(StandInServer server, JSONObject parent) {
        JSONObject student = BalancePaths.currentStudent(server, parent);
        if (student == null || student.getString("tenantId") == null || student.getString("tenantId").isEmpty()) {
            throw new Fail(400, "暂未开通团餐");
        }
        return student;
    }

    /** The menu of the student's canteen for that day and meal time, or null when no meal is served (weekends). */
    private static JSONObject menu(StandInServer server, JSONObject student, LocalDate date, String timeId) {
        int weekday = date.getDayOfWeek().getValue();
        for (JSONObject row : server.table("menus")) {
            if (weekday <= 5 && row.getIntValue("weekday") == weekday && timeId.equals(row.getString("mealTimesId"))
                    && student.getString("tenantId").equals(row.getString("canteenId"))) {
                return row;
            }
        }
        return null;
    }

    private static JSONObject report(StandInServer server, JSONObject student, LocalDate date, String timeId) {
        for (JSONObject row : server.table("mealReports")) {
            if (student.getString("id").equals(row.getString("studentId")) && date.toString().equals(row.getString("date"))
                    && timeId.equals(row.getString("mealTimesId"))) {
                return row;
            }
        }
        return null;
    }

    /** "" without a meal; else the recorded 订餐/请假, or the parent's default (isAuto 1 is 请假). */
    private static String status(StandInServer server, JSONObject parent, JSONObject student, LocalDate date,
                                 String timeId) {
        if (menu(server, student, date, timeId) == null) {
            return "";
        }
        JSONObject report = report(server, student, date, timeId);
        if (report != null) {
            return report.getString("isReport");
        }
        return parent.getIntValue("isAuto") == 1 ? LEAVE : BOOK;
    }

    /** ReportMealDetailBean: the day's status and the set meals served (list shape of RmSetmealBean). */
    private static JSONObject detail(StandInServer server, JSONObject parent, JSONObject student, LocalDate date,
                                     String timeId) {
        JSONObject menu = menu(server, student, date, timeId);
        if (menu == null) {
            throw new Fail(400, "当天无餐");
        }
        JSONArray list = new JSONArray();
        for (Object setmealId : menu.getJSONArray("setmealIds")) {
            list.add(menuItem(server, server.rowById("setmeals", setmealId)));
        }
        JSONObject answer = new JSONObject(true);
        answer.put("isReport", status(server, parent, student, date, timeId));
        answer.put("list", list);
        return answer;
    }

    /** A set meal as a day's menu lists it (list shape of RmSetmealBean, and AnalyzeDishesBean). */
    static JSONObject menuItem(StandInServer server, JSONObject setmeal) {
        JSONObject item = new JSONObject(true);
        item.put("id", setmeal.getString("id"));
        item.put("image", StandInServer.absolute(server, setmeal.getString("img")));
        item.put("setMealName", setmeal.getString("setmealName"));
        item.put("report", reportName(setmeal));
        item.put("dishName", dishNames(server, setmeal));
        return item;
    }

    static JSONArray dishNames(StandInServer server, JSONObject setmeal) {
        JSONArray names = new JSONArray();
        for (Object dishId : setmeal.getJSONArray("dishIds")) {
            names.add(server.rowById("dishes", dishId).getString("dishName"));
        }
        return names;
    }

    /** The meal standard shown for a set meal: its price in yuan. */
    static String reportName(JSONObject setmeal) {
        return price(setmeal).toPlainString() + "元";
    }

    private static BigDecimal price(JSONObject setmeal) {
        BigDecimal price = setmeal.getBigDecimal("price");
        return price == null ? BigDecimal.ZERO : price;
    }

    /** A dish of a set meal (DishesBean): one serving's energy, fat, protein and carbohydrate as text. */
    static JSONObject dishRow(StandInServer server, JSONObject dish) {
        JSONObject row = new JSONObject(true);
        row.put("id", dish.getString("id"));
        row.put("dishId", dish.getString("id"));
        row.put("dishName", dish.getString("dishName"));
        row.put("dishImage", StandInServer.absolute(server, dish.getString("img")));
        row.put("dishWeight", dish.getDoubleValue("dishWeight"));
        row.put("dishWeightUnit", dish.getString("dishWeightCompany"));
        row.put("dishClassName", dish.getString("dishClassName"));
        row.put("dishWeightCompany", dish.getString("dishWeightCompany"));
        row.put("waysEatingTypeValue", dish.getString("waysEatingTypeValue"));
        row.put("dishFileInfoDtoList", DiningPaths.files(server, dish.getString("img")));
        putMacros(server, serving(server, dish), row);
        return row;
    }

    /** nengliang, zhifang, danbaizhi and ch2o as text with units. */
    private static void putMacros(StandInServer server, Map<String, Double> amounts, JSONObject answer) {
        String[] fields = {"nengliang", "zhifang", "danbaizhi", "ch2o"};
        String[] names = {"能量", "脂肪", "蛋白质", "碳水化合物"};
        for (int i = 0; i < fields.length; i++) {
            for (JSONObject n : server.table("nutrients")) {
                if (names[i].equals(n.getString("nutritionalName"))) {
                    Double amount = amounts.get(n.getString("id"));
                    answer.put(fields[i], plain(amount == null ? 0 : amount) + n.getString("unit"));
                }
            }
        }
    }

    /** NutBean rows for every nutrient, with its share of the daily value as remark. */
    private static JSONArray nuts(StandInServer server, Map<String, Double> amounts) {
        JSONArray answer = new JSONArray();
        for (JSONObject n : server.table("nutrients")) {
            Double amount = amounts.get(n.getString("id"));
            double value = amount == null ? 0 : amount;
            JSONObject nut = new JSONObject(true);
            nut.put("nutName", n.getString("nutritionalName"));
            nut.put("nutWeight", number(value));
            nut.put("nutWeightUnit", n.getString("unit"));
            nut.put("remark", "占每日推荐量" + plain(value * 100 / n.getDoubleValue("dailyValue")) + "%");
            answer.add(nut);
        }
        return answer;
    }

    /** A dish's nutrients for one serving (its weight). */
    static Map<String, Double> serving(StandInServer server, JSONObject dish) {
        return scaled(NutritionAnswers.totals(server, 1, dish), dish.getDoubleValue("dishWeight") / 100);
    }

    private static Map<String, Double> scaled(Map<String, Double> per100g, double factor) {
        Map<String, Double> answer = new LinkedHashMap<>();
        for (Map.Entry<String, Double> e : per100g.entrySet()) {
            answer.put(e.getKey(), e.getValue() * factor);
        }
        return answer;
    }

    /** The main, side and seasoning ingredients of a dish. */
    private static List<JSONObject> stuffs(JSONObject dish) {
        List<JSONObject> answer = new ArrayList<>();
        for (String part : new String[]{"ndishIngredientsZhu", "ndishIngredientsFu", "ndishIngredientsPei"}) {
            JSONArray stuffs = dish.getJSONArray(part);
            for (int i = 0; stuffs != null && i < stuffs.size(); i++) {
                answer.add(stuffs.getJSONObject(i));
            }
        }
        return answer;
    }

    /** How much of the named ingredient (e.g. 盐, 食用油) the dish uses. */
    static double seasoning(JSONObject dish, String ingredientsName) {
        double amount = 0;
        for (JSONObject stuff : stuffs(dish)) {
            if (ingredientsName.equals(stuff.getString("ingredientsName"))) {
                amount += stuff.getDoubleValue("useAmount");
            }
        }
        return amount;
    }

    /** A value rounded to one decimal, as text without trailing zeros. */
    static String plain(double value) {
        return BigDecimal.valueOf(value).setScale(1, RoundingMode.HALF_UP).stripTrailingZeros().toPlainString();
    }

    private static BigDecimal number(double value) {
        return new BigDecimal(plain(value));
    }

    private static int zeroOrOne(String status) {
        if (!"0".equals(status) && !"1".equals(status)) {
            throw new Fail(400, "状态错误: " + status);
        }
        return Integer.parseInt(status);
    }

    private static YearMonth month(String text) {
        try {
            return YearMonth.parse(text);
        } catch (DateTimeParseException e) {
            throw new Fail(400, "日期格式错误: " + text);
        }
    }

    private static LocalDate day(String text) {
        try {
            return LocalDate.parse(text);
        } catch (DateTimeParseException e) {
            throw new Fail(400, "日期格式错误: " + text);
        }
    }
}
