// Stand-in of the mediation SDK that loads this adapter: the error codes adapters report.
package com.tradplus.ads.mobileads;

public enum TradPlusErrorCode {
    CONNECTION_ERROR,
    ADAPTER_CONFIGURATION_ERROR,
    NO_FILL,
    UNSPECIFIED
}
