package com.pelrorex.live.football.leaguetwoofen.UIComp;

import android.view.View;

class ReadMoreClickListener implements View.OnClickListener {


    // Toggles between the trimmed and the full text on each click
    final ExpandableTextView textView;

    ReadMoreClickListener(ExpandableTextView context) {
        this.textView = context;
    }

    @Override
    public void onClick(View view) {
        // Flip first, because updateDisplayedText reads expanded to pick the text.
        textView.expanded = !textView.expanded;
        textView.updateDisplayedText();
        textView.requestFocusFromTouch();
    }
}
