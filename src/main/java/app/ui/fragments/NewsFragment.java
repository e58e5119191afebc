/*
 * Sets the toolbar title, then builds a vertical list of news cards over the shared
 * Config.newsList each time the fragment's view is created.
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

import app.home.adapter.NewsCardAdapter;
import app.network.Config;
import app.network.UiUtils;

/**
 * Lists the news that the start-up loader put in Config.newsList; no request of its own.
 */
public class NewsFragment extends Fragment {
    RecyclerView newsList;
    LinearLayoutManager layoutManager;
    NewsCardAdapter adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_news, container, false);
        UiUtils.setupToolbar(getResources().getString(R.string.f_latest_news), getActivity());
        newsList = (RecyclerView) rootView.findViewById(R.id.rvNewsCards);
        layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        newsList.setLayoutManager(layoutManager);
        // The adapter gets the shared list as it stands when the view is built; nothing here waits
        // for Config.newsLoaded or calls notifyDataSetChanged, so an unfinished load shows only
        // the rows already added.
        adapter = new NewsCardAdapter(getActivity(), Config.newsList);
        newsList.setAdapter(adapter);
        return rootView;
    }
}
