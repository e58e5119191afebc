/*
 * Turns touches on RecyclerView items into click and long-click callbacks. Each intercepted event
 * over an item goes to a GestureDetector. Its RecyclerGestureListener reports long presses itself
 * and marks taps, which this class then reports.
 */
package com.pelrorex.live.football.leaguetwoofen.ExtraEventsClass;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

public class RecyclerItemClickListener implements RecyclerView.OnItemTouchListener {

    private ItemClickCallback clickListener;
    private GestureDetector gestureDetector;

    public RecyclerItemClickListener(Context context, RecyclerView recyclerView, ItemClickCallback clickListener) {
        this.clickListener = clickListener;
        gestureDetector = new GestureDetector(context, new RecyclerGestureListener(this, recyclerView, clickListener));
    }


    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {

    }

    @Override
    public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
        View touched = rv.findChildViewUnder(e.getX(), e.getY());
        // Events outside any item are not fed to the detector, and a null callback disables both
        // kinds of click.
        if (touched != null && clickListener != null) {
            if (gestureDetector.onTouchEvent(e)) {
                clickListener.onItemClick(touched, rv.getChildAdapterPosition(touched));
            }
        }
        // Returning false never claims the gesture, so the list still scrolls and item views still
        // get their touches.
        return false;
    }

    @Override
    public void onTouchEvent(RecyclerView rv, MotionEvent e) {
    }


    public interface ItemClickCallback {
        void onItemClick(View view, int position);
        void onItemLongClick(View view, int position);
    }
}
