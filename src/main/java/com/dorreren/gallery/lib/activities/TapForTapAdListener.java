package com.dorreren.gallery.lib.activities;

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
     * 0x5265c00 is 86,400,000 ms (24 hours), so "tapDate" holds a time one day after this event.
     */
    public void c(g ad)
    {
        long l = (new Date()).getTime() + 0x5265c00L;
        AppSettings.save(GalleryActivity.appContext, "tapDate", l);
    }

    public void d(g ad)
    {
    }
}
