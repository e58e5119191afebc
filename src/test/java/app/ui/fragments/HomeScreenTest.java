/*
 * Robolectric tests of the home screen. AppDriver.launch serves a data set and starts the app,
 * then each test reads what is drawn and taps through it. The default data holds fixtures played
 * seven and two days ago, one today and one in five days, plus four teams, three news items and
 * standings. A test replaces a file by passing its name and content to launch.
 */
package app.ui.fragments;

import static app.AppDriver.FIXTURE_KEYS;
import static app.AppDriver.LONG_NEWS;
import static app.AppDriver.file;
import static app.AppDriver.fixture;
import static app.AppDriver.follow;
import static app.AppDriver.launch;
import static app.AppDriver.recreateView;
import static app.AppDriver.screen;
import static app.AppDriver.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pelrorex.live.football.leaguetwoofen.Activity.Jvb;
import com.pelrorex.live.football.leaguetwoofen.Activity.MatchCenter;
import com.pelrorex.live.football.leaguetwoofen.R;
import com.pelrorex.live.football.leaguetwoofen.UIComp.ExpandableTextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class HomeScreenTest {

    @Test
    public void homeShowsFixtureCardsTeamsAndNewsAndOpensAllTeams() throws Exception {
        Jvb home = launch();
        RecyclerView fixtures = home.findViewById(R.id.rvFixture);
        View latest = fixtures.getLayoutManager().findViewByPosition(0);

        // Only the three fixtures up to today become cards; the one five days ahead is left out,
        // and position 0 holds today's match, fixture 3.
        assertEquals(3, fixtures.getAdapter().getItemCount());
        assertEquals("Bramley Rovers\nColton United\n", text(latest, R.id.tvTeam1) + "\n" + text(latest, R.id.tvTeam2) + "\n");
        // Fields that AppDriver.row was given no value for read as key plus id, so match_no3 shows
        // this is fixture 3.
        assertEquals("match_no3 team1_goals3 result3", text(latest, R.id.match_no) + " " + text(latest, R.id.tvTeam1Goal) + " " + text(latest, R.id.tvResult));
        // One filled bullet of three marks the first of the three cards.
        assertEquals("■□□", text(latest, R.id.tvSlideBullet));
        String teams = screen(home.findViewById(R.id.rvTeam));
        assertTrue(teams, teams.startsWith("Ashford Town\nBramley Rovers\n"));
        // The description <b>Level</b> shows without its tags.
        assertTrue(screen(home.findViewById(R.id.rvNews)).contains("Colton draw\nLevel\n"));
        assertEquals("Home\nFixtures\nLive\nPoints\nMenu\n", screen(home.findViewById(R.id.navigation)));
        // the banners' listeners show their rows and the native ad inflates into its container
        assertEquals(View.VISIBLE, home.findViewById(R.id.bannerAdsView).getVisibility());
        assertTrue(((ViewGroup) home.findViewById(R.id.native_ad_container)).getChildAt(0).findViewById(R.id.native_ad_call_to_action) != null);

        // The see-all button swaps in the teams screen, whose rows show the name, founded and
        // country values.
        home.findViewById(R.id.btnTeamAll).performClick();
        settle();
        assertEquals(home.getString(R.string.f_teams), home.getSupportActionBar().getTitle());
        String all = screen(home.findViewById(R.id.rvTeams));
        assertTrue(all, all.contains("Colton United\nfounded3\ncountry3\n"));
    }

    @Test
    public void withNoPlayedFixtureHomeShowsThePlaceholderCard() throws Exception {
        // The only fixture is three days ahead, so none has been played and the card falls back to
        // placeholder texts with the match-centre link hidden.
        Jvb home = launch("fixtures.tsv", file(FIXTURE_KEYS, fixture(1, 3, "Ashford Town", "Bramley Rovers")));
        View card = ((RecyclerView) home.findViewById(R.id.rvFixture)).getLayoutManager().findViewByPosition(0);

        assertEquals("No One Match Now", text(card, R.id.match_no));
        assertEquals("No One Recent Matches Play", text(card, R.id.tvResult));
        assertEquals(View.INVISIBLE, card.findViewById(R.id.tvMatchCenter).getVisibility());
    }

    @Test
    public void anotherVersionInTheConfigPromptsAnUpdate() throws Exception {
        // With APP_VERSION_CODE 3 instead of the default file's 2, launch shows the update dialog,
        // and its positive button opens the store page for this app's package.
        Jvb home = launch("config.tsv", "KEY\tVALUE\nAPP_VERSION_CODE\t3\n");
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());

        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle();
        Intent store = shadowOf(home).getNextStartedActivity();
        assertEquals("market://details?id=com.pelrorex.live.football.leaguetwoofen", store.getDataString());

        ((HomeFragment) home.getSupportFragmentManager().findFragmentById(R.id.fragment_container)).showUpdateDialog();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        settle();
        // Reopening the dialog and pressing its negative button shows this toast instead.
        assertEquals("Cancel For New App Version", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void matchCenterShowsTheCardsFixtureAndGoesBackHome() throws Exception {
        Jvb home = launch();
        View card = ((RecyclerView) home.findViewById(R.id.rvFixture)).getLayoutManager().findViewByPosition(0);
        // Tapping card 0's match-centre link starts MatchCenter, which shows fixture 3's teams,
        // goals and result.
        card.findViewById(R.id.tvMatchCenter).performClick();

        Activity center = follow(home);
        settle();
        assertTrue(center instanceof MatchCenter);
        assertEquals("Bramley Rovers Colton United team1_goals3 team2_goals3 result3", text(center, R.id.tvTeam1) + " "
                + text(center, R.id.tvTeam2) + " " + text(center, R.id.tvTeam1Goal) + " " + text(center, R.id.tvTeam2Goal) + " " + text(center, R.id.tvResult));
        String summary = "1ST HALF SCORE\nhalf_time3\nFULL TIME SCORE\nfull_time3\nEXTRA TIME SCORE\nextra_time3\n"
                + "PENALTY SCORE\npenalties3\nVENUE OF MATCH\nvenue3\nREFEREE OF MATCH\nreferee3\n";
        assertEquals(summary, screen(center.findViewById(R.id.rvSummaryItems)));
        // Rebuilding the summary page's view, as a pager does, must list the same six label and
        // value pairs again.
        recreateView(((AppCompatActivity) center).getSupportFragmentManager().findFragmentById(R.id.view_pager));
        assertEquals(summary, screen(center.findViewById(R.id.rvSummaryItems)));

        // The floating button starts the home activity again.
        center.findViewById(R.id.fab).performClick();
        assertTrue(follow(center) instanceof Jvb);
    }

    @Test
    public void backOnHomeToastsAndPutsHomeBack() throws Exception {
        Jvb home = launch();
        home.findViewById(R.id.btnTeamAll).performClick();
        settle();

        // Back from the teams screen shows the at-home toast and puts the home fragment back
        // without finishing the activity.
        home.onBackPressed();
        settle();
        assertEquals(home.getString(R.string.at_home_msg), ShadowToast.getTextOfLatestToast());
        assertTrue(home.getSupportFragmentManager().findFragmentById(R.id.fragment_container) instanceof HomeFragment);
        assertFalse(home.isFinishing());
    }

    @Test
    public void longNewsShowsTrimmedUntilTapped() throws Exception {
        Jvb home = launch();
        TextView description = ((RecyclerView) home.findViewById(R.id.rvNews)).getLayoutManager().findViewByPosition(0).findViewById(R.id.newsDesc);
        // The feed's card keeps the first 151 characters, then a blank line and the tap marker.
        String trimmed = LONG_NEWS.substring(0, 151) + "\n\n=*=*=*=*=*= TAP TO READ MORE =*=*=*=*=*=";
        assertEquals(trimmed, description.getText().toString());

        // Taps switch between the trimmed text and the full one, which shows without its <p> tags
        // and is compared after trimming outer whitespace.
        description.performClick();
        assertEquals(LONG_NEWS, description.getText().toString().trim());
        description.performClick();
        assertEquals(trimmed, description.getText().toString());

        // inflated with its text and a limit: trimmed from the start, whole after the first tap
        String draw = "Colton and Dunmore share the points";
        // Built from attributes with trimLength 10, it starts with 11 characters plus the same
        // marker and shows the whole text after one tap.
        ExpandableTextView inflated = new ExpandableTextView(home, Robolectric.buildAttributeSet()
                .addAttribute(android.R.attr.text, draw).addAttribute(R.attr.trimLength, "10").build());
        assertEquals(draw.substring(0, 11) + trimmed.substring(151), inflated.getText().toString());
        inflated.performClick();
        assertEquals(draw, inflated.getText().toString());
    }

    /**
     * Returns the text of the TextView with this id below parent; it throws if the view is missing
     * or is not a TextView.
     */
    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    /**
     * Does the same lookup across the activity's whole window.
     */
    private static String text(Activity activity, int id) {
        return text(activity.getWindow().getDecorView(), id);
    }
}
