// Stand-in for the Facebook Audience Network interstitial (an ad service, not rebuilt here): loadAd
// marks it loaded, show shows nothing and marks it used.
package com.facebook.ads;

import android.content.Context;

public class InterstitialAd implements Ad {
    private boolean loaded;

    public InterstitialAd(Context context, String placementId) {
    }

    public void loadAd() {
        loaded = true;
    }

    public boolean isAdLoaded() {
        return loaded;
    }

    public void show() {
        loaded = false;
    }
}
