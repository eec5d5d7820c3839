/*
 * Carries one version-check reply as four Strings: two flags, the text to show, and where the new
 * build is.
 */
package com.elrinia.sfsparents.bean;

/**
 * The server's answer to a version check; need_update and must_update are "1" or "0".
 */
public class VersionBean {
    /**
     * The flags are Strings, not booleans, so they are tested by comparing with "1", and they are
     * null when never set.
     */
    private String need_update;
    private String must_update;
    private String content;
    private String url;

    public String getNeed_update() {
        return need_update;
    }

    public void setNeed_update(String need_update) {
        this.need_update = need_update;
    }

    public String getMust_update() {
        return must_update;
    }

    public void setMust_update(String must_update) {
        this.must_update = must_update;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
