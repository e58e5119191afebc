/*
 * Shows today's matches in a vertical list with optional ads and a button that opens the full
 * fixtures screen through AllFixturesClickListener. Unlike the upcoming-fixtures screen, every
 * onCreateView with a network connection clears the kept match list and posts a new request.
 * DownloadTask then calls onTaskStarted, which shows a progress dialog, and onTaskCompleted, which
 * parses the JSON reply into Fixture rows and closes the dialog.
 */
package app.ui.fragments;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.pelrorex.live.football.leaguetwoofen.R;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import app.ads.AdConfig;
import app.ads.AdManager;
import app.ads.ConfigApplier;
import app.home.adapter.MatchAdapter;
import app.model.Fixture;
import app.parsers.FixtureParser;
import app.network.Config;
import app.network.DownloadTask;
import app.network.TaskCallback;
import app.network.UiUtils;

public class LiveScoresFragment extends Fragment implements TaskCallback {
    private ProgressDialog progressDialog;
    LinearLayout emptyLayout;
    RecyclerView liveList;
    LinearLayoutManager layoutManager;
    MatchAdapter adapter;
    DownloadTask fetchTask;
    Button allFixturesButton;
    /**
     * Kept for the fragment's lifetime; emptied before each fetch, so a new view shows each match
     * once.
     */
    List<Fixture> matches = new ArrayList<Fixture>();

    public LiveScoresFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_live_score, container, false);
        UiUtils.setupToolbar(getResources().getString(R.string.f_live_Matches), getActivity());

        // Each ad slot loads only when its AdConfig flag allows it.
        if (AdConfig.googleListEnabled) {
            AdManager.loadGoogleBanner(getContext(), (LinearLayout) rootView.findViewById(R.id.bannerAdsView), Config.bannerAdId);
        }

        if (AdConfig.facebookListEnabled) {
            AdManager.loadFacebookNativeAd(getContext(), (LinearLayout) rootView.findViewById(R.id.native_ad_container), Config.fbGroupId3);
        }

        progressDialog = new ProgressDialog(getActivity());
        // A fresh task is made for each view, so a recreated view can fetch again.
        fetchTask = new DownloadTask(this);
        emptyLayout = (LinearLayout) rootView.findViewById(R.id.llmForNoMatches);
        allFixturesButton = (Button) rootView.findViewById(R.id.btnAllFixture);
        liveList = (RecyclerView) rootView.findViewById(R.id.rvLiveFixture);
        layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        liveList.setLayoutManager(layoutManager);

        adapter = new MatchAdapter(getActivity(),matches);
        liveList.setAdapter(adapter);
        allFixturesButton.setOnClickListener(new AllFixturesClickListener(this));

        // The list is cleared only when a request is actually sent; offline, the snackbar appears
        // and the adapter still shows the matches from the last successful fetch.
        if(ConfigApplier.isNetworkAvailable(getActivity())) {
                fetchTask.callback = this;
                matches.clear();
                // Only this field differs from the upcoming-fixtures request, which sends UpComing
                // to the same URL.
                String params = Config.apiParams+"&fixturelist=Today";
                fetchTask.execute(Config.resultsUrl,"POST",params);
            }
            else{
                Snackbar snackbar = Snackbar.make(container, getResources().getString(R.string.enable_conn_msg), Snackbar.LENGTH_LONG);
                snackbar.setAction("Action", null);
                snackbar.show();
            }
        return rootView;
    }

    /**
     * A null result is ignored and leaves the dialog as it is. status and Message are both read
     * before the check, so a reply lacking either throws into the catch; only a status of exactly
     * true walks the data array.
     */
    @Override
    public String onTaskCompleted(String stringResult) {
        if(stringResult != null){
            try {
                JSONObject jObj = new JSONObject(stringResult);

                String status = jObj.getString("status");
                String message = jObj.getString("Message");
                if(status.equals("true")){
                    JSONArray liveMatches = jObj.getJSONArray("data");
                    for (int match = 0;match<liveMatches.length();match++) {
                        JSONObject matchJson = liveMatches.getJSONObject(match);
                        // Each match is flattened by FixtureParser and built from entries 3, 14
                        // and 17 plus the whole list; a parse or index failure stops the loop but
                        // keeps the rows added before it.
                        ArrayList<String> liveData = FixtureParser.parse(matchJson);
                        matches.add(new Fixture(liveData.get(3), liveData.get(14), liveData.get(17), liveData));
                        adapter.notifyDataSetChanged();
                        // Checked per item, so an empty data array leaves the empty layout's
                        // visibility untouched.
                        if(adapter.getItemCount()>0){
                            emptyLayout.setVisibility(View.INVISIBLE);
                        }
                        else{
                            emptyLayout.setVisibility(View.VISIBLE);
                        }
                    }
                }
                else{
                    // A false or other status shows the empty layout and toasts the server's
                    // message.
                    emptyLayout.setVisibility(View.VISIBLE);
                    Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
            finally {
                // Closes the loading dialog whether parsing succeeded or failed.
                if (progressDialog.isShowing())
                    progressDialog.dismiss();
            }
        }
        return stringResult;
    }

    @Override
    public void onTaskStarted() {
        progressDialog.setMessage(getResources().getString(R.string.get_live_wait_msg));
        progressDialog.show();
    }

}
