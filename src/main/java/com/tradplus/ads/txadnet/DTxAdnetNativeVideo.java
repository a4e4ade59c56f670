/*
 * Loads one native express video ad through the ad SDK's NativeExpressAD2 and reports its
 * lifecycle to the TradPlus CustomEventAdViewListener. loadAdView reads the placement and app ids
 * from the server extras and the size and layout from the local extras, then normalises the size.
 * It registers the app id through initSdk and requests a single ad. The SDK answers through onNoAD
 * or onLoadSuccess; the latter hands the list to renderAd, which keeps the first ad, attaches
 * event and media listeners and calls render, and the render outcome decides between
 * onAdViewLoaded and onAdViewFailed. onInvalidate and onAdClosed destroy the kept ad.
 */
package com.tradplus.ads.txadnet;

import android.content.Context;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import com.qq.e.ads.nativ.express2.AdEventListener;
import com.qq.e.ads.nativ.express2.MediaEventListener;
import com.qq.e.ads.nativ.express2.NativeExpressAD2;
import com.qq.e.ads.nativ.express2.NativeExpressADData2;
import com.qq.e.ads.nativ.express2.VideoOption2;
import com.qq.e.comm.managers.GDTADManager;
import com.qq.e.comm.util.AdError;
import com.tradplus.ads.mobileads.CustomEventAdView;
import com.tradplus.ads.mobileads.TradPlusErrorCode;
import com.tradplus.ads.mobileads.util.AppKeyManager;

import java.util.List;
import java.util.Map;

public class DTxAdnetNativeVideo extends CustomEventAdView implements NativeExpressAD2.AdLoadListener {

    private Context mCxt;
    private int mAdWidth;
    private int mAdHeight;
    private RelativeLayout mNativeAdView;
    private CustomEventAdViewListener mCEAVListener;
    private String mLayoutName;
    private final static String TAG = "TxAdnetNativeVideo";

    private String mPlacementId;
    private String mAppId;

    @Override
    protected void loadAdView(Context context, CustomEventAdViewListener customEventAdViewListener, Map<String, Object> localExtras, Map<String, String> serverExtras) {
        // Both extras maps are optional; when one is null or empty, the fields it would fill keep
        // their current values, so an int size stays 0 on a fresh instance.
        mCxt = context;
        if (serverExtras != null && serverExtras.size() > 0) {
            mPlacementId = serverExtras.get("placementId");
            mAppId = serverExtras.get("appId");
        }
        if (localExtras != null && localExtras.size() > 0) {
            // When localExtras is non-empty, both size keys must hold Integer values, because the
            // cast unboxes them and a missing key would throw a NullPointerException.
            mAdWidth = (int) localExtras.get("com_tp_ad_width");
            mAdHeight = (int) localExtras.get("com_tp_ad_height");
            mLayoutName = (String) localExtras.get("com_tp_ad_layout_name");
        }
        // Both sentinel widths fall back to 320, so -1 and -2 each give 320; the screen width is
        // only logged, not used as the ad width.
        if (mAdWidth == -1) {
            mAdWidth = 320;
            Log.i("tradplis ", "getScreenWidth = " + getScreenWidth(mCxt));
        } else if(mAdWidth == -2) {
            mAdWidth = 320;
        }

        // Any negative height is clamped before it reaches setAdSize, so -2 becomes 0.
        if (mAdHeight < 0) {
            mAdHeight = 0;
        }

        // The layout is looked up by resource name in the host app's package and inflated without
        // a parent.
        if (!TextUtils.isEmpty(mLayoutName)) {
            int layoutId = context.getResources().getIdentifier(mLayoutName, "layout", context.getPackageName());
            mNativeAdView = (RelativeLayout) ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(layoutId, null);
        }

        // The listener is stored before the request starts so that the SDK callbacks can reach it.
        mCEAVListener = customEventAdViewListener;

        // initSdk runs before NativeExpressAD2 is built, so the app id is registered before the
        // request is created.
        initSdk(context, mAppId);

        NativeExpressAD2 nativeExpressAD = new NativeExpressAD2(context,mPlacementId,this);
        nativeExpressAD.setAdSize(mAdWidth, mAdHeight);
        VideoOption2.Builder builder = new VideoOption2.Builder();
        // Autoplay is limited to Wi-Fi and starts muted, while the detail page plays with sound;
        // both duration limits are passed as 0.
        builder.setAutoPlayPolicy(VideoOption2.AutoPlayPolicy.WIFI)
                .setAutoPlayMuted(true)
                .setDetailPageMuted(false)
                .setMaxVideoDuration(0)
                .setMinVideoDuration(0);
        nativeExpressAD.setVideoOption2(builder.build());
        // Exactly one ad is requested, which matches renderAd reading only index 0.
        nativeExpressAD.loadAd(1);
        Log.i(TAG, "loadAdView: ");
    }

    /**
     * Shared with TxAdnetInterstitialVideo, so both adapters keep one record of initialised app ids.
     */
    static void initSdk(Context context, String appId) {
        // The registry is keyed by app id under the INTERSTITIALVIDEO type. An empty app id is
        // never recorded, so initWith runs again on every call with an empty id.
        if (!AppKeyManager.getInstance().isInited(appId, AppKeyManager.AdType.INTERSTITIALVIDEO)) {
            if (!TextUtils.isEmpty(appId)) {
                AppKeyManager.getInstance().addAppKey(appId, AppKeyManager.AdType.INTERSTITIALVIDEO);
            }
            GDTADManager.getInstance().initWith(context, appId);
        }
    }

    /**
     * Returns the pixel width of the default display, read through the application context.
     */
    private int getScreenWidth(Context context) {
        DisplayMetrics dm = new DisplayMetrics();
        WindowManager windowManager = (WindowManager) context.getApplicationContext().getSystemService(Context.WINDOW_SERVICE);
        windowManager.getDefaultDisplay().getMetrics(dm);
        return dm.widthPixels;
    }

    @Override
    protected void onInvalidate() {
        Log.i(TAG, "onInvalidate: ");
        // The guard covers invalidation that happens before any ad has loaded.
        if (nativeExpressADData2 != null){
            nativeExpressADData2.destroy();
        }
    }

    /**
     * Set by renderAd and read by the listeners and onInvalidate; it holds the most recently
     * rendered ad.
     */
    private NativeExpressADData2 nativeExpressADData2;
    private void renderAd(List<NativeExpressADData2> ads) {
        // An empty list renders nothing and calls no listener method in this path.
        if (ads.size() > 0) {
            nativeExpressADData2 = ads.get(0);
            Log.i(TAG, "renderAd: " + " " +
                    " eCPM level = " + nativeExpressADData2.getECPMLevel()
                    + "  Video duration: " + nativeExpressADData2.getVideoDuration());
            // 广告曝光、关闭、点击回调接口，传入当前的 NativeExpressADData2 引用
            nativeExpressADData2.setAdEventListener(new AdEventListener() {
                @Override
                public void onClick() {
                    if (mCEAVListener != null) {
                        mCEAVListener.onAdViewClicked();
                    }
                    Log.i(TAG, "onClick: " + nativeExpressADData2);
                }

                @Override
                public void onExposed() {
                    if (mCEAVListener != null) {
                        // An exposure event is reported to TradPlus as onAdViewExpanded.
                        mCEAVListener.onAdViewExpanded();
                    }
                    Log.i(TAG, "onExposed: " + nativeExpressADData2);
                }

                @Override
                public void onRenderSuccess() {
                    Log.i(TAG, "onRenderSuccess: " + nativeExpressADData2);
                    // A render that succeeds without an ad view is still reported as NO_FILL, so
                    // the listener receives a view only when one exists.
                    if (nativeExpressADData2.getAdView() != null) {
                        if (mCEAVListener != null) {
                            mCEAVListener.onAdViewLoaded(nativeExpressADData2.getAdView());
                        }
                    } else {
                        if (mCEAVListener != null) {
                            mCEAVListener.onAdViewFailed(TradPlusErrorCode.NO_FILL);
                        }
                    }
                }

                @Override
                public void onRenderFail() {
                    Log.i(TAG, "onRenderFail: " + nativeExpressADData2);
                    if (mCEAVListener != null) {
                        mCEAVListener.onAdViewFailed(TradPlusErrorCode.NO_FILL);
                    }
                }

                @Override
                public void onAdClosed() {
                    Log.i(TAG, "onAdClosed: " + nativeExpressADData2);
                    // Closing destroys the ad without notifying mCEAVListener.
                    nativeExpressADData2.destroy();
                }
            });
            // 广告视频内容回调接口，传入当前的 NativeExpressADData2 引用
            nativeExpressADData2.setMediaListener(new MediaEventListener() {
                @Override
                public void onVideoCache() {
                    Log.i(TAG, "onVideoCache: " + nativeExpressADData2);
                }

                @Override
                public void onVideoStart() {
                    Log.i(TAG, "onVideoStart: " + nativeExpressADData2);
                }

                @Override
                public void onVideoResume() {
                    Log.i(TAG, "onVideoResume: " + nativeExpressADData2);
                }

                @Override
                public void onVideoPause() {
                    Log.i(TAG, "onVideoPause: " + nativeExpressADData2);
                }

                @Override
                public void onVideoComplete() {
                    Log.i(TAG, "onVideoComplete: " + nativeExpressADData2);
                }

                @Override
                public void onVideoError() {
                    Log.i(TAG, "onVideoError: " + nativeExpressADData2);
                }

            });
            nativeExpressADData2.render();
        }
    }

    @Override
    public void onNoAD(AdError adError) {
        Log.i(TAG, "onNoAD: ");
        Log.d("TradPlus","TxAdnetNativeVideo onNoAD ， errorCode ：" + adError.getErrorCode() + ",errorMessage : "+adError.getErrorMsg());
        if (mCEAVListener != null) {
            // The SDK's AdError is translated into a TradPlus error code by TxAdnetErrorUtil
            // before it is reported.
            mCEAVListener.onAdViewFailed(TxAdnetErrorUtil.getTradPlusErrorCode(adError));
        }
    }

    @Override
    public void onLoadSuccess(List<NativeExpressADData2> list) {
        Log.i(TAG, "onADLoaded: ");
        renderAd(list);
    }

}
