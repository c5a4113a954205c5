package teltania.options.home;

import X.AppBarOffsetListener;

import android.view.View;

import com.google.android.material.appbar.AppBarLayout;

/**
 * Keeps the three views given at construction, so they stay reachable for as long as this listener
 * is registered.
 */
public class HomeActivityOnOffset implements AppBarOffsetListener {
    /**
     * Stores the references without copying the views.
     */
    HomeActivityOnOffset(View blurView, View divider, View parent) {
        this.blurView = blurView;
        this.divider = divider;
        this.parent = parent;
    }

    /**
     * As the bar collapses the blur fades in and the big title fades out; the divider shows once
     * the bar is fully collapsed.
     */
    @Override
    public void onAppBarOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        int range = appBarLayout.getTotalScrollRange();
        float collapsed = range == 0 ? 0f : Math.min(1f, -verticalOffset / (float) range);
        blurView.setAlpha(collapsed);
        parent.setAlpha(1f - collapsed);
        divider.setVisibility(collapsed >= 1f ? View.VISIBLE : View.INVISIBLE);
    }

    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        onAppBarOffsetChanged(appBarLayout, verticalOffset);
    }

    View blurView, divider, parent;
}
