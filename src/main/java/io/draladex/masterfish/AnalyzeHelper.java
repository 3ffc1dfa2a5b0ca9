/*
 * Sets up the analytics SDK in game mode from an activity's application context and forwards named
 * events to it; build one instance before calling sendEvent.
 */
package io.draladex.masterfish;

import android.app.Activity;
import android.content.Context;

import com.umeng.analytics.MobclickAgent;
import com.umeng.analytics.game.UMGameAgent;
import com.umeng.commonsdk.UMConfigure;

public class AnalyzeHelper {

    private Context appContext;
    public AnalyzeHelper(Activity activity) {
        // The application context is kept instead of the activity, so the helper does not hold on
        // to the activity itself.
        appContext = activity.getApplicationContext();
        UMConfigure.init(activity.getApplicationContext(), umengAppId, "googlePlay", 0, "test");
        UMGameAgent.init(activity.getApplicationContext());
        UMGameAgent.setScenarioType(activity.getApplicationContext(), MobclickAgent.EScenarioType.E_UM_GAME);
    }

    static final String umengAppId = "YOUR_UMENG_APP_KEY";

    public void sendEvent(String eventType){
        // A null eventType throws a NullPointerException here before the SDK is called.
        UMGameAgent.onEvent(this.appContext,eventType.toString());
    }
}
