// Stand-in for the analytics SDK's game agent: no service is reached, each event is recorded by
// logging its name.
package com.umeng.analytics.game;

import android.content.Context;
import android.util.Log;

import com.umeng.analytics.MobclickAgent;

public class UMGameAgent {

    static final String TAG = "UMGameAgent";

    public static void init(Context context) {
    }

    public static void setScenarioType(Context context, MobclickAgent.EScenarioType type) {
    }

    public static void onEvent(Context context, String eventId) {
        Log.i(TAG, eventId);
    }
}
