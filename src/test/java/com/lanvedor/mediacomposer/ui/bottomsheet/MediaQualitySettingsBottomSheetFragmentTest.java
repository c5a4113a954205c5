/*
 * Launches the home screen and registers a fragment result listener on its manager before showing
 * the media quality sheet with quality 0 in its arguments. After idling the main looper, the test
 * checks that the radio group has two options with the first one checked. It then clicks HD and
 * reads both the sheet's selectedQuality and the values the listener received. The listener adds
 * every delivered value to a list, so the number of deliveries is checked as well as the value.
 */
package com.lanvedor.mediacomposer.ui.bottomsheet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import X.ListenerUtils;

import android.os.Bundle;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.lanvedor.home.ui.HomeActivity;
import com.lanvedor.radio.RadioButtonWithSubtitle;
import com.pelnerio.R;
import com.pelnerio.StartApp;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** The media quality sheet over the home screen: it offers standard and HD, marks the current one, and hands a new choice to its host. */
@RunWith(RobolectricTestRunner.class)
public class MediaQualitySettingsBottomSheetFragmentTest {

    @Test
    public void showsTheOptionsAndReturnsTheCheckedQuality() {
        HomeActivity home = StartApp.launch();
        List<Integer> chosen = new ArrayList<>();
        // Registered before the sheet is shown so no result can be missed; it is tied to home's
        // lifecycle, which stays active in this test.
        home.getSupportFragmentManager().setFragmentResultListener(ListenerUtils.MEDIA_QUALITY_REQUEST_KEY, home,
                (key, result) -> chosen.add(result.getInt("selected_media_quality")));

        MediaQualitySettingsBottomSheetFragment sheet = new MediaQualitySettingsBottomSheetFragment();
        Bundle args = new Bundle();
        // Quality 0 is the value that leaves the first, standard button checked.
        args.putInt("selected_media_quality", 0);
        sheet.setArguments(args);
        sheet.show(home.getSupportFragmentManager(), "media_quality");
        // show commits its transaction asynchronously, so the looper has to run before requireView
        // can return the sheet's view.
        ShadowLooper.idleMainLooper();

        RadioGroup group = sheet.requireView().findViewById(R.id.media_quality);
        assertEquals(2, group.getChildCount());
        RadioButtonWithSubtitle hd = group.findViewById(R.id.media_quality_hd);
        RadioButton standard = (RadioButton) group.getChildAt(0);
        assertTrue(standard.isChecked());

        hd.performClick();
        ShadowLooper.idleMainLooper();
        // The click stores 3 in the sheet, and the list shows exactly one delivery of 3, so one
        // click sends one result.
        assertEquals(3, sheet.selectedQuality);
        assertEquals("[3]", chosen.toString());
    }
}
