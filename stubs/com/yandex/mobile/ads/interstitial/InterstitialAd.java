/*
 * Stand-in for the Yandex Mobile Ads SDK, which no package registry here serves. It reaches no ad
 * network: it has only the members that the app calls, so that the app's own ad code runs.
 */
package com.yandex.mobile.ads.interstitial;

import android.app.Activity;

/** An ad whose show does nothing visible. */
public class InterstitialAd {

    public void show(Activity activity) {
    }
}
