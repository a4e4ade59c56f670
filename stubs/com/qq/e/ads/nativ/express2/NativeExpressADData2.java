// Stand-in of the com.qq.e ad SDK: one native express ad, rendered as a plain View of its size in dp.
package com.qq.e.ads.nativ.express2;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

public class NativeExpressADData2 {

    private final Context context;
    private final int width;
    private final int height;
    private AdEventListener adEventListener;
    private View adView;

    NativeExpressADData2(Context context, int width, int height) {
        this.context = context;
        this.width = width;
        this.height = height;
    }

    public void setAdEventListener(AdEventListener adEventListener) {
        this.adEventListener = adEventListener;
    }

    /**
     * Drops the media listener, so no video event ever fires, unlike the real SDK for video ads.
     */
    public void setMediaListener(MediaEventListener mediaEventListener) {
    }

    public void render() {
        if (width <= 0) {
            adEventListener.onRenderFail();
            return;
        }
        float density = context.getResources().getDisplayMetrics().density;
        View view = new View(context);
        view.setLayoutParams(new ViewGroup.LayoutParams(Math.round(width * density),
                height > 0 ? Math.round(height * density) : ViewGroup.LayoutParams.WRAP_CONTENT));
        view.setOnClickListener(v -> adEventListener.onClick());
        view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                adEventListener.onExposed();
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
            }
        });
        adView = view;
        adEventListener.onRenderSuccess();
    }

    public View getAdView() {
        return adView;
    }

    public void destroy() {
        adView = null;
    }

    public int getECPMLevel() {
        return -1;
    }

    /**
     * A fixed 0 here rather than the ad's real video length.
     */
    public int getVideoDuration() {
        return 0;
    }
}
