/*
 * Home activity: it shows HomeFragment in its container, prepares a Google and a Facebook
 * interstitial, and hands bottom navigation taps to a NavigationListener that reads these ad
 * fields and the activity field. The back key does not leave; it shows a toast and puts
 * HomeFragment back.
 */
package com.pelrorex.live.football.leaguetwoofen.Activity;

import android.app.Activity;
import android.os.Bundle;
import android.support.design.widget.BottomNavigationView;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.app.AppCompatActivity;
import android.widget.Toast;

import app.ads.AdManager;

import app.network.Config;
import app.network.UiUtils;

import app.ui.fragments.HomeFragment;

import com.facebook.ads.InterstitialAd;
import com.pelrorex.live.football.leaguetwoofen.ExtraEventsClass.BottomNavigationBehavior;
import com.pelrorex.live.football.leaguetwoofen.R;

public class Jvb extends AppCompatActivity {
    /**
     * Set to this in onCreate; NavigationListener passes it to UiUtils.replaceFragment.
     */
    Activity activity;
    com.google.android.gms.ads.InterstitialAd interstitialAd;
    InterstitialAd facebookAd;

    @Override
    public void onBackPressed() {
        String toastHome = getResources().getString(R.string.at_home_msg);
        Toast.makeText(this, toastHome, Toast.LENGTH_SHORT).show();
        UiUtils.replaceFragment(new HomeFragment(), activity);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_jvb);
        activity = this;
        // Both ads are created before any navigation tap can arrive, since the listener calls
        // isLoaded and isAdLoaded on them.
        interstitialAd = AdManager.createGoogleInterstitial(this, Config.interstitialAdId);
        facebookAd = AdManager.createFacebookInterstitial(this, Config.fbGroupId2);
        UiUtils.setupToolbar(getResources().getString(R.string.t_home), this);
        UiUtils.replaceFragment(new HomeFragment(), this);
        BottomNavigationView navigation = (BottomNavigationView) findViewById(R.id.navigation);
        navigation.setOnNavigationItemSelectedListener(navigationListener);
        CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) navigation.getLayoutParams();
        layoutParams.setBehavior(new BottomNavigationBehavior());
    }

    /**
     * Built with this instance before onCreate runs, so it is non-null when it is registered on
     * the navigation view.
     */
    private BottomNavigationView.OnNavigationItemSelectedListener navigationListener = new NavigationListener(this);
}
