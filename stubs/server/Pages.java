// Stand-in server for the app's canteen backend: pages of rows ({records, total}), rows grouped by month, and picture lists as absolute URLs.
package server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

class Pages {
    /** One page of rows: current is 1-based; total is the row count as text. */
    static JSONObject page(List<JSONObject> rows, Object current, Object size) {
        int c = number(current);
        int s = number(size);
        if (c < 1 || s < 1) {
            throw new Fail(400, "分页参数错误");
        }
        List<JSONObject> records = new ArrayList<>();
        long from = (long) (c - 1) * s;
        for (long i = from; i < rows.size() && i < from + s; i++) {
            records.add(rows.get((int) i));
        }
        JSONObject page = new JSONObject(true);
        page.put("records", records);
        page.put("total", String.valueOf(rows.size()));
        return page;
    }

    /**
     * Rows grouped by the month of their createTime, the newest month and row (then id) first, as
     * {opened: true, yearMonth, list: each row as answered}.
     */
    static List<JSONObject> byMonth(List<JSONObject> rows, Function<JSONObject, JSONObject> answer) {
        List<JSONObject> sorted = new ArrayList<>(rows);
        Collections.sort(sorted, (a, b) -> {
            int byTime = b.getString("createTime").compareTo(a.getString("createTime"));
            return byTime != 0 ? byTime : b.getIntValue("id") - a.getIntValue("id");
        });
        Map<String, JSONObject> months = new LinkedHashMap<>();
        for (JSONObject row : sorted) {
            String yearMonth = row.getString("createTime").substring(0, 7);
            JSONObject month = months.get(yearMonth);
            if (month == null) {
                month = new JSONObject(true);
                month.put("opened", true);
                month.put("yearMonth", yearMonth);
                month.put("list", new JSONArray());
                months.put(yearMonth, month);
            }
            month.getJSONArray("list").add(answer.apply(row));
        }
        return new ArrayList<>(months.values());
    }

    private static int number(Object value) {
        if (value == null) {
            throw new Fail(400, "分页参数错误");
        }
        try {
            return Integer.parseInt(String.valueOf(value).trim());
        } catch (NumberFormatException e) {
            throw new Fail(400, "分页参数错误");
        }
    }

    /** A new list of FileBean objects {"visitPath": absolute URL} from a seed list of relative paths. */
    static JSONArray files(StandInServer server, JSONArray seedFiles) {
        JSONArray answer = new JSONArray();
        if (seedFiles == null) {
            return answer;
        }
        for (int i = 0; i < seedFiles.size(); i++) {
            answer.add(file(server, seedFiles.getJSONObject(i).getString("visitPath")));
        }
        return answer;
    }

    /** FileBean: a picture path answered as a URL on this server. */
    static JSONObject file(StandInServer server, String path) {
        JSONObject file = new JSONObject(true);
        file.put("visitPath", StandInServer.absolute(server, path));
        return file;
    }
}
