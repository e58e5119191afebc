/*
 * Splash activity: it paints a gradient background and, when the network is up, starts the config
 * fetch and three loaders. It then polls with SplashRedirectTask every AdConfig.tickInterval until
 * the Config flags allow opening Jvb. The fetch returns through onResult, which parses rows into
 * ConfigItem key-value pairs and hands them to ConfigApplier. Without a network it only shows a
 * snackbar and stays on this screen.
 */
package com.pelrorex.live.football.leaguetwoofen.Activity;

import android.app.Activity;
import android.graphics.drawable.PaintDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RectShape;
import android.os.Bundle;
import android.os.Handler;
import android.support.design.widget.Snackbar;
import android.widget.LinearLayout;

import app.ads.AdConfig;
import app.ads.ConfigApplier;
import app.ads.NetworkTask;
import app.ads.TaskCallback;

import app.loaders.HomeFixturesLoader;
import app.loaders.NewsLoader;
import app.loaders.TeamsLoader;

import app.model.ConfigItem;

import app.network.Config;
import app.network.UiUtils;

import com.pelrorex.live.football.leaguetwoofen.R;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class Splash extends Activity implements TaskCallback {
    /**
     * Shared with SplashRedirectTask, which reposts itself here; onDestroy clears it.
     */
    final Handler handler = new Handler();
    List<ConfigItem> configRows = new ArrayList<ConfigItem>();
    NetworkTask fetchTask;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        fetchTask = new NetworkTask(Splash.this);
        LinearLayout layout = (LinearLayout) findViewById(R.id.retLayout);
        ShapeDrawable.ShaderFactory sf = new SplashGradientFactory(this, layout);
        PaintDrawable p = new PaintDrawable();
        p.setShape(new RectShape());
        p.setShaderFactory(sf);
        layout.setBackground(p);
        UiUtils.ensureDataDir();
        if (ConfigApplier.isNetworkAvailable(Splash.this)) {
            // The fetch result comes back to onResult on this activity.
            fetchTask.callback = Splash.this;
            fetchTask.execute(Config.sheetUrl, "POST");
            // The loaders are constructed but not kept; only their constructors run here.
            HomeFixturesLoader homeFixturesLoader = new HomeFixturesLoader(Config.fixturesUrl, Splash.this);
            TeamsLoader teamsLoader = new TeamsLoader(Config.teamsUrl, Splash.this);
            NewsLoader newsLoader = new NewsLoader(Config.newsUrl, Splash.this);
            handler.postDelayed(new SplashRedirectTask(Splash.this), AdConfig.tickInterval);
        } else {
            Snackbar snackbar = Snackbar.make(layout, getResources().getString(R.string.enable_conn_msg), Snackbar.LENGTH_LONG);
            // With a null listener the snackbar shows no action button.
            snackbar.setAction("Action", null);
            snackbar.show();
        }
    }

    @Override
    protected void onDestroy() {
        // A splash left before the flags are set stops polling, so it opens nothing later.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override
    public void onTaskStart() {
    }

    @Override
    public void onResult(String result) {
        // A null result is ignored without any message.
        if (result != null) {
            try {
                // Take the inner JSON object out of the wrapped response
                int beginConfigIndex = result.indexOf("{");
                // Example: for f({"s":{"rows":[]}}) the first brace is at 2, the next at 7 and the
                // last at 18, so substring(7, 18) yields {"rows":[]}. Without a second brace,
                // indexOf gives -1 and substring throws, which the catch absorbs.
                int firstIndex = result.indexOf("{", beginConfigIndex + 1);
                String json = result.substring(firstIndex, result.lastIndexOf("}"));
                JSONObject jo = new JSONObject(json);
                JSONArray rows = jo.getJSONArray("rows");
                for (int i = 0; i < rows.length(); i++) {
                    JSONObject jobj = rows.getJSONObject(i);
                    JSONArray cArr = jobj.getJSONArray("c");
                    // Each row needs a c array whose first two cells carry v. A missing one
                    // throws, and applyConfig is then skipped for the whole result.
                    String key = cArr.getJSONObject(0).getString("v");
                    String value = cArr.getJSONObject(1).getString("v");
                    ArrayList<String> columnValues = new ArrayList<String>();
                    columnValues.add(0, key);
                    columnValues.add(1, value);
                    // configRows is a field, so rows from earlier results are kept and applied
                    // again.
                    configRows.add(new ConfigItem(key, value, columnValues));
                }
                ConfigApplier.applyConfig(configRows);
            } catch (final Exception e) {
                e.printStackTrace();
            }
        }
    }
}
