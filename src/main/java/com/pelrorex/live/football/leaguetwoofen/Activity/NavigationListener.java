/*
 * Handles bottom navigation taps in Jvb. Most items pick a fragment for UiUtils.replaceFragment,
 * while the fixtures item switches to FixturesMaster. The live score and points items also show
 * the Google or the Facebook interstitial, but only if it has already loaded.
 */
package com.pelrorex.live.football.leaguetwoofen.Activity;

import android.content.Intent;
import android.support.design.widget.BottomNavigationView;
import android.support.v4.app.Fragment;
import android.view.MenuItem;

import app.ui.fragments.HomeFragment;
import app.ui.fragments.LiveScoresFragment;
import app.ui.fragments.MenuFragment;
import app.ui.fragments.PointsFragment;

import app.network.UiUtils;

import com.pelrorex.live.football.leaguetwoofen.R;

class NavigationListener implements BottomNavigationView.OnNavigationItemSelectedListener {
    final Jvb home;


    NavigationListener(Jvb homeActivity) {
        this.home = homeActivity;
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        // Stays null for the fixtures item and for any unmatched id, and null is still passed to
        // replaceFragment.
        Fragment fragment = null;
        Intent intent;
        switch (item.getItemId()) {
            case R.id.navigation_fixture:
                intent = new Intent(home.getApplicationContext(), FixturesMaster.class);
                home.startActivity(intent);
                home.finish();
                break;
            case R.id.navigation_home:
                fragment = new HomeFragment();
                break;
            case R.id.navigation_livescore:
                fragment = new LiveScoresFragment();
                if (home.interstitialAd.isLoaded()) {
                    home.interstitialAd.show();
                }
                break;
            case R.id.navigation_points:
                fragment = new PointsFragment();
                if (home.facebookAd.isAdLoaded()) {
                    home.facebookAd.show();
                }
                break;
            case R.id.navigation_menu:
                fragment = new MenuFragment();
                break;
        }
        // Runs on every tap and replaces the previous listener each time. Closing the Google
        // interstitial then resets AdConfig state and restarts the ad timer.
        home.interstitialAd.setAdListener(new AdCloseListener(NavigationListener.this));
        // The returned boolean tells the navigation view whether to mark the item as selected.
        return UiUtils.replaceFragment(fragment, home.activity);
    }
}
