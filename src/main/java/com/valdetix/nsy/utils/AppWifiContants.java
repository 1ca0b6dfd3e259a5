/*
 * Defines string constants labelling the connecting, unconnected and connected Wi‑Fi states.
 */
package com.valdetix.nsy.utils;

public class AppWifiContants {
    public static final String WIFI_STATE_ON_CONNECTING = "正在连接";
    public static final String WIFI_STATE_UNCONNECT = "未连接";
    public static final String WIFI_STATE_CONNECT = "已连接";
}
