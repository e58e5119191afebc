// The start command's launcher (README): plays the device's part under Robolectric and no more. It
// starts ScoresServer on a free loopback port, points Config at it, taps the launcher icon, opens each
// activity that the app starts until the home screen (Jvb) shows, prints what it shows, and exits.
// Surefire runs it only when named (-Dtest=StartApp); the tests reuse launch() and runUntil().
package stubs;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pelrorex.live.football.leaguetwoofen.Activity.Jvb;
import com.squareup.picasso.PicassoProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        ScoresServer server = ScoresServer.start();
        try {
            server.pointConfigAt();
            AppCompatActivity home = (AppCompatActivity) launch();
            StringBuilder screen = new StringBuilder("Title: " + home.getSupportActionBar().getTitle() + "\n");
            texts(home.findViewById(android.R.id.content), screen);
            System.out.println(screen);
        } finally {
            server.stop();
        }
    }

    /** Taps the launcher icon and follows each activity that the app starts until Jvb shows. */
    public static Activity launch() throws ClassNotFoundException {
        Robolectric.setupContentProvider(PicassoProvider.class);
        Context context = RuntimeEnvironment.getApplication();
        Activity activity = open(context.getPackageManager().getLaunchIntentForPackage(context.getPackageName()));
        while (!(activity instanceof Jvb)) {
            Activity current = activity;
            runUntil(() -> shadowOf(current).peekNextStartedActivity() != null);
            activity = open(shadowOf(current).getNextStartedActivity());
        }
        runUntil(() -> false, 10);
        return activity;
    }

    /** Builds, starts and shows the activity that an intent names, as the system would. */
    public static Activity open(Intent intent) throws ClassNotFoundException {
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Runs the main looper, 100 ms of its clock a step, while background tasks answer, until done. */
    public static void runUntil(BooleanSupplier done) {
        runUntil(done, 600);
        if (!done.getAsBoolean()) {
            throw new AssertionError("the app did not get there");
        }
    }

    public static void runUntil(BooleanSupplier done, int steps) {
        for (int step = 0; step < steps && !done.getAsBoolean(); step++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
    }

    /** Every text on screen, one a line, in the order of the view tree. */
    public static void texts(View view, StringBuilder out) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }
}
