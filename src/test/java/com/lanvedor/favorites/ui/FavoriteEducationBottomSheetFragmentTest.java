/*
 * Shows the sheet under the tag "education", clicks its continue button, and checks by tag lookup
 * that the sheet was present before the click and gone after it.
 */
package com.lanvedor.favorites.ui;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertNotNull;

import android.os.Bundle;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import X.ActivityBase;

/** The favorites education sheet: "continue" closes it. */
@RunWith(RobolectricTestRunner.class)
public class FavoriteEducationBottomSheetFragmentTest {
    @Test
    public void continueClosesTheSheet() {
        ActivityBase host = Robolectric.buildActivity(ActivityBase.class).setup().get();
        host.setContentView(new FrameLayout(host));
        FavoriteEducationBottomSheetFragment sheet = new FavoriteEducationBottomSheetFragment();
        Bundle args = new Bundle();
        args.putInt("ENTRY_POINT", 3);
        sheet.setArguments(args);
        sheet.show(host.getSupportFragmentManager(), "education");
        // show only queues a fragment transaction. Idling the main looper commits it, so the
        // lookup below finds the sheet and requireView has a view.
        ShadowLooper.idleMainLooper();
        assertNotNull(host.getSupportFragmentManager().findFragmentByTag("education"));

        sheet.requireView().findViewById(com.pelnerio.R.id.continue_button).performClick();
        // Dismissal is queued the same way, so the looper is idled again before the sheet is
        // expected to be gone.
        ShadowLooper.idleMainLooper();

        assertNull(host.getSupportFragmentManager().findFragmentByTag("education"));
    }
}
