// Stand-in for the TapForTap ad SDK's interstitial listener (not served by any registry).
package com.tapfortap;

public interface v {
    void a(p ad);

    void a(p ad, String reason, Throwable throwable);

    void b(p ad);
}
