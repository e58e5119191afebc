/*
 * Shows upcoming fixtures in a vertical list with two ad banners above it. onCreateView builds the
 * views and, only while the kept fixtures list is empty, posts the upcoming-fixture query through
 * a DownloadTask. The task then calls onTaskStarted, which shows a progress dialog, and
 * onTaskCompleted, which parses the JSON reply into Fixture objects, appends them to the list the
 * adapter reads and closes the dialog.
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
import android.widget.LinearLayout;
import android.widget.Toast;

import com.pelrorex.live.football.leaguetwoofen.R;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import app.ads.AdManager;
import app.ads.ConfigApplier;
import app.home.adapter.MatchAdapter;
import app.model.Fixture;
import app.parsers.FixtureParser;
import app.network.Config;
import app.network.DownloadTask;
import app.network.TaskCallback;

public class FixturesFragment extends Fragment implements TaskCallback {
    private ProgressDialog progressDialog;
    LinearLayout emptyLayout;
    RecyclerView recyclerView;
    LinearLayoutManager layoutManager;
    MatchAdapter adapter;
    DownloadTask fixtureTask;
    /**
     * Outlives the fragment's view and is shared with the adapter, so appending here and notifying
     * the adapter is how rows appear; nothing here clears it, so a recreated view reuses these
     * rows and skips the fetch.
     */
    List<Fixture> fixtures = new ArrayList<Fixture>();
    /**
     * The fragment argument representing the section number for a
     * fragment.
     */
    private static final String ARG_SECTION_NUMBER = "section_number";


    /**
     * Stores the section number in the arguments bundle under ARG_SECTION_NUMBER, where the
     * framework keeps it across recreation.
     */
    public static FixturesFragment newInstance(int sectionNumber) {
        FixturesFragment fragment = new FixturesFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_SECTION_NUMBER, sectionNumber);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Order matters: the progress dialog, empty layout and adapter must exist before the fetch
     * starts, since the task's callbacks use all three.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View rootView = inflater.inflate(R.layout.fragment_fixture, container, false);
        AdManager.loadGoogleBanner(getContext(),(LinearLayout) rootView.findViewById(R.id.bannerAdsView), Config.bannerAdId);
        AdManager.loadFacebookRectBanner(getContext(),(LinearLayout) rootView.findViewById(R.id.rectFbAdsView),true, Config.fbGroupId4);
        progressDialog = new ProgressDialog(getActivity());
        fixtureTask = new DownloadTask(this);
        emptyLayout = (LinearLayout) rootView.findViewById(R.id.llmForNoMatches);
        recyclerView = (RecyclerView) rootView.findViewById(R.id.rvFixture);
        layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new MatchAdapter(getActivity(),fixtures);
        recyclerView.setAdapter(adapter);

        // A non-empty list means an earlier fetch already filled it, so no request is sent; with
        // no network a snackbar appears instead and the list stays empty.
        if(fixtures.isEmpty()){
            if(ConfigApplier.isNetworkAvailable(getActivity())) {
                fixtureTask.callback = this;
                String params = Config.apiParams+"&fixturelist=UpComing";
                fixtureTask.execute(Config.resultsUrl,"POST",params);
            }
            else{
                Snackbar snackbar = Snackbar.make(container, getResources().getString(R.string.enable_conn_msg), Snackbar.LENGTH_LONG);
                snackbar.setAction("Action", null);
                snackbar.show();
            }
        }
        return rootView;
    }

    /**
     * A null result is ignored and leaves the dialog as it is. Otherwise both status and Message
     * must be present, or a JSONException jumps to the catch; only a status of exactly true reads
     * the data array.
     */
    @Override
    public String onTaskCompleted(String stringResult) {
        if(stringResult != null){
            try {
                JSONObject jObj = new JSONObject(stringResult);

                String status = jObj.getString("status");
                String message = jObj.getString("Message");
                if(status.equals("true")){
                    JSONArray fixtureList = jObj.getJSONArray("data");
                    for (int fixture = 0;fixture<fixtureList.length();fixture++) {
                        JSONObject fixtureJson = fixtureList.getJSONObject(fixture);
                        // FixtureParser flattens one fixture into a string list; entries 3, 14 and
                        // 17 feed the Fixture constructor along with the whole list, so a shorter
                        // list throws, ends the loop and keeps the rows added before it.
                        ArrayList<String> liveData = FixtureParser.parse(fixtureJson);
                        fixtures.add(new Fixture(liveData.get(3), liveData.get(14), liveData.get(17), liveData));
                        // Notifying and toggling happen per item, so an empty data array does
                        // neither and the empty layout keeps its current visibility.
                        adapter.notifyDataSetChanged();
                        if(adapter.getItemCount()>0){
                            emptyLayout.setVisibility(View.INVISIBLE);
                        }
                        else{
                            emptyLayout.setVisibility(View.VISIBLE);
                        }
                    }
                }
                else{
                    // Any status other than true shows the empty layout and toasts the server's
                    // message.
                    emptyLayout.setVisibility(View.VISIBLE);
                    Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
            finally {
                // Runs after success and after parse failures alike, closing the dialog that
                // onTaskStarted opened.
                if (progressDialog.isShowing())
                    progressDialog.dismiss();
            }
        }
        return stringResult;
    }

    /**
     * Called by the task before the request, showing a fixture-loading message in the dialog made
     * in onCreateView.
     */
    @Override
    public void onTaskStarted() {
        progressDialog.setMessage(getResources().getString(R.string.get_fixture_wait_msg));
        progressDialog.show();
    }



}
