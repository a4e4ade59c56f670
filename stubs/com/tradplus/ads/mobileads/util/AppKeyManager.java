// Stand-in of the mediation SDK that loads this adapter: the record of app keys already initialised.
package com.tradplus.ads.mobileads.util;

import java.util.HashSet;
import java.util.Set;

public class AppKeyManager {

    public enum AdType {
        INTERSTITIALVIDEO
    }

    private static final AppKeyManager INSTANCE = new AppKeyManager();
    private final Set<String> inited = new HashSet<>();

    public static AppKeyManager getInstance() {
        return INSTANCE;
    }

    public synchronized boolean isInited(String appKey, AdType adType) {
        return inited.contains(adType + ":" + appKey);
    }

    public synchronized void addAppKey(String appKey, AdType adType) {
        inited.add(adType + ":" + appKey);
    }
}
