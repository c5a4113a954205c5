/*
 * Exercises two settings screens. The other-apps screen gets a config override on the controller's
 * instance before setup, and its row must start unselected and become selected after a click. The
 * passkeys screen gets a creation source through its intent and must log action 20 on opening. It
 * finishes when its view model's event flow emits 3.
 */
package com.lanvedor.settings.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import com.pelnerio.R;

import X.AbConfig;

/**
 * Each test builds its own activity, so the two screens share no state.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingsOtherAppsAndPasskeysTest {

    @Test
    public void otherAppsRowFlipsSharingWhenItsExperimentIsOn() {
        ActivityController<SettingsOtherApps> controller = Robolectric.buildActivity(SettingsOtherApps.class);
        // Set on get() before setup(), so the field is in place while the lifecycle callbacks run.
        controller.get().abConfig = new AbConfig() {
            @Override
            public boolean isEnabled(int id) {
                // Turns id 9542 on and leaves every other id to the base config.
                return id == 9542 || super.isEnabled(id);
            }
        };
        SettingsOtherApps activity = controller.setup().get();
        assertEquals("Other apps", activity.getSupportActionBar().getTitle().toString());

        View row = activity.findViewById(R.id.settings_pixel_besties_list_item);
        assertFalse(row.isSelected());
        row.performClick();
        // Draining the main looper lets the click's handling update the row before its state is
        // checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(row.isSelected());
    }

    @Test
    public void passkeysScreenLogsItsOpeningAndClosesOnTheViewModelsEvent() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SettingsPasskeys.class).putExtra("passkey_creation_source", 4);
        SettingsPasskeys activity = Robolectric.buildActivity(SettingsPasskeys.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        SettingsPasskeysViewModel viewModel = (SettingsPasskeysViewModel) activity.viewModel.getValue();
        assertEquals("Passkeys", activity.getSupportActionBar().getTitle().toString());
        // The source passed in the intent extra reaches the view model's creation context
        // unchanged.
        assertEquals(4, viewModel.creationContext.source);
        assertEquals(20, viewModel.logger.lastAction);

        // tryEmit returns without suspending; the idle that follows lets the collector run and
        // finish the activity.
        viewModel.events.tryEmit(3);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
    }
}
