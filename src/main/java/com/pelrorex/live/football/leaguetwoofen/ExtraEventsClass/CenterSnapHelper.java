/*
 * Snaps a RecyclerView so one item's leading edge lines up with the start of the padded area,
 * rather than centring it. The snap helper base first calls findSnapView to choose the item and
 * then calculateDistanceToFinalSnap to get how far to scroll. Both use OrientationHelper objects
 * that are built on first use and kept in fields. For a LinearLayoutManager the chosen item is the
 * first visible one or the next one, and no snap happens once the last item is fully shown.
 */
package com.pelrorex.live.football.leaguetwoofen.ExtraEventsClass;

import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.LinearSnapHelper;
import android.view.View;

public class CenterSnapHelper extends LinearSnapHelper {
    private OrientationHelper horizontalHelper;
    private OrientationHelper verticalHelper;

    public CenterSnapHelper() {
    }

    @Override
    public void attachToRecyclerView(RecyclerView recyclerView) {
        super.attachToRecyclerView(recyclerView);
    }

    @Override
    public int[] calculateDistanceToFinalSnap(RecyclerView.LayoutManager layoutManager, View targetView) {
        // Each axis the layout manager cannot scroll gets 0, so a vertical list yields {0, dy}.
        int[] out = new int[2];
        if (layoutManager.canScrollHorizontally()) {
            out[0] = this.distanceToStart(targetView, this.getHorizontalHelper(layoutManager));
        } else {
            out[0] = 0;
        }

        if (layoutManager.canScrollVertically()) {
            out[1] = this.distanceToStart(targetView, this.getVerticalHelper(layoutManager));
        } else {
            out[1] = 0;
        }

        return out;
    }

    @Override
    public View findSnapView(RecyclerView.LayoutManager layoutManager) {
        // Other layout managers fall back to LinearSnapHelper's own centre-based choice.
        if (layoutManager instanceof LinearLayoutManager) {
            OrientationHelper helper;
            if (layoutManager.canScrollHorizontally()) {
                helper = this.getHorizontalHelper(layoutManager);
            } else {
                helper = this.getVerticalHelper(layoutManager);
            }

            return this.findCenterView(layoutManager, helper);
        } else {
            return super.findSnapView(layoutManager);
        }
    }

    /**
     * Positive when the item starts after the padded start: a start of 40 with 16 padding gives 24
     * pixels to scroll.
     */
    private int distanceToStart(View targetView, OrientationHelper helper) {
        return helper.getDecoratedStart(targetView) - helper.getStartAfterPadding();
    }

    private View findCenterView(RecyclerView.LayoutManager layoutManager, OrientationHelper helper) {
        if (layoutManager instanceof LinearLayoutManager) {
            LinearLayoutManager linearManager = (LinearLayoutManager)layoutManager;
            int firstVisibleIndex = linearManager.findFirstVisibleItemPosition();
            int lastVisibleIndex = linearManager.findLastCompletelyVisibleItemPosition();
            // When the last item is fully visible, no snap view is returned, so the list is not
            // pulled back from its end.
            boolean endOfList = lastVisibleIndex == layoutManager.getItemCount() - 1;
            if (firstVisibleIndex != -1 && !endOfList) {
                View firstChild = layoutManager.findViewByPosition(firstVisibleIndex);
                // If its measurement is 200, an end of 120 keeps the first child (120 is at least
                // 100 and above 0), while 80 moves to the next index.
                return helper.getDecoratedEnd(firstChild) >= helper.getDecoratedMeasurement(firstChild) / 2 && helper.getDecoratedEnd(firstChild) > 0 ? firstChild : (linearManager.findLastCompletelyVisibleItemPosition() == layoutManager.getItemCount() - 1 ? null : layoutManager.findViewByPosition(firstVisibleIndex + 1));
            } else {
                return null;
            }
        } else {
            return super.findSnapView(layoutManager);
        }
    }

    /**
     * Created from the first layout manager passed in and returned from the field on every later
     * call.
     */
    private OrientationHelper getHorizontalHelper(RecyclerView.LayoutManager layoutManager) {
        if (this.horizontalHelper == null) {
            this.horizontalHelper = OrientationHelper.createHorizontalHelper(layoutManager);
        }

        return this.horizontalHelper;
    }

    private OrientationHelper getVerticalHelper(RecyclerView.LayoutManager layoutManager) {
        if (this.verticalHelper == null) {
            this.verticalHelper = OrientationHelper.createVerticalHelper(layoutManager);
        }

        return this.verticalHelper;
    }
}
