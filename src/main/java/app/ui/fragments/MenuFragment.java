/*
 * Shows a one-column menu of four rows (teams, news, rate, share) with a Facebook banner, and
 * prepares a Google interstitial. onCreateView builds the list, attaches a touch listener that
 * forwards taps to MenuItemClickListener, then fills the rows with loadMenuItems. The listener
 * reads interstitialAd and calls loadFragment, which swaps the chosen screen into the activity's
 * fragment_container.
 */
package app.ui.fragments;

import android.app.ProgressDialog;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.google.android.gms.ads.InterstitialAd;
import com.pelrorex.live.football.leaguetwoofen.ExtraEventsClass.RecyclerItemClickListener;
import com.pelrorex.live.football.leaguetwoofen.R;

import java.util.ArrayList;
import java.util.List;

import app.ads.AdManager;
import app.home.adapter.MenuAdapter;
import app.model.MenuItem2;
import app.network.Config;
import app.network.UiUtils;

public class MenuFragment extends Fragment {
    private ProgressDialog progressDialog;

    RecyclerView menuList;
    GridLayoutManager layoutManager;
    MenuAdapter adapter;
    /**
     * Created in onCreateView and read by MenuItemClickListener, which shows it on the teams row
     * only once it has loaded.
     */
    InterstitialAd interstitialAd;
    /**
     * Row order is a contract with MenuItemClickListener, which switches on position: 0 teams, 1
     * news, 2 rate, 3 share.
     */
    List<MenuItem2> menuItems = new ArrayList<MenuItem2>();

    public MenuFragment(){ }

    // puts the given fragment into the fragment container; returns false for null
    public boolean loadFragment(Fragment fragment) {
        if (fragment != null) {
            // replace removes whatever fragment occupies the container, so the menu itself is
            // swapped out when a target is chosen.
            FragmentTransaction ft = getActivity().getSupportFragmentManager().beginTransaction();
            ft.replace(R.id.fragment_container, fragment);
            ft.commit();
            return true;
        }
        return false;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_menu, container, false);
        UiUtils.setupToolbar(getResources().getString(R.string.f_more_stuff), getActivity());
        progressDialog = new ProgressDialog(getActivity());
        AdManager.loadFacebookRectBanner(getContext(), (LinearLayout) rootView.findViewById(R.id.bannerFbAdsView), false, Config.fbGroupId1);
        interstitialAd = AdManager.createGoogleInterstitial(getContext(), Config.interstitialAdId);
        menuList = (RecyclerView) rootView.findViewById(R.id.rvMenu);
        // A grid with one span lays the items out as a single vertical column.
        layoutManager = new GridLayoutManager(getActivity(), 1, LinearLayoutManager.VERTICAL, false);
        menuList.setLayoutManager(layoutManager);

        adapter = new MenuAdapter(menuList.getContext(),menuItems);
        menuList.setAdapter(adapter);
        // Taps are routed through MenuItemClickListener, which needs this fragment for
        // loadFragment and interstitialAd.
        menuList.addOnItemTouchListener(new RecyclerItemClickListener(getActivity(), menuList ,new MenuItemClickListener(this)));

        // Must run after adapter is assigned, because loadMenuItems uses it. Each call puts the
        // four rows in place of any held before.
        loadMenuItems();
        return rootView;
    }

    /**
     * Builds the four rows, each with its icon and the same one-entry colour list, then notifies
     * the adapter so the list redraws; clearing first keeps repeated calls at four rows.
     */
    public void loadMenuItems(){
        ArrayList<String> rainbowBanner = new ArrayList<String>();
        Drawable img1 = getResources().getDrawable(R.drawable.ic_teams_black_24dp);
        Drawable img2 = getResources().getDrawable(R.drawable.ic_news_black_24dp);
        Drawable img3 = getResources().getDrawable(R.drawable.ic_rate_review_black_24dp);
        Drawable img4 = getResources().getDrawable(R.drawable.ic_share_black_24dp);
        rainbowBanner.add(0, "#ff0000");
        menuItems.clear();
        menuItems.add(new MenuItem2("Teams", img1, rainbowBanner));
        menuItems.add(new MenuItem2("Latest News", img2, rainbowBanner));
        menuItems.add(new MenuItem2("Rate Us", img3, rainbowBanner));
        menuItems.add(new MenuItem2("Share App", img4, rainbowBanner));
        adapter.notifyDataSetChanged();
    }
}
