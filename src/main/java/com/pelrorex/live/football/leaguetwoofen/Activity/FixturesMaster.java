/*
 * Activity that shows fixtures as tabs: a FixturesPagerAdapter feeds a ViewPager, and the
 * TabLayout mirrors the pager's pages. Both the back key and the floating button return to Jvb.
 */
package com.pelrorex.live.football.leaguetwoofen.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.FloatingActionButton;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;

import app.ui.fragments.FixturesPagerAdapter;

import com.pelrorex.live.football.leaguetwoofen.R;

public class FixturesMaster extends AppCompatActivity {
    @Override
    public void onBackPressed() {
        // Opens Jvb and finishes before the default back handling runs, so leaving always lands on
        // the home activity.
        startActivity(new Intent(getApplicationContext(), Jvb.class));
        finish();
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fixtures);
        FixturesPagerAdapter fpa = new FixturesPagerAdapter(FixturesMaster.this, getSupportFragmentManager());
        ViewPager vp = (ViewPager) findViewById(R.id.view_pager);
        vp.setAdapter(fpa);
        TabLayout tabLayout = (TabLayout) findViewById(R.id.tabs);
        // The tabs are built from the adapter already set on the pager.
        tabLayout.setupWithViewPager(vp);
        FloatingActionButton fab = (FloatingActionButton) findViewById(R.id.fab);
        fab.setOnClickListener(new FixturesClickListener(this));
    }
}
