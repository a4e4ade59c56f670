/*
 * Holds shared maps from placement id to the load listener, the show listener and the reward entry
 * that a reward video adapter registers. Callback code built with only a placement id can look
 * them up later. The single instance is created lazily under the class lock, but the maps
 * themselves have no locking. Registering again under the same id replaces the earlier entry, and
 * looking up an id that was never registered gives null.
 */
package com.tradplus.ads.txadnet;

import com.tradplus.ads.mobileads.CustomEventInterstitialVideo;

import java.util.HashMap;
import java.util.Map;

/**
 * Keeps, per placement id, the listeners and the reward entry that TxAdnetInterstitialListener
 * reports to.
 */
public class TxAdnetInterstitialCallbackRouter {

    private static TxAdnetInterstitialCallbackRouter instance;
    /**
     * HashMap accepts a null key, so a load whose server extras carried no placementId registers
     * under null.
     */
    private final Map<String, CustomEventInterstitialVideo.LoadAdapterListener> listeners = new HashMap<>();
    private final Map<String, CustomEventInterstitialVideo.ShowAdapterListener> showListeners = new HashMap<>();
    private final Map<String, PidReward> pidRewards = new HashMap<>();

    public static synchronized TxAdnetInterstitialCallbackRouter getInstance() {
        if (instance == null) {
            instance = new TxAdnetInterstitialCallbackRouter();
        }
        return instance;
    }

    public void addListener(String placementId, CustomEventInterstitialVideo.LoadAdapterListener listener) {
        listeners.put(placementId, listener);
    }

    public CustomEventInterstitialVideo.LoadAdapterListener getListener(String placementId) {
        return listeners.get(placementId);
    }

    public void addShowListener(String placementId, CustomEventInterstitialVideo.ShowAdapterListener listener) {
        showListeners.put(placementId, listener);
    }

    public CustomEventInterstitialVideo.ShowAdapterListener getShowListener(String placementId) {
        return showListeners.get(placementId);
    }

    public void addPidReward(String placementId, PidReward pidReward) {
        pidRewards.put(placementId, pidReward);
    }

    public PidReward getPidReward(String placementId) {
        return pidRewards.get(placementId);
    }

    /**
     * Reward currency and amount, kept as the strings read from server extras; either may be null.
     */
    public static class PidReward {
        private final String currency;
        private final String amount;

        public PidReward(String currency, String amount) {
            this.currency = currency;
            this.amount = amount;
        }

        public String getCurrency() {
            return currency;
        }

        public String getAmount() {
            return amount;
        }
    }
}
