// Stand-in of the com.qq.e ad SDK: loads native express ads at once, on the calling thread.
package com.qq.e.ads.nativ.express2;

import android.content.Context;
import android.text.TextUtils;

import com.qq.e.comm.util.AdError;

import java.util.ArrayList;
import java.util.List;

public class NativeExpressAD2 {

    public interface AdLoadListener {
        void onNoAD(AdError adError);

        void onLoadSuccess(List<NativeExpressADData2> ads);
    }

    private final Context context;
    private final String placementId;
    private final AdLoadListener listener;
    private int width;
    private int height;

    public NativeExpressAD2(Context context, String placementId, AdLoadListener listener) {
        this.context = context;
        this.placementId = placementId;
        this.listener = listener;
    }

    public void setAdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    /**
     * Ignores the video options, whereas the real SDK applies them to its video ads.
     */
    public void setVideoOption2(VideoOption2 videoOption) {
    }

    public void loadAd(int count) {
        if (TextUtils.isEmpty(placementId)) {
            listener.onNoAD(new AdError(4001, "placement id is empty"));
            return;
        }
        List<NativeExpressADData2> ads = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            ads.add(new NativeExpressADData2(context, width, height));
        }
        listener.onLoadSuccess(ads);
    }
}
