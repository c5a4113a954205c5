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

    @Override
    public native void onAppBarOffsetChanged(AppBarLayout appBarLayout, int verticalOffset);

    public native void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset);

    View blurView, divider, parent;
}
