/*
 * Responds to HomeFragment's all-teams button by handing a new TeamsFragment and the fragment's
 * host activity to UiUtils.replaceFragment.
 */
package app.ui.fragments;

import android.support.v4.app.Fragment;
import android.view.View;

import app.network.UiUtils;

class TeamsButtonListener implements View.OnClickListener {
    final HomeFragment fragment;


    TeamsButtonListener(HomeFragment hf){
        fragment = hf;
    }
    @Override
    public void onClick(View v) {
        Fragment gotoFragment = new TeamsFragment();
        UiUtils.replaceFragment(gotoFragment, fragment.getActivity());
    }

}
