/*
 * Shows six label and value rows for one match, taken from a string list the host activity
 * received as an intent extra, with Google and Facebook banners above them. The rows are built in
 * onCreateView and handed to MatchSummaryAdapter. Of the TaskCallback methods, onTaskStarted shows
 * a progress dialog, and onTaskCompleted returns its input without touching any view.
 */
package app.ui.fragments;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.pelrorex.live.football.leaguetwoofen.R;

import java.util.ArrayList;
import java.util.List;

import app.ads.AdManager;
import app.home.adapter.MatchSummaryAdapter;
import app.model.SummaryItem;
import app.network.Config;
import app.network.DownloadTask;
import app.network.TaskCallback;

public class MatchSummaryFragment extends Fragment implements TaskCallback {
    private ProgressDialog progressDialog;
    RecyclerView summaryList;
    LinearLayoutManager layoutManager;
    MatchSummaryAdapter adapter;
    DownloadTask fetchTask;
    List<SummaryItem> summaryItems = new ArrayList<SummaryItem>();
    /**
     * The fragment argument representing the section number for a
     * fragment.
     */
    private static final String ARG_SECTION_NUMBER = "section_number";

    /**
     * Returns a new instance of this fragment for the given section
     * number.
     */
    public static MatchSummaryFragment newInstance(int sectionNumber) {
        MatchSummaryFragment fragment = new MatchSummaryFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_SECTION_NUMBER, sectionNumber);
        fragment.setArguments(args);
        return fragment;
    }

    public MatchSummaryFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View rootView = inflater.inflate(R.layout.fragment_match_center_summary, container, false);
        AdManager.loadGoogleBanner(getContext(),(LinearLayout) rootView.findViewById(R.id.bannerAdsView), Config.bannerAdId);
        AdManager.loadFacebookRectBanner(getContext(),(LinearLayout) rootView.findViewById(R.id.rectFbAdsView),true, Config.fbGroupId4);

        progressDialog = new ProgressDialog(getActivity());
        fetchTask = new DownloadTask(this);
        // The host activity's intent must carry a MatchCenterData string list of at least 25
        // entries, since indexes up to 24 are read; a missing extra or a shorter list throws and
        // the view is not built.
        ArrayList<String> matchData = getActivity().getIntent().getStringArrayListExtra("MatchCenterData");

        // Clearing first keeps a recreated view at six rows instead of adding another six to the
        // list kept from before.
        summaryItems.clear();
        // Fixed positions: 21 to 24 hold the half-time, full-time, extra-time and penalty scores,
        // 11 the venue and 12 the referee.
        summaryItems.add(new SummaryItem("1ST HALF SCORE", matchData.get(21)));
        summaryItems.add(new SummaryItem("FULL TIME SCORE", matchData.get(22)));
        summaryItems.add(new SummaryItem("EXTRA TIME SCORE", matchData.get(23)));
        summaryItems.add(new SummaryItem("PENALTY SCORE", matchData.get(24)));
        summaryItems.add(new SummaryItem("VENUE OF MATCH", matchData.get(11)));
        summaryItems.add(new SummaryItem("REFEREE OF MATCH", matchData.get(12)));
        summaryList = (RecyclerView) rootView.findViewById(R.id.rvSummaryItems);
        layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        summaryList.setLayoutManager(layoutManager);
        summaryList.setNestedScrollingEnabled(true);
        adapter = new MatchSummaryAdapter(getActivity(),summaryItems);
        summaryList.setAdapter(adapter);
        return rootView;
    }

    /**
     * Returns the given string unchanged and updates nothing on screen.
     */
    @Override
    public String onTaskCompleted(String stringResult) {

        return stringResult;
    }

    /**
     * Shows the progress dialog with the same fixture-loading message the fixtures screen uses.
     */
    @Override
    public void onTaskStarted() {
        progressDialog.setMessage(getResources().getString(R.string.get_fixture_wait_msg));
        progressDialog.show();
    }

}
