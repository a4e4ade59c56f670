/*
 * Test listener for both adapter types that appends each callback, with its argument, to calls in
 * the order received, so a test can compare the whole sequence with one list; onAdViewLoaded also
 * keeps the view so it can be attached and clicked.
 */
package com.tradplus.ads.mobileads;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

/** The mediation SDK's listeners for both adapters: each call is kept with its argument. */
public class ListenerLog implements CustomEventAdView.CustomEventAdViewListener,
        CustomEventInterstitialVideo.LoadAdapterListener, CustomEventInterstitialVideo.ShowAdapterListener {

    public final List<String> calls = new ArrayList<>();
    public View view;

    public void onAdViewLoaded(View adView) {
        view = adView;
        // Records the layout size in pixels, so 320 dp at density 1 gives "View 320x-2", where -2
        // is WRAP_CONTENT; the view must have layout params set.
        calls.add("onAdViewLoaded(View " + adView.getLayoutParams().width + "x" + adView.getLayoutParams().height + ")");
    }

    public void onAdViewFailed(TradPlusErrorCode errorCode) {
        calls.add("onAdViewFailed(" + errorCode + ")");
    }

    public void onAdViewClicked() {
        calls.add("onAdViewClicked()");
    }

    public void onAdViewExpanded() {
        calls.add("onAdViewExpanded()");
    }

    /**
     * A null ad is recorded as "loadAdapterLoaded(null)", the exact text TxAdnetExample checks
     * before showing.
     */
    public void loadAdapterLoaded(Object ad) {
        calls.add("loadAdapterLoaded(" + ad + ")");
    }

    public void loadAdapterLoadFailed(TradPlusErrorCode errorCode) {
        calls.add("loadAdapterLoadFailed(" + errorCode + ")");
    }

    public void onAdShown() {
        calls.add("onAdShown()");
    }

    public void onAdClicked() {
        calls.add("onAdClicked()");
    }

    public void onReward() {
        calls.add("onReward()");
    }

    public void onAdClosed() {
        calls.add("onAdClosed()");
    }
}
