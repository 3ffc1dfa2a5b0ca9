/*
 * Connects the game's script layer to the rewarded-video ad SDK and to analytics. init must run
 * first: it creates the ad loader, starts the first rewarded-video load and builds the analytics
 * helper, all of which later calls dereference. The static field loadedVedio holds at most one
 * loaded ad. The load callback fills it, ShowRewarded clears it once the ad is shown, and closing,
 * finishing or failing playback starts the next load. A verified reward and a payment result go
 * back to script by evaluating appHelper callbacks on the GL thread.
 */
package io.draladex.masterfish;

import android.app.Activity;
import android.util.Log;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;

import org.cocos2dx.javascript.AppActivity;
import org.cocos2dx.javascript.TTAdManagerHolder;
import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;

public class JavaAppHelper {

    static final String rewardedID = "YOUR_REWARDED_AD_CODE_ID";
    /**
     * Null means no ad is ready. onRewardVideoAdLoad sets it, and the UI-thread runnable in
     * ShowRewarded clears it right after showing.
     */
    private static TTRewardVideoAd loadedVedio = null;
    /**
     * Set only in init. LoadRewardedVedio dereferences it, so loading before init throws a
     * NullPointerException.
     */
    private static TTAdNative mTTAdNative;
    /**
     * Null until init finishes, so SendEvent called earlier throws a NullPointerException.
     */
    private static AnalyzeHelper analyzeHelper;

    static final String logTag = "JavaAppHelper";

    public static void init(Activity appActivity){
        Log.v(logTag,"JavaAppHelper init");
        TTAdManagerHolder.init(appActivity);

        TTAdManager ttAdManager = TTAdManagerHolder.get();
        //申请部分权限
        ttAdManager.requestPermissionIfNecessary(appActivity);

        //创建TTAdNative对象
        mTTAdNative = ttAdManager.createAdNative(appActivity);

       // The load starts during init, so an ad may already be ready by the time script first asks
       // for one.
       LoadRewardedVedio();

       analyzeHelper = new AnalyzeHelper(appActivity);
    }

    private static void initListeners(){



    }

    public static void ShowInterstitial(){

    }

    public static void ShowRewarded(){
        Log.v(logTag,"ShowRewarded:");
        // With no ad loaded, this only logs an error and script gets no callback. Callers are
        // expected to check HasRewardedVedio first, which also starts a load.
        if(loadedVedio != null) {

            // The listener is attached to this specific ad instance before showing, so its
            // playback events reach these handlers.
            TTRewardVideoAd.RewardAdInteractionListener listner = new TTRewardVideoAd.RewardAdInteractionListener() {
                @Override
                public void onAdShow() {
                    Log.v(logTag,"onAdShow:");
                    //广告展示
                }

                @Override
                public void onAdVideoBarClick() {
                    Log.v(logTag,"onAdVideoBarClick:");
                }

                // onVideoComplete and onVideoError also reload, so a fully watched ad starts two
                // loads. Whichever result arrives last is the one kept in loadedVedio.
                @Override
                public void onAdClose() {
                    Log.v(logTag,"onAdClose:");
                    //广告关闭
                    LoadRewardedVedio();
                }

                @Override
                public void onVideoComplete() {
                    Log.v(logTag,"onVideoComplete:");
                    //广告视频播放完毕
                    LoadRewardedVedio();
                }

                @Override
                public void onVideoError() {
                    Log.v(logTag,"onVideoError:");
                    //广告视频播放失败
                    LoadRewardedVedio();
                }

                @Override
                public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName) {
                    Log.v(logTag,"onRewardVerify:" + rewardVerify);
                    //广告奖励验证成功/失败
                    //在GL线程中调用JS的奖励回调
                    if(!rewardVerify) return;



                    // Only a verified reward gets here. rewardAmount and rewardName are not passed
                    // on, so script decides what to grant.
                    AppActivity.instance.runOnGLThread(new Runnable() {
                        @Override
                        public void run() {
                            Cocos2dxJavascriptJavaBridge.evalString("appHelper.onReward();");
                        }
                    });
                }
            };
            loadedVedio.setRewardAdInteractionListener(listner);
            loadedVedio.setDownloadListener(new TTAppDownloadListener() {
                @Override
                public void onIdle() {
                    Log.v(logTag,"onIdle:");
                }

                @Override
                public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
                    Log.v(logTag,"onDownloadActive:");
                }

                @Override
                public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {
                    Log.v(logTag,"onDownloadPaused:");
                }

                @Override
                public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {
                    Log.v(logTag,"onDownloadFailed:");
                }

                @Override
                public void onDownloadFinished(long totalBytes, String fileName, String appName) {
                    Log.v(logTag,"onDownloadFinished:");
                }

                @Override
                public void onInstalled(String fileName, String appName) {
                    Log.v(logTag,"onInstalled:");
                }
            });

            // The null check is repeated inside the runnable. Two quick ShowRewarded calls can
            // both pass the outer check, but only the first runnable shows the ad before clearing
            // the field.
            AppActivity.instance.runOnUiThread(new Runnable(){
                public void run(){
                    if(loadedVedio == null) return;
                    loadedVedio.showRewardVideoAd(AppActivity.instance);
                    loadedVedio = null;
                }
            });

        }else{
            Log.e(logTag,"no vedio:");
        }
    }

    public static void ShowBanner(){

    }

    public static void DestroyBanner(){

    }

    public static void loadBanner(){

    }

    public static void closeBanner(){


    }

    public static void LoadRewardedVedio(){

        Log.v(logTag,"LoadRewardedVedio:");

        // The reward name and amount are sent with the request only; nothing in the reward
        // callback reads them back.
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(rewardedID) //广告位id
                .setImageAcceptedSize(640, 320)
                .setSupportDeepLink(true)
                .setRewardName("金币") //奖励的名称
                .setRewardAmount(3)   //奖励的数量
                .setUserID("")//用户id
                .setOrientation(1)//期望视频的播放方向
                .setMediaExtra("media_extra") //用户透传的信息
                .build();

        //请求广告
        TTAdNative.RewardVideoAdListener rewardVideoAdListener=  new TTAdNative.RewardVideoAdListener() {
            // Load errors are only logged and loadedVedio keeps its current value, so the next
            // HasRewardedVedio call that sees null retries.
            @Override
            public void onError(int code, String message) {
                Log.v("chuanshanjia","onError" + message);
            }

            @Override
            public void onRewardVideoCached() {
                Log.v("chuanshanjia","onRewardVideoCached");
            }

            @Override
            public void onRewardVideoAdLoad(TTRewardVideoAd ttRewardVideoAd) {
                Log.v("chuanshanjia","onRewardVideoAdLoad");
                // The ad is stored on the load callback rather than on onRewardVideoCached, so
                // HasRewardedVedio turns true as soon as the ad object arrives.
                loadedVedio = ttRewardVideoAd;
            }
        };

        Log.v(logTag,"loadFullScreenVideoAd");
        // The result arrives through the listener callbacks, not as a return value.
        mTTAdNative.loadRewardVideoAd(adSlot, rewardVideoAdListener);
    }



    /**
     * For example, a first call with nothing loaded returns false and requests a load. A later
     * call after onRewardVideoAdLoad returns true without loading. Every false answer issues a new
     * request.
     */
    public static boolean HasRewardedVedio(){
        Log.v(logTag,"HasRewardedVedio:");
        boolean ret = loadedVedio != null;
        if(!ret) {
            //再次尝试加载视频
            LoadRewardedVedio();
        }
        return ret;
    }

    /**
     * The amount is only logged. Every call posts appHelper.onPayFailed() to the GL thread, the
     * same way the reward callback reaches script.
     */
    public static void pay(int money){
        Log.v(logTag,"pay!!::::" + money);
        AppActivity.instance.runOnGLThread(new Runnable() {
            @Override
            public void run() {
                Cocos2dxJavascriptJavaBridge.evalString("appHelper.onPayFailed();");
            }
        });
    }

    public static void SendEvent(String eventName){
        Log.v(logTag,"sendEvent:" + eventName);
        // Delegates to the analytics helper built in init.
        analyzeHelper.sendEvent(eventName);
    }
}
