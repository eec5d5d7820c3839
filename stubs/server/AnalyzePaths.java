// Stand-in server for the app's canteen backend: nutrition assessment (the parent's persons, their food log per day and meal, intake and reports) and linking students.
package server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.LocalDate;
import java.time.format.DateTimeParseException;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;

class AnalyzePaths {
    private static final List<String> MEALS = Arrays.asList("早餐", "午餐", "晚餐", "加餐");
    /** Each meal's share of the day's standard. */
    private static final double[] SHARES = {0.25, 0.35, 0.3, 0.1};
    private static final String SALT = "食盐";
    /** AnalyzeBean's standard/top keys and the nutrients they stand for. */
    private static final String[] KEYS = {"nengliang", "zhifang", "danbaizhi", "salt"};
    private static final String[] NAMES = {"能量", "脂肪", "蛋白质", SALT};

    static void register(final StandInServer server) {
        server.on("/base/nuser/insert", new Handler() {
            @Override
            public JSONObject handle(Request req) {
                JSONObject parent = req.parent();
                JSONObject person = new JSONObject(true);
                person.put("id", server.nextId("persons"));
                person.put("parentId", parent.getString("id"));
                fill(server, parent, req.json(), person);
                server.table("persons").add(person);
                parent.put("personId", person.getString("id"));
                return StandInServer.ok(user(person), "添加成功");
            }
        });
        server.on("/base/nuser/update", new Handler() {
            @Override
            public JSONObject handle(Request req) {
                JSONObject body = req.json();
                JSONObject person = person(server, req, text(body, "id"));
                fill(server, req.parent(), body, person);
                return StandInServer.ok(user(person), "修改成功");
            }
        });
        server.on("/base/nuser/selectPage", new Handler() {
            @Override
            public JSONObject handle(Request req) {
                String parentId = req.parent().getString("id");
                JSONObject body = req.json();
                List<JSONObject> persons = new ArrayList<>();
                for (JSONObject row : server.table("persons")) {
                    if (parentId.equals(row.getString("parentId"))) {
                        persons.add(personBean(row));
                    }
                }
                return StandInServer.ok(Pages.page(persons, body.get("current"), body.get("size")));
            }
        });
        server.on("/base/nuser/deleteById", new Handler() {
            @Override
            public JSONObject handle(Request req) {
                JSONObject person = person(server, req, req.need("id"));
                server.table("persons").remove(person);
                server.table("userIngredients").removeAll(logged(server, person, null, null, null));
                return StandInServer.ok(null, "删除成功");
            }
        });
        server.on("/base/nNutritionistParents/getSession", new Handler() {
            @Override
            public JSONObject handle(Request req) {
                JSONObject person = session(server, req.parent());
                return StandInServer.ok(person == null ? null : personBean(person));
            }
        });
        // The BMI evaluation of one of the parent's persons.
        server.on("/base/nNutritionistParents/physicalFitnessEvaluation", new Handler() {
            @Override
            public JSONObject handle(Request req) {
                return StandInServer.ok(HomePaths.evaluation(person(server, req, req.need("userId"))));
            }
        });
        server.on("/sys/student/selectStudentByNumber", new Handler() {
            @Override
            public JSONObject handle(Request req) {
                req.parent();
                String number = req.need("number").trim();
                List<JSONObject> students = new ArrayList<>();
                for (JSONObject row : server.table("students")) {
                    if (number.equalsIgnoreCase(row.getString("idNumber"))) {
                        students.add(student(server, row));
                    }
                }
                return StandInServer.ok(students);
            }
        });
        server.on("/sys/student/buildRelation", new Handler() {
            @Override
            public JSONObject handle(Request req) {
                String parentId = req.parent().getString("id");
                JSONObject student = server.rowById("students", req.need("studentId"), "学生不存在");
                if (parentOf(server, parentId, student)) {
                    throw new Fail(400, "已关联该学生");
                }
                JSONObject link = new JSONObject(true);
                link.put("parentId", parentId);
                link.put("studentId", student.getString("id"));
                server.table("parentStudents").add(link);
                return StandInServer.ok(null, "关联成功");
            }
        });
        server.on("/base/nNutritionistParents/selectMainPage", new Handler() {
            @Override
            public JSONObject handle(Request req) {
                JSONObject person = person(server, req, req.need("userId"));
                Map<String, Double> daily = daily(server, person);
                LocalDate today = LocalDate.now();
                JSONArray table = new JSONArray();
                for (int i = 0; i < MEALS.size(); i++) {
                    List<JSONObject> rows = logged(server, person, today, today, MEALS.get(i));
                    double energy = intake(server, daily, rows).get("能量");
                    double share = daily.get("能量") * SHARES[i];
                    JSONArray ingredient = new JSONArray();
                    for (JSONObject row : rows) {
                        ingredient.add(stuff(server, row, 1));
                    }
                    JSONObject meal = new JSONObject(true);
                    meal.put("time", MEALS.get(i));
                    meal.put("have", !rows.isEmpty());
                    meal.put("needErr", rows.isEmpty() ? "" : energy > share * 1.2 ? "能量超出推荐" : energy < share * 0.8 ? "能量不足" : "");
                    meal.put("total", plain(energy) + unit(server, "能量"));
                    meal.put("ingredient", ingredient);
                    table.add(meal);
                }
                JSONObject answer = new JSONObject(true);
                answer.put("standard", keyed(server, daily));
                answer.put("top", keyed(server, intake(server, daily, logged(server, person, today, today, null))));
                answer.put("table", table);
                answer.put("studentId", person.getString("studentId"));
                return StandInServer.ok(answer);
            }
        });
        server.on("/base/userIngredient/insert", new Handler() {
            @Override
            public JSONObject handle(Request req) {
                JSONObject body = req.json();
                JSONObject person = person(server, req, text(body, "userId"));
                String time = meal(body.getString("time"));
                JSONObject ingredient = server.rowById("ingredients", text(body, "ingredientId"), "食材不存在");
                Double amount = body.getDouble("amount");
                if (amount == null || amount <= 0) {
                    throw new Fail(400, "请输入正确的食用量");
                }
                log(server, person, time, ingredient, amount, false);
                return StandInServer.ok(null, "保存成功");
            }
        });
        server.on("/base/userIngredient/deleteByUserTime", new Handler() {
            @Override
            public JSONObject handle(Request req) {
                JSONObject person = person(server, req, req.need("userId"));
                String time = meal(req.need("time"));
                JSONObject row = today(server, person, time, req.need("ingredientId"));
                server.table("userIngredients").remove(row);
                return StandInServer.ok(null, "删除成功");
            }
        });
        server.on("/base/userIngredient/selectAddHistory", new Handler() {
            @Override
            public JSONObject handle(Request req) {
                JSONObject person = person(server, req, req.need("userId"));
                List<JSONObject> rows = logged(server, person, null, null, meal(req.need("time")));
                Collections.sort(rows, new Comparator<JSONObject>() {
                    @Override
                    public int compare(JSONObject a, JSONObject b) {
                        int byDate = b.getString("date").compareTo(a.getString("date"));
                        return byDate != 0 ? byDate : b.getIntValue("id") - a.getIntValue("id");
                    }
                });
                Map<String, JSONObject> newest = new LinkedHashMap<>();
                for (JSONObject row : rows) {
                    if (!newest.containsKey(row.getString("ingredientId"))) {
                        newest.put(row.getString("ingredientId"), row);
                    }
                }
                List<JSONObject> answer = new ArrayList<>();
                for (JSONObject row : newest.values()) {
                    answer.add(stuff(server, row, LocalDate.now().toString().equals(row.getString("date")) ? 1 : 0));
                }
                return StandInServer.ok(answer);
            }
        });
        server.on("/base/userIngredient/selectDate", new Handler() {
            @Override
            public JSONObject handle(Request req) {
                TreeSet<String> dates = new TreeSet<>();
                for (JSONObject row : logged(server, person(server, req, req.need("userId")), null, null, null)) {
                    dates.add(row.getString("date"));
                }
                return StandInServer.ok(new ArrayList<>(dates));
            }
        });
        server.on("/nutritional/nCompositionType/selectList", new Handler() {
            @Override
            public JSONObject handle(Request req) {
                return StandInServer.ok(IngredientPaths.types(server));
            }
        });
        server.on("/nutritional/nNutritionistParents/selectIngredientsByInputs", new Handler() {
            @Override
            public JSONObject handle(Request req) {
                JSONObject person = session(server, req.parent());
                JSONObject body = req.json();
                JSONObject data = body.getJSONObject("data") == null ? new JSONObject() : body.getJSONObject("data");
                String key = data.getString("param");
                String type = data.getString("type");
                String time = meal(data.getString("time"));
                List<JSONObject> answer = new ArrayList<>();
                for (JSONObject ingredient : server.table("ingredients")) {
                    String typeName = server.rowById("ingredientTypes", ingredient.get("categoryId")).getString("typeName");
                    if ((key == null || ingredient.getString("ingredientsName").contains(key))
                            && (type == null || type.isEmpty() || type.equals(typeName))) {
                        JSONObject row = person == null ? null : today(server, person, time, ingredient.getString("id"));
                        answer.add(row != null ? stuff(server, row, 1) : stuff(server, entry(null, time, ingredient, typeName, 0), 0));
                    }
                }
                return StandInServer.ok(Pages.page(answer, body.get("current"), body.get("size")));
            }
        });
        server.on("/base/nut/selectList", new Handler() {
            @Override
            public JSONObject handle(Request req) {
                String parentId = req.parent().getString("id");
                JSONObject data = req.json().getJSONObject("data");
                String studentId = data == null ? null : data.getString("studentId");
                if (studentId == null || studentId.isEmpty()) {
                    throw new Fail(400, "请先绑定学生");
                }
                JSONObject student = server.rowById("students", studentId);
                if (student == null || !parentOf(server, parentId, student)) {
                    throw new Fail(404, "学生不存在");
                }
                String time = meal(data.getString("time"));
                int weekday = LocalDate.now().getDayOfWeek().getValue();
                List<JSONObject> answer = new ArrayList<>();
                for (JSONObject menu : server.table("menus")) {
                    JSONObject mealTime = server.rowById("mealTimes", menu.get("mealTimesId"));
                    if (menu.getString("canteenId").equals(student.getString("tenantId")) && menu.getIntValue("weekday") == weekday
                            && time.equals(mealTime.getString("timesName"))) {
                        for (Object setmealId : menu.getJSONArray("setmealIds")) {
                            answer.add(ReportMealPaths.menuItem(server, server.rowById("setmeals", setmealId)));
                        }
                    }
                }
                return StandInServer.ok(answer);
            }
        });
        server.on("/base/userIngredient/insertByDish", new Handler() {
            @Override
            public JSONObject handle(Request req) {
                JSONObject body = req.json();
                JSONObject person = person(server, req, text(body, "userId"));
                String time = meal(body.getString("time"));
                JSONArray list = body.getJSONArray("list");
                if (list == null || list.isEmpty()) {
                    throw new Fail(400, "请先选择菜品");
                }
                List<JSONObject> setmeals = new ArrayList<>();
                for (int i = 0; i < list.size(); i++) {
                    setmeals.add(server.rowById("setmeals", list.getJSONObject(i).get("setmealId"), "套餐不存在"));
                }
                for (JSONObject setmeal : setmeals) {
                    for (Object dishId : setmeal.getJSONArray("dishIds")) {
                        JSONObject dish = server.rowById("dishes", dishId);
                        for (String part : new String[]{"ndishIngredientsZhu", "ndishIngredientsFu", "ndishIngredientsPei"}) {
                            JSONArray stuffs = dish.getJSONArray(part);
                            for (int i = 0; stuffs != null && i < stuffs.size(); i++) {
                                JSONObject ingredient = server.rowById("ingredients", stuffs.getJSONObject(i).get("ingredientsId"));
                                log(server, person, time, ingredient, stuffs.getJSONObject(i).getDoubleValue("useAmount"), true);
                            }
                        }
                    }
                }
                return StandInServer.ok(null, "添加成功");
            }
        });
        server.on("/base/nNutritionistParents/analyse", new Handler() {
            @Override
            public JSONObject handle(Request req) {
                JSONObject person = person(server, req, req.need("userId"));
                String time = req.param("time");
                Map<String, Double> daily = daily(server, person);
                JSONObject answer = new JSONObject(true);
                if (time != null && !time.isEmpty()) {
                    LocalDate today = LocalDate.now();
                    List<JSONObject> rows = logged(server, person, today, today, meal(time));
                    answer.put("list", nuits(server, daily, intake(server, daily, rows), SHARES[MEALS.indexOf(time)], null));
                } else {
                    LocalDate[] period = period(req);
                    List<JSONObject> rows = logged(server, person, period[0], period[1], null);
                    answer.put("list", nuits(server, daily, intake(server, daily, rows), days(period), null));
                }
                return StandInServer.ok(answer);
            }
        });
        server.on("/base/nNutritionistParents/businessReports", new Handler() {
            @Override
            public JSONObject handle(Request req) {
                JSONObject person = person(server, req, req.need("userId"));
                String type = req.need("type");
                List<Object> names = null;
                for (JSONObject row : server.table("nutrientTypes")) {
                    if (type.equals(row.getString("typeName"))) {
                        names = row.getJSONArray("names");
                    }
                }
                if (names == null) {
                    throw new Fail(400, "报告类型错误: " + type);
                }
                LocalDate[] period = period(req);
                Map<String, Double> daily = daily(server, person);
                JSONArray table = nuits(server, daily, intake(server, daily, logged(server, person, period[0], period[1], null)),
                        days(period), names);
                JSONArray tips = new JSONArray();
                for (int i = 0; i < table.size(); i++) {
                    JSONObject row = table.getJSONObject(i);
                    String name = row.getString("name");
                    double ratio = row.getDoubleValue("curValue") / row.getDoubleValue("value");
                    String level = ratio > 1.2 || (SALT.equals(name) && ratio > 1) ? "过量"
                            : ratio < 0.8 && !SALT.equals(name) ? "不足" : "适量";
                    String advice = "过量".equals(level) ? "建议减少含" + name + "较多的食物。"
                            : "不足".equals(level) ? "建议适当增加富含" + name + "的食物。" : "请继续保持。";
                    JSONObject tip = new JSONObject(true);
                    tip.put("name", name + "摄入" + level);
                    tip.put("value", "已摄入" + row.getString("curValue") + row.getString("unit") + "，推荐"
                            + row.getString("value") + row.getString("unit") + "，" + advice);
                    tips.add(tip);
                }
                JSONObject answer = new JSONObject(true);
                answer.put("table", table);
                answer.put("tips", tips);
                return StandInServer.ok(answer);
            }
        });
    }

    /** Whether the student is the parent's own or linked to the parent (buildRelation). */
    static boolean parentOf(StandInServer server, String parentId, JSONObject student) {
        if (parentId.equals(student.getString("parentId"))) {
            return true;
        }
        for (JSONObject link : server.table("parentStudents")) {
            if (parentId.equals(link.getString("parentId")) && student.getString("id").equals(link.getString("studentId"))) {
                return true;
            }
        }
        return false;
    }

    /** The parent's person of that id, now the parent's last-used one; Fail 404 for anyone else's. */
    private static JSONObject person(StandInServer server, Request req, String userId) {
        JSONObject parent = req.parent();
        JSONObject person = server.rowById("persons", userId);
        if (person == null || !parent.getString("id").equals(person.getString("parentId"))) {
            throw new Fail(404, "用户不存在");
        }
        parent.put("personId", person.getString("id"));
        return person;
    }

    /** The parent's last-used person, else the parent's first, else null. */
    private static JSONObject session(StandInServer server, JSONObject parent) {
        JSONObject person = server.rowById("persons", parent.get("personId"));
        if (person != null && parent.getString("id").equals(person.getString("parentId"))) {
            return person;
        }
        for (JSONObject row : server.table("persons")) {
            if (parent.getString("id").equals(row.getString("parentId"))) {
                return row;
            }
        }
        return null;
    }

    /** Checks the person form (as the app's screens do) and writes it into the row, dated today. */
    private static void fill(StandInServer server, JSONObject parent, JSONObject body, JSONObject person) {
        String name = body.getString("name");
        if (name == null || name.trim().isEmpty()) {
            throw new Fail(400, "请先输入姓名/昵称");
        }
        int age;
        try {
            age = Integer.parseInt(String.valueOf(body.get("age")).trim());
        } catch (NumberFormatException e) {
            age = 0;
        }
        if (age < 2) {
            throw new Fail(400, "年龄必须大于等于2");
        }
        String studentId = body.getString("studentId");
        if (studentId != null && !studentId.isEmpty()) {
            JSONObject student = server.rowById("students", studentId);
            if (student == null || !parentOf(server, parent.getString("id"), student)) {
                throw new Fail(404, "学生不存在");
            }
        }
        person.put("name", name.trim());
        person.put("gender", choice(body.getString("gender"), "男女", "性别"));
        person.put("age", String.valueOf(age));
        person.put("height", positive(body.getString("height"), "身高"));
        person.put("weight", positive(body.getString("weight"), "体重"));
        person.put("activity", choice(body.getString("activity"), "轻中重", "体力活动"));
        person.put("studentId", studentId == null || studentId.isEmpty() ? null : studentId);
        person.put("date", LocalDate.now().toString());
    }

    private static String choice(String value, String options, String what) {
        if (value == null || value.length() != 1 || !options.contains(value)) {
            throw new Fail(400, what + "错误: " + value);
        }
        return value;
    }

    /** A positive number as plain text (e.g. "40.50" gives "40.5"). */
    private static String positive(String value, String what) {
        try {
            BigDecimal number = new BigDecimal(value.trim());
            if (number.signum() > 0) {
                return number.stripTrailingZeros().toPlainString();
            }
        } catch (RuntimeException e) {
            // falls through to the failure below
        }
        throw new Fail(400, what + "错误: " + value);
    }

    /** The insert/update answer: the person's id and name. */
    private static JSONObject user(JSONObject person) {
        JSONObject user = new JSONObject(true);
        user.put("userId", person.getString("id"));
        user.put("username", person.getString("name"));
        return user;
    }

    /** AnalyzePersonBean. */
    private static JSONObject personBean(JSONObject row) {
        JSONObject bean = new JSONObject(true);
        for (String name : new String[]{"id", "name", "gender", "age", "height", "weight", "activity", "studentId"}) {
            bean.put(name, row.getString(name));
        }
        return bean;
    }

    /** StudentBean, as the link search shows it. */
    private static JSONObject student(StandInServer server, JSONObject row) {
        JSONObject tenant = server.rowById("tenants", row.get("tenantId"));
        JSONObject student = new JSONObject(true);
        student.put("id", row.getLong("id"));
        student.put("name", row.getString("name"));
        student.put("switchName", row.getString("name"));
        student.put("sex", row.getIntValue("sex"));
        student.put("tenantName", tenant == null ? null : tenant.getString("tenantName"));
        student.put("schoolName", row.getString("schoolName"));
        student.put("gradeClassName", row.getString("gradeClassName"));
        student.put("teacherName", row.getString("teacherName"));
        student.put("studentHead", StandInServer.absolute(server, row.getString("studentHead")));
        student.put("stature", row.getDouble("stature"));
        student.put("weight", row.getDouble("weight"));
        return student;
    }

    private static String meal(String time) {
        if (!MEALS.contains(time)) {
            throw new Fail(400, "餐次错误: " + time);
        }
        return time;
    }

    static String text(JSONObject body, String name) {
        String value = body.getString(name);
        if (value == null || value.isEmpty()) {
            throw new Fail(400, "缺少参数: " + name);
        }
        return value;
    }

    /** The person's log rows from..to (null: any day), at that meal (null: any), in table order. */
    private static List<JSONObject> logged(StandInServer server, JSONObject person, LocalDate from, LocalDate to,
                                           String time) {
        List<JSONObject> rows = new ArrayList<>();
        for (JSONObject row : server.table("userIngredients")) {
            String date = row.getString("date");
            if (person.getString("id").equals(row.getString("userId")) && (time == null || time.equals(row.getString("time")))
                    && (from == null || (date.compareTo(from.toString()) >= 0 && date.compareTo(to.toString()) <= 0))) {
                rows.add(row);
            }
        }
        return rows;
    }

    /** Today's log row of the ingredient at that meal, or null. */
    private static JSONObject today(StandInServer server, JSONObject person, String time, String ingredientId) {
        LocalDate today = LocalDate.now();
        for (JSONObject row : logged(server, person, today, today, time)) {
            if (ingredientId.equals(row.getString("ingredientId"))) {
                return row;
            }
        }
        return null;
    }

    /** Logs grams of the ingredient for today's meal: sets (or, with add, adds to) the amount already logged. */
    private static void log(StandInServer server, JSONObject person, String time, JSONObject ingredient, double amount,
                            boolean add) {
        JSONObject row = today(server, person, time, ingredient.getString("id"));
        if (row != null) {
            row.put("amount", add ? row.getDoubleValue("amount") + amount : amount);
            return;
        }
        String typeName = server.rowById("ingredientTypes", ingredient.get("categoryId")).getString("typeName");
        row = entry(person.getString("id"), time, ingredient, typeName, amount);
        row.put("id", server.nextId("userIngredients"));
        server.table("userIngredients").add(row);
    }

    /** A userIngredients row for today (not stored). */
    private static JSONObject entry(String userId, String time, JSONObject ingredient, String typeName, double amount) {
        JSONObject row = new JSONObject(true);
        row.put("userId", userId);
        row.put("date", LocalDate.now().toString());
        row.put("time", time);
        row.put("ingredientId", ingredient.getString("id"));
        row.put("ingredientName", ingredient.getString("ingredientsName"));
        row.put("ingredientsImg", ingredient.getString("img"));
        row.put("categoryName", typeName);
        row.put("unit", "g");
        row.put("amount", amount);
        return row;
    }

    /** AnalyzeStuffBean: id and ingredientId are both the catalogue ingredient's id. */
    private static JSONObject stuff(StandInServer server, JSONObject row, int flag) {
        JSONObject bean = new JSONObject(true);
        bean.put("id", row.getString("ingredientId"));
        bean.put("ingredientId", row.getString("ingredientId"));
        bean.put("ingredientName", row.getString("ingredientName"));
        bean.put("unit", row.getString("unit"));
        bean.put("ingredientsImg", StandInServer.absolute(server, row.getString("ingredientsImg")));
        bean.put("categoryName", row.getString("categoryName"));
        bean.put("amount", row.getDoubleValue("amount"));
        bean.put("flag", flag);
        return bean;
    }

    /**
     * The person's daily standard by nutrient name: energy from the Mifflin-St Jeor formula times the activity
     * factor; fat 30%, protein 15% and carbohydrate 55% of it; salt by age; the rest the nutrients' daily values.
     */
    private static Map<String, Double> daily(StandInServer server, JSONObject person) {
        double age = person.getDoubleValue("age");
        double bmr = 10 * person.getDoubleValue("weight") + 6.25 * person.getDoubleValue("height") - 5 * age
                + ("男".equals(person.getString("gender")) ? 5 : -161);
        double energy = bmr * new double[]{1.375, 1.55, 1.725}["轻中重".indexOf(person.getString("activity"))];
        Map<String, Double> daily = new LinkedHashMap<>();
        daily.put("能量", energy);
        daily.put("脂肪", energy * 0.3 / 9);
        daily.put("蛋白质", energy * 0.15 / 4);
        daily.put(SALT, age < 4 ? 2.0 : age < 7 ? 3.0 : age < 11 ? 4.0 : 5.0);
        daily.put("碳水化合物", energy * 0.55 / 4);
        for (JSONObject n : server.table("nutrients")) {
            if (!daily.containsKey(n.getString("nutritionalName"))) {
                daily.put(n.getString("nutritionalName"), n.getDoubleValue("dailyValue"));
            }
        }
        return daily;
    }

    /** What the log rows add up to, by the names of daily: grams × per-100g content; 食盐 is the 盐 eaten. */
    private static Map<String, Double> intake(StandInServer server, Map<String, Double> daily, List<JSONObject> rows) {
        Map<String, Double> sums = new LinkedHashMap<>();
        for (String name : daily.keySet()) {
            sums.put(name, 0.0);
        }
        for (JSONObject row : rows) {
            JSONObject ingredient = server.rowById("ingredients", row.get("ingredientId"));
            double grams = row.getDoubleValue("amount");
            for (Map.Entry<String, Double> e : NutritionAnswers.totals(server, 1, ingredient).entrySet()) {
                String name = server.rowById("nutrients", e.getKey()).getString("nutritionalName");
                sums.put(name, sums.get(name) + e.getValue() * grams / 100);
            }
            if ("盐".equals(ingredient.getString("ingredientsName"))) {
                sums.put(SALT, sums.get(SALT) + grams);
            }
        }
        return sums;
    }

    /** AnalyzeNuitBean rows (of the given names, or all) with the standard times factor. */
    private static JSONArray nuits(StandInServer server, Map<String, Double> daily, Map<String, Double> intake,
                                   double factor, List<Object> names) {
        JSONArray list = new JSONArray();
        for (String name : daily.keySet()) {
            if (names == null || names.contains(name)) {
                JSONObject nuit = new JSONObject(true);
                nuit.put("name", name);
                nuit.put("value", plain(daily.get(name) * factor));
                nuit.put("curValue", plain(intake.get(name)));
                nuit.put("unit", unit(server, name));
                list.add(nuit);
            }
        }
        return list;
    }

    /** The standard/top map of AnalyzeBean. */
    private static JSONObject keyed(StandInServer server, Map<String, Double> values) {
        JSONObject map = new JSONObject(true);
        for (int i = 0; i < KEYS.length; i++) {
            map.put(KEYS[i], plain(values.get(NAMES[i])));
            map.put(KEYS[i] + "Unit", unit(server, NAMES[i]));
        }
        return map;
    }

    private static String unit(StandInServer server, String name) {
        for (JSONObject n : server.table("nutrients")) {
            if (name.equals(n.getString("nutritionalName"))) {
                return n.getString("unit");
            }
        }
        return "g";
    }

    /** start..end (each defaulting to today), inclusive. */
    private static LocalDate[] period(Request req) {
        LocalDate start = date(req.param("start"));
        LocalDate end = date(req.param("end"));
        if (start.isAfter(end)) {
            throw new Fail(400, "开始日期不能晚于结束日期");
        }
        return new LocalDate[]{start, end};
    }

    private static double days(LocalDate[] period) {
        return ChronoUnit.DAYS.between(period[0], period[1]) + 1;
    }

    private static LocalDate date(String text) {
        if (text == null || text.isEmpty()) {
            return LocalDate.now();
        }
        try {
            return LocalDate.parse(text);
        } catch (DateTimeParseException e) {
            throw new Fail(400, "日期格式错误: " + text);
        }
    }


    /** A value rounded to one decimal, as text without trailing zeros. */
    private static String plain(double value) {
        return BigDecimal.valueOf(value).setScale(1, RoundingMode.HALF_UP).stripTrailingZeros().toPlainString();
    }
}
