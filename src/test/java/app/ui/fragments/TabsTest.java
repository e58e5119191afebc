package app.ui.fragments;

import static app.AppDriver.FIXTURE_KEYS;
import static app.AppDriver.file;
import static app.AppDriver.fixture;
import static app.AppDriver.follow;
import static app.AppDriver.launch;
import static app.AppDriver.recreateView;
import static app.AppDriver.screen;
import static app.AppDriver.settle;
import static app.AppDriver.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.support.design.widget.BottomNavigationView;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.pelrorex.live.football.leaguetwoofen.Activity.FixturesMaster;
import com.pelrorex.live.football.leaguetwoofen.Activity.Jvb;
import com.pelrorex.live.football.leaguetwoofen.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import app.ads.AdConfig;
import app.ads.AdManager;
import app.network.Config;

@RunWith(RobolectricTestRunner.class)
public class TabsTest {

    private static void select(Jvb home, int item) {
        ((BottomNavigationView) home.findViewById(R.id.navigation)).setSelectedItemId(item);
        settle();
    }

    @Test
    public void liveScoresListTodaysMatchesAndOpenAllFixtures() throws Exception {
        Jvb home = launch();
        select(home, R.id.navigation_livescore);

        assertEquals(home.getString(R.string.f_live_Matches), home.getSupportActionBar().getTitle());
        String live = screen(home.findViewById(R.id.rvLiveFixture));
        assertTrue(live, live.contains("Bramley Rovers\nteam1_goals3\nteam2_goals3\nColton United\n"));
        assertFalse(live.contains("Dunmore City"));
        assertEquals(View.INVISIBLE, home.findViewById(R.id.llmForNoMatches).getVisibility());
        recreateView(home.getSupportFragmentManager().findFragmentById(R.id.fragment_container));
        assertEquals(1, ((RecyclerView) home.findViewById(R.id.rvLiveFixture)).getAdapter().getItemCount());

        home.findViewById(R.id.btnAllFixture).performClick();
        assertTrue(follow(home) instanceof FixturesMaster);
    }

    @Test
    public void withNoMatchTodayLiveScoresShowTheEmptyLayoutAndTheServersMessage() throws Exception {
        Jvb home = launch("fixtures.tsv", file(FIXTURE_KEYS, fixture(1, -1, "Ashford Town", "Bramley Rovers")));
        select(home, R.id.navigation_livescore);

        assertEquals(View.VISIBLE, home.findViewById(R.id.llmForNoMatches).getVisibility());
        assertEquals("No Today fixtures found", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void fixturesListTheUpcomingMatchesAndGoBackHome() throws Exception {
        Jvb home = launch();
        select(home, R.id.navigation_fixture);
        Activity fixtures = follow(home);
        settle();

        String upcoming = screen(fixtures.findViewById(R.id.rvFixture));
        assertTrue(upcoming, upcoming.contains("Dunmore City\nteam1_goals4\nteam2_goals4\nAshford Town\n"));
        assertFalse(upcoming.contains("Colton United"));

        fixtures.findViewById(R.id.fab).performClick();
        assertTrue(follow(fixtures) instanceof Jvb);
    }

    @Test
    public void pointsTableListsTheStandingsByPointsAndHighlightsTheFirst() throws Exception {
        Jvb home = launch();
        select(home, R.id.navigation_points);

        RecyclerView table = home.findViewById(R.id.rvPoints);
        assertEquals("Bramley Rovers\nplayed2\nwon2\ndrawn2\nlost2\ngoals_for2\ngoals_against2\n9\nDunmore City\n",
                screen(table).substring(0, screen(table).indexOf("played4")));
        assertTrue(screen(table).contains("Colton United\nplayed3"));
        int highlight = home.getResources().getColor(R.color.colorFrameBackground);
        assertEquals(highlight, ((ColorDrawable) table.getChildAt(0).getBackground()).getColor());
        assertFalse(table.getChildAt(1).getBackground() instanceof ColorDrawable);
        // a recycled first row's holder, bound again for another row, loses the highlight
        RecyclerView.ViewHolder first = table.getChildViewHolder(table.getChildAt(0));
        table.getAdapter().bindViewHolder(first, 1);
        assertFalse(first.itemView.getBackground() instanceof ColorDrawable);

        recreateView(home.getSupportFragmentManager().findFragmentById(R.id.fragment_container));
        assertEquals(4, ((RecyclerView) home.findViewById(R.id.rvPoints)).getAdapter().getItemCount());
    }

    @Test
    public void menuRowsOpenTeamsNewsTheStoreAndShare() throws Exception {
        Jvb home = launch();
        select(home, R.id.navigation_menu);
        recreateView(home.getSupportFragmentManager().findFragmentById(R.id.fragment_container));
        assertEquals(4, ((RecyclerView) home.findViewById(R.id.rvMenu)).getAdapter().getItemCount());
        tap(home.findViewById(R.id.rvMenu), 0);
        assertTrue(screen(home.findViewById(R.id.rvTeams)).contains("Bramley Rovers\nfounded2\ncountry2\n"));

        select(home, R.id.navigation_menu);
        tap(home.findViewById(R.id.rvMenu), 1);
        assertEquals(home.getString(R.string.f_latest_news), home.getSupportActionBar().getTitle());
        assertTrue(screen(home.findViewById(R.id.rvNewsCards)).contains("Colton draw\nLevel\n"));

        select(home, R.id.navigation_menu);
        tap(home.findViewById(R.id.rvMenu), 2);
        assertEquals("market://details?id=" + Config.packageName, shadowOf(home).getNextStartedActivity().getDataString());
        tap(home.findViewById(R.id.rvMenu), 3);
        Intent chooser = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals(Intent.ACTION_SEND, ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getAction());
    }

    @Test
    public void aClosedInterstitialTurnsFullScreenAdsOffUntilItsTimerEnds() throws Exception {
        Jvb home = launch();
        select(home, R.id.navigation_livescore);

        assertEquals("offWork", AdConfig.adState);
        assertFalse(AdManager.createGoogleInterstitial(home, Config.interstitialAdId).isLoaded());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(AdConfig.fullAdsTimer));
        assertEquals("onWork", AdConfig.adState);
        assertTrue(AdManager.createGoogleInterstitial(home, Config.interstitialAdId).isLoaded());
    }
}
