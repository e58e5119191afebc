/*
 * Listener that AdManager attaches to Facebook banner and rectangle views; every callback is
 * empty, so loads, impressions, clicks and errors are ignored.
 */
package app.ads;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;

final class FacebookBannerListener implements AdListener{
    FacebookBannerListener() {
    }

    @Override
    public void onAdLoaded(Ad ad) {
    }

    @Override
    public void onLoggingImpression(Ad ad) {
    }

    @Override
    public void onAdClicked(Ad ad) {
    }

    @Override
    public void onError(Ad ad, AdError error) {
    }
}
