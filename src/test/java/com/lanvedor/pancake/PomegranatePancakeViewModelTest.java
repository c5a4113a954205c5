/*
 * Adds a PomegranatePancakeFragment and takes the view model its lazy delegate built. It checks
 * that the view model's service is the one ServiceLocator returns for the given key, and that its
 * lazy state flow reports true. Then, after an approval is submitted to the age collection
 * repository, a link click ends in ConsentApproved, with the consent handler's poll flag cleared
 * and its job completed.
 */
package com.lanvedor.pancake;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import com.lanvedor.dobverification.ContextualAgeCollectionRepository;

import X.ApplicationComponent;
import X.ConsentApproved;
import X.ServiceLocator;
import X.StateFlow;

@RunWith(RobolectricTestRunner.class)
public class PomegranatePancakeViewModelTest {

    @Test
    public void exposesTheServiceLinkStateAndReadsTheParentsApproval() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        PomegranatePancakeFragment fragment = new PomegranatePancakeFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        // The view model as its screen creates it: the screen's lazy, through its factory producer.
        PomegranatePancakeViewModel viewModel = (PomegranatePancakeViewModel) fragment.viewModel$delegate.getValue();

        // Its lazy state is the application's pancake service's link availability.
        assertSame(ServiceLocator.get(32779), viewModel.service);
        // Reading the delegate's value creates the lazy state on first access.
        StateFlow linkState = (StateFlow) viewModel.lazyState$delegate.getValue();
        assertEquals(Boolean.TRUE, linkState.getValue());

        // The parent's approval, recorded in the age collection repository, is what the poll reads.
        ((ContextualAgeCollectionRepository) ApplicationComponent.of(activity)
                .resolve(ContextualAgeCollectionRepository.class)).submitVerifiedAge();
        viewModel.onLinkClicked();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(viewModel.getStateFlow().getValue() instanceof ConsentApproved);
        // A completed job, not a cancelled one, shows the poll ended by finding the approval
        // rather than by being stopped.
        assertFalse(viewModel.consentHandler.pollingInProgress.get());
        assertTrue(viewModel.consentHandler.job.isCompleted());
    }
}
