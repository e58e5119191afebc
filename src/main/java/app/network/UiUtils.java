package app.network;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.support.v4.app.E;
import android.support.v4.app.k;
import android.support.v7.app.m;
import android.text.Html;

import com.pelrorex.live.football.leaguetwoofen.R;

import java.io.File;

public class UiUtils {
    public static String stripHtml(String html) {
        // The flags overload exists from API 24; flag 0 is FROM_HTML_MODE_LEGACY.
        if (Build.VERSION.SDK_INT >= 24) {
            return Html.fromHtml(html, 0).toString();
        }
        return Html.fromHtml(html).toString();
    }

    public static void setupToolbar(String title, Activity ctx) {
        android.support.v7.app.a_2 actionBar = ((m) ctx).i();
        actionBar.f(true);
        actionBar.d(false);
        actionBar.e(false);
        actionBar.a(new ColorDrawable(ctx.getResources().getColor(R.color.colorPrimary)));
        actionBar.a(title);
        actionBar.l();
    }

    /**
     * Creates missing parent directories too; the result is true on every path.
     */
    public static boolean ensureDataDir() {
        if (!new File(Config.cacheDir).exists()) {
            new File(Config.cacheDir).mkdirs();
        }
        return true;
    }

    /**
     * A null fragment returns false and changes nothing.
     */
    public static boolean showFragment(k fp, Activity ctx) {
        if (fp != null) {
            E ft = ((android.support.v4.app.m) ctx).d().a();
            ft.a(R.id.fragment_container, fp);
            ft.a();
            return true;
        }
        return false;
    }
}
