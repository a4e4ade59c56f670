/*
 * Receives reward-video callbacks from the ad SDK for one placement id and forwards them to
 * listeners held by the shared TxAdnetInterstitialCallbackRouter singleton. Load results go to the
 * router's load listener, while show, click, close and reward go to its show listener. Each
 * listener is looked up when its callback fires, so listeners registered after construction are
 * still reached. When no listener is registered, the event is dropped.
 */
package com.tradplus.ads.txadnet;

import android.text.TextUtils;
import android.util.Log;

import com.qq.e.ads.rewardvideo.RewardVideoADListener;
import com.qq.e.comm.util.AdError;
import com.tradplus.ads.common.util.LogUtil;

import java.util.Map;

public class TxAdnetInterstitialListener implements RewardVideoADListener {

    private final static String TAG = "TxAdnetRewardVideo";
    private String placementId;
    private TxAdnetInterstitialCallbackRouter txAdnetInterstitialCallbackRouter;

    public TxAdnetInterstitialListener(String placementId) {
        this.placementId = placementId;
        txAdnetInterstitialCallbackRouter = TxAdnetInterstitialCallbackRouter.getInstance();
    }

    @Override
    public void onADLoad() {
        Log.i(TAG, "onADLoad: ");
        // The router is queried twice, and the null check guards against a placement with no
        // registered load listener.
        if (txAdnetInterstitialCallbackRouter.getListener(placementId) != null) {
            txAdnetInterstitialCallbackRouter.getListener(placementId).loadAdapterLoaded(null);
        }
    }

    /**
     * The cache, expose and completion events are not forwarded to any listener.
     */
    @Override
    public void onVideoCached() {

    }

    @Override
    public void onADShow() {
        Log.i(TAG, "onADShow: ");

        if (txAdnetInterstitialCallbackRouter.getShowListener(placementId) != null) {
            txAdnetInterstitialCallbackRouter.getShowListener(placementId).onAdShown();
        }
    }

    @Override
    public void onADExpose() {
        Log.i(TAG, "onADExpose: ");
    }

    @Override
    public void onReward(Map<String, Object> map) {
        Log.i(TAG, "onReward: ");
        // The reward is forwarded only when the router holds a reward entry for this placement. An
        // empty amount string reads as 0, so "" gives 0 and "10" gives 10.
        if (txAdnetInterstitialCallbackRouter.getPidReward(placementId) != null) {
            String currency = txAdnetInterstitialCallbackRouter.getPidReward(placementId).getCurrency();
            String amount = txAdnetInterstitialCallbackRouter.getPidReward(placementId).getAmount();
            int rewardAmount = TextUtils.isEmpty(amount) ? 0 : Integer.parseInt(amount);
            if (txAdnetInterstitialCallbackRouter.getShowListener(placementId) != null) {
                txAdnetInterstitialCallbackRouter.getShowListener(placementId).onReward();
            }
        }
    }

    @Override
    public void onADClick() {
        Log.i(TAG, "onADClick: ");

        if (txAdnetInterstitialCallbackRouter.getShowListener(placementId) != null) {
            txAdnetInterstitialCallbackRouter.getShowListener(placementId).onAdClicked();
        }
    }

    @Override
    public void onVideoComplete() {
        Log.i(TAG, "onVideoComplete: ");

    }

    @Override
    public void onADClose() {
        Log.i(TAG, "onADClose: ");
        if (txAdnetInterstitialCallbackRouter.getShowListener(placementId) != null) {
            txAdnetInterstitialCallbackRouter.getShowListener(placementId).onAdClosed();
        }
    }

    @Override
    public void onError(AdError adError) {
        Log.d("TradPlus","TxAdnetRewardVideo onError , errorcode :"+adError.getErrorCode()+", errormessage :"+adError.getErrorMsg());
        // Errors with code 5002 are neither logged through ownShow nor reported as load failures.
        // Every other code is translated through TxAdnetErrorUtil and sent to the load listener.
        if(adError.getErrorCode() != 5002){
            LogUtil.ownShow("txadnet errormsg = "+adError.getErrorMsg()+" code = "+adError.getErrorCode());
            if (txAdnetInterstitialCallbackRouter.getListener(placementId) != null) {
                txAdnetInterstitialCallbackRouter.getListener(placementId).loadAdapterLoadFailed(TxAdnetErrorUtil.getTradPlusErrorCode(adError));
            }
        }
    }

}
