/*
 * Receives the gestures detected over a RecyclerView item for RecyclerItemClickListener. Taps are
 * only signalled back through the detector's return value, while long presses are reported
 * straight to the callback with the pressed item's adapter position.
 */
package com.pelrorex.live.football.leaguetwoofen.ExtraEventsClass;

import android.support.v7.widget.RecyclerView;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

class RecyclerGestureListener extends GestureDetector.SimpleOnGestureListener {

    final RecyclerItemClickListener owner;

    final RecyclerView recyclerView;

    final RecyclerItemClickListener.ItemClickCallback clickListener;

    RecyclerGestureListener(RecyclerItemClickListener owner, RecyclerView recyclerView, RecyclerItemClickListener.ItemClickCallback clickListener) {
        this.owner = owner;
        this.recyclerView = recyclerView;
        this.clickListener = clickListener;
    }

    @Override
    public boolean onSingleTapUp(MotionEvent e) {
        // Returning true makes the detector's onTouchEvent return true on a tap's up event, which
        // triggers onItemClick.
        return true;
    }

    @Override
    public void onLongPress(MotionEvent e) {
        View child = recyclerView.findChildViewUnder(e.getX(), e.getY());
        if (child != null && clickListener != null) {
            clickListener.onItemLongClick(child, recyclerView.getChildAdapterPosition(child));
        }
    }
}
