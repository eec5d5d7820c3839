// Stand-in for Getui's GTCmdMessage: the result of a command such as binding an alias; the app only receives it.
package com.igexin.sdk.message;

public class GTCmdMessage {
}
