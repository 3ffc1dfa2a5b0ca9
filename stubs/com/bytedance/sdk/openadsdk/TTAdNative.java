// Stand-in for the ad SDK's loader: no ad service is reached. A load answers later on the main
// looper, with an ad for the slot or an error where it has no code id.
package com.bytedance.sdk.openadsdk;

import android.os.Handler;
import android.os.Looper;

public class TTAdNative {

    public interface RewardVideoAdListener {
        void onError(int code, String message);

        void onRewardVideoCached();

        void onRewardVideoAdLoad(TTRewardVideoAd ad);
    }

    public void loadRewardVideoAd(final AdSlot adSlot, final RewardVideoAdListener listener) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (adSlot.codeId == null || adSlot.codeId.isEmpty()) {
                    listener.onError(-1, "no code id");
                    return;
                }
                listener.onRewardVideoAdLoad(new TTRewardVideoAd(adSlot));
                // Cached follows load at once here; the SDK reports it only after the video has
                // downloaded.
                listener.onRewardVideoCached();
            }
        });
    }
}
