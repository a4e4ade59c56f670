package com.tradplus.ads.txadnet;

import com.qq.e.comm.util.AdError;
import com.tradplus.ads.mobileads.TradPlusErrorCode;

public class TxAdnetErrorUtil {

    /**
     * Maps a com.qq.e error code to the TradPlusErrorCode reported to the mediation SDK.
     */
    public static TradPlusErrorCode getTradPlusErrorCode(AdError adError) {
        switch (adError.getErrorCode()) {
            case 3001: // network error
            case 3003: // network unavailable
                return TradPlusErrorCode.CONNECTION_ERROR;
            case 4001: // bad parameter
            case 4003: // bad placement id
                return TradPlusErrorCode.ADAPTER_CONFIGURATION_ERROR;
            case 5004: // no ad
            case 5005:
                return TradPlusErrorCode.NO_FILL;
            default:
                return TradPlusErrorCode.UNSPECIFIED;
        }
    }
}
