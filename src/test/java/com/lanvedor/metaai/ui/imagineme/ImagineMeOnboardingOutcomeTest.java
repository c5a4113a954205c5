/*
 * Posts a UiEvent to the activity-scoped ImagineMeViewModel while an
 * ImagineMeOnboardingCameraFragment is attached, then checks which fragments result. The helper
 * adds the camera fragment, posts the event and finds the outcome fragment in the camera's
 * container. It idles the looper once more so that fragment's own child can appear, and each test
 * then inspects that child or the dialog tag.
 */
package com.lanvedor.metaai.ui.imagineme;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import X.ImagineMeViewModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/**
 * The onboarding's outcome over the camera: the camera's view closure shows the last screen, which
 * shows the finishing step when the onboarding is complete and the error dialog when it failed.
 */
@RunWith(RobolectricTestRunner.class)
public class ImagineMeOnboardingOutcomeTest {
    static {
        // Set in a static block so it is in place before any kotlinx.coroutines class loads; the
        // property turns off the library's fast service loader.
        System.setProperty("kotlinx.coroutines.fast.service.loader", "false");
    }

    private static Fragment outcomeAfter(ImagineMeViewModel.UiEvent event) {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ImagineMeOnboardingCameraFragment camera = new ImagineMeOnboardingCameraFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, camera).commitNow();
        ShadowLooper.idleMainLooper();

        // The view model comes from the activity's store, so it is the instance shared with
        // anything that asks the activity for it.
        new ViewModelProvider(activity).get(ImagineMeViewModel.class).post(event);
        ShadowLooper.idleMainLooper();
        Fragment outcome = camera.getChildFragmentManager().findFragmentById(camera.container.getId());
        assertTrue(outcome instanceof ImagineMeOnboardingErrorOrCompleteFragment);
        // A further idle lets the outcome fragment add its own child before the caller looks for
        // it.
        ShadowLooper.idleMainLooper();
        return outcome;
    }

    @Test
    public void aCompleteOnboardingShowsTheFinishingStep() {
        Fragment outcome = outcomeAfter(ImagineMeViewModel.UiEvent.COMPLETE);
        // The finishing step is looked up by the outcome fragment's root view id, which acts as
        // its container.
        Fragment shown = outcome.getChildFragmentManager().findFragmentById(outcome.requireView().getId());
        assertTrue(shown instanceof ImagineMeOnboardingFinishingFragment);
    }

    @Test
    public void aFailedOnboardingShowsTheErrorDialog() {
        Fragment outcome = outcomeAfter(ImagineMeViewModel.UiEvent.ERROR);
        assertNotNull(outcome.getChildFragmentManager().findFragmentByTag(ImagineMeOnboardingCameraFragment.ERROR_DIALOG_TAG));
    }
}
