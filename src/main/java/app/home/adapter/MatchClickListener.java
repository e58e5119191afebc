/*
 * Opens the match center for one fixture when its card's button is tapped. It first shows the
 * adapter's interstitial if it is loaded, then starts MatchCenter with the fixture data under
 * "MatchCenterData" and finishes the adapter's activity.
 */
package app.home.adapter;

import android.content.Intent;
import android.view.View;

import com.pelrorex.live.football.leaguetwoofen.Activity.MatchCenter;

import java.util.ArrayList;

class MatchClickListener implements View.OnClickListener {

    final MatchHomeAdapter adapter;
    final ArrayList matchData;

    MatchClickListener(MatchHomeAdapter matchHomeAdapter, ArrayList data) {
        adapter = matchHomeAdapter;
        matchData = data;
    }

    @Override
    public void onClick(View v) {
        if (adapter.interstitialAd.isAdLoaded())
            adapter.interstitialAd.show();

        Intent intent = new Intent(adapter.activity, MatchCenter.class);
        intent.putStringArrayListExtra("MatchCenterData", matchData);
        adapter.activity.startActivity(intent);
        // Finishing after startActivity removes the home activity from the back stack.
        adapter.activity.finish();
    }
}
