/*
 * Exercises SettingsChatPrivateProcessingActivity through a full Robolectric activity lifecycle.
 * The test checks that the toggle starts off, clicks the row and idles the main looper so queued
 * work finishes. It then reads the switch, the view model's manager, the activity's result and the
 * subheader's links.
 */
package com.lanvedor.metaai.summarization;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.text.Spanned;
import android.text.style.URLSpan;

import com.lanvedor.TextEmojiLabel;
import com.pelnerio.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

import X.ToggleStateObserver;

/** The private-processing setting: tapping the row turns it on, saves it and reports it. */
@RunWith(RobolectricTestRunner.class)
public class SettingsChatPrivateProcessingActivityTest {

    @Test
    public void tappingTheRowTurnsProcessingOnAndReturnsIt() {
        SettingsChatPrivateProcessingActivity activity =
                Robolectric.buildActivity(SettingsChatPrivateProcessingActivity.class).setup().get();
        // Idling lets work posted during setup finish before the starting state is read.
        ShadowLooper.idleMainLooper();
        assertFalse(activity.toggleItem.toggleSwitch.isChecked());

        // The click goes to the row view rather than the switch, and still flips the switch.
        activity.findViewById(R.id.private_processing_toggle).performClick();
        ShadowLooper.idleMainLooper();

        assertTrue(activity.toggleItem.toggleSwitch.isChecked());
        assertTrue(activity.viewModel.manager.isEnabled());
        assertEquals(Activity.RESULT_OK, Shadows.shadowOf(activity).getResultCode());
        // The result intent carries the new state under ToggleStateObserver.EXTRA_ENABLED; the
        // false default fails the test if the extra is missing.
        assertTrue(Shadows.shadowOf(activity).getResultIntent().getBooleanExtra(ToggleStateObserver.EXTRA_ENABLED, false));

        // The subheader's learn-more link goes to the help article.
        Spanned subheader = (Spanned) ((TextEmojiLabel) activity.findViewById(R.id.private_processing_subheader)).getText();
        URLSpan[] links = subheader.getSpans(0, subheader.length(), URLSpan.class);
        // Exactly one URLSpan is expected across the whole subheader text.
        assertEquals(1, links.length);
        assertEquals("https://faq.lanvedor.com/2089630958184255", links[0].getURL());
    }
}
