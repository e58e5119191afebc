/*
 * Builds the home screen: optional Google and Facebook ads, a horizontal strip of fixtures, a
 * horizontal strip of teams with a button to the full team list, and a vertical news list. All
 * three lists are backed by static lists in Config, so they show whatever those hold when the view
 * is built. Afterwards it compares the installed version code with AdConfig.appVersionCode and may
 * open an update dialog whose buttons are handled by OpenStoreListener and CancelUpdateListener.
 */
package app.ui.fragments;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import com.pelrorex.live.football.leaguetwoofen.ExtraEventsClass.CenterSnapHelper;
import com.pelrorex.live.football.leaguetwoofen.R;

import app.ads.AdConfig;
import app.ads.AdManager;
import app.home.adapter.MatchHomeAdapter;
import app.home.adapter.NewsAdapter;
import app.home.adapter.TeamsHomeAdapter;
import app.network.Config;
import app.network.UiUtils;

public class HomeFragment extends Fragment {

    RecyclerView fixtureList;
    RecyclerView teamList;
    RecyclerView newsList;
    Button allTeamsButton;
    LinearLayoutManager fixtureLayoutManager;
    LinearLayoutManager teamLayoutManager;
    LinearLayoutManager newsLayoutManager;
    MatchHomeAdapter fixtureAdapter;
    TeamsHomeAdapter teamAdapter;
    NewsAdapter newsAdapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        UiUtils.setupToolbar(getResources().getString(R.string.t_home), getActivity());

        View rootView = inflater.inflate(R.layout.fragment_home, container, false);

        // Each of these two ad slots loads only when its AdConfig flag is on, while the Facebook
        // rectangle banner below loads on every view.
        if (AdConfig.googleListEnabled) {
            AdManager.loadGoogleBanner(getContext(), (LinearLayout) rootView.findViewById(R.id.bannerAdsView), Config.bannerAdId);
        }

        if (AdConfig.facebookListEnabled) {
            AdManager.loadFacebookNativeAd(getContext(), (LinearLayout) rootView.findViewById(R.id.native_ad_container), Config.fbGroupId3);
        }

        AdManager.loadFacebookRectBanner(getContext(), (LinearLayout) rootView.findViewById(R.id.bannerFbAdsView), false, Config.fbGroupId1);


        fixtureList = (RecyclerView) rootView.findViewById(R.id.rvFixture);
        fixtureLayoutManager = new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false);
        fixtureList.setLayoutManager(fixtureLayoutManager);
        CenterSnapHelper snapHelper = new CenterSnapHelper();
        snapHelper.attachToRecyclerView(fixtureList);
        // The adapter reads the shared Config.fixtureList directly, so the strip shows whatever
        // that list holds at this point.
        fixtureAdapter = new MatchHomeAdapter(getActivity(), Config.fixtureList);
        fixtureList.setAdapter(fixtureAdapter);
        //
        teamList = (RecyclerView) rootView.findViewById(R.id.rvTeam);
        teamLayoutManager = new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false);
        teamList.setLayoutManager(teamLayoutManager);
        teamAdapter = new TeamsHomeAdapter(getActivity(), Config.teamList);
        teamList.setAdapter(teamAdapter);
        teamAdapter.notifyDataSetChanged();
        allTeamsButton = (Button) rootView.findViewById(R.id.btnTeamAll);
        // The listener keeps this fragment so it can reach the host activity when swapping in the
        // teams screen.
        allTeamsButton.setOnClickListener(new TeamsButtonListener(this));
        //
        newsList = (RecyclerView) rootView.findViewById(R.id.rvNews);
        newsLayoutManager = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
        newsList.setLayoutManager(newsLayoutManager);
        newsAdapter = new NewsAdapter(getActivity(), Config.newsList);
        newsList.setAdapter(newsAdapter);
        newsAdapter.notifyDataSetChanged();

        // show the update dialog whenever the installed version differs from the stored one
        int currentVersion;
        try {
            currentVersion = getActivity().getPackageManager().getPackageInfo(getActivity().getPackageName(), 0).versionCode;
            // Saving the new code right after showing the dialog makes it appear once per change:
            // with 5 stored and 6 installed the dialog opens and 6 is saved, so the next view
            // compares 6 with 6 and skips it.
            if (currentVersion != AdConfig.appVersionCode) {
                showUpdateDialog();
                AdConfig.appVersionCode = currentVersion;
            }
        } catch (PackageManager.NameNotFoundException e) {
            // If the package lookup fails, the check is skipped and no dialog appears.
            e.printStackTrace();
        }

        return rootView;
    }

        /**
         * Both buttons get listeners holding this fragment, which they use as context and to start
         * activities.
         */
        public void showUpdateDialog() {
            AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
            builder.setTitle("Update This app to New Version");
            builder.setMessage("New Version available on Playstore So, Update This app to Latest Version with New Features...");
            builder.setPositiveButton("Update App", new OpenStoreListener(this));
            builder.setNegativeButton("Cancel", new CancelUpdateListener(this));
            AlertDialog alertDialog = builder.create();
            alertDialog.show();
        }

}
