package com.elrinia.sfsparents.utils;

/**
 * The server setting: the base URL (ending in "/") that every request goes to. The system property
 * "sfsparents.server" points it elsewhere, e.g. at a server on this machine.
 */
public class ModeUtils {
    public static final String SERVER = "https://api.canteen.example/";

    public static String getServer() {
        return System.getProperty("sfsparents.server", SERVER);
    }
}
