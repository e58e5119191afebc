/*
 * Static helpers that create Google and Facebook ads and load them into caller-supplied layouts or
 * interstitial objects. Each helper is gated by adsEnabled plus a per-format flag from AdConfig.
 * The banner and native loaders attach listeners that react once the SDK reports a load. The
 * interstitial factories return the ad object whether or not loading was started. startAdTimer
 * runs AdStateTimer, which restores the adState gate that createGoogleInterstitial checks.
 */
package app.ads;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import com.facebook.ads.AdSize;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.NativeAd;
import com.google.android.gms.ads.AdRequest;

public class AdManager {
    public AdManager() {
    }

    /**
     * The object is built even when ads are off, so callers always get a non-null interstitial
     * that may never load.
     */
    public static InterstitialAd createFacebookInterstitial(Context context, String placementId) {
        InterstitialAd interstitialAd = new InterstitialAd(context, placementId);
        if(AdConfig.adsEnabled && AdConfig.facebookFullscreenEnabled) {
            interstitialAd.loadAd();
        }

        return interstitialAd;
    }

    /**
     * Each call while adState is "offWork" creates a fresh timer, so repeated calls run several
     * countdowns side by side.
     */
    public static void startAdTimer() {
        if (AdConfig.adState.equals("offWork")) {
            new AdStateTimer(AdConfig.fullAdsTimer, AdConfig.tickInterval).start();
        }
    }

    public static void loadFacebookNativeAd(Context context, LinearLayout layout, String placementId) {
        if (AdConfig.adsEnabled && AdConfig.facebookBannerEnabled) {
            NativeAd nativeAd = new NativeAd(context, placementId);
            // The listener keeps the layout and this NativeAd so that it can inflate and bind the
            // ad views once loading succeeds.
            nativeAd.setAdListener(new FacebookNativeListener(layout, context, nativeAd));
            nativeAd.loadAd();
        }

    }

    public static void loadFacebookRectBanner(Context context, LinearLayout layout, boolean isRectangle, String placementId) {
        if(AdConfig.adsEnabled && AdConfig.facebookBannerEnabled) {
            com.facebook.ads.AdView adView;
            // isRectangle selects the 250-high rectangle size instead of the 50-high banner.
            adView = new com.facebook.ads.AdView(context, placementId, isRectangle?AdSize.RECTANGLE_HEIGHT_250:AdSize.BANNER_HEIGHT_50);
            layout.addView(adView);
            adView.loadAd();
            adView.setAdListener(new FacebookBannerListener());
        } else {
            Log.d("FBRectBannerADS", "GB Rect Banner Ads is Off ");
        }
    }

    public static com.google.android.gms.ads.InterstitialAd createGoogleInterstitial(Context context, String adUnitId) {
        com.google.android.gms.ads.InterstitialAd interstitialAd = new com.google.android.gms.ads.InterstitialAd(context);
        interstitialAd.setAdUnitId(adUnitId);
        if(AdConfig.adsEnabled && AdConfig.googleFullscreenEnabled) {
            Log.d("ADS FLAG", "FULL SCREEN ADS MODE:" + AdConfig.adState);
            // Even with both flags on, a request is sent only while adState is "onWork"; otherwise
            // the unloaded object is returned.
            if (AdConfig.adState.equals("onWork")) {
                AdRequest request = (new AdRequest.Builder()).build();
                interstitialAd.loadAd(request);
            }
        }

        return interstitialAd;
    }

    public static void loadGoogleBanner(Context context, LinearLayout layout, String adUnitId) {
        if(AdConfig.adsEnabled && AdConfig.googleBannerEnabled) {

            com.google.android.gms.ads.AdView adView = new com.google.android.gms.ads.AdView(context);
            adView.setAdSize(com.google.android.gms.ads.AdSize.SMART_BANNER);
            adView.setAdUnitId(adUnitId);
            AdRequest request = (new AdRequest.Builder()).build();
            layout.addView(adView);
            // hidden until GoogleBannerListener makes it visible again
            layout.setVisibility(View.GONE);
            adView.setAdListener(new GoogleBannerListener(layout));
            adView.loadAd(request);
        } else {
            Log.d("GBannerADS", "Google Banner Ads is Off ");
        }
    }
}
