// Stand-in for SafeDK (an ad-SDK monitor that is not rebuilt here).
package com.safedk.android.internal;

import android.app.Application;

public class DexBridge {

    /** The monitor's start-up hook; the stand-in does nothing. */
    public static void appClassOnCreateBefore(Application application) {
    }
}
