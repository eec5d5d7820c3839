/*
 * Subclasses the Getui PushService without adding behaviour, giving the app its own service class
 * for the SDK.
 */
package com.elrinia.sfsparents.service;

import com.igexin.sdk.PushService;

public class MyPushService extends PushService {

}
