/*
 * Click handler for the fixtures screen's floating button. It opens the Jvb activity and finishes
 * the given FixturesMaster, so the fixtures screen is closed rather than kept underneath.
 */
package com.pelrorex.live.football.leaguetwoofen.Activity;

import android.content.Intent;
import android.view.View;

class FixturesClickListener implements View.OnClickListener {
    final FixturesMaster fixtures;

    FixturesClickListener(FixturesMaster fixturesMaster) {
        this.fixtures = fixturesMaster;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(fixtures.getApplicationContext(), Jvb.class);
        fixtures.startActivity(intent);
        fixtures.finish();
    }
}
