/*
 * Turns a page index into a label by appending it to a fixed greeting; a null index appends the
 * text null.
 */
package com.pelrorex.live.football.leaguetwoofen.UIComp;

import android.arch.core.util.Function;

class SectionTitleMapper implements Function<Integer,String> {


    final PageViewModel model;


    SectionTitleMapper(PageViewModel model) {
        this.model = model;
    }

    @Override
    public String apply(Integer input) {
        return "Hello world from section: " + input;
    }
}
