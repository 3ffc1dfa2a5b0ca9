// Stand-in for the ad SDK's entry point: no ad service is reached, init only makes the manager.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.util.Log;

public class TTAdSdk {

    private static TTAdManager adManager;

    public static TTAdManager init(Context context, TTAdConfig config) {
        Log.i("TTAdSdk", "init " + config.appId);
        adManager = new TTAdManager();
        return adManager;
    }

    public static TTAdManager getAdManager() {
        return adManager;
    }
}
