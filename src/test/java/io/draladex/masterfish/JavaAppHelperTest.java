/*
 * Robolectric tests of JavaAppHelper: each test builds a fresh AppActivity, whose onCreate runs
 * JavaAppHelper.init, then drains the main looper, where the ad calls post their answers. The
 * cached ad sits in the static loadedVedio field, which is read and cleared by reflection; it
 * outlives a test, so it is reset first. Results show in logs: the JS bridge logs each script and
 * UMGameAgent logs each event name.
 */
package io.draladex.masterfish;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.bytedance.sdk.openadsdk.TTRewardVideoAd;

import org.cocos2dx.javascript.AppActivity;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.util.ReflectionHelpers;

import java.util.List;
import java.util.stream.Collectors;

@RunWith(RobolectricTestRunner.class)
public class JavaAppHelperTest {

    private AppActivity activity;

    @Before
    public void start() {
        // Cleared before building, so an ad cached by an earlier test cannot pass this test's
        // checks.
        clearCache();
        activity = Robolectric.buildActivity(AppActivity.class).setup().get();
        // Runs the posted answer of the first ad load; before this the cache is still empty.
        idle();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static Object cached() {
        return ReflectionHelpers.getStaticField(JavaAppHelper.class, "loadedVedio");
    }

    private static void clearCache() {
        ReflectionHelpers.setStaticField(JavaAppHelper.class, "loadedVedio", null);
    }

    private static List<String> logged(String tag) {
        return ShadowLog.getLogsForTag(tag).stream().map(item -> item.msg).collect(Collectors.toList());
    }

    @Test
    public void startSetsInstanceAndLoadsFirstAd() {
        assertSame(activity, AppActivity.instance);
        // The launch intent must resolve to AppActivity.
        assertEquals(AppActivity.class.getName(), activity.getPackageManager()
                .getLaunchIntentForPackage(activity.getPackageName()).getComponent().getClassName());
        assertTrue(logged(JavaAppHelper.logTag).contains("JavaAppHelper init"));
        assertTrue(JavaAppHelper.HasRewardedVedio());
    }

    @Test
    public void loadCachesAdWhenItAnswers() {
        clearCache();
        JavaAppHelper.LoadRewardedVedio();
        // A load answers only through the looper, so nothing is cached before idle.
        assertNull(cached());
        idle();
        assertNotNull(cached());
    }

    @Test
    public void hasRewardedVedioLoadsWhenNoneCached() {
        clearCache();
        // False with nothing cached, yet the call starts a load that fills the cache at idle.
        assertFalse(JavaAppHelper.HasRewardedVedio());
        idle();
        assertTrue(JavaAppHelper.HasRewardedVedio());
    }

    @Test
    public void showRewardedRewardsThenLoadsNext() {
        JavaAppHelper.ShowRewarded();
        // Show empties the cache at once; one idle then runs both the reward and the next load it
        // leads to.
        assertNull(cached());
        idle();
        assertEquals(List.of("appHelper.onReward();"), logged("Cocos2dxJavascriptJavaBridge"));
        assertNotNull(cached());
    }

    @Test
    public void showRewardedTwiceFromGlThreadShowsOnce() throws InterruptedException {
        // runOnGLThread runs inline here, so both calls run on this thread; the second finds the
        // cache already emptied and shows nothing.
        Thread glThread = new Thread(() -> { JavaAppHelper.ShowRewarded(); JavaAppHelper.ShowRewarded(); });
        glThread.start();
        glThread.join();
        idle();
        assertEquals(List.of("appHelper.onReward();"), logged("Cocos2dxJavascriptJavaBridge"));
    }

    @Test
    public void failedRewardVerifySendsNoReward() {
        // Taken first, because ShowRewarded empties the cache.
        Object ad = cached();
        JavaAppHelper.ShowRewarded();
        TTRewardVideoAd.RewardAdInteractionListener listener = ReflectionHelpers.getField(ad, "listener");
        // Called directly with no idle, so the posted show never runs; a false verify must send no
        // reward.
        listener.onRewardVerify(false, 3, "金币");
        assertTrue(logged("Cocos2dxJavascriptJavaBridge").isEmpty());
    }

    @Test
    public void showRewardedWithoutAdOnlyLogs() {
        clearCache();
        JavaAppHelper.ShowRewarded();
        idle();
        assertTrue(logged(JavaAppHelper.logTag).contains("no vedio:"));
        assertTrue(logged("Cocos2dxJavascriptJavaBridge").isEmpty());
    }

    @Test
    public void payLogsMoneyAndAnswersPayFailed() {
        JavaAppHelper.pay(30);
        assertTrue(logged(JavaAppHelper.logTag).contains("pay!!::::30"));
        assertEquals(List.of("appHelper.onPayFailed();"), logged("Cocos2dxJavascriptJavaBridge"));
    }

    @Test
    public void sendEventRecordsEachCall() {
        JavaAppHelper.SendEvent("level_up");
        JavaAppHelper.SendEvent("level_up");
        List<String> events = logged("UMGameAgent");
        // Keeps only this event's lines; repeated events are logged each time, not merged, so two
        // calls give two lines.
        events.retainAll(List.of("level_up"));
        assertEquals(2, events.size());
    }
}
