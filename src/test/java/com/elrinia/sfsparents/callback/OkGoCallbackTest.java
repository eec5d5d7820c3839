/*
 * Runs one version-check request per test through OkGoCallback and records whether success or
 * error was called. checkVersion drains the main looper until done is set, so each test reads data
 * and message afterwards; JUnit builds a new instance for each test, so they start as null and
 * false.
 */
package com.elrinia.sfsparents.callback;

import com.elrinia.sfsparents.ServerTestCase;
import com.elrinia.sfsparents.bean.VersionBean;
import com.lzy.okgo.OkGo;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

public class OkGoCallbackTest extends ServerTestCase {
    private VersionBean data;
    private String message;
    private boolean done;

    private void checkVersion(String versionNum) {
        OkGo.<VersionBean>post("https://api.service.example/sys/version/selectParentByVersionNum")
                .params("versionNum", versionNum)
                .execute(new OkGoCallback<VersionBean>(null, false, VersionBean.class) {
                    @Override
                    public void success(VersionBean versionBean, String msg) {
                        data = versionBean;
                        done = true;
                    }

                    @Override
                    public void error(String msg) {
                        message = msg;
                        done = true;
                    }
                });
        waitFor(() -> done);
    }

    @Test
    public void code200GivesTheParsedData() {
        checkVersion("0.9");
        assertEquals("1", data.getNeed_update());
        // The download link is built on the server's base URL, so the expected value is derived
        // from it.
        assertEquals(server.baseUrl() + "app/sfsparents-1.0.0.apk", data.getUrl());
        assertNull(message);
    }

    @Test
    public void otherCodesGiveTheServersMessage() {
        // An empty versionNum gets a non-success answer; error receives the server's own message
        // and success is never called.
        checkVersion("");
        assertNull(data);
        assertEquals("缺少参数: versionNum", message);
    }

    @Test
    public void refusedConnectionSaysTheNetworkIsDown() {
        // Stopping the server first makes the connection fail, which the callback reports with its
        // own network message instead of a server message.
        server.stop();
        checkVersion("1.0.0");
        assertEquals("网络中断！请检查您的网络状态", message);
    }
}
