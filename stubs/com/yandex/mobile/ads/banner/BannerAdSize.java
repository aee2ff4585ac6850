/*
 * Stand-in for the Yandex Mobile Ads SDK, which no package registry here serves. It reaches no ad
 * network: it has only the members that the app calls, so that the app's own ad code runs.
 */
package com.yandex.mobile.ads.banner;

import android.content.Context;

/** A sticky banner is 50 dp high for 320 dp of width, growing with the width up to 90 dp. */
public class BannerAdSize {

    private final int heightDp;

    private BannerAdSize(int heightDp) {
        this.heightDp = heightDp;
    }

    public static BannerAdSize stickySize(Context context, int widthDp) {
        return new BannerAdSize(Math.min(90, Math.max(50, widthDp * 50 / 320)));
    }

    public int getHeightInPixels(Context context) {
        return Math.round(heightDp * context.getResources().getDisplayMetrics().density);
    }
}
