/*
 * Implements the ad library's interface v with three empty callbacks, so this listener never acts
 * on interstitial events.
 */
package com.dorreren.gallery.lib.activities;

import com.tapfortap.p;
import com.tapfortap.v;

class TapForTapInterstitialListener implements v {
    final GalleryActivity activity;

    TapForTapInterstitialListener(GalleryActivity galleryactivity)
    {
        activity = galleryactivity;
    }

    public void a(p ad)
    {
    }

    public void a(p ad, String s, Throwable throwable)
    {
    }

    public void b(p ad)
    {
    }
}
