package com.pelrorex.live.football.leaguetwoofen.UIComp;

import android.view.View;

class ReadMoreClickListener implements View.OnClickListener {


    // Toggles between the trimmed and the full text on each click
    final ExpandableTextView textView;

    ReadMoreClickListener(ExpandableTextView textView) {
        this.textView = textView;
    }

    @Override
    public void onClick(View view) {
        // Flip first, because updateDisplayedText reads trimmed to pick the text.
        textView.trimmed = !textView.trimmed;
        textView.updateDisplayedText();
        textView.requestFocusFromTouch();
    }
}
