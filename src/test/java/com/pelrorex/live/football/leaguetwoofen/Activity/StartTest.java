package com.pelrorex.live.football.leaguetwoofen.Activity;

import static app.AppDriver.launch;
import static app.AppDriver.screen;
import static app.AppDriver.serve;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import com.pelrorex.live.football.leaguetwoofen.R;

import app.ads.AdConfig;
import app.network.Config;
import stubs.StartApp;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void splashAppliesTheConfigFillsTheListsAndOpensHome() throws Exception {
        Activity home = launch("config.tsv", "KEY\tVALUE\nTIMER_FULL_ADS\t4321\n");

        assertTrue(home instanceof Jvb);
        assertEquals(4321, AdConfig.fullAdsTimer);
        // played up to today, latest first
        assertEquals("match_day3", Config.fixtureList.get(0).matchDay);
        assertEquals("Dunmore City", Config.fixtureList.get(1).team2);
        assertEquals(3, Config.fixtureList.size());
        assertEquals("Colton United", Config.teamList.get(2).name);
        assertEquals(4, Config.teamList.size());
        assertEquals("Dunmore sign", Config.newsList.get(2).title);
        assertEquals(3, Config.newsList.size());
    }

    @Test
    public void offlineSplashShowsItsSnackbarAndStays() throws Exception {
        serve();
        Context context = RuntimeEnvironment.getApplication();
        shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);

        Activity splash = Robolectric.buildActivity(Splash.class).setup().get();
        StartApp.runUntil(() -> false, 10);
        assertTrue(screen(splash).contains(context.getString(R.string.enable_conn_msg)));

        StartApp.runUntil(() -> false, 100);
        assertNull(shadowOf(splash).getNextStartedActivity());
    }

    @Test
    public void aSplashLeftWithBackBeforeTheListsAreInOpensNothingLater() throws Exception {
        serve();
        Config.fixturesLoaded = Config.teamsLoaded = Config.newsLoaded = false;
        ActivityController<Splash> splash = Robolectric.buildActivity(Splash.class).setup();
        splash.get().onBackPressed();
        splash.pause().stop().destroy();

        StartApp.runUntil(() -> Config.fixturesLoaded && Config.teamsLoaded && Config.newsLoaded);
        StartApp.runUntil(() -> false, 10);
        assertNull(shadowOf(splash.get()).getNextStartedActivity());
    }
}
