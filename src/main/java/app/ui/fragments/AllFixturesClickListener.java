/*
 * Handles a tap by opening the FixturesMaster activity, using the held LiveScoresFragment both as
 * the intent's context and to start the activity.
 */
package app.ui.fragments;

import android.content.Intent;
import android.view.View;

import com.pelrorex.live.football.leaguetwoofen.Activity.FixturesMaster;

class AllFixturesClickListener implements View.OnClickListener {
    final LiveScoresFragment fragment;


    AllFixturesClickListener(LiveScoresFragment lf){ fragment = lf; }
    @Override
    public void onClick(View v) {
        Intent intent = new Intent(fragment.getContext(), FixturesMaster.class);
        fragment.startActivity(intent);
    }
}
