// Stand-in for the TapForTap ad SDK's banner listener (not served by any registry).
package com.tapfortap;

public interface n {
    void a(g ad);

    void a(g ad, String reason, Throwable throwable);

    void b(g ad);

    /** The user tapped the ad. */
    void c(g ad);

    void d(g ad);
}
