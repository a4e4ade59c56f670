// Stand-in of the mediation SDK that loads this adapter: its log helper.
package com.tradplus.ads.common.util;

import android.util.Log;

public class LogUtil {

    public static void ownShow(String msg) {
        Log.i("TradPlus", msg);
    }
}
