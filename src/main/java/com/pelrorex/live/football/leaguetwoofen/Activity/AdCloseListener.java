/*
 * Ad listener that, once an ad is closed, resets the shared ad state and delay in AdConfig and
 * restarts the AdManager timer.
 */
package com.pelrorex.live.football.leaguetwoofen.Activity;

import app.ads.AdConfig;
import app.ads.AdManager;

class AdCloseListener extends com.google.android.gms.ads.AdListener {
    final NavigationListener navigationListener;

    AdCloseListener(NavigationListener navigationListener) {
        this.navigationListener = navigationListener;
    }

    @Override
    public void onAdClosed() {
        AdConfig.adState = "offWork";
        AdConfig.adResetDelay = 300;
        AdManager.startAdTimer();
    }
}
