/*
 * Keeps the three log-in values as unchecked Strings. No method here joins the type and the token,
 * so the code that sends them builds that text.
 */
package com.elrinia.sfsparents.bean;

/**
 * What the token path answers on log-in; sent back as "token_type access_token".
 */
public class TokenBean {
    private String access_token;
    private String token_type;
    /**
     * Id of the signed-in user, kept apart from the token.
     */
    private String userId;

    public String getAccess_token() {
        return access_token;
    }

    public void setAccess_token(String access_token) {
        this.access_token = access_token;
    }

    public String getToken_type() {
        return token_type;
    }

    public void setToken_type(String token_type) {
        this.token_type = token_type;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
