/*
 * Drives the step methods of ImagineMeOnboardingCameraFragment directly and checks what its child
 * fragment manager holds afterwards. Each test attaches a fresh camera fragment to a bare
 * FragmentActivity and calls showFinishing, showOutcome or showError. It idles the main looper so
 * the resulting transactions run, then looks fragments up by the container id or by
 * ERROR_DIALOG_TAG.
 */
package com.lanvedor.metaai.ui.imagineme;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.R;

import androidx.fragment.app.FragmentActivity;

import com.lanvedor.WaButtonWithLoader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/**
 * The onboarding's steps over the camera: the finishing screen, then the error dialog whose
 * "try again" goes back to the camera, and the finishing screen's close leaving the onboarding.
 */
@RunWith(RobolectricTestRunner.class)
public class ImagineMeOnboardingStepsTest {

    /**
     * commitNow attaches the camera fragment synchronously, so its child fragment manager and
     * container are ready when the caller starts showing steps.
     */
    private static ImagineMeOnboardingCameraFragment openCamera(FragmentActivity activity) {
        ImagineMeOnboardingCameraFragment camera = new ImagineMeOnboardingCameraFragment();
        // R here is android.R, so content is the activity's root content view; app ids elsewhere
        // use the full com.pelnerio.R name.
        activity.getSupportFragmentManager().beginTransaction().add(R.id.content, camera).commitNow();
        return camera;
    }

    @Test
    public void tryingAgainAfterAnErrorGoesBackToTheCamera() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ImagineMeOnboardingCameraFragment camera = openCamera(activity);
        camera.showFinishing();
        // Idling runs any work the step posted before the container is looked up.
        ShadowLooper.idleMainLooper();
        assertTrue(camera.getChildFragmentManager().findFragmentById(camera.container.getId()) instanceof ImagineMeOnboardingFinishingFragment);

        camera.showError();
        ShadowLooper.idleMainLooper();
        ImagineMeOnboardingErrorDialogFragment dialog = (ImagineMeOnboardingErrorDialogFragment)
                camera.getChildFragmentManager().findFragmentByTag(ImagineMeOnboardingCameraFragment.ERROR_DIALOG_TAG);
        WaButtonWithLoader tryAgain = dialog.tryAgainButton;
        // The click goes to the inner button of the WaButtonWithLoader.
        tryAgain.button.performClick();
        ShadowLooper.idleMainLooper();

        // After try again, both the dialog and the step in the container are gone, leaving the
        // bare camera.
        assertNull(camera.getChildFragmentManager().findFragmentByTag(ImagineMeOnboardingCameraFragment.ERROR_DIALOG_TAG));
        assertNull(camera.getChildFragmentManager().findFragmentById(camera.container.getId()));
    }

    @Test
    public void closingTheFinishingStepLeavesTheOnboarding() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ImagineMeOnboardingCameraFragment camera = openCamera(activity);
        camera.showFinishing();
        ShadowLooper.idleMainLooper();
        ImagineMeOnboardingFinishingFragment finishing = (ImagineMeOnboardingFinishingFragment)
                camera.getChildFragmentManager().findFragmentById(camera.container.getId());

        // close_btn comes from the app's R, not the android.R imported above.
        finishing.requireView().findViewById(com.pelnerio.R.id.close_btn).performClick();

        // No idle comes before this check, so the click must finish the activity before it
        // returns.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void tryingAgainRemovesEveryStepShownOverTheCamera() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ImagineMeOnboardingCameraFragment camera = openCamera(activity);
        camera.showFinishing();
        ShadowLooper.idleMainLooper();
        // After showOutcome the container holds the error-or-complete fragment in place of the
        // finishing step.
        camera.showOutcome();
        ShadowLooper.idleMainLooper();
        assertTrue(camera.getChildFragmentManager().findFragmentById(camera.container.getId()) instanceof ImagineMeOnboardingErrorOrCompleteFragment);

        camera.showError();
        ShadowLooper.idleMainLooper();
        ImagineMeOnboardingErrorDialogFragment dialog = (ImagineMeOnboardingErrorDialogFragment)
                camera.getChildFragmentManager().findFragmentByTag(ImagineMeOnboardingCameraFragment.ERROR_DIALOG_TAG);
        dialog.tryAgainButton.button.performClick();
        ShadowLooper.idleMainLooper();

        // The container ends empty, even though two steps had been shown in it.
        assertNull(camera.getChildFragmentManager().findFragmentById(camera.container.getId()));
    }
}
