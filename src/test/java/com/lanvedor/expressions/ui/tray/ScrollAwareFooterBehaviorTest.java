/*
 * Calls the footer behavior's dependency callback A0C inside a coordinator layout that holds an
 * app bar and a list. For a dependency that is not the app bar, it returns false and leaves the
 * list's bottom margin at 50. For the app bar, it sets the margin to the app bar's total scroll
 * range plus its top and returns true. A repeat call with nothing changed returns false.
 */
package com.lanvedor.expressions.ui.tray;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;


import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The tray's footer behavior keeps the list's bottom margin equal to what the app bar can still scroll. */
@RunWith(RobolectricTestRunner.class)
public class ScrollAwareFooterBehaviorTest {

    @Test
    public void theBottomMarginFollowsTheAppBarAndOtherDependenciesAreIgnored() {
        // The behavior reads its flags from the application's services.
        Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(),
                com.google.android.material.R.style.Theme_MaterialComponents_Light);
        // The app bar is added first and the list second. addView gives each child the
        // coordinator's default layout params, which are margin params, so the casts below hold.
        CoordinatorLayout parent = new CoordinatorLayout(context);
        AppBarLayout appBar = new AppBarLayout(context);
        View list = new View(context);
        parent.addView(appBar);
        parent.addView(list);
        View footer = new View(context);
        // The footer is supplied through a lambda and is never added to the parent.
        ScrollAwareFooterBehavior behavior = new ScrollAwareFooterBehavior(context, () -> footer);

        ((ViewGroup.MarginLayoutParams) list.getLayoutParams()).bottomMargin = 50;
        // With the footer itself as the dependency, A0C returns false and the margin stays at 50.
        assertFalse(behavior.A0C(list, footer, parent));
        assertEquals(50, ((ViewGroup.MarginLayoutParams) list.getLayoutParams()).bottomMargin);

        assertTrue(behavior.A0C(list, appBar, parent));
        // The expected value comes from the app bar's own scroll range and top, not a fixed
        // number; for example, a range of 120 with top -40 would give 80.
        assertEquals(appBar.getTotalScrollRange() + appBar.getTop(),
                ((ViewGroup.MarginLayoutParams) list.getLayoutParams()).bottomMargin);
        // The second identical call is expected to return false, because the margin already equals
        // the target.
        assertFalse(behavior.A0C(list, appBar, parent));
    }
}
