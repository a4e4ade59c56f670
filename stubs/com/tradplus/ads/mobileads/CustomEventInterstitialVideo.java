// Stand-in of the mediation SDK that loads this adapter: the interstitial video adapter base it calls.
package com.tradplus.ads.mobileads;

import android.content.Context;

import java.util.Map;

public abstract class CustomEventInterstitialVideo {

    protected abstract void loadInterstitialVideo(Context context, LoadAdapterListener loadAdapterListener, Map<String, Object> localExtras, Map<String, String> serverExtras);

    protected abstract void showInterstitialVideo(ShowAdapterListener showAdapterListener);

    public interface LoadAdapterListener {
        void loadAdapterLoaded(Object ad);

        void loadAdapterLoadFailed(TradPlusErrorCode errorCode);
    }

    public interface ShowAdapterListener {
        void onAdShown();

        void onAdClicked();

        void onReward();

        void onAdClosed();
    }
}
