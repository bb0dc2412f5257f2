// Stand-in for the TapForTap ad SDK's banner ad, which no registry serves. There is no ad network
// here: no ad is ever ready, showing does nothing and no listener is called.
package com.tapfortap;

import android.content.Context;

public class g {

    public g(Context context, n listener) {
    }

    /** Shows the ad; none is ever loaded, so nothing shows. */
    public void a() {
    }

    /** Loads the next ad; there is no network to load from. */
    public void b() {
    }

    /** Whether an ad is ready to show: never. */
    public boolean c() {
        return false;
    }
}
