/*
 * Slides a BottomNavigationView out of view while content scrolls down and back in while it
 * scrolls up, as a CoordinatorLayout behavior. The coordinator first asks onStartNestedScroll
 * whether to follow a nested scroll. Only purely vertical scrolls are accepted, and for those the
 * sign of each pre-scroll delta picks the direction of the animation.
 */
package com.pelrorex.live.football.leaguetwoofen.ExtraEventsClass;

import android.content.Context;
import android.support.design.widget.BottomNavigationView;
import android.support.design.widget.CoordinatorLayout;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

public class BottomNavigationBehavior extends CoordinatorLayout.Behavior<BottomNavigationView> {

    public BottomNavigationBehavior() {
        super();
    }
    public BottomNavigationBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Translating by the view's own height moves it fully below its laid-out position.
     */
    private void hideBottomNavigation(BottomNavigationView view) {
        view.animate().translationY(view.getHeight());
    }

    private void showBottomNavigation(BottomNavigationView view) {
        view.animate().translationY(0);
    }

    @Override
    public void onNestedPreScroll(CoordinatorLayout coordinatorLayout, BottomNavigationView child, View target, int dxConsumed, int dyConsumed, int[] consumed) {
        // A zero delta changes nothing, so a stopped scroll leaves the bar where it is.
        if (dyConsumed < 0) {
            showBottomNavigation(child);
        } else if (dyConsumed > 0) {
            hideBottomNavigation(child);
        }
    }

    @Override
    public boolean onStartNestedScroll(CoordinatorLayout coordinatorLayout, BottomNavigationView child, View directTargetChild, View target, int nestedScrollAxes) {
        return nestedScrollAxes == View.SCROLL_AXIS_VERTICAL;
    }


    @Override
    public boolean layoutDependsOn(CoordinatorLayout parent, BottomNavigationView child, View dependency) {
        return dependency instanceof FrameLayout;
    }
}
