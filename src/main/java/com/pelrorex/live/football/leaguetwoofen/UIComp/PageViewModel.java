package com.pelrorex.live.football.leaguetwoofen.UIComp;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.p;
import android.arch.lifecycle.y;
import android.arch.lifecycle.z;

public class PageViewModel extends z {
    private p<Integer> pageIndex = new p<>();
    /**
     * SectionTitleMapper maps index 2 to "Hello world from section: 2".
     */
    private LiveData<String> pageLabel = y.a(pageIndex, new SectionTitleMapper(this));
}
