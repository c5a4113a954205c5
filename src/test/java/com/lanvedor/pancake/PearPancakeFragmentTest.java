/*
 * Tests the pancake consent screens through their views. A helper adds a DosaPearPancakeFragment
 * and drains the main looper; each test then clicks the parental link or the call-to-action and
 * checks the view model's state and whether the fragment is still added. With no recorded
 * approval, the link leaves the state PENDING, disables itself and keeps the screen. With an
 * approval submitted beforehand, the same click reaches ConsentApproved and removes the screen.
 * The CTA test uses PomegranatePancakeFragment and expects DISMISSED and removal.
 */
package com.lanvedor.pancake;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import com.lanvedor.dobverification.ContextualAgeCollectionRepository;
import com.pelnerio.R;

import X.ApplicationComponent;
import X.ConsentApproved;
import X.ConsentStatus;

@RunWith(RobolectricTestRunner.class)
public class PearPancakeFragmentTest {

    /**
     * Adds the fragment synchronously, then idles the main looper so posted view-model work has
     * run before the test clicks anything.
     */
    private DosaPearPancakeFragment show(FragmentActivity activity) {
        DosaPearPancakeFragment fragment = new DosaPearPancakeFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        return fragment;
    }

    @Test
    public void linkAsksTheParentAndWaitsForTheAnswer() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        DosaPearPancakeFragment fragment = show(activity);
        TextView link = fragment.requireView().findViewById(R.id.pancake_parental_link);

        link.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(ConsentStatus.PENDING, fragment.getViewModel().getStateFlow().getValue());
        // While the request is pending, the link stays disabled and the screen stays up.
        assertFalse(link.isEnabled());
        assertTrue(fragment.isAdded());
    }

    @Test
    public void anApprovedParentClosesTheScreen() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // The parent's approval is recorded as a verified age, which the status poll reads.
        ContextualAgeCollectionRepository.bindIn(ApplicationComponent.of(activity));
        ((ContextualAgeCollectionRepository) ApplicationComponent.of(activity)
                .resolve(ContextualAgeCollectionRepository.class)).submitVerifiedAge();
        // The approval is submitted before the screen is shown, so the status check started by the
        // click can find it within one looper idle.
        DosaPearPancakeFragment fragment = show(activity);

        fragment.requireView().findViewById(R.id.pancake_parental_link).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(fragment.getViewModel().getStateFlow().getValue() instanceof ConsentApproved);
        // Unlike the pending case, the fragment is no longer added once the state is
        // ConsentApproved.
        assertFalse(fragment.isAdded());
    }

    @Test
    public void ctaHidesTheConsentScreen() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // The CTA sits on PomegranatePancakeFragment, which is added here directly because the
        // show helper only builds DosaPearPancakeFragment.
        PomegranatePancakeFragment fragment = new PomegranatePancakeFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        shadowOf(Looper.getMainLooper()).idle();

        fragment.requireView().findViewById(R.id.pancake_parental_cta).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(ConsentStatus.DISMISSED, fragment.getViewModel().getStateFlow().getValue());
        assertFalse(fragment.isAdded());
    }
}
