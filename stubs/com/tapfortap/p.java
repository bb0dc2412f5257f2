// Stand-in for the TapForTap ad SDK's interstitial ad, which no registry serves. There is no ad network
// here: no ad is ever ready, showing does nothing and no listener is called.
package com.tapfortap;

import android.content.Context;

public class p {

    public p(Context context, v listener) {
    }

    /** Shows the ad; none is ever loaded, so nothing shows. */
    public void a() {
    }

    /** Whether an ad is ready to show: never. */
    public boolean c() {
        return false;
    }
}
