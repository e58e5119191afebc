/*
 * Turns a tap on a row of MenuFragment's list into an action chosen by position. Positions 0 and 1
 * create a TeamsFragment or NewsFragment, 2 opens the store listing and 3 opens a share chooser.
 * Every tap ends in loadFragment, which swaps screens only when a fragment was created.
 */
package app.ui.fragments;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.app.Fragment;
import android.view.View;

import com.pelrorex.live.football.leaguetwoofen.ExtraEventsClass.RecyclerItemClickListener;

import app.network.Config;

class MenuItemClickListener implements RecyclerItemClickListener.ItemClickCallback {
    final MenuFragment menuFragment;

    MenuItemClickListener(MenuFragment mf){
        this.menuFragment = mf;
    }

    @Override
    public void onItemClick(View v, int position) {
        // Stays null for positions 2 and 3 and for any position past 3, so loadFragment returns
        // false and the menu remains.
        Fragment fragment = null;
        switch (position) {
            case 0:
                fragment = new TeamsFragment();
                // The ad shows only once it has finished loading; the teams screen is loaded
                // either way.
                if (menuFragment.interstitialAd.isLoaded()) {
                    menuFragment.interstitialAd.show();
                }
                break;
            case 1:
                fragment = new NewsFragment();
                break;
            case 2:
                Uri uri = Uri.parse("market://details?id=" + Config.packageName);
                Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
                // These flags keep the store activity out of the back stack and start it as a
                // separate task.
                goToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY |
                        Intent.FLAG_ACTIVITY_NEW_DOCUMENT | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                try {
                    menuFragment.startActivity(goToMarket);
                } catch (ActivityNotFoundException e) {
                    // no store app installed, fall back to the web page
                    menuFragment.startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("http://play.google.com/store/apps/details?id=" + Config.packageName)));
                }
                break;
            case 3:
                // Any exception while building or starting the chooser is swallowed, so a failed
                // share leaves the menu as it is.
                try {
                    Intent sendIntent = new Intent(Intent.ACTION_SEND);
                    sendIntent.setType("text/plain");
                    sendIntent.putExtra(Intent.EXTRA_SUBJECT, "LiveScore For Football");
                    sendIntent.putExtra(Intent.EXTRA_TEXT,
                            "\n Live Update With Score and Football Matches With us.\n\n" + "https://play.google.com/store/apps/details?id="
                                    + Config.packageName + "\n\n");
                    menuFragment.startActivity(Intent.createChooser(sendIntent, "choose one"));
                } catch (Exception e) {
                    // sharing failures are ignored
                }
                break;
        }

        menuFragment.loadFragment(fragment);
    }

    /**
     * Long presses are accepted but do nothing.
     */
    @Override
    public void onItemLongClick(View v, int position) {
    }
}
