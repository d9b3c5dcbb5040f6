/*
 * Stand-in for the ad request of Google's ads SDK (play-services-ads, not served here): built by
 * its Builder and handed to AdView.loadAd, which loads nothing.
 */
package com.google.android.gms.ads;

public class AdRequest {

    AdRequest() {
    }

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
