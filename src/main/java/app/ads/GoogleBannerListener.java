/*
 * Makes visible the layout that AdManager.loadGoogleBanner hid, once the banner loads; on failure
 * it does nothing, so the layout stays gone.
 */
package app.ads;

import android.view.View;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdListener;

final class GoogleBannerListener extends AdListener {
    final LinearLayout layout;

    GoogleBannerListener(LinearLayout layout) {
        this.layout = layout;
    }

    @Override
    public void onAdLoaded() {
        this.layout.setVisibility(View.VISIBLE);
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
    }
}
