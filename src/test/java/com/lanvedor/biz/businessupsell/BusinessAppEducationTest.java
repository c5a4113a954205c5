/*
 * Builds the education activity twice. The first time, install is pressed, which starts a VIEW
 * intent with a market scheme and finishes the screen. The second time, close is pressed, which
 * only finishes it.
 */
package com.lanvedor.biz.businessupsell;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.pelnerio.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

/** The business app education screen: its two buttons. */
@RunWith(RobolectricTestRunner.class)
public class BusinessAppEducationTest {

    @Test
    public void installOpensTheBusinessAppsStorePageAndCloseLeaves() {
        BusinessAppEducation screen = Robolectric.buildActivity(BusinessAppEducation.class).setup().get();
        // The injected flag is already set by the time setup() returns.
        assertTrue(screen.injected);

        screen.findViewById(R.id.install_smb_google_play).performClick();
        Intent opened = Shadows.shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals("market", opened.getData().getScheme());
        assertTrue(screen.isFinishing());

        // A fresh activity is built because the first one is already finishing.
        BusinessAppEducation again = Robolectric.buildActivity(BusinessAppEducation.class).setup().get();
        again.findViewById(R.id.close).performClick();
        assertTrue(again.isFinishing());
    }
}
