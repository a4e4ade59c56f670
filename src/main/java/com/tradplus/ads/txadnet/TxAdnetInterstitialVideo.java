/*
 * Loads and shows one reward video for the mediation SDK. Loading reads the placement id, app id
 * and reward from server extras and registers the load listener and reward with the router under
 * that id. It then calls initSdk with the app id, creates a RewardVideoAD whose callbacks go to a
 * TxAdnetInterstitialListener for the same id, and loads it. Showing uses the RewardVideoAD and
 * placement id stored by that load, so it must come after one.
 */
package com.tradplus.ads.txadnet;

import android.content.Context;
import android.util.Log;

import com.qq.e.ads.rewardvideo.RewardVideoAD;
import com.tradplus.ads.mobileads.CustomEventInterstitialVideo;

import java.util.Map;

/**
 * Adapter that loads one reward video through RewardVideoAD; TxAdnetInterstitialListener relays
 * its callbacks to the listeners kept in TxAdnetInterstitialCallbackRouter.
 */
public class TxAdnetInterstitialVideo extends CustomEventInterstitialVideo {

    private final static String TAG = "TxAdnetRewardVideo";
    private RewardVideoAD mRewardVideoAD;
    private String mPlacementId;
    private String mAppId;

    @Override
    protected void loadInterstitialVideo(Context context, LoadAdapterListener loadAdapterListener, Map<String, Object> localExtras, Map<String, String> serverExtras) {
        String currency = null, amount = null;
        // With null or empty extras the fields keep their previous values (null on a first load),
        // and currency and amount stay null.
        if (serverExtras != null && serverExtras.size() > 0) {
            mPlacementId = serverExtras.get("placementId");
            mAppId = serverExtras.get("appId");
            currency = serverExtras.get("currency");
            amount = serverExtras.get("amount");
        }
        TxAdnetInterstitialCallbackRouter router = TxAdnetInterstitialCallbackRouter.getInstance();
        // Registered before loadAD so that callbacks delivered during that call can find the
        // listener and reward.
        router.addListener(mPlacementId, loadAdapterListener);
        router.addPidReward(mPlacementId, new TxAdnetInterstitialCallbackRouter.PidReward(currency, amount));

        DTxAdnetNativeVideo.initSdk(context, mAppId);

        mRewardVideoAD = new RewardVideoAD(context, mPlacementId, new TxAdnetInterstitialListener(mPlacementId));
        mRewardVideoAD.loadAD();
        Log.i(TAG, "loadInterstitialVideo: ");
    }

    @Override
    protected void showInterstitialVideo(ShowAdapterListener showAdapterListener) {
        // Registered before showAD for the same reason; without a prior load mRewardVideoAD is
        // null and this call throws.
        TxAdnetInterstitialCallbackRouter.getInstance().addShowListener(mPlacementId, showAdapterListener);
        mRewardVideoAD.showAD();
    }
}
