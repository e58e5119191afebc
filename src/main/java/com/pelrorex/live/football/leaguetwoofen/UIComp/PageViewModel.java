/*
 * Keeps a page index in a MutableLiveData and derives a label LiveData from it through
 * SectionTitleMapper, recomputed whenever the index changes while observed.
 */
package com.pelrorex.live.football.leaguetwoofen.UIComp;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.Transformations;
import android.arch.lifecycle.ViewModel;

public class PageViewModel extends ViewModel {
    private MutableLiveData<Integer> pageIndex = new MutableLiveData<>();
    private LiveData<String> pageLabel = Transformations.map(pageIndex, new SectionTitleMapper(this));
}
