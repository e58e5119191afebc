package app;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;

import com.pelrorex.live.football.leaguetwoofen.Activity.Jvb;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.LinkedHashMap;
import java.util.Map;

import app.ads.AdConfig;
import app.network.Config;
import stubs.ScoresServer;
import stubs.StartApp;

/** Writes the tests' data, serves it from the stand-in server and drives the app as a user would. */
public final class AppDriver {
    public static final String FIXTURE_KEYS = "id league season match_day match_date kick_off status match_no result round"
            + " attendance venue referee team1_id team1 team1_logo team2_id team2 team2_logo team1_goals team2_goals"
            + " half_time full_time extra_time penalties";
    static final String TEAM_KEYS = "id code name logo country founded";
    static final String NEWS_KEYS = "title description image published";
    static final String STANDING_KEYS = "id season position team team_id logo form played won drawn lost goals_for"
            + " goals_against hp hw hd hl hgf hga ap aw ad al agf aga goal_difference points";
    public static final String LONG_NEWS = "Ashford Town came from behind on a wet afternoon at Ashford Park, where two"
            + " late goals turned the game after Bramley Rovers had led at the break in front of a full house.";

    private static ScoresServer server;

    /** A data file: the keys' line, then one line a row. */
    public static String file(String keys, String... rows) {
        return keys.replace(' ', '\t') + "\n" + String.join("\n", rows) + "\n";
    }

    /** One row: each key's value is the key and the id ("venue3") unless a "key=value" names it. */
    public static String row(String keys, int id, String... values) {
        Map<String, String> row = new LinkedHashMap<>();
        for (String key : keys.split(" ")) {
            row.put(key, key + id);
        }
        row.put("id", String.valueOf(id));
        for (String value : values) {
            row.put(value.substring(0, value.indexOf('=')), value.substring(value.indexOf('=') + 1));
        }
        return String.join("\t", row.values());
    }

    public static String fixture(int id, int day, String team1, String team2) {
        return row(FIXTURE_KEYS, id, "match_date=" + day, "team1=" + team1, "team2=" + team2);
    }

    /** Played a week and two days ago, one today, one in five days. */
    public static String fixtures() {
        return file(FIXTURE_KEYS, fixture(1, -7, "Ashford Town", "Bramley Rovers"), fixture(2, -2, "Colton United", "Dunmore City"),
                fixture(3, 0, "Bramley Rovers", "Colton United"), fixture(4, 5, "Dunmore City", "Ashford Town"));
    }

    /** Writes the default data set with the given files ("name", content, ...) in its place. */
    public static Path data(String... files) throws IOException {
        Map<String, String> data = new LinkedHashMap<>();
        data.put("fixtures.tsv", fixtures());
        data.put("teams.tsv", file(TEAM_KEYS, row(TEAM_KEYS, 1, "name=Ashford Town"), row(TEAM_KEYS, 2, "name=Bramley Rovers"),
                row(TEAM_KEYS, 3, "name=Colton United"), row(TEAM_KEYS, 4, "name=Dunmore City")));
        data.put("news.tsv", file(NEWS_KEYS, row(NEWS_KEYS, 1, "title=Ashford win", "description=<p>" + LONG_NEWS + "</p>"),
                row(NEWS_KEYS, 2, "title=Colton draw", "description=<b>Level</b>"), row(NEWS_KEYS, 3, "title=Dunmore sign")));
        data.put("standings.tsv", file(STANDING_KEYS, row(STANDING_KEYS, 1, "team=Ashford Town", "points=4"),
                row(STANDING_KEYS, 2, "team=Bramley Rovers", "points=9"), row(STANDING_KEYS, 3, "team=Colton United", "points=1"),
                row(STANDING_KEYS, 4, "team=Dunmore City", "points=6")));
        data.put("config.tsv", "KEY\tVALUE\nAPP_VERSION_CODE\t2\nTIMER_FULL_ADS\t3000\n");
        for (int i = 0; i < files.length; i += 2) {
            data.put(files[i], files[i + 1]);
        }
        Path dir = Files.createTempDirectory("stubs-data");
        for (Map.Entry<String, String> entry : data.entrySet()) {
            Files.writeString(dir.resolve(entry.getKey()), entry.getValue());
        }
        return dir;
    }

    /** Serves the test's data, points Config at it and starts the app, as a new process would, until home shows. */
    public static Jvb launch(String... files) throws Exception {
        serve(files);
        Config.fixtureList.clear();
        Config.teamList.clear();
        Config.newsList.clear();
        Config.fixturesLoaded = Config.teamsLoaded = Config.newsLoaded = false;
        AdConfig.adState = "onWork";
        return (Jvb) StartApp.launch();
    }

    public static void serve(String... files) throws Exception {
        if (server != null) {
            server.stop();
        }
        server = ScoresServer.start(data(files));
        server.pointConfigAt();
    }

    /** The visible texts below a view, one a line. */
    public static String screen(View view) {
        StringBuilder texts = new StringBuilder();
        StartApp.texts(view, texts);
        return texts.toString();
    }

    public static String screen(Activity activity) {
        return screen(activity.getWindow().getDecorView());
    }

    /** Runs the main looper until the app has handled what is pending, answers included. */
    public static void settle() {
        StartApp.runUntil(() -> false, 20);
    }

    /** Destroys a fragment's view and builds it again, the fragment kept, as a pager does with a page it leaves. */
    public static void recreateView(Fragment fragment) {
        FragmentManager manager = fragment.getFragmentManager();
        manager.beginTransaction().detach(fragment).commitNow();
        manager.beginTransaction().attach(fragment).commitNow();
        settle();
    }

    /** A finger's tap on a list's row. */
    public static void tap(RecyclerView list, int position) {
        View row = list.getLayoutManager().findViewByPosition(position);
        float x = row.getLeft() + row.getWidth() / 2f;
        float y = row.getTop() + row.getHeight() / 2f;
        long down = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(down, down + 50, MotionEvent.ACTION_UP, x, y, 0));
        settle();
    }

    /** The activity that this one started, built as the system would. */
    public static Activity follow(Activity from) throws Exception {
        return StartApp.open(shadowOf(from).getNextStartedActivity());
    }
}
