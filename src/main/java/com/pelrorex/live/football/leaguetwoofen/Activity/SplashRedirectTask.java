package com.pelrorex.live.football.leaguetwoofen.Activity;

import android.content.Intent;

import app.ads.AdConfig;

import app.network.Config;

/**
 * Polls the readiness flags on the splash handler.
 */
class SplashRedirectTask implements Runnable {
    final Splash splash;

    SplashRedirectTask(Splash splash) {
        this.splash = splash;
    }

    @Override
    public void run() {
        // Checks again later until all three flags are set, then opens the home screen
        if (!(Config.fixturesLoaded && Config.teamsLoaded && Config.newsLoaded)) {
            // If a flag is never set, this runs until the splash is destroyed.
            splash.handler.postDelayed(this, AdConfig.tickInterval);
        } else {
            Intent intent = new Intent(splash, Jvb.class);
            splash.startActivity(intent);
            splash.finish();
        }
    }
}
