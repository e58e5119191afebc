/*
 * Shows the standings. Each onCreateView creates a new DownloadTask and, if the network is up,
 * posts Config.apiParams to Config.tableUrl. onTaskStarted shows a progress dialog.
 * onTaskCompleted turns the {"status","Message","data"} answer into PointsRow objects, appends
 * them to the list the adapter was given, refreshes the adapter and shows or hides the empty-state
 * layout. The dialog is closed whatever the answer.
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

import app.ads.ConfigApplier;
import app.home.adapter.PointsTableAdapter;
import app.model.PointsRow;
import app.network.Config;
import app.network.DownloadTask;
import app.network.TaskCallback;
import app.network.UiUtils;
import app.parsers.FixtureParser;

/**
 * Standings from the table endpoint, requested on every view creation like the live list.
 */
public class PointsFragment extends Fragment implements TaskCallback {
    /**
     * Made in onCreateView before the request; onTaskStarted and the finally block in
     * onTaskCompleted both use it.
     */
    private ProgressDialog progressDialog;
    LinearLayout emptyLayout;
    RecyclerView pointsList;
    LinearLayoutManager layoutManager;
    PointsTableAdapter adapter;
    DownloadTask fetchTask;
    /**
     * Passed to the adapter in onCreateView; new rows are appended here and the adapter is then
     * notified.
     */
    List<PointsRow> rows = new ArrayList<PointsRow>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_points, container, false);
        UiUtils.setupToolbar(getResources().getString(R.string.f_points_table), getActivity());
        progressDialog = new ProgressDialog(getActivity());
        // A new task for every view build, so each rebuilt view starts its own request.
        fetchTask = new DownloadTask(this);
        emptyLayout = (LinearLayout) rootView.findViewById(R.id.llmForNoMatches);
        pointsList = (RecyclerView) rootView.findViewById(R.id.rvPoints);
        layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        pointsList.setLayoutManager(layoutManager);
        adapter = new PointsTableAdapter(getActivity(), rows);
        pointsList.setAdapter(adapter);

        if (ConfigApplier.isNetworkAvailable(getActivity())) {
            // The fragment and this list outlive the view, so without this clear a rebuilt view
            // would add the standings a second time.
            rows.clear();
            fetchTask.execute(Config.tableUrl, "POST", Config.apiParams);
        } else {
            Snackbar snackbar = Snackbar.make(container, getResources().getString(R.string.enable_conn_msg), Snackbar.LENGTH_LONG);
            snackbar.setAction("Action", null);
            snackbar.show();
        }
        return rootView;
    }

    @Override
    public String onTaskCompleted(String stringResult) {
        try {
            JSONObject jObj = new JSONObject(stringResult);
            // Read before the status check, so an answer without Message throws and neither branch
            // runs, though the finally block still closes the dialog.
            String message = jObj.getString("Message");
            if (jObj.getString("status").equals("true")) {
                JSONArray table = jObj.getJSONArray("data");
                for (int row = 0; row < table.length(); row++) {
                    ArrayList<String> pointsData = FixtureParser.parse(table.getJSONObject(row));
                    // Index 3 is the team name in the key order FixtureParser yields; with the
                    // keys id, season, position, team, the team lands at 3.
                    rows.add(new PointsRow(pointsData.get(3), pointsData));
                }
                adapter.notifyDataSetChanged();
                emptyLayout.setVisibility(adapter.getItemCount() > 0 ? View.INVISIBLE : View.VISIBLE);
            } else {
                emptyLayout.setVisibility(View.VISIBLE);
                Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (progressDialog.isShowing())
                progressDialog.dismiss();
        }
        return stringResult;
    }

    @Override
    public void onTaskStarted() {
        progressDialog.setMessage(getResources().getString(R.string.get_points_wait_msg));
        progressDialog.show();
    }
}
