/*
 * Checks ImagineMeOnboardingViewModel.onSelfieCapture at its first step. The view model stores
 * pictures through an ImagineMePictureDataRepository rooted in a JUnit temporary folder. After
 * onOnboardingCreated and one capture, the main looper is idled and the test reads the completion
 * flag, the current step and the saved left selfie's bytes.
 */
package com.lanvedor.metaai.ui.imagineme;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.net.Uri;

import java.io.File;
import java.nio.file.Files;
import java.util.Map;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import shared.Alignment;
import shared.EventSink;
import shared.ImagineMeOnboardingViewModel;
import shared.ImagineMeStep;

/** A selfie taken at the first step is saved as the left-turned picture, and the onboarding moves to the next step. */
@RunWith(RobolectricTestRunner.class)
public class ImagineMeSelfieCaptureTest {
    /**
     * TemporaryFolder gives each test a new directory and deletes it afterwards.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void aCapturedSelfieIsKeptAndTheNextStepComes() throws Exception {
        ImagineMeOnboardingViewModel viewModel = new ImagineMeOnboardingViewModel(
                new ImagineMePictureDataRepository(folder.getRoot()), new EventSink(), "chat");
        // Called first so the view model is at its first step when the selfie arrives.
        viewModel.onOnboardingCreated();
        boolean[] done = new boolean[1];
        byte[] picture = {1, 2, 3};

        // The callback only sets done[0]; it returns null because its type requires a return
        // value.
        viewModel.onSelfieCapture(picture, () -> {
            done[0] = true;
            return null;
        });
        ShadowLooper.idleMainLooper();

        assertTrue(done[0]);
        assertEquals(ImagineMeStep.RIGHT_SELFIE, viewModel.currentStep.getValue());
        Uri left = ((Map<Alignment, Uri>) viewModel.selfies.getValue()).get(Alignment.LEFT);
        // The bytes of the file behind the Alignment.LEFT Uri equal the captured array, so the
        // picture is saved unchanged.
        assertArrayEquals(picture, Files.readAllBytes(new File(left.getPath()).toPath()));
    }
}
