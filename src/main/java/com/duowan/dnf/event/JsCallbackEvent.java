package com.duowan.dnf.event;

/**
 * Calls the pages' functions kept under the name (as HostAppBridge.JsCallbackEvent does).
 */
public class JsCallbackEvent {
    public final String name;

    public JsCallbackEvent(String name) {
        this.name = name;
    }
}
