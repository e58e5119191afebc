package com.pelrorex.live.football.leaguetwoofen.UIComp;

import a.a.a.c.a_2;

class SectionTitleMapper implements a_2<Integer,String> {


    final PageViewModel model;


    SectionTitleMapper(PageViewModel context) {
        this.model = context;
    }

    @Override
    public String apply(Integer input) {
        // A null input yields "Hello world from section: null" rather than an exception.
        return "Hello world from section: " + input;
    }
}
