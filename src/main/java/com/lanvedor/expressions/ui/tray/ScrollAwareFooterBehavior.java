/*
 * Ties a scrolling view to an app bar inside a CoordinatorLayout. Each time the app bar changes,
 * the view's bottom margin is set to the app bar's scroll range plus its top. When two feature
 * flags from a lazily fetched config are both enabled, a footer view is faded and slid in or out
 * depending on how the app bar's top compares with its previous value. The first app bar seen is
 * kept in trackedAppBar, and lastAppBarTop holds the previous top between calls.
 */
package com.lanvedor.expressions.ui.tray;

import X.AbConfig;
import X.Constants;
import X.CursorUtils;
import X.FeatureFlags2;
import X.FooterAnimationListener;
import X.FooterViewProvider;
import X.JsonHelper;
import X.LazyValue;
import X.MarginInsets;
import X.ParamChecks;
import X.ServiceInjector;
import X.ViewMargins;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewPropertyAnimator;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;
import X.ScrollingViewBehavior;

public final class ScrollAwareFooterBehavior extends ScrollingViewBehavior {
    /**
     * Top of the tracked app bar from the previous call; it starts at 0, so the first comparison
     * is made against 0.
     */
    public int lastAppBarTop;
    /**
     * Set only from the first AppBarLayout dependency and never replaced afterwards.
     */
    public AppBarLayout trackedAppBar;
    public final FooterViewProvider footerViewProvider;
    public final LazyValue abConfig;
    /**
     * Starts at Constants.NONE and is compared with HIDDEN and SHOWN to skip restarting an
     * animation; this class never assigns it after construction.
     */
    public Integer footerState;

    public ScrollAwareFooterBehavior(Context context, FooterViewProvider footerViewProvider) {
        super(context, null);
        this.footerViewProvider = footerViewProvider;
        this.abConfig = ServiceInjector.lazyAbConfig();
        this.footerState = Constants.NONE;
    }

    // Keeps the view's bottom margin in step with the app bar and shows or hides the footer as the app bar moves.
    @Override
    public boolean A0C(View view, View view2, CoordinatorLayout coordinatorLayout) {
        ParamChecks.checkNotNull(coordinatorLayout, 0);
        ParamChecks.checkBothNotNull(view, view2);
        if (!(view2 instanceof AppBarLayout)) {
            return false;
        }
        if (this.trackedAppBar == null) {
            this.trackedAppBar = (AppBarLayout) view2;
        }
        AppBarLayout appBarLayout = (AppBarLayout) view2;
        boolean marginChanged = false;
        if (appBarLayout != null) {
            super.A0C(view, view2, coordinatorLayout);
            // If a bar with a 300 range has scrolled up by 120, its top is -120 and the margin
            // becomes 180.
            int totalScrollRange = appBarLayout.getTotalScrollRange() + appBarLayout.getTop();
            ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
            ViewGroup.MarginLayoutParams marginLayoutParams = layoutParams instanceof ViewGroup.MarginLayoutParams ? (ViewGroup.MarginLayoutParams) layoutParams : null;
            // Layout params without margins count as a bottom margin of 0; only a differing value
            // causes a relayout and a true result.
            if (totalScrollRange != (marginLayoutParams != null ? marginLayoutParams.bottomMargin : 0)) {
                marginChanged = true;
                MarginInsets margins = ViewMargins.getMargins(view);
                ViewMargins.setMargins(view, new MarginInsets(margins.left, margins.top, margins.right, totalScrollRange));
                view.requestLayout();
            }
            AbConfig config = (AbConfig) LazyValue.get(this.abConfig);
            boolean showing = false;
            ParamChecks.checkNotNull(config, 0);
            if (FeatureFlags2.isEnabled(config, 14602) && FeatureFlags2.isEnabled(config, 14715)) {
                View view3 = (View) this.footerViewProvider.invoke();
                // If there is no footer view or tracked app bar, the footer step is skipped but
                // the margin result is still returned.
                if (view3 == null || this.trackedAppBar == null) {
                    return marginChanged;
                }
                int top = this.trackedAppBar.getTop();
                boolean showFooter = CursorUtils.isAtLeast(top, this.lastAppBarTop);
                // This is stored before the early returns below, so the next call compares against
                // this top even when no animation starts.
                this.lastAppBarTop = top;
                ViewPropertyAnimator animate;
                if (!showFooter) {
                    if (this.footerState == Constants.HIDDEN) {
                        return marginChanged;
                    }
                    float hiddenOffset = JsonHelper.getHiddenTranslation(view3);
                    animate = view3.animate().translationY(hiddenOffset).alpha(0.0f);
                } else {
                    showing = true;
                    if (this.footerState == Constants.SHOWN) {
                        return marginChanged;
                    }
                    animate = view3.animate().translationY(0.0f).alpha(1.0f);
                }
                // Both directions run for 200 ms; the listener receives this behavior and the
                // direction flag.
                animate.setDuration(200L).setListener(new FooterAnimationListener(0, this, showing)).start();
                return marginChanged;
            }
        }
        return marginChanged;
    }
}
