/*
 * Starts the ad SDK with a config that holds only appID, and later hands out the SDK's manager;
 * init must run before get, which only reads the manager back.
 */
package org.cocos2dx.javascript;

import android.content.Context;

import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdSdk;

/**
 * Starts the ad SDK with the app's config and hands on its manager.
 */
public class TTAdManagerHolder {

    static final String appID = "YOUR_AD_APP_ID";

    public static void init(Context context) {
        TTAdSdk.init(context, new TTAdConfig.Builder().appId(appID).build());
    }

    public static TTAdManager get() {
        return TTAdSdk.getAdManager();
    }
}
