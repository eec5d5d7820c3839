package com.elrinia.sfsparents;

/**
 * App-wide constants.
 */
public class GlobalConstants {
    //推送别名前缀，后接用户id
    public static final String PUSHTAG = "parent_";
}
