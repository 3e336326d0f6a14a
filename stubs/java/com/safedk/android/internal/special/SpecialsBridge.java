// Stands in for SafeDK's com.safedk.android.internal.special.SpecialsBridge: destroys the MAX ad view as SafeDK's hook does.
package com.safedk.android.internal.special;

import com.applovin.mediation.ads.MaxAdView;

public class SpecialsBridge {
    public static void maxAdViewDestroy(MaxAdView adView) {
        adView.destroy();
    }
}
