/*
 * Robolectric tests that drive both adapters against the stub SDK, whose loads and plays finish
 * before the call returns, so each test can check the full ListenerLog list right after. They
 * cover native express loading with exposure and click, size and configuration failures, and the
 * error-code mapping. They also cover a reward video played through, and how the interstitial
 * listener forwards events it is given directly.
 */
package com.tradplus.ads.txadnet;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.qq.e.comm.util.AdError;
import com.tradplus.ads.mobileads.ListenerLog;
import com.tradplus.ads.mobileads.TradPlusErrorCode;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class TxAdnetAdapterTest {

    /**
     * JUnit 4 builds a new test object for each test method, so each test starts with its own
     * activity and an empty log.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    private final ListenerLog log = new ListenerLog();

    private void loadAdView(String placementId, int width) {
        new DTxAdnetNativeVideo().loadAdView(activity, log,
                Map.of("com_tp_ad_width", width, "com_tp_ad_height", -2), Map.of("placementId", placementId, "appId", "1"));
    }

    @Test
    public void nativeExpressAdLoadsAndReportsExposureAndClick() {
        loadAdView("1234567890", -1);
        activity.setContentView(log.view);
        shadowOf(Looper.getMainLooper()).idle();
        log.view.performClick();
        assertEquals(List.of("onAdViewLoaded(View 320x-2)", "onAdViewExpanded()", "onAdViewClicked()"), log.calls);
    }

    @Test
    public void nativeExpressAdSizeRulesAndFailures() {
        // In the stub, width 0 fails render, reported as NO_FILL. An empty placement id gives
        // error 4001, which TxAdnetErrorUtil maps to ADAPTER_CONFIGURATION_ERROR. A width of -2,
        // like -1 above, is expected to yield a 320-wide view.
        loadAdView("1", -2);
        loadAdView("1", 0);
        loadAdView("", 320);
        assertEquals(List.of("onAdViewLoaded(View 320x-2)", "onAdViewFailed(NO_FILL)",
                "onAdViewFailed(ADAPTER_CONFIGURATION_ERROR)"), log.calls);
    }

    @Test
    public void errorCodesAreMapped() {
        assertEquals(TradPlusErrorCode.CONNECTION_ERROR, TxAdnetErrorUtil.getTradPlusErrorCode(new AdError(3003, "")));
        assertEquals(TradPlusErrorCode.ADAPTER_CONFIGURATION_ERROR, TxAdnetErrorUtil.getTradPlusErrorCode(new AdError(4003, "")));
        assertEquals(TradPlusErrorCode.NO_FILL, TxAdnetErrorUtil.getTradPlusErrorCode(new AdError(5004, "")));
        // Code 5002 matches no case and falls through to UNSPECIFIED.
        assertEquals(TradPlusErrorCode.UNSPECIFIED, TxAdnetErrorUtil.getTradPlusErrorCode(new AdError(5002, "")));
    }

    @Test
    public void interstitialVideoLoadsAndPlaysThrough() {
        TxAdnetInterstitialVideo video = new TxAdnetInterstitialVideo();
        video.loadInterstitialVideo(activity, log, null,
                Map.of("placementId", "2", "appId", "1", "currency", "coin", "amount", "10"));
        video.showInterstitialVideo(log);
        // The stub's showAD fires five events; only shown, reward and closed are expected to reach
        // the log, after the load success.
        assertEquals(List.of("loadAdapterLoaded(null)", "onAdShown()", "onReward()", "onAdClosed()"), log.calls);
    }

    @Test
    public void interstitialListenerRules() {
        // Registers the log directly, with no load, so the listener can be driven by hand; error
        // 5002 and the reward event are expected to report nothing.
        TxAdnetInterstitialCallbackRouter.getInstance().addListener("3", log);
        TxAdnetInterstitialCallbackRouter.getInstance().addShowListener("3", log);
        TxAdnetInterstitialListener listener = new TxAdnetInterstitialListener("3");
        listener.onError(new AdError(5002, ""));
        listener.onError(new AdError(5005, ""));
        listener.onReward(Map.of());
        listener.onADClick();
        assertEquals(List.of("loadAdapterLoadFailed(NO_FILL)", "onAdClicked()"), log.calls);
    }
}
