/*
 * Gives the view model a real MediaPlayer and a running flag, then stops guidance. After the main
 * looper drains, the player field must be cleared and the flag must be false.
 */
package com.lanvedor.registration.ui.audioguidance;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.media.MediaPlayer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** The registration audio guidance: stopping it releases the player and marks guidance as stopped. */
@RunWith(RobolectricTestRunner.class)
public class RegistrationAudioGuidanceViewModelTest {

    @Test
    public void stoppingReleasesThePlayer() {
        RegistrationAudioGuidanceViewModel viewModel = new RegistrationAudioGuidanceViewModel();
        viewModel.mediaPlayer = new MediaPlayer();
        viewModel.guidanceRunning.setValue(true);

        viewModel.stopAudioGuidance();
        // Draining the main looper lets any update that stopping posts to the main thread land
        // before the checks.
        ShadowLooper.idleMainLooper();

        assertNull(viewModel.mediaPlayer);
        assertFalse(viewModel.guidanceRunning.getValue());
    }
}
