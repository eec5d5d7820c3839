// Stand-in server for the app's canteen backend: dining plans (days, meal times, dishes and set meals), base dish and set meal details, the school cookbook and the supplementary dishes.
package server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

class DiningPaths {
    private static final String[] WEEKDAYS = {"周一", "周二", "周三", "周四", "周五", "周六", "周日"};
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    static void register(final StandInServer server) {
        server.on("/base/diningPlan/selectParentDiningPlanList", new Handler() {
            @Override
            public JSONObject handle(Request req) {
                JSONObject parent = req.parent();
                String tenantId = req.param("tenantId");
                // Without a canteen the parent sees the plans of the canteens the parent's students eat at.
                Set<String> canteens = new HashSet<>();
                if (tenantId == null || tenantId.isEmpty()) {
                    for (JSONObject student : server.table("students")) {
                        if (AnalyzePaths.parentOf(server, parent.getString("id"), student)) {
                            canteens.add(student.getString("tenantId"));
                        }
                    }
                } else {
                    canteens.add(server.rowById("tenants", tenantId, "食堂不存在").getString("id"));
                }
                List<JSONObject> rows = new ArrayList<>();
                for (JSONObject row : server.table("diningPlans")) {
                    if (canteens.contains(row.getString("canteenId"))) {
                        rows.add(plan(server, row));
                    }
                }
                Collections.sort(rows, new Comparator<JSONObject>() {
                    @Override
                    public int compare(JSONObject a, JSONObject b) {
                        return b.getString("createTime").compareTo(a.getString("createTime"));
                    }
                });
                return StandInServer.ok(Pages.page(rows, req.param("current"), req.param("size")));
            }
        });
        server.on("/base/diningPlan/selectById/{id}", new Handler() {
            @Override
            public JSONObject handle(Request req) {
                return StandInServer.ok(plan(server, server.rowById("diningPlans", req.id(), "就餐计划不存在")));
            }
        });
        server.on("/base/diningPlan/selectParentDiningPlanDetail", new Handler() {
            @Override
            public JSONObject handle(Request req) {
                JSONObject plan = server.rowById("diningPlans", req.need("diningPlanId"), "就餐计划不存在");
                // The meal times stay open for changes until the plan's submission deadline.
                int isEdit = LocalDateTime.now().isBefore(LocalDateTime.parse(plan.getString("endPublishingTime"), TIME)) ? 0 : 1;
                List<JSONObject> days = new ArrayList<>();
                for (JSONObject row : server.table("diningPlanDays")) {
                    if (plan.getString("id").equals(row.getString("diningPlanId"))) {
                        LocalDate date = LocalDate.parse(row.getString("date"));
                        JSONArray times = new JSONArray();
                        for (JSONObject time : mealTimes(server, plan.getJSONArray("mealTimesIds"), null)) {
                            time.put("isEdit", isEdit);
                            times.add(time);
                        }
                        JSONObject day = new JSONObject(true);
                        day.put("id", row.getString("id"));
                        day.put("diningPlanId", plan.getString("id"));
                        day.put("weekName", WEEKDAYS[date.getDayOfWeek().getValue() - 1]);
                        day.put("monthDayTime", date.format(DateTimeFormatter.ofPattern("MM-dd")));
                        day.put("diningPlanTime", date.toString());
                        day.put("mealTimesList", times);
                        days.add(day);
                    }
                }
                Collections.sort(days, new Comparator<JSONObject>() {
                    @Override
                    public int compare(JSONObject a, JSONObject b) {
                        return a.getString("diningPlanTime").compareTo(b.getString("diningPlanTime"));
                    }
                });
                return StandInServer.ok(days);
            }
        });
        server.on("/base/diningPlan/selectParentDiningPlanData", new Handler() {
            @Override
            public JSONObject handle(Request req) {
                String planId = server.rowById("diningPlans", req.need("diningPlanId"), "就餐计划不存在").getString("id");
                JSONObject day = server.rowById("diningPlanDays", req.need("diningPlanDetailId"), "计划日期不存在");
                if (!planId.equals(day.getString("diningPlanId"))) {
                    throw new Fail(404, "计划日期不存在");
                }
                String timeId = server.rowById("mealTimes", req.need("mealTimesId"), "餐次不存在").getString("id");
                List<JSONObject> items = new ArrayList<>();
                for (JSONObject row : server.table("diningPlanItems")) {
                    if (day.getString("id").equals(row.getString("diningPlanDetailId")) && timeId.equals(row.getString("mealTimesId"))) {
                        items.add(planItem(server, row));
                    }
                }
                return StandInServer.ok(items);
            }
        });
        server.on("/base/pmDishInfo/selectById/{id}", new Handler() {
            @Override
            public JSONObject handle(Request req) {
                JSONObject dish = server.rowById("dishes", req.id(), "菜肴不存在");
                JSONObject answer = new JSONObject(true);
                answer.put("id", dish.getString("id"));
                answer.put("dishName", dish.getString("dishName"));
                answer.put("dishFileInfoDtoList", files(server, dish.getString("img")));
                answer.put("dishNutritionDto", nutrition(server, ReportMealPaths.serving(server, dish),
                        ReportMealPaths.seasoning(dish, "盐")));
                answer.put("zhuliaoMaterialInfoList", materials(dish.getJSONArray("ndishIngredientsZhu")));
                answer.put("fuliaoMaterialInfoList", materials(dish.getJSONArray("ndishIngredientsFu")));
                answer.put("tiaoliaoMaterialInfoList", materials(dish.getJSONArray("ndishIngredientsPei")));
                return StandInServer.ok(answer);
            }
        });
        server.on("/base/pmSetmealInfo/selectById/{id}", new Handler() {
            @Override
            public JSONObject handle(Request req) {
                return StandInServer.ok(pack(server, server.rowById("setmeals", req.id(), "套餐不存在")));
            }
        });
        server.on("/base/diningPlan/selectStudentRecentRecipe", new Handler() {
            @Override
            public JSONObject handle(Request req) {
                String canteenId = ReportMealPaths.diner(server, req.parent()).getString("tenantId");
                LocalDate monday = LocalDate.now().with(DayOfWeek.MONDAY);
                List<List<JSONObject>> weeks = new ArrayList<>();
                // This week's menu, then last week's.
                for (LocalDate start : new LocalDate[]{monday, monday.minusWeeks(1)}) {
                    List<JSONObject> week = new ArrayList<>();
                    for (int d = 0; d < 5; d++) {
                        week.addAll(cookbookDay(server, canteenId, start.plusDays(d)));
                    }
                    weeks.add(week);
                }
                return StandInServer.ok(weeks);
            }
        });
        server.on("/preparemeals/pmRecipesInfo/selectByIdAndDate", new Handler() {
            @Override
            public JSONObject handle(Request req) {
                JSONObject body = req.json();
                List<JSONObject> rows = recipeDishes(server, AnalyzePaths.text(body, "rid"), AnalyzePaths.text(body, "rdate"));
                List<JSONObject> meals = new ArrayList<>();
                for (JSONObject time : mealTimes(server, null, "1")) {
                    JSONArray dishes = new JSONArray();
                    for (JSONObject row : rows) {
                        if (time.getString("id").equals(row.getString("mealTimesId"))) {
                            dishes.add(recipeDish(server, row));
                        }
                    }
                    if (!dishes.isEmpty()) {
                        JSONObject meal = new JSONObject(true);
                        meal.put("id", time.getString("id"));
                        meal.put("timesName", time.getString("timesName"));
                        meal.put("recipesRelationDtoList", dishes);
                        meals.add(meal);
                    }
                }
                return StandInServer.ok(meals);
            }
        });
        server.on("/preparemeals/pmRecipesInfo/saveSupplement", new Handler() {
            @Override
            public JSONObject handle(Request req) {
                JSONObject parent = req.parent();
                JSONObject body = req.json();
                String rid = AnalyzePaths.text(body, "rid");
                String rdate = AnalyzePaths.text(body, "rdate");
                JSONArray ids = body.getJSONArray("ids");
                if (ids == null || ids.isEmpty()) {
                    throw new Fail(400, "请选择菜肴");
                }
                List<JSONObject> rows = recipeDishes(server, rid, rdate);
                List<JSONObject> chosen = new ArrayList<>();
                for (int i = 0; i < ids.size(); i++) {
                    JSONObject found = null;
                    for (JSONObject row : rows) {
                        if (row.getString("id").equals(ids.getString(i))) {
                            found = row;
                        }
                    }
                    if (found == null) {
                        throw new Fail(404, "菜肴不存在: " + ids.getString(i));
                    }
                    chosen.add(found);
                }
                for (JSONObject row : chosen) {
                    JSONObject supplement = new JSONObject(true);
                    supplement.put("parentId", parent.getString("id"));
                    supplement.put("rid", rid);
                    supplement.put("rdate", rdate);
                    supplement.put("mealTimesId", row.getString("mealTimesId"));
                    supplement.put("dishId", row.getString("dishId"));
                    supplement.put("createTime", LocalDateTime.now().format(TIME));
                    server.table("supplements").add(supplement);
                }
                return StandInServer.ok(null, "提交成功");
            }
        });
    }

    /** A plan row as DiningPlanBean, with its canteen's name. */
    private static JSONObject plan(StandInServer server, JSONObject row) {
        JSONObject plan = new JSONObject(true);
        plan.putAll(row);
        plan.put("canteenName", server.rowById("tenants", row.get("canteenId")).getString("tenantName"));
        return plan;
    }

    /** Copies of the meal times of these ids (when null, those of the status; "1" is in use), the earliest first. */
    static List<JSONObject> mealTimes(StandInServer server, JSONArray ids, String status) {
        List<JSONObject> times = new ArrayList<>();
        for (JSONObject row : server.table("mealTimes")) {
            if (ids == null ? status.equals(row.getString("status")) : ids.contains(row.getString("id"))) {
                JSONObject time = new JSONObject(true);
                for (String name : new String[]{"id", "timesName", "beginTime", "endTime"}) {
                    time.put(name, row.getString(name));
                }
                times.add(time);
            }
        }
        Collections.sort(times, new Comparator<JSONObject>() {
            @Override
            public int compare(JSONObject a, JSONObject b) {
                return a.getString("beginTime").compareTo(b.getString("beginTime"));
            }
        });
        return times;
    }

    /** A plan's dish (type 0, at its price per 份) or set meal (type 1) as DishesOrPackBean. */
    private static JSONObject planItem(StandInServer server, JSONObject row) {
        boolean isDish = row.getIntValue("type") == 0;
        JSONObject target = server.rowById(isDish ? "dishes" : "setmeals", row.get("relationId"));
        JSONObject item = new JSONObject(true);
        item.put("id", row.getString("id"));
        item.put("type", row.getIntValue("type"));
        item.put("relationId", target.getString("id"));
        item.put("relationImg", StandInServer.absolute(server, target.getString("img")));
        item.put("makeAmountUnit", "份");
        if (isDish) {
            JSONObject dish = ReportMealPaths.dishRow(server, target);
            dish.put("dishPrice", row.getDoubleValue("price"));
            item.put("dishInfo", dish);
            item.put("dishNutritionDto", nutrition(server, ReportMealPaths.serving(server, target),
                    ReportMealPaths.seasoning(target, "盐")));
        } else {
            JSONObject pack = pack(server, target);
            item.put("setmealInfo", pack);
            item.put("setmealDishNames", String.join("、", ReportMealPaths.dishNames(server, target).toJavaList(String.class)));
            item.put("dishNutritionDto", pack.getJSONObject("dishNutritionDto").clone());
        }
        return item;
    }

    /** A set meal as PackageBean: picture, meal standard, one serving's nutrition and its dishes. */
    private static JSONObject pack(StandInServer server, JSONObject setmeal) {
        double salt = 0;
        JSONArray dishes = new JSONArray();
        for (Object dishId : setmeal.getJSONArray("dishIds")) {
            JSONObject dish = server.rowById("dishes", dishId);
            salt += ReportMealPaths.seasoning(dish, "盐");
            dishes.add(ReportMealPaths.dishRow(server, dish));
        }
        JSONObject pack = new JSONObject(true);
        pack.put("id", setmeal.getString("id"));
        pack.put("setmealName", setmeal.getString("setmealName"));
        pack.put("reportName", ReportMealPaths.reportName(setmeal));
        pack.put("fileRelations", files(server, setmeal.getString("img")));
        pack.put("dishNutritionDto", nutrition(server, NutritionAnswers.totals(server, 2, setmeal), salt));
        pack.put("dishInfoDtoList", dishes);
        return pack;
    }

    /** A FileBean list holding one seed picture. */
    static JSONArray files(StandInServer server, String path) {
        JSONArray files = new JSONArray();
        files.add(Pages.file(server, path));
        return files;
    }

    /** DishNutrition: the energy and fat of the amounts, and the salt used in g. */
    private static JSONObject nutrition(StandInServer server, Map<String, Double> amounts, double salt) {
        JSONObject dto = new JSONObject(true);
        for (String[] pair : new String[][]{{"energy", "能量"}, {"fat", "脂肪"}}) {
            JSONObject n = nutrient(server, pair[1]);
            Double amount = amounts.get(n.getString("id"));
            dto.put(pair[0] + "Content", ReportMealPaths.plain(amount == null ? 0 : amount));
            dto.put(pair[0] + "Unit", n.getString("unit"));
        }
        dto.put("saltContent", ReportMealPaths.plain(salt));
        dto.put("saltUnit", "g");
        return dto;
    }

    private static JSONObject nutrient(StandInServer server, String name) {
        for (JSONObject n : server.table("nutrients")) {
            if (name.equals(n.getString("nutritionalName"))) {
                return n;
            }
        }
        throw new IllegalStateException("seed table nutrients has no " + name);
    }

    /** A nutrient's amount with its unit ("651.2千卡"), or "" when the amounts lack it. */
    private static String amount(StandInServer server, Map<String, Double> amounts, String name) {
        JSONObject n = nutrient(server, name);
        Double amount = amounts.get(n.getString("id"));
        return amount == null ? "" : ReportMealPaths.plain(amount) + n.getString("unit");
    }

    /** DishMaterialBean rows of a dish's main, side or seasoning ingredients. */
    private static JSONArray materials(JSONArray stuffs) {
        JSONArray answer = new JSONArray();
        for (int i = 0; stuffs != null && i < stuffs.size(); i++) {
            JSONObject material = new JSONObject(true);
            material.put("materialName", stuffs.getJSONObject(i).getString("ingredientsName"));
            material.put("weight", stuffs.getJSONObject(i).getDoubleValue("useAmount"));
            material.put("weightUnit", stuffs.getJSONObject(i).getString("useUnit"));
            answer.add(material);
        }
        return answer;
    }

    /** The CookbookBean rows of a canteen's menu on a day, meal time by meal time (none at weekends). */
    static List<JSONObject> cookbookDay(StandInServer server, String canteenId, LocalDate date) {
        List<JSONObject> day = new ArrayList<>();
        for (JSONObject time : mealTimes(server, null, "1")) {
            for (JSONObject menu : server.table("menus")) {
                if (canteenId.equals(menu.getString("canteenId")) && menu.getIntValue("weekday") == date.getDayOfWeek().getValue()
                        && time.getString("id").equals(menu.getString("mealTimesId"))) {
                    addCookbook(server, day, menu, date.toString(), time.getString("timesName"));
                }
            }
        }
        return day;
    }

    /** The menu's set meals (type 2) and dishes (type 1) as CookbookBean rows of that day and meal time. */
    private static void addCookbook(StandInServer server, List<JSONObject> week, JSONObject menu, String date,
                                    String timesName) {
        for (Object setmealId : menu.getJSONArray("setmealIds")) {
            JSONObject setmeal = server.rowById("setmeals", setmealId);
            week.add(cookbook(server, 2, setmeal, setmeal.getString("setmealName"),
                    NutritionAnswers.totals(server, 2, setmeal), date, timesName));
        }
        JSONArray dishIds = menu.getJSONArray("dishIds");
        for (int i = 0; dishIds != null && i < dishIds.size(); i++) {
            JSONObject dish = server.rowById("dishes", dishIds.get(i));
            week.add(cookbook(server, 1, dish, dish.getString("dishName"), ReportMealPaths.serving(server, dish),
                    date, timesName));
        }
    }

    private static JSONObject cookbook(StandInServer server, int type, JSONObject target, String name,
                                       Map<String, Double> amounts, String date, String timesName) {
        JSONObject item = new JSONObject(true);
        item.put("type", type);
        item.put("id", target.getString("id"));
        item.put("date", date);
        item.put("name", name);
        item.put("mealTimesName", timesName);
        item.put("picture", StandInServer.absolute(server, target.getString("img")));
        item.put("energy", amount(server, amounts, "能量"));
        item.put("fat", amount(server, amounts, "脂肪"));
        item.put("protein", amount(server, amounts, "蛋白质"));
        return item;
    }

    /** The dish rows of a canteen recipe on a day. */
    private static List<JSONObject> recipeDishes(StandInServer server, String rid, String rdate) {
        List<JSONObject> rows = new ArrayList<>();
        for (JSONObject row : server.table("recipeDishes")) {
            if (rid.equals(row.getString("rid")) && rdate.equals(row.getString("rdate"))) {
                rows.add(row);
            }
        }
        return rows;
    }

    /** A recipe's dish as RecipeDishBean (type 0): price per unit, zprice the promotion price. */
    private static JSONObject recipeDish(StandInServer server, JSONObject row) {
        JSONObject dish = server.rowById("dishes", row.get("dishId"));
        JSONObject bean = new JSONObject(true);
        bean.put("id", dish.getString("id"));
        bean.put("recipesRelationId", row.getString("id"));
        bean.put("type", 0);
        bean.put("mealName", dish.getString("dishName"));
        bean.put("mealImg", StandInServer.absolute(server, dish.getString("img")));
        bean.put("eatWay", dish.getString("waysEatingTypeValue"));
        bean.put("mealType", dish.getString("dishClassName"));
        bean.put("restaurant", row.getString("restaurant"));
        bean.put("weight", dish.getDoubleValue("dishWeight"));
        bean.put("price", row.getDoubleValue("price"));
        bean.put("zprice", row.containsKey("zprice") ? row.getDoubleValue("zprice") : row.getDoubleValue("price"));
        bean.put("unit", row.getString("unit"));
        bean.put("recommendType", row.getIntValue("recommendType"));
        return bean;
    }
}
