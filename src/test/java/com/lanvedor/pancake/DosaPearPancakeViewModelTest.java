package com.lanvedor.pancake;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import X.ConsentStatus;

@RunWith(RobolectricTestRunner.class)
public class DosaPearPancakeViewModelTest {

    @Test
    public void linkPollsUntilTheScreenIsClearedThenStops() {
        // The controller is kept so the activity can be destroyed later in the test.
        ActivityController<FragmentActivity> controller = Robolectric.buildActivity(FragmentActivity.class).setup();
        DosaPearPancakeFragment fragment = new DosaPearPancakeFragment();
        controller.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        // The view model as its screen creates it: the screen's lazy, through its factory producer.
        DosaPearPancakeViewModel viewModel = (DosaPearPancakeViewModel) fragment.viewModel$delegate.getValue();

        viewModel.onLinkClicked();
        // Idle so the first poll runs.
        shadowOf(Looper.getMainLooper()).idle();
        // No parent answer in the repository yet: the request stays pending and the poll keeps running.
        assertEquals(ConsentStatus.PENDING, viewModel.getStateFlow().getValue());
        assertTrue(viewModel.consentHandler.pollingInProgress.get());
        // Both the flag and the job are checked, to show the poll is actually running and not just
        // marked as running.
        assertTrue(viewModel.consentHandler.job.isActive());

        // Destroying the screen clears its view model store, which stops the poll.
        controller.pause().stop().destroy();
        assertFalse(viewModel.consentHandler.pollingInProgress.get());
        // The job is cancelled, not completed, because the poll was stopped before any answer
        // arrived.
        assertTrue(viewModel.consentHandler.job.isCancelled());
    }
}
