/*
 * Match detail activity. It reads a string list from the MatchCenterData extra, fills a score card
 * from fixed positions in that list, and loads both team logos when AdConfig.liveImagesEnabled is
 * set. A tabbed pager is shown below the card. The back key and the floating button both return to
 * Jvb.
 */
package com.pelrorex.live.football.leaguetwoofen.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.FloatingActionButton;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.CardView;
import android.widget.ImageView;
import android.widget.TextView;

import app.ads.AdConfig;

import app.ui.fragments.MatchCenterPagerAdapter;

import com.pelrorex.live.football.leaguetwoofen.R;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import java.util.ArrayList;

public class MatchCenter extends AppCompatActivity {
    CardView matchCard;
    TextView matchDayText, matchNoText, team1Text, team2Text, team1GoalText, team2GoalText, resultText;
    ImageView team1Logo, team2Logo;

    @Override
    public void onBackPressed() {
        startActivity(new Intent(getApplicationContext(), Jvb.class));
        // Opens Jvb and finishes first, so back lands on home instead of the previous activity.
        finish();
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_match_center);
        Intent intent = getIntent();
        // The extra must be present and hold at least 21 entries, because index 20 is the highest
        // one read. A missing extra or a shorter list fails when the card is filled.
        ArrayList<String> matchData = intent.getStringArrayListExtra("MatchCenterData");
        NestedScrollView nsv = (NestedScrollView) findViewById(R.id.nsMatchCenter);
        // Lets the scroll view stretch its content to fill the screen even when the content is
        // shorter.
        nsv.setFillViewport(true);
        matchCard = (CardView) findViewById(R.id.cvMatchCenterItem);
        matchDayText = (TextView) findViewById(R.id.match_day);
        matchNoText = (TextView) findViewById(R.id.match_no);
        team1Text = (TextView) findViewById(R.id.tvTeam1);
        team2Text = (TextView) findViewById(R.id.tvTeam2);
        team1GoalText = (TextView) findViewById(R.id.tvTeam1Goal);
        team2GoalText = (TextView) findViewById(R.id.tvTeam2Goal);
        resultText = (TextView) findViewById(R.id.tvResult);
        team1Logo = (ImageView) findViewById(R.id.ivTeam1Logo);
        team2Logo = (ImageView) findViewById(R.id.ivTeam2Logo);
        // Positions used: 3 day, 7 match number, 14 and 17 team names, 19 and 20 goals, 8 result.
        // Positions 15 and 18 hold the logo URLs loaded below.
        matchDayText.setText(matchData.get(3));
        matchNoText.setText(matchData.get(7));
        team1Text.setText(matchData.get(14));
        team2Text.setText(matchData.get(17));
        team1GoalText.setText(matchData.get(19));
        team2GoalText.setText(matchData.get(20));
        resultText.setText(matchData.get(8));
        if (AdConfig.liveImagesEnabled) {
            // Each logo shows the launcher icon while loading and also if the load fails. With the
            // flag off, the ImageViews keep their layout defaults.
            RequestCreator team1Request = Picasso.get().load(matchData.get(15));
            team1Request.placeholder(R.mipmap.ic_launcher_round);
            team1Request.error(R.mipmap.ic_launcher_round);
            team1Request.into(team1Logo);
            RequestCreator team2Request = Picasso.get().load(matchData.get(18));
            team2Request.placeholder(R.mipmap.ic_launcher_round);
            team2Request.error(R.mipmap.ic_launcher_round);
            team2Request.into(team2Logo);
        }
        MatchCenterPagerAdapter fpa = new MatchCenterPagerAdapter(MatchCenter.this, getSupportFragmentManager());
        ViewPager vp = (ViewPager) findViewById(R.id.view_pager);
        vp.setAdapter(fpa);
        TabLayout tabLayout = (TabLayout) findViewById(R.id.tabs);
        tabLayout.setupWithViewPager(vp);
        // Enables nested scrolling on the pager, which sits inside the NestedScrollView.
        vp.setNestedScrollingEnabled(true);
        FloatingActionButton fab = (FloatingActionButton) findViewById(R.id.fab);
        fab.setOnClickListener(new MatchCenterClickListener(this));
    }
}
