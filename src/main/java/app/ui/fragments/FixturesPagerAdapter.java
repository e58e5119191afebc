/*
 * Gives a ViewPager one fixtures page whose count and title are fixed, so the position is never
 * consulted.
 */
package app.ui.fragments;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.pelrorex.live.football.leaguetwoofen.R;

/**
 * FixturesMaster's one page: the upcoming fixtures.
 */
public class FixturesPagerAdapter extends FragmentPagerAdapter {
    private final Context context;

    public FixturesPagerAdapter(Context context, FragmentManager fm) {
        super(fm);
        this.context = context;
    }

    @Override
    public Fragment getItem(int position) {
        // The position is ignored because getCount allows only 0, and each call passes the same
        // argument to newInstance.
        return FixturesFragment.newInstance(1);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return context.getResources().getString(R.string.tab_fixtures);
    }

    @Override
    public int getCount() {
        return 1;
    }
}
