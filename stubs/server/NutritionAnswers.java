// Stand-in server for the app's canteen backend: the nutrition answers (recommendations, dishes, set meals, recipes, nutritionists) built from the tables.
package server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.LinkedHashMap;
import java.util.Map;

class NutritionAnswers {
    /** By tuiType (1 dish, 2 pack, 3 recipe): the item's table and its name and introduction fields. */
    private static final String[] TABLES = {null, "dishes", "setmeals", "recipes"};
    private static final String[] NAMES = {null, "dishName", "setmealName", "recipesName"};
    private static final String[] INTROS = {null, "dishJj", "setmealIntroduction", "recipesIntroduction"};

    /** The collection itemType of a tuiType: dish "2", pack "3", recipe "4". */
    static String itemType(int tuiType) {
        return String.valueOf(tuiType + 1);
    }

    /** The recommendation of that id and tuiType; Fail 404 with the message otherwise. */
    static JSONObject recommend(StandInServer server, String id, int tuiType, String missing) {
        JSONObject rec = server.rowById("recommends", id);
        if (rec == null || rec.getIntValue("tuiType") != tuiType) {
            throw new Fail(404, missing);
        }
        return rec;
    }

    /** The dish, set meal or recipe a recommendation points at. */
    static JSONObject item(StandInServer server, JSONObject rec) {
        int tuiType = rec.getIntValue("tuiType");
        return must(server, TABLES[tuiType], rec.get("itemId"));
    }

    static String itemName(StandInServer server, JSONObject rec) {
        return item(server, rec).getString(NAMES[rec.getIntValue("tuiType")]);
    }

    /** The list fields of a recommendation (NDishesBean / NPackBean / NRecipeBean). */
    static JSONObject recommendation(StandInServer server, JSONObject rec, JSONObject parent) {
        int tuiType = rec.getIntValue("tuiType");
        JSONObject item = item(server, rec);
        JSONObject nutritionist = must(server, "nutritionists", rec.get("nutritionistId"));
        String id = rec.getString("id");
        JSONObject answer = new JSONObject(true);
        answer.put("id", id);
        answer.put("tuiType", tuiType);
        answer.put("itemId", rec.getString("itemId"));
        answer.put("itemName", item.getString(NAMES[tuiType]));
        answer.put("itemJj", item.getString(INTROS[tuiType]));
        answer.put("itemImg", StandInServer.absolute(server, item.getString("img")));
        answer.put("backImg", StandInServer.absolute(server, item.getString("backImg")));
        answer.put("hasStars", rec.getFloatValue("hasStars"));
        answer.put("nutritionistId", nutritionist.getString("id"));
        answer.put("nutritionistName", nutritionist.getString("name"));
        answer.put("headImg", StandInServer.absolute(server, nutritionist.getString("headImg")));
        answer.put("used", String.valueOf(rec.getIntValue("used")));
        answer.put("see", String.valueOf(rec.getIntValue("see")));
        answer.put("star", String.valueOf(stars(server, id, itemType(tuiType))));
        answer.put("starState", starred(server, parent, id, itemType(tuiType)) ? "1" : "0");
        putEnergy(server, totals(server, tuiType, item), answer);
        answer.put("ntagsLinks", tags(rec.getJSONArray("tags")));
        answer.put("releaseDate", rec.getString("releaseDate"));
        answer.put("createTime", rec.getString("createTime"));
        return answer;
    }

    /** The detail of a recommendation: the list fields, follow state, nutrients and the item's own parts. */
    static JSONObject detail(StandInServer server, JSONObject rec, JSONObject parent) {
        int tuiType = rec.getIntValue("tuiType");
        JSONObject item = item(server, rec);
        JSONObject answer = recommendation(server, rec, parent);
        answer.put("followState", follows(server, parent, rec.getString("nutritionistId")) ? "1" : "0");
        putNutrients(server, totals(server, tuiType, item), answer);
        if (tuiType == 1) {
            putIngredients(item, answer);
        } else if (tuiType == 2) {
            answer.put("dishDtoList", dishList(server, item));
        } else {
            putConnects(server, item, answer);
        }
        return answer;
    }

    /** A base dish as a set meal lists it (NDishesBean); with detail, also its ingredients and nutrients per 100g. */
    static JSONObject dish(StandInServer server, JSONObject dish, boolean detail) {
        JSONObject answer = new JSONObject(true);
        answer.put("id", dish.getString("id"));
        answer.put("dishName", dish.getString("dishName"));
        answer.put("dishJj", dish.getString("dishJj"));
        answer.put("headImg", StandInServer.absolute(server, dish.getString("img")));
        answer.put("backImg", StandInServer.absolute(server, dish.getString("backImg")));
        answer.put("dishWeight", dish.getDoubleValue("dishWeight"));
        answer.put("dishWeightCompany", dish.getString("dishWeightCompany"));
        answer.put("dishClassName", dish.getString("dishClassName"));
        answer.put("waysEatingTypeValue", dish.getString("waysEatingTypeValue"));
        answer.put("ntagsLinks", tags(dish.getJSONArray("tags")));
        Map<String, Double> totals = totals(server, 1, dish);
        putEnergy(server, totals, answer);
        if (detail) {
            putIngredients(dish, answer);
            putNutrients(server, totals, answer);
        }
        return answer;
    }

    /** A base set meal (NPackBean): one serving's nutrients and its dishes. */
    static JSONObject setmeal(StandInServer server, JSONObject setmeal) {
        JSONObject answer = new JSONObject(true);
        answer.put("id", setmeal.getString("id"));
        answer.put("setmealName", setmeal.getString("setmealName"));
        answer.put("setmealIntroduction", setmeal.getString("setmealIntroduction"));
        answer.put("thumbnail", StandInServer.absolute(server, setmeal.getString("img")));
        answer.put("backImg", StandInServer.absolute(server, setmeal.getString("backImg")));
        answer.put("ntagsLinks", tags(setmeal.getJSONArray("tags")));
        Map<String, Double> totals = totals(server, 2, setmeal);
        putEnergy(server, totals, answer);
        putNutrients(server, totals, answer);
        answer.put("dishDtoList", dishList(server, setmeal));
        return answer;
    }

    /** A nutritionist (NutritionistBean) with follower and recommendation counts. */
    static JSONObject nutritionist(StandInServer server, JSONObject row, JSONObject parent) {
        String id = row.getString("id");
        int[] counts = new int[4];
        for (JSONObject rec : server.table("recommends")) {
            if (id.equals(rec.getString("nutritionistId"))) {
                counts[rec.getIntValue("tuiType")]++;
            }
        }
        int followers = 0;
        for (JSONObject star : server.table("nutritionistStars")) {
            if (id.equals(star.getString("nutritionistId"))) {
                followers++;
            }
        }
        JSONObject answer = new JSONObject(true);
        answer.put("id", id);
        answer.put("name", row.getString("name"));
        answer.put("title", row.getString("title"));
        answer.put("headImg", StandInServer.absolute(server, row.getString("headImg")));
        answer.put("backImg", StandInServer.absolute(server, row.getString("backImg")));
        answer.put("introduction", row.getString("introduction"));
        answer.put("stars", String.valueOf(followers));
        answer.put("cpCount", String.valueOf(counts[3]));
        answer.put("tcCount", String.valueOf(counts[2]));
        answer.put("cyCount", String.valueOf(counts[1]));
        answer.put("followState", follows(server, parent, id) ? "1" : "0");
        return answer;
    }

    /** How many parents collected the item (a recommendation id with its itemType). */
    static int stars(StandInServer server, String itemId, String itemType) {
        int count = 0;
        for (JSONObject star : server.table("itemStars")) {
            if (itemId.equals(star.getString("itemId")) && itemType.equals(star.getString("itemType"))) {
                count++;
            }
        }
        return count;
    }

    /** The parent's collection row of the item, or null (also when not logged in). */
    static JSONObject star(StandInServer server, JSONObject parent, String itemId, String itemType) {
        if (parent != null) {
            for (JSONObject star : server.table("itemStars")) {
                if (parent.getString("id").equals(star.getString("parentId"))
                        && itemId.equals(star.getString("itemId")) && itemType.equals(star.getString("itemType"))) {
                    return star;
                }
            }
        }
        return null;
    }

    private static boolean starred(StandInServer server, JSONObject parent, String itemId, String itemType) {
        return star(server, parent, itemId, itemType) != null;
    }

    /** The parent's follow row of the nutritionist, or null (also when not logged in). */
    static JSONObject follow(StandInServer server, JSONObject parent, String nutritionistId) {
        if (parent != null) {
            for (JSONObject follow : server.table("nutritionistStars")) {
                if (parent.getString("id").equals(follow.getString("parentId"))
                        && nutritionistId.equals(follow.getString("nutritionistId"))) {
                    return follow;
                }
            }
        }
        return null;
    }

    private static boolean follows(StandInServer server, JSONObject parent, String nutritionistId) {
        return follow(server, parent, nutritionistId) != null;
    }

    /**
     * Nutrient contents by nutrient id: a dish (or an ingredient) per 100g, a set meal per serving
     * (each dish at its weight), a recipe for the day (entries in "g" by weight, others by servings).
     */
    static Map<String, Double> totals(StandInServer server, int tuiType, JSONObject item) {
        Map<String, Double> totals = new LinkedHashMap<>();
        if (tuiType == 1) {
            JSONArray nutrients = item.getJSONArray("nutrients");
            for (int i = 0; i < nutrients.size(); i++) {
                JSONObject n = nutrients.getJSONObject(i);
                totals.put(n.getString("nutritionalId"), n.getDoubleValue("content"));
            }
        } else if (tuiType == 2) {
            JSONArray dishIds = item.getJSONArray("dishIds");
            for (int i = 0; i < dishIds.size(); i++) {
                JSONObject dish = must(server, "dishes", dishIds.get(i));
                add(totals, totals(server, 1, dish), dish.getDoubleValue("dishWeight") / 100);
            }
        } else {
            JSONArray connects = item.getJSONArray("connects");
            for (int i = 0; i < connects.size(); i++) {
                JSONObject c = connects.getJSONObject(i);
                double amount = c.getDoubleValue("useAmount");
                if ("0".equals(c.getString("relationType"))) {
                    JSONObject dish = must(server, "dishes", c.get("relationId"));
                    double grams = "g".equals(c.getString("useUnit")) ? amount : amount * dish.getDoubleValue("dishWeight");
                    add(totals, totals(server, 1, dish), grams / 100);
                } else {
                    add(totals, totals(server, 2, must(server, "setmeals", c.get("relationId"))), amount);
                }
            }
        }
        return totals;
    }

    private static void add(Map<String, Double> into, Map<String, Double> from, double factor) {
        for (Map.Entry<String, Double> e : from.entrySet()) {
            Double before = into.get(e.getKey());
            into.put(e.getKey(), (before == null ? 0 : before) + e.getValue() * factor);
        }
    }

    /** energy (text) and energyEquivalent ("xxx千卡") from the 能量 nutrient. */
    static void putEnergy(StandInServer server, Map<String, Double> totals, JSONObject answer) {
        double energy = 0;
        for (JSONObject n : server.table("nutrients")) {
            if ("能量".equals(n.getString("nutritionalName")) && totals.get(n.getString("id")) != null) {
                energy = round(totals.get(n.getString("id")));
            }
        }
        String text = BigDecimal.valueOf(energy).stripTrailingZeros().toPlainString();
        answer.put("energy", text);
        answer.put("energyEquivalent", text + "千卡");
    }

    /** threeDishNutritionalList (the nutrients marked main) and otherDishNutritionalList, with % of the daily value. */
    static void putNutrients(StandInServer server, Map<String, Double> totals, JSONObject answer) {
        JSONArray three = new JSONArray();
        JSONArray other = new JSONArray();
        for (JSONObject n : server.table("nutrients")) {
            Double content = totals.get(n.getString("id"));
            double value = content == null ? 0 : round(content);
            JSONObject bean = new JSONObject(true);
            bean.put("nutritionalId", n.getString("id"));
            bean.put("nutritionalName", n.getString("nutritionalName"));
            bean.put("content", value);
            bean.put("unit", n.getString("unit"));
            bean.put("percentage", round(Math.min(100, value * 100 / n.getDoubleValue("dailyValue"))));
            (n.getIntValue("main") == 1 ? three : other).add(bean);
        }
        answer.put("threeDishNutritionalList", three);
        answer.put("otherDishNutritionalList", other);
    }

    private static void putIngredients(JSONObject dish, JSONObject answer) {
        answer.put("ndishIngredientsZhu", stuffs(dish.getJSONArray("ndishIngredientsZhu")));
        answer.put("ndishIngredientsFu", stuffs(dish.getJSONArray("ndishIngredientsFu")));
        answer.put("ndishIngredientsPei", stuffs(dish.getJSONArray("ndishIngredientsPei")));
    }

    private static JSONArray stuffs(JSONArray seed) {
        JSONArray answer = new JSONArray();
        for (int i = 0; seed != null && i < seed.size(); i++) {
            JSONObject stuff = new JSONObject(true);
            stuff.putAll(seed.getJSONObject(i));
            answer.add(stuff);
        }
        return answer;
    }

    private static JSONArray dishList(StandInServer server, JSONObject setmeal) {
        JSONArray answer = new JSONArray();
        JSONArray dishIds = setmeal.getJSONArray("dishIds");
        for (int i = 0; i < dishIds.size(); i++) {
            answer.add(dish(server, must(server, "dishes", dishIds.get(i)), false));
        }
        return answer;
    }

    /** ndishConnectsZaoCan / WuCan / WanCan: the recipe's entries by the name of their meal time. */
    private static void putConnects(StandInServer server, JSONObject recipe, JSONObject answer) {
        JSONArray zao = new JSONArray();
        JSONArray wu = new JSONArray();
        JSONArray wan = new JSONArray();
        JSONArray connects = recipe.getJSONArray("connects");
        for (int i = 0; i < connects.size(); i++) {
            JSONObject c = connects.getJSONObject(i);
            boolean isDish = "0".equals(c.getString("relationType"));
            JSONObject target = must(server, isDish ? "dishes" : "setmeals", c.get("relationId"));
            String timesName = must(server, "mealTimes", c.get("mealTimesId")).getString("timesName");
            JSONObject bean = new JSONObject(true);
            bean.put("id", c.getString("id"));
            bean.put("recipesId", recipe.getString("id"));
            bean.put("mealTimes", timesName);
            bean.put("relationType", c.getString("relationType"));
            bean.put("relationId", c.getString("relationId"));
            bean.put("connName", target.getString(isDish ? "dishName" : "setmealName"));
            bean.put("connImg", StandInServer.absolute(server, target.getString("img")));
            bean.put("useAmount", c.getString("useAmount"));
            bean.put("useUnit", c.getString("useUnit"));
            bean.put("ntagsLinks", tags(target.getJSONArray("tags")));
            if ("早餐".equals(timesName)) {
                zao.add(bean);
            } else if ("午餐".equals(timesName)) {
                wu.add(bean);
            } else if ("晚餐".equals(timesName)) {
                wan.add(bean);
            }
        }
        answer.put("ndishConnectsZaoCan", zao);
        answer.put("ndishConnectsWuCan", wu);
        answer.put("ndishConnectsWanCan", wan);
    }

    static JSONArray tags(JSONArray names) {
        JSONArray answer = new JSONArray();
        for (int i = 0; names != null && i < names.size(); i++) {
            JSONObject tag = new JSONObject(true);
            tag.put("tagsName", names.getString(i));
            answer.add(tag);
        }
        return answer;
    }

    private static double round(double value) {
        return BigDecimal.valueOf(value).setScale(1, RoundingMode.HALF_UP).doubleValue();
    }

    /** A row another row points at; a dangling pointer is a fault of the seed. */
    private static JSONObject must(StandInServer server, String table, Object id) {
        JSONObject row = server.rowById(table, id);
        if (row == null) {
            throw new IllegalStateException("seed table " + table + " has no row " + id);
        }
        return row;
    }
}
