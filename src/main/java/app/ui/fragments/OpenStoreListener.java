/*
 * Handles the update dialog's positive button by opening this app's store listing, first through a
 * market URI and, if no activity can handle that, through the web listing on the Play Store.
 */
package app.ui.fragments;

import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import app.network.Config;

class OpenStoreListener implements DialogInterface.OnClickListener {
    final HomeFragment fragment;


    OpenStoreListener(HomeFragment hf){ fragment = hf; }
    @Override
    public void onClick(DialogInterface dialog, int id) {
            Uri uri = Uri.parse("market://details?id=" + Config.packageName);
            Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
            // The flags keep the store page out of the back stack and open it in its own task.
            goToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY |
                    Intent.FLAG_ACTIVITY_NEW_DOCUMENT | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
            try {
                fragment.startActivity(goToMarket);
            } catch (ActivityNotFoundException e) {
                // no store app installed, fall back to the web page
                fragment.startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse("http://play.google.com/store/apps/details?id=" + Config.packageName)));
            }
    }
}
