/*
 * Floating button handler for MatchCenter. It starts Jvb from the application context and finishes
 * the given MatchCenter, closing the detail screen instead of leaving it on the stack.
 */
package com.pelrorex.live.football.leaguetwoofen.Activity;

import android.content.Intent;
import android.view.View;

class MatchCenterClickListener implements View.OnClickListener {
    final MatchCenter matchCenter;

    MatchCenterClickListener(MatchCenter matchCenter) {
        this.matchCenter = matchCenter;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(matchCenter.getApplicationContext(), Jvb.class);
        matchCenter.startActivity(intent);
        matchCenter.finish();
    }
}
