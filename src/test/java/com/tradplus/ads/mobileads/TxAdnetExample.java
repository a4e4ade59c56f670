/*
 * Runs both adapters once under Robolectric, as the mediation SDK would, with inputs from system
 * properties, and prints every recorded listener call. The native express view is loaded, attached
 * and clicked if one arrived, then invalidated. The reward video is then loaded and shown only if
 * its load succeeded. One ListenerLog collects the calls of both adapters, so the printed list
 * shows their combined order.
 */
package com.tradplus.ads.mobileads;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.tradplus.ads.txadnet.DTxAdnetNativeVideo;
import com.tradplus.ads.txadnet.TxAdnetInterstitialVideo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;
import java.util.Map;

/**
 * The start: plays the mediation SDK's part for both adapters, with input from system properties
 * (placementId, appId, width, height, currency, amount), and prints each listener call.
 */
@RunWith(RobolectricTestRunner.class)
public class TxAdnetExample {

    @Test
    public void run() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Map<String, String> serverExtras = new HashMap<>();
        for (String key : new String[]{"placementId", "appId", "currency", "amount"}) {
            // A missing property becomes an empty string, and the stubs fail a load whose
            // placement id is empty.
            serverExtras.put(key, System.getProperty(key, ""));
        }
        Map<String, Object> localExtras = new HashMap<>();
        // Integer.getInteger falls back to 320 dp wide and -2 high when a property is absent or
        // not a number.
        localExtras.put("com_tp_ad_width", Integer.getInteger("width", 320));
        localExtras.put("com_tp_ad_height", Integer.getInteger("height", -2));
        ListenerLog log = new ListenerLog();

        CustomEventAdView adView = new DTxAdnetNativeVideo();
        adView.loadAdView(activity, log, localExtras, serverExtras);
        if (log.view != null) {
            activity.setContentView(log.view);
            // Runs queued main-looper work after attaching, so the exposure is reported before the
            // click.
            shadowOf(Looper.getMainLooper()).idle();
            log.view.performClick();
        }
        adView.onInvalidate();

        CustomEventInterstitialVideo video = new TxAdnetInterstitialVideo();
        video.loadInterstitialVideo(activity, log, localExtras, serverExtras);
        // Shows only after a reported load success, so a failed load is never shown.
        if (log.calls.contains("loadAdapterLoaded(null)")) {
            video.showInterstitialVideo(log);
        }
        log.calls.forEach(System.out::println);
    }
}
