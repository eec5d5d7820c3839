// Stand-in server for the app's canteen backend: one path's handler, returning the whole envelope.
package server;

import com.alibaba.fastjson.JSONObject;

public interface Handler {
    /** Returns the envelope (see StandInServer.ok); throws Fail for a non-200 answer. */
    JSONObject handle(Request req);
}
