// Stand-in for the ad SDK's manager: it asks for no permission, as no device is here.
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public class TTAdManager {

    public void requestPermissionIfNecessary(Context context) {
    }

    public TTAdNative createAdNative(Context context) {
        return new TTAdNative();
    }
}
