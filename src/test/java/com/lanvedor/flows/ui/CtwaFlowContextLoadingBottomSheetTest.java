/*
 * Launches the home screen, shows the loading sheet on it and idles so the sheet attaches. The
 * error view is hidden by hand, setupErrorView is called and the view must turn visible. Then the
 * toolbar's navigation button is clicked and the sheet must no longer be added.
 */
package com.lanvedor.flows.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import com.lanvedor.home.ui.HomeActivity;
import com.pelnerio.R;
import com.pelnerio.StartApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** The CTWA flow loading sheet over the home screen: its error view is shown on request, its close icon closes it. */
@RunWith(RobolectricTestRunner.class)
public class CtwaFlowContextLoadingBottomSheetTest {

    @Test
    public void showsTheErrorViewAndClosesFromTheToolbar() {
        HomeActivity home = StartApp.launch();
        CtwaFlowContextLoadingBottomSheet sheet = new CtwaFlowContextLoadingBottomSheet();
        sheet.show(home.getSupportFragmentManager(), "ctwa_flow_loading");
        ShadowLooper.idleMainLooper();

        View error = sheet.requireView().findViewById(R.id.error);
        // Hiding the view first makes the VISIBLE check prove that setupErrorView changed it, not
        // that the layout started that way.
        error.setVisibility(View.GONE);
        sheet.setupErrorView();
        ShadowLooper.idleMainLooper();
        assertEquals(View.VISIBLE, error.getVisibility());

        Toolbar toolbar = sheet.requireView().findViewById(R.id.ctwa_flow_context_loading_toolbar);
        // A Toolbar creates its navigation ImageButton only once a navigation icon is set, so the
        // search below depends on this icon.
        assertNotNull(toolbar.getNavigationIcon());
        View close = null;
        // The loop keeps the last ImageButton child. If there were none, close would stay null and
        // the click would throw NullPointerException.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof android.widget.ImageButton) {
                close = toolbar.getChildAt(i);
            }
        }
        close.performClick();
        // Dismissal runs as a fragment transaction, so the looper is idled before isAdded is read.
        ShadowLooper.idleMainLooper();
        assertFalse(sheet.isAdded());
    }
}
