// Stand-in of the com.qq.e ad SDK: a reward video that loads and plays through at once.
package com.qq.e.ads.rewardvideo;

import android.content.Context;
import android.text.TextUtils;

import com.qq.e.comm.util.AdError;

import java.util.Collections;

public class RewardVideoAD {

    private final String placementId;
    private final RewardVideoADListener listener;

    public RewardVideoAD(Context context, String placementId, RewardVideoADListener listener) {
        this.placementId = placementId;
        this.listener = listener;
    }

    public void loadAD() {
        if (TextUtils.isEmpty(placementId)) {
            listener.onError(new AdError(4001, "placement id is empty"));
            return;
        }
        listener.onADLoad();
        listener.onVideoCached();
    }

    /**
     * Never fires onADClick, which the real SDK sends when the ad is tapped.
     */
    public void showAD() {
        listener.onADShow();
        listener.onADExpose();
        listener.onVideoComplete();
        listener.onReward(Collections.emptyMap());
        listener.onADClose();
    }
}
