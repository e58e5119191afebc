/*
 * Sets the toolbar title, then builds a vertical list over the shared Config.teamList each time
 * the fragment's view is created.
 */
package app.ui.fragments;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pelrorex.live.football.leaguetwoofen.R;

import app.home.adapter.TeamsAdapter;
import app.network.Config;
import app.network.UiUtils;

/**
 * Lists every team that the start-up loader put in Config.teamList; no request of its own.
 */
public class TeamsFragment extends Fragment {
    RecyclerView teamList;
    LinearLayoutManager layoutManager;
    TeamsAdapter adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_teams, container, false);
        UiUtils.setupToolbar(getResources().getString(R.string.f_teams), getActivity());
        teamList = (RecyclerView) rootView.findViewById(R.id.rvTeams);
        layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        teamList.setLayoutManager(layoutManager);
        // The adapter gets the shared list as it stands when the view is built; nothing here waits
        // for Config.teamsLoaded or calls notifyDataSetChanged, so an unfinished load shows only
        // the rows already added.
        adapter = new TeamsAdapter(getActivity(), Config.teamList);
        teamList.setAdapter(adapter);
        return rootView;
    }
}
