// Stand-in server for the app's canteen backend: the nutrition paths (the nutrition tab's index, recommended dishes, packs, recipes, nutritionists, collect, follow, use).
package server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

class NutritionPaths {
    static void register(final StandInServer server) {
        server.on("/nutritional/nDishRecommend/selectRecommendPage", new Handler() {
            @Override
            public JSONObject handle(Request req) {
                JSONObject body = req.json();
                JSONObject filter = body.getJSONObject("data");
                if (filter == null || filter.get("tuiType") == null) {
                    throw new Fail(400, "缺少参数: tuiType");
                }
                int tuiType = tuiType(filter.getString("tuiType"));
                String itemName = filter.getString("itemName");
                String nutritionistId = filter.getString("nutritionistId");
                List<JSONObject> rows = new ArrayList<>();
                for (JSONObject rec : server.table("recommends")) {
                    if (rec.getIntValue("tuiType") == tuiType
                            && (empty(nutritionistId) || nutritionistId.equals(rec.getString("nutritionistId")))
                            && (empty(itemName) || NutritionAnswers.itemName(server, rec).contains(itemName))) {
                        rows.add(rec);
                    }
                }
                return StandInServer.ok(Pages.page(newestFirst(server, rows, req.parentOrNull()), body.get("current"), body.get("size")));
            }
        });
        server.on("/nutritional/nDishRecommend/indexData", new Handler() {
            @Override
            public JSONObject handle(Request req) {
                req.json();
                JSONObject parent = req.parentOrNull();
                List<JSONObject> nutritionists = new ArrayList<>();
                for (JSONObject row : server.table("nutritionists")) {
                    nutritionists.add(NutritionAnswers.nutritionist(server, row, parent));
                }
                JSONObject answer = new JSONObject(true);
                answer.put("nnutritionists", nutritionists);
                answer.put("recipesList", latest(server, 3, null, parent));
                answer.put("setMealList", latest(server, 2, null, parent));
                answer.put("seasonDishList", latest(server, 1, null, parent));
                answer.put("meatDishList", latest(server, 1, true, parent));
                answer.put("vegetarianDishList", latest(server, 1, false, parent));
                return StandInServer.ok(answer);
            }
        });
        onDetail(server, "/nutritional/nDishRecommend/selectById/{id}", 1, "菜肴不存在");
        onDetail(server, "/nutritional/nDishRecommend/selectSetMealById/{id}", 2, "套餐不存在");
        onDetail(server, "/nutritional/nDishRecommend/selectRecipesById/{id}", 3, "食谱不存在");
        server.on("/nutritional/nDish/selectById/{id}", new Handler() {
            @Override
            public JSONObject handle(Request req) {
                JSONObject dish = server.rowById("dishes", req.id(), "菜肴不存在");
                return StandInServer.ok(NutritionAnswers.dish(server, dish, true));
            }
        });
        server.on("/nutritional/setmeal/selectById/{id}", new Handler() {
            @Override
            public JSONObject handle(Request req) {
                JSONObject setmeal = server.rowById("setmeals", req.id(), "套餐不存在");
                return StandInServer.ok(NutritionAnswers.setmeal(server, setmeal));
            }
        });
        server.on("/nutritional/nNutritionist/selectAll", new Handler() {
            @Override
            public JSONObject handle(Request req) {
                JSONObject body = req.json();
                JSONObject filter = body.getJSONObject("data");
                String name = filter == null ? null : filter.getString("name");
                List<JSONObject> answered = new ArrayList<>();
                for (JSONObject row : server.table("nutritionists")) {
                    if (empty(name) || row.getString("name").contains(name)) {
                        answered.add(NutritionAnswers.nutritionist(server, row, req.parentOrNull()));
                    }
                }
                return StandInServer.ok(Pages.page(answered, body.get("current"), body.get("size")));
            }
        });
        server.on("/nutritional/nNutritionist/selectById/{id}", new Handler() {
            @Override
            public JSONObject handle(Request req) {
                JSONObject row = server.rowById("nutritionists", req.id(), "营养师不存在");
                return StandInServer.ok(NutritionAnswers.nutritionist(server, row, req.parentOrNull()));
            }
        });
        server.on("/nutritional/nItemStar/saveNItemStar", new Handler() {
            @Override
            public JSONObject handle(Request req) {
                JSONObject parent = req.parent();
                JSONObject body = req.json();
                String itemId = body.getString("itemId");
                String itemType = body.getString("itemType");
                if (empty(itemId) || empty(itemType)) {
                    throw new Fail(400, "缺少参数: itemId, itemType");
                }
                if ("1".equals(itemType)) {
                    server.rowById("ingredients", itemId, "收藏的内容不存在");
                } else if ("2".equals(itemType) || "3".equals(itemType) || "4".equals(itemType)) {
                    NutritionAnswers.recommend(server, itemId, Integer.parseInt(itemType) - 1, "收藏的内容不存在");
                } else {
                    throw new Fail(400, "收藏类型错误: " + itemType);
                }
                JSONObject star = NutritionAnswers.star(server, parent, itemId, itemType);
                if (star != null) {
                    server.table("itemStars").remove(star);
                    return StandInServer.ok(null, "取消收藏成功");
                }
                star = new JSONObject(true);
                star.put("parentId", parent.getString("id"));
                star.put("itemId", itemId);
                star.put("itemType", itemType);
                star.put("createTime", now());
                server.table("itemStars").add(star);
                return StandInServer.ok(null, "收藏成功");
            }
        });
        onStars(server, "/nutritional/nItemStar/starYL", "1");
        onStars(server, "/nutritional/nItemStar/starCY", "2");
        onStars(server, "/nutritional/nItemStar/starTC", "3");
        onStars(server, "/nutritional/nItemStar/starSP", "4");
        server.on("/nutritional/nNutritionistStar/saveNNutritionistStar", new Handler() {
            @Override
            public JSONObject handle(Request req) {
                JSONObject parent = req.parent();
                String nutritionistId = req.json().getString("nutritionistId");
                if (empty(nutritionistId)) {
                    throw new Fail(400, "缺少参数: nutritionistId");
                }
                server.rowById("nutritionists", nutritionistId, "营养师不存在");
                JSONObject follow = NutritionAnswers.follow(server, parent, nutritionistId);
                if (follow != null) {
                    server.table("nutritionistStars").remove(follow);
                    return StandInServer.ok(null, "取消关注成功");
                }
                follow = new JSONObject(true);
                follow.put("parentId", parent.getString("id"));
                follow.put("nutritionistId", nutritionistId);
                follow.put("createTime", now());
                server.table("nutritionistStars").add(follow);
                return StandInServer.ok(null, "关注成功");
            }
        });
        onUse(server, "/base/pmDishInfo/saveNutritionalDishInfo", "nutritionalDishInfoId", 1, "dish", "菜肴不存在");
        onUse(server, "/base/pmSetmealInfo/saveNutritionalSetmealInfo", "nutritionalDishInfoId", 2, "setmeal", "套餐不存在");
        onUse(server, "/base/diningPlan/saveNutritionalCollection", "nutritionalId", 3, "recipe", "食谱不存在");
        server.on("/base/pmMealTimes/selectAllNotPage", new Handler() {
            @Override
            public JSONObject handle(Request req) {
                return StandInServer.ok(DiningPaths.mealTimes(server, null, req.need("status")));
            }
        });
        server.on("/nutritional/nNutritionalList/selectById/{id}", new Handler() {
            @Override
            public JSONObject handle(Request req) {
                JSONObject row = server.rowById("nutrients", req.id(), "营养素不存在");
                JSONObject nutrient = new JSONObject(true);
                for (String name : new String[]{"id", "nutritionalName", "enName", "casCode", "unit",
                        "introduction", "effect", "deletionSymptom"}) {
                    nutrient.put(name, row.getString(name));
                }
                nutrient.put("img", StandInServer.absolute(server, row.getString("img")));
                return StandInServer.ok(nutrient);
            }
        });
    }

    /** The recommendations of a tuiType, the latest first; for dishes, meat null takes all, else only meat or only vegetarian ones. */
    private static List<JSONObject> latest(StandInServer server, int tuiType, Boolean meat, JSONObject parent) {
        List<JSONObject> rows = new ArrayList<>();
        for (JSONObject rec : server.table("recommends")) {
            if (rec.getIntValue("tuiType") == tuiType && (meat == null || meat == meat(server, NutritionAnswers.item(server, rec)))) {
                rows.add(rec);
            }
        }
        return newestFirst(server, rows, parent);
    }

    /** The recommendations answered, the latest first. */
    private static List<JSONObject> newestFirst(StandInServer server, List<JSONObject> rows, JSONObject parent) {
        Collections.sort(rows, new Comparator<JSONObject>() {
            @Override
            public int compare(JSONObject a, JSONObject b) {
                return b.getString("releaseDate").compareTo(a.getString("releaseDate"));
            }
        });
        List<JSONObject> answered = new ArrayList<>();
        for (JSONObject rec : rows) {
            answered.add(NutritionAnswers.recommendation(server, rec, parent));
        }
        return answered;
    }

    /** Whether a dish's main ingredients include one of the 肉禽蛋类 or 水产类 categories. */
    private static boolean meat(StandInServer server, JSONObject dish) {
        JSONArray main = dish.getJSONArray("ndishIngredientsZhu");
        for (int i = 0; main != null && i < main.size(); i++) {
            JSONObject ingredient = server.rowById("ingredients", main.getJSONObject(i).get("ingredientsId"));
            JSONObject type = ingredient == null ? null : server.rowById("ingredientTypes", ingredient.get("categoryId"));
            if (type != null && (type.getString("typeName").startsWith("肉") || type.getString("typeName").startsWith("水产"))) {
                return true;
            }
        }
        return false;
    }

    /** A recommendation's detail; each read adds 1 to its "see". */
    private static void onDetail(final StandInServer server, String path, final int tuiType, final String missing) {
        server.on(path, new Handler() {
            @Override
            public JSONObject handle(Request req) {
                JSONObject rec = NutritionAnswers.recommend(server, req.id(), tuiType, missing);
                rec.put("see", rec.getIntValue("see") + 1);
                return StandInServer.ok(NutritionAnswers.detail(server, rec, req.parentOrNull()));
            }
        });
    }

    /** A page of the parent's collections of one itemType, the latest first, as their lists show them. */
    private static void onStars(final StandInServer server, String path, final String itemType) {
        server.on(path, new Handler() {
            @Override
            public JSONObject handle(Request req) {
                JSONObject parent = req.parent();
                JSONObject body = req.json();
                List<JSONObject> stars = server.table("itemStars");
                List<JSONObject> answered = new ArrayList<>();
                for (int i = stars.size() - 1; i >= 0; i--) {
                    JSONObject star = stars.get(i);
                    if (parent.getString("id").equals(star.getString("parentId")) && itemType.equals(star.getString("itemType"))) {
                        answered.add("1".equals(itemType)
                                ? IngredientPaths.ingredient(server, server.rowById("ingredients", star.get("itemId")), parent)
                                : NutritionAnswers.recommendation(server, server.rowById("recommends", star.get("itemId")), parent));
                    }
                }
                return StandInServer.ok(Pages.page(answered, body.get("current"), body.get("size")));
            }
        });
    }

    /** "使用": records the parent's use of a recommendation and adds 1 to its "used". */
    private static void onUse(final StandInServer server, String path, final String param, final int tuiType,
                              final String kind, final String missing) {
        server.on(path, new Handler() {
            @Override
            public JSONObject handle(Request req) {
                JSONObject parent = req.parent();
                JSONObject rec = NutritionAnswers.recommend(server, req.need(param), tuiType, missing);
                JSONObject use = new JSONObject(true);
                use.put("parentId", parent.getString("id"));
                use.put("kind", kind);
                use.put("itemId", rec.getString("id"));
                use.put("time", now());
                server.table("nutritionalUses").add(use);
                rec.put("used", rec.getIntValue("used") + 1);
                return StandInServer.ok(null, "使用成功");
            }
        });
    }

    private static int tuiType(String text) {
        if (!"1".equals(text) && !"2".equals(text) && !"3".equals(text)) {
            throw new Fail(400, "推荐类型错误: " + text);
        }
        return Integer.parseInt(text);
    }

    private static boolean empty(String text) {
        return text == null || text.isEmpty();
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }
}
