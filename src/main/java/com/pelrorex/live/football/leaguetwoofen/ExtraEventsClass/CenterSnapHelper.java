package com.pelrorex.live.football.leaguetwoofen.ExtraEventsClass;

import android.support.v7.widget.Da;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.ua;
import android.view.View;

public class CenterSnapHelper extends ua {
    private Da horizontalHelper;
    private Da verticalHelper;

    public CenterSnapHelper() {
    }

    @Override
    public void a(RecyclerView recyclerView) {
        super.a(recyclerView);
    }

    @Override
    public int[] a(RecyclerView.i layoutManager, View targetView) {
        int[] out = new int[2];
        // Each axis stays 0 unless the manager reports it, so a one-axis list never drifts on the
        // other.
        if (layoutManager.a()) {
            out[0] = this.distanceFromCenter(targetView, this.getVerticalHelper(layoutManager));
        } else {
            out[0] = 0;
        }

        if (layoutManager.b()) {
            out[1] = this.distanceFromCenter(targetView, this.getHorizontalHelper(layoutManager));
        } else {
            out[1] = 0;
        }

        return out;
    }

    @Override
    public View c(RecyclerView.i layoutManager) {
        if (layoutManager instanceof LinearLayoutManager) {
            Da helper;
            if (layoutManager.a()) {
                helper = this.getVerticalHelper(layoutManager);
            } else {
                helper = this.getHorizontalHelper(layoutManager);
            }

            return this.findCenterView(layoutManager, helper);
        } else {
            return super.c(layoutManager);
        }
    }

    private int distanceFromCenter(View targetView, Da helper) {
        // The distance is helper.d of the target minus helper.f of the helper.
        int childCenter = helper.d(targetView) - helper.f();
        return childCenter;
    }

    private View findCenterView(RecyclerView.i layoutManager, Da helper) {
        if (layoutManager instanceof LinearLayoutManager) {
            LinearLayoutManager linearManager = (LinearLayoutManager)layoutManager;
            int firstVisibleIndex = linearManager.G();
            int lastVisibleIndex = linearManager.H();
            boolean endOfList = lastVisibleIndex == layoutManager.j() - 1;
            // Returns null when nothing is visible (-1) or the last item is already on screen.
            if (firstVisibleIndex != -1 && !endOfList) {
                View firstChild = layoutManager.c(firstVisibleIndex);
                // If helper.b gives 200, a helper.a of 120 keeps the first child (120 is at least
                // 100 and above 0), while 80 moves to the next index.
                return helper.a(firstChild) >= helper.b(firstChild) / 2 && helper.a(firstChild) > 0 ? firstChild : (linearManager.H() == layoutManager.j() - 1 ? null : layoutManager.c(firstVisibleIndex + 1));
            } else {
                return null;
            }
        } else {
            return super.c(layoutManager);
        }
    }

    private Da getVerticalHelper(RecyclerView.i layoutManager) {
        // Both helpers are built once from the first manager passed and reused on every later
        // call.
        if (this.horizontalHelper == null) {
            this.horizontalHelper = Da.a(layoutManager);
        }

        return this.horizontalHelper;
    }

    private Da getHorizontalHelper(RecyclerView.i layoutManager) {
        if (this.verticalHelper == null) {
            this.verticalHelper = Da.b(layoutManager);
        }

        return this.verticalHelper;
    }
}
