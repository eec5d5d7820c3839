// Stand-in server for the app's canteen backend: the /sys paths (the app's version check).
package server;

import com.alibaba.fastjson.JSONObject;

class SysPaths {
    static void register(final StandInServer server) {
        server.on("/sys/version/selectParentByVersionNum", new Handler() {
            @Override
            public JSONObject handle(Request req) {
                String versionNum = req.need("versionNum");
                JSONObject newest = null;
                String mustUpdate = "0";
                for (JSONObject row : server.table("versions")) {
                    String rowNum = row.getString("versionNum");
                    if (newest == null || compareVersions(rowNum, newest.getString("versionNum")) > 0) {
                        newest = row;
                    }
                    if (compareVersions(rowNum, versionNum) > 0 && "1".equals(String.valueOf(row.get("mustUpdate")))) {
                        mustUpdate = "1";
                    }
                }
                JSONObject data = new JSONObject(true);
                boolean newer = newest != null && compareVersions(newest.getString("versionNum"), versionNum) > 0;
                data.put("need_update", newer ? "1" : "0");
                data.put("must_update", mustUpdate);
                data.put("content", newest == null ? null : newest.getString("content"));
                data.put("url", newest == null ? null : StandInServer.absolute(server, newest.getString("url")));
                return StandInServer.ok(data);
            }
        });
    }

    /** Compares dotted version numbers part by part as numbers ("1.10" is newer than "1.9"). */
    static int compareVersions(String a, String b) {
        int[] x = parts(a);
        int[] y = parts(b);
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int p = i < x.length ? x[i] : 0;
            int q = i < y.length ? y[i] : 0;
            if (p != q) {
                return p < q ? -1 : 1;
            }
        }
        return 0;
    }

    private static int[] parts(String version) {
        if (version == null || !version.trim().matches("\\d+(\\.\\d+)*")) {
            throw new Fail(400, "版本号格式错误: " + version);
        }
        String[] texts = version.trim().split("\\.");
        int[] numbers = new int[texts.length];
        for (int i = 0; i < texts.length; i++) {
            numbers[i] = Integer.parseInt(texts[i]);
        }
        return numbers;
    }
}
