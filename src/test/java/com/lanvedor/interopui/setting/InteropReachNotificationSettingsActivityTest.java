/*
 * Clicks the interop setting row of the reach notification settings screen and checks that
 * reachability ends up off both in shared preferences and on the switch. The switch starts
 * checked, and every preference read defaults to true when the key is unset.
 */
package com.lanvedor.interopui.setting;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.SharedPreferences;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import com.pelnerio.R;

import X.CursorUtils;

@RunWith(RobolectricTestRunner.class)
public class InteropReachNotificationSettingsActivityTest {

    @Test
    public void tappingTheSettingRowTurnsReachabilityOffAndStoresIt() throws Exception {
        InteropReachNotificationSettingsActivity activity =
                Robolectric.buildActivity(InteropReachNotificationSettingsActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.reachSwitch.isChecked());

        activity.findViewById(R.id.interop_setting).performClick();
        SharedPreferences preferences = CursorUtils.getPreferences(activity);
        // The save runs on the io dispatcher; its result comes back through the main looper.
        for (int i = 0; i < 100 && preferences.getBoolean("interop_reach_enabled", true); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // The loop stops once the stored value flips or after 100 rounds of 20 ms; both checks run
        // only after it.
        assertFalse(preferences.getBoolean("interop_reach_enabled", true));
        assertFalse(activity.reachSwitch.isChecked());
    }
}
