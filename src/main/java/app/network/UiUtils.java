/*
 * Static helpers for activities: turning HTML into plain text, styling the support action bar,
 * creating the cache directory and swapping the fragment shown in the container.
 */
package app.network;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.text.Html;

import com.pelrorex.live.football.leaguetwoofen.R;

import java.io.File;

public class UiUtils {
    /**
     * Keeps only the text, for example "<b>Hi</b>" gives "Hi".
     */
    public static String stripHtml(String html) {
        // The flags overload exists from API 24.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY).toString();
        }
        return Html.fromHtml(html).toString();
    }

    public static void setupToolbar(String title, Activity ctx) {
        // ctx must be an AppCompatActivity that has a support action bar; otherwise the cast fails
        // or the next line throws NullPointerException.
        ActionBar actionBar = ((AppCompatActivity) ctx).getSupportActionBar();
        actionBar.setDisplayShowTitleEnabled(true);
        actionBar.setDisplayHomeAsUpEnabled(false);
        actionBar.setDisplayShowHomeEnabled(false);
        actionBar.setBackgroundDrawable(new ColorDrawable(ctx.getResources().getColor(R.color.colorPrimary)));
        actionBar.setTitle(title);
        actionBar.show();
    }

    /**
     * Returns true whether or not mkdirs succeeds; mkdirs also creates missing parent directories.
     */
    public static boolean ensureDataDir() {
        if (!new File(Config.cacheDir).exists()) {
            new File(Config.cacheDir).mkdirs();
        }
        return true;
    }

    /**
     * Returns false only for a null fragment. commit is asynchronous, so the swap happens later,
     * and ctx must be a FragmentActivity whose layout has R.id.fragment_container.
     */
    public static boolean replaceFragment(Fragment fp, Activity ctx) {
        if (fp != null) {
            FragmentTransaction ft = ((FragmentActivity) ctx).getSupportFragmentManager().beginTransaction();
            ft.replace(R.id.fragment_container, fp);
            ft.commit();
            return true;
        }
        return false;
    }
}
