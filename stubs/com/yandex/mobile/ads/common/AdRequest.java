/*
 * Stand-in for the Yandex Mobile Ads SDK, which no package registry here serves. It reaches no ad
 * network: it has only the members that the app calls, so that the app's own ad code runs.
 */
package com.yandex.mobile.ads.common;

public class AdRequest {

    public static class Builder {

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
