/*
 * Robolectric tests that pin single rules without launching the app: how config rows set AdConfig,
 * how Splash reads its wrapped config answer, what DownloadTask and NetworkTask return, how the
 * bottom-bar behavior and the snap helper react to scrolling, and that the analytics connector is
 * made only once. Where an answer arrives asynchronously, the test runs the main looper itself
 * until the answer is in.
 */
package app;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Bundle;
import android.os.Looper;
import android.support.design.widget.BottomNavigationView;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.google.android.gms.measurement.AppMeasurement;
import com.pelrorex.live.football.leaguetwoofen.Activity.Splash;
import com.pelrorex.live.football.leaguetwoofen.ExtraEventsClass.BottomNavigationBehavior;
import com.pelrorex.live.football.leaguetwoofen.ExtraEventsClass.CenterSnapHelper;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.zip.GZIPOutputStream;

import app.ads.AdConfig;
import app.ads.ConfigApplier;
import app.ads.NetworkTask;
import app.model.ConfigItem;
import app.network.DownloadTask;
import app.network.TaskCallback;
import stubs.StartApp;

@RunWith(RobolectricTestRunner.class)
public class RulesTest {
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Builds a config row whose row values are just the key and the value.
     */
    private static ConfigItem item(String key, String value) {
        return new ConfigItem(key, value, new ArrayList<>(Arrays.asList(key, value)));
    }

    @Test
    public void configKeysSwitchTheirSettingsAndAppdataRowsAreSkipped() {
        // Gives one row for each key the applier handles plus an unknown key, which must not
        // throw. The asserts pin each result, such as TIMER_FULL_ADS given as 2500.0 arriving as
        // the int 2500.
        ConfigApplier.applyConfig(Arrays.asList(item("IS_ADS", "APPDATA"), item("SERVER_BASE_URL", "http://scores.test"),
                item("APP_VERSION_CODE", "7"), item("TIMER_FULL_ADS", "2500.0"), item("IS_GB_ADS", "yes"),
                item("IS_RECT_ADS", "no"), item("IS_FBLIST_ADS", "no"), item("LIVE_SCORE_URL", "http://live.test"), item("UNKNOWN", "1")));

        assertTrue(AdConfig.adsEnabled);
        assertEquals("http://scores.test", AdConfig.serverBaseUrl);
        assertEquals(7, AdConfig.appVersionCode);
        assertEquals(2500, AdConfig.fullAdsTimer);
        assertFalse(AdConfig.googleBannerEnabled);
        assertTrue(AdConfig.rectAdsEnabled);
        assertFalse(AdConfig.facebookListEnabled);
        assertEquals("http://live.test", AdConfig.liveScoreUrl);
    }

    @Test
    public void splashUnwrapsTheConfigTextAndARowWithoutAValueStopsItAll() {
        Splash splash = Robolectric.buildActivity(Splash.class).get();
        // The answer comes wrapped in a comment line, a function call and a trailing carriage
        // return; onResult must strip these to reach the JSON and apply its one row, which sets
        // the timer to 1234.
        splash.onResult("/*O_o*/\nsetResponse({\"status\":\"ok\",\"table\":{\"cols\":[],\"rows\":[{\"c\":[{\"v\":\"TIMER_FULL_ADS\"},{\"v\":\"1234\"}]}]}});\r");
        assertEquals(1234, AdConfig.fullAdsTimer);

        Splash next = Robolectric.buildActivity(Splash.class).get();
        // The first row is valid but the second has no value cell; the timer staying at 1234
        // rather than 99 shows the whole answer is dropped, not just the bad row.
        next.onResult("x({\"table\":{\"rows\":[{\"c\":[{\"v\":\"TIMER_FULL_ADS\"},{\"v\":\"99\"}]},{\"c\":[{\"v\":\"IS_ADS\"}]}]}});");
        assertEquals(1234, AdConfig.fullAdsTimer);
        assertTrue(AdConfig.adsEnabled);
    }

    @Test
    public void downloadsGiveTheFailureStringOrTheUnzippedPageAndGetsEchoTheirParameter() throws Exception {
        // A loopback server on a free port serves one gzip-encoded page and one plain two-line
        // page.
        HttpServer pages = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        pages.createContext("/page", exchange -> {
            exchange.getResponseHeaders().add("Content-Encoding", "gzip");
            exchange.sendResponseHeaders(200, 0);
            try (OutputStream out = new GZIPOutputStream(exchange.getResponseBody())) {
                out.write("<html>\n<b>Live</b>\r\n</html>".getBytes(StandardCharsets.UTF_8));
            }
        });
        pages.createContext("/plain", exchange -> {
            exchange.sendResponseHeaders(200, 0);
            exchange.getResponseBody().write("one\ntwo".getBytes(StandardCharsets.UTF_8));
            exchange.close();
        });
        pages.start();
        String site = "http://127.0.0.1:" + pages.getAddress().getPort();
        int closedPort;
        // Opening and closing a socket yields a port where nothing listens, so the request below
        // is refused and the failure string comes back.
        try (ServerSocket socket = new ServerSocket(0)) {
            closedPort = socket.getLocalPort();
        }
        try {
            assertEquals("Some Error Occure", download("http://127.0.0.1:" + closedPort + "/x", "POST", "a=1"));
            // WEBHTML with no parameters fetches the page: the gzip body is unpacked and its \n
            // and \r\n breaks are removed.
            assertEquals("<html><b>Live</b></html>", download(site + "/page", "WEBHTML"));

            String[] got = new String[1];
            new NetworkTask(new app.ads.TaskCallback() {
                public void onTaskStart() {
                }

                public void onResult(String result) {
                    got[0] = result;
                }
            }).execute(site + "/plain", "GET", "p=1");
            StartApp.runUntil(() -> got[0] != null);
            // Each line of the plain page is followed by \r, then | and the request's parameter,
            // so "one\ntwo" with p=1 gives "one\rtwo\r|p=1".
            assertEquals("one\rtwo\r|p=1", got[0]);
        } finally {
            pages.stop(0);
        }
    }

    /**
     * Runs one DownloadTask with the given url, method and parameters, loops the main thread until
     * onTaskCompleted fires, and returns what it received.
     */
    private static String download(String... request) {
        String[] got = new String[1];
        new DownloadTask(new TaskCallback() {
            public String onTaskCompleted(String json) {
                got[0] = json;
                return json;
            }

            public void onTaskStarted() {
            }
        }).execute(request);
        StartApp.runUntil(() -> got[0] != null);
        return got[0];
    }

    @Test
    public void theBottomBarHidesOnScrollDownAndComesBackOnScrollUp() {
        AppCompatActivity screen = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        BottomNavigationView bar = new BottomNavigationView(screen);
        screen.setContentView(bar, new ViewGroup.LayoutParams(320, 56));
        shadowOf(Looper.getMainLooper()).idle();
        BottomNavigationBehavior behavior = new BottomNavigationBehavior();

        // A downward pre-scroll of 12 px slides the 56 px bar fully out; idling one second lets
        // any running animation finish before the translation is read.
        behavior.onNestedPreScroll(null, bar, bar, 0, 12, new int[2]);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(56f, bar.getTranslationY(), 0f);
        // An upward scroll of only 3 px brings the bar fully back to 0.
        behavior.onNestedPreScroll(null, bar, bar, 0, -3, new int[2]);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(0f, bar.getTranslationY(), 0f);

        assertTrue(behavior.onStartNestedScroll(null, bar, bar, bar, View.SCROLL_AXIS_VERTICAL));
        // Only a purely vertical nested scroll is accepted; adding the horizontal axis makes
        // onStartNestedScroll refuse.
        assertFalse(behavior.onStartNestedScroll(null, bar, bar, bar, View.SCROLL_AXIS_VERTICAL | View.SCROLL_AXIS_HORIZONTAL));
        // The bar depends on a FrameLayout but not on a plain View.
        assertTrue(behavior.layoutDependsOn(null, bar, new FrameLayout(context)));
        assertFalse(behavior.layoutDependsOn(null, bar, new View(context)));
    }

    @Test
    public void theSnapHelperSnapsTheMostlyShownCardToTheStart() {
        RecyclerView list = new RecyclerView(context);
        LinearLayoutManager cards = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        list.setLayoutManager(cards);
        list.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int type) {
                View card = new View(parent.getContext());
                card.setLayoutParams(new RecyclerView.LayoutParams(300, 100));
                return new RecyclerView.ViewHolder(card) {
                };
            }

            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            }

            public int getItemCount() {
                return 4;
            }
        });
        // The list is 400 px wide and each card 300 px, so one card and part of the next show at
        // once.
        list.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 400, 100);
        CenterSnapHelper snap = new CenterSnapHelper();
        snap.attachToRecyclerView(list);

        // After 100 px, card 0 spans -100 to 200 with two thirds shown, so it is the target and
        // needs -100 to bring its start back to 0.
        list.scrollBy(100, 0);
        assertSame(cards.findViewByPosition(0), snap.findSnapView(cards));
        assertArrayEquals(new int[]{-100, 0}, snap.calculateDistanceToFinalSnap(cards, cards.findViewByPosition(0)));
        // After 200 px, card 0 shows 100 px while card 1 spans 100 to 400, so card 1 wins and
        // needs +100 to reach the start.
        list.scrollBy(100, 0);
        assertSame(cards.findViewByPosition(1), snap.findSnapView(cards));
        assertArrayEquals(new int[]{100, 0}, snap.calculateDistanceToFinalSnap(cards, cards.findViewByPosition(1)));
        // Scrolling far past the end stops at the list's end, where no snap view is returned.
        list.scrollBy(1000, 0);
        assertNull(snap.findSnapView(cards));
    }

    @Test
    public void theAnalyticsConnectorIsOneAndFollowsDataCollectionChanges() {
        List<b.a.c.a.b_2> handlers = new ArrayList<>();
        // Records each handler it is given, wrapped so that the handler runs on the supplied
        // executor.
        b.a.c.a.d_2 subscriber = (type, executor, handler) -> handlers.add(event -> executor.execute(() -> handler.a(event)));
        b.a.c.c_2 firebase = new b.a.c.c_2() {
            public boolean g() {
                return true;
            }

            public boolean f() {
                return false;
            }
        };

        Object connector = com.google.firebase.analytics.a.b_2.a(firebase, context, subscriber);
        // A second call with the same arguments must return the very same object without
        // subscribing again, hence one handler.
        assertSame(connector, com.google.firebase.analytics.a.b_2.a(firebase, context, subscriber));
        assertEquals(1, handlers.size());
        AppMeasurement measurement = AppMeasurement.a(context, new Bundle());
        // Measurement starts disabled; passing an event built with true through the recorded
        // handler must turn it on.
        assertFalse(measurement.enabled);

        handlers.get(0).a(new b.a.c.a.a_2(new b.a.c.a_2(true)));
        assertTrue(measurement.enabled);
    }
}
