/*
 * Stand-in for the banner view of Google's ads SDK (play-services-ads, not served here): an empty
 * view that loads no ad. It has the members the app calls: loadAd(AdRequest) and destroy().
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {
    private AdRequest request;

    public AdView(Context context) {
        super(context);
    }

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Takes the request; no ad is fetched. */
    public void loadAd(AdRequest request) {
        this.request = request;
    }

    public void destroy() {
        request = null;
    }
}
