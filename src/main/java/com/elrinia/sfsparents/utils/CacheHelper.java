/*
 * Stores and reads cached session data through KvUtils: status-bar height, user profile, login
 * token, remembered credentials and the selected student record. The user and student getters
 * return a fresh empty bean when nothing is stored, so callers need no null check. getToken can
 * return null, and getAskToken turns that case into a fallback Authorization value.
 */
package com.elrinia.sfsparents.utils;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.StringUtils;
import com.elrinia.sfsparents.bean.TokenBean;
import com.elrinia.sfsparents.bean.UserBean;
import com.elrinia.sfsparents.bean.analyze.AnalyzePersonBean;

public class CacheHelper {


    //保存高度
    public static void saveH(int h) {
        KvUtils.getInstance().put("h", h);
    }

    //获取高度
    public static int getH() {
        // Falls back to the live status-bar height until saveH has stored a value.
        return KvUtils.getInstance().getInt("h", BarUtils.getStatusBarHeight());
    }


    //保存用户信息
    public static void saveUser(UserBean userBean) {
        KvUtils.getInstance().putObject("user", userBean);
    }

    //获取用户信息
    public static UserBean getUser() {
        UserBean userBean = KvUtils.getInstance().getBean("user", UserBean.class);
        return userBean == null ? new UserBean() : userBean;
    }

    //清除登录token
    public static void logout() {
        // Only the token is removed; the remembered login name, password, user and student entries
        // stay in storage.
        KvUtils.getInstance().clear("token_school");
    }

    //获取是否已有登录信息
    public static boolean isRemenberPwd() {
        return KvUtils.getInstance().getBoolean("isRemenberPwd", false);
    }

    //保存是否有记住的登录信息
    public static void setRemenberPwd(boolean isRemenberPwd) {
        KvUtils.getInstance().put("isRemenberPwd", isRemenberPwd);
    }

    //获取记住的用户名
    public static String getLoginName() {
        return KvUtils.getInstance().getString("loginName", "");
    }

    //获取密码
    public static String getPwd() {
        return KvUtils.getInstance().getString("password", "");
    }

    //保存登录信息
    public static void setLoginInfo(String loginName, String password) {
        KvUtils.getInstance().put("loginName", loginName);
        KvUtils.getInstance().put("password", password);
    }


    //保存登录返回的数据
    public static void saveToken(TokenBean tokenBean) {
        KvUtils.getInstance().putObject("token_school", tokenBean);
    }

    //获取登录返回的数据
    public static TokenBean getToken() {
        return KvUtils.getInstance().getBean("token_school", TokenBean.class);
    }


    //获取token
    public static String getAskToken() {
        // Builds the Authorization value. With a stored, non-empty access token it is the token
        // type, a space and the token, so type "bearer" with token "abc" gives "bearer abc". With
        // no token, or an empty one, a fixed Basic credential is returned instead.
        TokenBean tokenBean = getToken();
        String token;
        if (tokenBean == null || StringUtils.isEmpty(tokenBean.getAccess_token())) {
            token = "Basic YOUR_CLIENT_CREDENTIALS";
        } else {
            token = tokenBean.getToken_type() + " " + tokenBean.getAccess_token();
        }
        return token;
    }

    //保存学生信息
    public static void saveAPerson(AnalyzePersonBean personBean) {
        KvUtils.getInstance().putObject("aperson", personBean);
    }

    //获取学生信息
    public static AnalyzePersonBean getAPerson() {
        AnalyzePersonBean personBean = KvUtils.getInstance().getBean("aperson", AnalyzePersonBean.class);
        return personBean == null ? new AnalyzePersonBean() : personBean;
    }


}
