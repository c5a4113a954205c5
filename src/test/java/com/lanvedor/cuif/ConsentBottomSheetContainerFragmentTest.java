/*
 * Shows the consent sheet container over the home screen and checks its child, its drag behaviour
 * and what dismissal leaves behind. The child fragment and tag are assigned before show(), and the
 * sheet is pushed onto the shared open-sheets stack. After showing, the child sits in the sheet's
 * child fragment manager and the material bottom sheet cannot be dragged. Dismissing empties the
 * stack and leaves a dismissal in the handler registered under key 82504.
 */
package com.lanvedor.cuif;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.lanvedor.home.ui.HomeActivity;
import com.pelnerio.StartApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import X.ConsentSheetDismissHandler;
import X.ConsentSheets;
import X.ServiceRegistry;
import X._11I;

/** The consent sheet container over the home screen: it hosts its child, cannot be dragged, and reports its dismissal. */
@RunWith(RobolectricTestRunner.class)
public class ConsentBottomSheetContainerFragmentTest {

    @Test
    public void hostsItsChildUndraggablyAndReportsTheDismissal() {
        HomeActivity home = StartApp.launch();
        ConsentBottomSheetContainerFragment sheet = new ConsentBottomSheetContainerFragment();
        Fragment child = new Fragment();
        // Set before show(), since the sheet adds this child with its tag while it is created.
        sheet.fragmentAndTag = new _11I(child, "consent_child");
        // Pushed by hand so the stack holds this sheet; after dismissal it must be empty again.
        ConsentSheets.openSheets.push(sheet);
        sheet.show(home.getSupportFragmentManager(), "consent_sheet");
        ShadowLooper.idleMainLooper();

        assertSame(child, sheet.getChildFragmentManager().findFragmentByTag("consent_child"));
        // design_bottom_sheet is the material library's id for the sheet's view inside its dialog;
        // its BottomSheetBehavior carries the draggable flag.
        View bottomSheet = sheet.getDialog().findViewById(com.google.android.material.R.id.design_bottom_sheet);
        assertFalse(BottomSheetBehavior.from(bottomSheet).isDraggable());

        sheet.dismiss();
        ShadowLooper.idleMainLooper();
        assertTrue(ConsentSheets.openSheets.isEmpty());
        ConsentSheetDismissHandler handler = (ConsentSheetDismissHandler) ServiceRegistry.get(82504);
        // Looks at the replay cache's first entry, or null when it is empty, so the assertion
        // fails only if no dismissal was emitted.
        assertNotNull(handler.dismissals.getReplayCache().isEmpty() ? null : handler.dismissals.getReplayCache().get(0));
    }
}
