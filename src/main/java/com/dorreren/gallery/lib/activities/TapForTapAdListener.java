/*
 * Implements the callbacks of the ad library's interface n. Only two do anything: the
 * three-argument a, given a message and a Throwable, calls b on the same ad, and c saves a
 * timestamp under "tapDate" through GalleryActivity.appContext. The stored activity is never used.
 */
package com.dorreren.gallery.lib.activities;

import android.text.format.DateUtils;

import com.tapfortap.g;
import com.tapfortap.n;

import java.util.Date;

class TapForTapAdListener implements n {
    final GalleryActivity activity;

    TapForTapAdListener(GalleryActivity galleryactivity)
    {
        activity = galleryactivity;
    }

    public void a(g ad)
    {
    }

    public void a(g ad, String s, Throwable throwable)
    {
        ad.b();
    }

    public void b(g ad)
    {
    }

    /**
     * "tapDate" holds a time one day after this event.
     */
    public void c(g ad)
    {
        // Example: an event at t = 1,000,000 ms stores 1,000,000 + 86,400,000 = 87,400,000.
        long l = (new Date()).getTime() + DateUtils.DAY_IN_MILLIS;
        AppSettings.save(GalleryActivity.appContext, "tapDate", l);
    }

    public void d(g ad)
    {
    }
}
