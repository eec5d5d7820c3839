// Stand-in server for the app's canteen backend: the ingredient paths (ingredients, pairings, allergens, dishes for a pairing, intake overview, demands).
package server;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

class IngredientPaths {
    private static final String[] MEALS = {"breakfast", "lunch", "dinner"};

    static void register(final StandInServer server) {
        server.on("/nutritional/nNutritionalList/selectList", new Handler() {
            @Override
            public JSONObject handle(Request req) {
                List<JSONObject> answer = new ArrayList<>();
                for (JSONObject row : server.table("nutrients")) {
                    JSONObject nutrient = new JSONObject(true);
                    nutrient.put("id", row.getString("id"));
                    nutrient.put("nutritionalName", row.getString("nutritionalName"));
                    nutrient.put("unit", row.getString("unit"));
                    answer.add(nutrient);
                }
                return StandInServer.ok(answer);
            }
        });
        server.on("/nutritional/nIngredients/selectAll", new Handler() {
            @Override
            public JSONObject handle(Request req) {
                JSONObject body = req.json();
                JSONObject filter = body.getJSONObject("data");
                String categoryId = filter == null ? null : filter.getString("categoryId");
                String name = filter == null ? null : filter.getString("ingredientsName");
                final String sortId = filter == null ? null : filter.getString("sortId");
                if (!empty(sortId) && server.rowById("nutrients", sortId) == null) {
                    throw new Fail(400, "排序方式不存在: " + sortId);
                }
                List<JSONObject> rows = new ArrayList<>();
                for (JSONObject row : server.table("ingredients")) {
                    if ((empty(categoryId) || categoryId.equals(row.getString("categoryId")))
                            && (empty(name) || row.getString("ingredientsName").contains(name))) {
                        rows.add(row);
                    }
                }
                if (!empty(sortId)) {
                    Collections.sort(rows, new Comparator<JSONObject>() {
                        @Override
                        public int compare(JSONObject a, JSONObject b) {
                            return Double.compare(content(server, b, sortId), content(server, a, sortId));
                        }
                    });
                }
                List<JSONObject> answered = new ArrayList<>();
                for (JSONObject row : rows) {
                    answered.add(ingredient(server, row, req.parentOrNull()));
                }
                return StandInServer.ok(Pages.page(answered, body.get("current"), body.get("size")));
            }
        });
        server.on("/nutritional/nIngredients/selectById/{id}", new Handler() {
            @Override
            public JSONObject handle(Request req) {
                JSONObject row = server.rowById("ingredients", req.id(), "食材不存在");
                JSONObject answer = ingredient(server, row, req.parentOrNull());
                answer.put("introduction", row.getString("introduction"));
                NutritionAnswers.putNutrients(server, NutritionAnswers.totals(server, 1, row), answer);
                JSONArray compositions = new JSONArray();
                for (JSONObject n : server.table("nutrients")) {
                    JSONObject bean = new JSONObject(true);
                    bean.put("id", n.getString("id"));
                    bean.put("nutritionalId", n.getString("id"));
                    bean.put("nutritionalName", n.getString("nutritionalName"));
                    bean.put("content", content(server, row, n.getString("id")));
                    bean.put("unit", n.getString("unit"));
                    compositions.add(bean);
                }
                answer.put("nnutritionalCompositions", compositions);
                answer.put("goodFoods", pairings(server, "1", row.getString("id"), null, Integer.MAX_VALUE));
                answer.put("noGoodFoods", pairings(server, "2", row.getString("id"), null, Integer.MAX_VALUE));
                return StandInServer.ok(answer);
            }
        });
        server.on("/nutritional/nCompositionType/indexData", new Handler() {
            @Override
            public JSONObject handle(Request req) {
                JSONObject answer = new JSONObject(true);
                answer.put("ncompositionTypes", types(server));
                answer.put("goodFoods", pairings(server, "1", null, null, 3));
                answer.put("noGoodFoods", pairings(server, "2", null, null, 3));
                return StandInServer.ok(answer);
            }
        });
        server.on("/nutritional/allergen/selectPage", new Handler() {
            @Override
            public JSONObject handle(Request req) {
                JSONObject body = req.json();
                List<JSONObject> answered = new ArrayList<>();
                for (JSONObject row : server.table("allergens")) {
                    answered.add(allergen(row));
                }
                return StandInServer.ok(Pages.page(answered, body.get("current"), body.get("size")));
            }
        });
        server.on("/nutritional/allergen/selectById/{id}", new Handler() {
            @Override
            public JSONObject handle(Request req) {
                return StandInServer.ok(allergen(server.rowById("allergens", req.id(), "过敏原不存在")));
            }
        });
        server.on("/nutritional/nFoodCollocation/selectAll", new Handler() {
            @Override
            public JSONObject handle(Request req) {
                JSONObject body = req.json();
                JSONObject filter = body.getJSONObject("data");
                String balance = filter == null ? null : filter.getString("balance");
                if (!"1".equals(balance) && !"2".equals(balance)) {
                    throw new Fail(400, "搭配类型错误: " + balance);
                }
                List<JSONObject> rows = pairings(server, balance, null, filter.getString("foodName"), Integer.MAX_VALUE);
                return StandInServer.ok(Pages.page(rows, body.get("current"), body.get("size")));
            }
        });
        server.on("/nutritional/nDishRecommend/selectByIngIdsDishList", new Handler() {
            @Override
            public JSONObject handle(Request req) {
                JSONArray ids;
                try {
                    ids = JSON.parseArray(req.body());
                } catch (RuntimeException e) {
                    throw new Fail(400, "食材编号格式错误");
                }
                if (ids == null || ids.isEmpty() || ids.contains(null)) {
                    throw new Fail(400, "食材编号格式错误");
                }
                Set<String> wanted = new HashSet<>();
                for (int i = 0; i < ids.size(); i++) {
                    wanted.add(ids.getString(i));
                }
                List<JSONObject> answer = new ArrayList<>();
                for (JSONObject rec : server.table("recommends")) {
                    if (rec.getIntValue("tuiType") == 1 && uses(NutritionAnswers.item(server, rec)).containsAll(wanted)) {
                        answer.add(NutritionAnswers.recommendation(server, rec, req.parentOrNull()));
                    }
                }
                return StandInServer.ok(answer);
            }
        });
        server.on("/nutritional/nNutirtionistView/getAgeList", new Handler() {
            @Override
            public JSONObject handle(Request req) {
                List<String> titles = new ArrayList<>();
                for (JSONObject row : server.table("ageGroups")) {
                    titles.add(row.getString("title"));
                }
                return StandInServer.ok(titles);
            }
        });
        server.on("/nutritional/nNutirtionistView/selectByParam", new Handler() {
            @Override
            public JSONObject handle(Request req) {
                JSONObject body = req.json();
                String sex = body.getString("sex");
                if (!"0".equals(sex) && !"1".equals(sex)) {
                    throw new Fail(400, "性别参数错误: " + sex);
                }
                String title = body.getString("title");
                JSONObject group = null;
                for (JSONObject row : server.table("ageGroups")) {
                    if (row.getString("title").equals(title)) {
                        group = row;
                    }
                }
                if (group == null) {
                    throw new Fail(404, "年龄段不存在");
                }
                JSONObject row = group.getJSONObject("sexes").getJSONObject(sex);
                int total = row.getIntValue("totalEnergy");
                JSONObject answer = new JSONObject(true);
                answer.put("totalEnergy", total + "千卡");
                for (int i = 0; i < MEALS.length; i++) {
                    int point = row.getJSONArray("points").getIntValue(i);
                    answer.put(MEALS[i] + "Point", point);
                    answer.put(MEALS[i] + "Energy", Math.round(total * point / 100.0) + "千卡");
                    answer.put(MEALS[i] + "Protein", row.getJSONArray("protein").getDoubleValue(i));
                    answer.put(MEALS[i] + "Fat", row.getJSONArray("fat").getDoubleValue(i));
                    answer.put(MEALS[i] + "Carbohydrate", row.getJSONArray("carbohydrate").getDoubleValue(i));
                }
                answer.put("normalWeight", row.getString("normalWeight"));
                answer.put("totalIntake", total + "千卡");
                answer.put("totalIntakeLike", row.getString("totalIntakeLike"));
                JSONArray links = new JSONArray();
                JSONArray seedLinks = row.getJSONArray("links");
                for (int i = 0; i < seedLinks.size(); i++) {
                    JSONObject n = server.rowById("nutrients", seedLinks.getJSONObject(i).get("nutritionalId"));
                    JSONObject link = new JSONObject(true);
                    link.put("nutritionalName", n.getString("nutritionalName"));
                    link.put("content", seedLinks.getJSONObject(i).get("content"));
                    link.put("unit", n.getString("unit"));
                    links.add(link);
                }
                answer.put("nviewLinks", links);
                return StandInServer.ok(answer);
            }
        });
        server.on("/nutritional/nDemand/insert", new Handler() {
            @Override
            public JSONObject handle(Request req) {
                JSONObject parent = req.parent();
                String content = req.json().getString("content");
                if (content == null || content.trim().isEmpty()) {
                    throw new Fail(400, "请输入需求内容");
                }
                JSONObject demand = new JSONObject(true);
                demand.put("parentId", parent.getString("id"));
                demand.put("content", content);
                demand.put("time", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
                server.table("demands").add(demand);
                return StandInServer.ok(null, "提交成功");
            }
        });
    }

    /** The list fields of an ingredient (NStuffBean); starState from the parent's collection with itemType "1". */
    static JSONObject ingredient(StandInServer server, JSONObject row, JSONObject parent) {
        String id = row.getString("id");
        JSONObject answer = new JSONObject(true);
        answer.put("id", id);
        answer.put("ingredientsName", row.getString("ingredientsName"));
        answer.put("ingredientsImg", StandInServer.absolute(server, row.getString("img")));
        answer.put("categoryId", row.getString("categoryId"));
        answer.put("categoryName", server.rowById("ingredientTypes", row.get("categoryId")).getString("typeName"));
        NutritionAnswers.putEnergy(server, NutritionAnswers.totals(server, 1, row), answer);
        answer.put("energy", answer.getDoubleValue("energy"));
        answer.put("isAllergen", row.getString("isAllergen"));
        answer.put("starState", NutritionAnswers.star(server, parent, id, "1") != null ? "1" : "0");
        answer.put("ntagsLinks", NutritionAnswers.tags(row.getJSONArray("tags")));
        return answer;
    }

    /** An ingredient's content of a nutrient per 100g (0 when the seed lists none). */
    private static double content(StandInServer server, JSONObject ingredient, String nutritionalId) {
        Double content = NutritionAnswers.totals(server, 1, ingredient).get(nutritionalId);
        return content == null ? 0 : content;
    }

    /**
     * Pairings (NStuffCollocationBean) of a balance ("1" good, "2" bad) in table order, at most limit:
     * those with the ingredient on either side, or those where either name contains foodName.
     */
    private static List<JSONObject> pairings(StandInServer server, String balance, String ingredientId,
                                             String foodName, int limit) {
        List<JSONObject> answer = new ArrayList<>();
        for (JSONObject row : server.table("pairings")) {
            String foodId = row.getString("foodId");
            String compareId = row.getString("compareId");
            String name = server.rowById("ingredients", foodId).getString("ingredientsName");
            String compare = server.rowById("ingredients", compareId).getString("ingredientsName");
            if (answer.size() < limit && balance.equals(row.getString("balance"))
                    && (ingredientId == null || ingredientId.equals(foodId) || ingredientId.equals(compareId))
                    && (empty(foodName) || name.contains(foodName) || compare.contains(foodName))) {
                JSONObject bean = new JSONObject(true);
                bean.put("foodId", foodId);
                bean.put("foodName", name);
                bean.put("compareId", compareId);
                bean.put("compareName", compare);
                bean.put("introduce", row.getString("introduce"));
                answer.add(bean);
            }
        }
        return answer;
    }

    private static JSONObject allergen(JSONObject row) {
        JSONObject answer = new JSONObject(true);
        answer.put("id", row.getString("id"));
        answer.put("name", row.getString("name"));
        answer.put("introduction", row.getString("introduction"));
        return answer;
    }

    /** The ingredient ids a dish uses as main, side or seasoning. */
    private static Set<String> uses(JSONObject dish) {
        Set<String> ids = new HashSet<>();
        for (String part : new String[]{"ndishIngredientsZhu", "ndishIngredientsFu", "ndishIngredientsPei"}) {
            JSONArray stuffs = dish.getJSONArray(part);
            for (int i = 0; stuffs != null && i < stuffs.size(); i++) {
                ids.add(stuffs.getJSONObject(i).getString("ingredientsId"));
            }
        }
        return ids;
    }

    private static boolean empty(String text) {
        return text == null || text.isEmpty();
    }

    /** The ingredient categories as NStuffTypeBean. */
    static List<JSONObject> types(StandInServer server) {
        List<JSONObject> types = new ArrayList<>();
        for (JSONObject row : server.table("ingredientTypes")) {
            JSONObject type = new JSONObject(true);
            type.put("id", row.getString("id"));
            type.put("typeName", row.getString("typeName"));
            type.put("typeImg", StandInServer.absolute(server, row.getString("img")));
            types.add(type);
        }
        return types;
    }
}
