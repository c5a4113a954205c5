package X;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;

/**
 * Material's AppBarLayout.ScrollingViewBehavior under the program's member names: A0C(child,
 * dependency, parent) is onDependentViewChanged.
 */
public class ScrollingViewBehavior extends AppBarLayout.ScrollingViewBehavior {
    /**
     * This (Context, AttributeSet) constructor is the one CoordinatorLayout uses when a layout
     * file names the behavior.
     */
    public ScrollingViewBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onDependentViewChanged(CoordinatorLayout parent, View child, View dependency) {
        // Routes through A0C, so a subclass that overrides A0C changes this callback too.
        return A0C(child, dependency, parent);
    }

    /** Lays the child out below the app bar as it moves; true when the child was moved. */
    public boolean A0C(View child, View dependency, CoordinatorLayout parent) {
        // The argument order differs: super takes parent first, A0C takes it last.
        return super.onDependentViewChanged(parent, child, dependency);
    }
}
