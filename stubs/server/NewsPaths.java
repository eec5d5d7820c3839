// Stand-in server for the app's canteen backend: the news paths (list, detail, collect and uncollect).
package server;

import com.alibaba.fastjson.JSONObject;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

class NewsPaths {
    static void register(final StandInServer server) {
        server.on("/warning/eqInformation/selectAll", new Handler() {
            @Override
            public JSONObject handle(Request req) {
                JSONObject body = req.json();
                JSONObject filter = body.getJSONObject("data");
                List<JSONObject> matching = new ArrayList<>();
                for (JSONObject row : server.table("news")) {
                    if (matches(row, filter)) {
                        matching.add(row);
                    }
                }
                Collections.sort(matching, new Comparator<JSONObject>() {
                    @Override
                    public int compare(JSONObject a, JSONObject b) {
                        return time(b).compareTo(time(a));
                    }
                });
                List<JSONObject> answered = new ArrayList<>();
                for (JSONObject row : matching) {
                    answered.add(answer(server, row, req.parentOrNull()));
                }
                return StandInServer.ok(Pages.page(answered, body.get("current"), body.get("size")));
            }
        });
        server.on("/warning/eqInformation/selectById/{id}", new Handler() {
            @Override
            public JSONObject handle(Request req) {
                JSONObject row = server.rowById("news", req.id(), "资讯不存在");
                row.put("readCount", row.getIntValue("readCount") + 1);
                return StandInServer.ok(answer(server, row, req.parentOrNull()));
            }
        });
        server.on("/warning/eqInformation/saveCollectionInformation", new Handler() {
            @Override
            public JSONObject handle(Request req) {
                JSONObject parent = req.parent();
                String newsId = req.need("informationId");
                server.rowById("news", newsId, "资讯不存在");
                if (collected(server, parent, newsId)) {
                    throw new Fail(400, "已收藏");
                }
                JSONObject collection = new JSONObject(true);
                collection.put("parentId", parent.getString("id"));
                collection.put("informationId", newsId);
                server.table("newsCollections").add(collection);
                return StandInServer.ok(null, "收藏成功");
            }
        });
        server.on("/warning/eqInformation/selectCollectionInformationPage", new Handler() {
            @Override
            public JSONObject handle(Request req) {
                JSONObject parent = req.parent();
                JSONObject body = req.json();
                List<JSONObject> collections = server.table("newsCollections");
                List<JSONObject> answered = new ArrayList<>();
                // The latest collected first.
                for (int i = collections.size() - 1; i >= 0; i--) {
                    if (String.valueOf(parent.get("id")).equals(collections.get(i).getString("parentId"))) {
                        answered.add(answer(server, server.rowById("news", collections.get(i).get("informationId")), parent));
                    }
                }
                return StandInServer.ok(Pages.page(answered, body.get("current"), body.get("size")));
            }
        });
        server.on("/warning/eqInformation/cancelCollectionInformation", new Handler() {
            @Override
            public JSONObject handle(Request req) {
                JSONObject parent = req.parent();
                String newsId = req.need("informationId");
                Iterator<JSONObject> it = server.table("newsCollections").iterator();
                while (it.hasNext()) {
                    JSONObject collection = it.next();
                    if (isCollection(collection, parent, newsId)) {
                        it.remove();
                        return StandInServer.ok(null, "取消收藏成功");
                    }
                }
                throw new Fail(400, "未收藏");
            }
        });
    }

    /** Each non-null filter field must equal the row's field (compared as text). */
    private static boolean matches(JSONObject row, JSONObject filter) {
        if (filter == null) {
            return true;
        }
        for (String name : filter.keySet()) {
            Object wanted = filter.get(name);
            if (wanted != null && !String.valueOf(wanted).equals(String.valueOf(row.get(name)))) {
                return false;
            }
        }
        return true;
    }

    private static boolean collected(StandInServer server, JSONObject parent, String newsId) {
        if (parent == null) {
            return false;
        }
        for (JSONObject collection : server.table("newsCollections")) {
            if (isCollection(collection, parent, newsId)) {
                return true;
            }
        }
        return false;
    }

    private static boolean isCollection(JSONObject collection, JSONObject parent, String newsId) {
        return String.valueOf(parent.get("id")).equals(collection.getString("parentId"))
                && newsId.equals(collection.getString("informationId"));
    }

    /** A copy of the row as the app's NewsBean reads it. */
    private static JSONObject answer(StandInServer server, JSONObject row, JSONObject parent) {
        JSONObject news = new JSONObject(true);
        news.putAll(row);
        news.put("readCount", String.valueOf(row.getIntValue("readCount")));
        news.put("picture", StandInServer.absolute(server, row.getString("picture")));
        news.put("cover", StandInServer.absolute(server, row.getString("cover")));
        news.put("after", after(time(row), new Date()));
        news.put("isCollection", collected(server, parent, row.getString("id")));
        return news;
    }

    private static Date time(JSONObject row) {
        try {
            return new SimpleDateFormat("yyyy-MM-dd HH:mm").parse(row.getString("publicTime"));
        } catch (ParseException e) {
            throw new IllegalStateException("bad publicTime in news " + row.get("id"), e);
        }
    }

    /** How long ago a time was, as the app shows it ("刚刚", "5分钟前", "3小时前", "2天前", ...). */
    static String after(Date then, Date now) {
        long minutes = (now.getTime() - then.getTime()) / 60000L;
        if (minutes < 1) {
            return "刚刚";
        }
        if (minutes < 60) {
            return minutes + "分钟前";
        }
        long hours = minutes / 60;
        if (hours < 24) {
            return hours + "小时前";
        }
        long days = hours / 24;
        if (days < 30) {
            return days + "天前";
        }
        if (days < 365) {
            return (days / 30) + "个月前";
        }
        return (days / 365) + "年前";
    }
}
