/*
 * Adds DateOfBirthManualCollectionFragment to a launched HomeActivity and drives its year, day and
 * month inputs directly. The activity listens for the fragment result under
 * AgeCollectionFragment.RESULT_KEY before anything is entered. The age in the returned bundle is
 * checked against the whole years between the entered date and today. A second test checks the
 * size of the month dropdown's adapter.
 */
package com.lanvedor.consent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;


import android.os.Bundle;

import com.lanvedor.consent.common.AgeCollectionFragment;
import com.lanvedor.home.ui.HomeActivity;
import com.pelnerio.StartApp;

import java.time.LocalDate;
import java.time.Period;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** Manual date of birth entry: a complete date enables the button, which hands the age to the host. */
@RunWith(RobolectricTestRunner.class)
public class DateOfBirthManualCollectionFragmentTest {

    @Test
    public void enteredDateGivesTheAge() {
        HomeActivity home = StartApp.launch();
        Bundle[] result = new Bundle[1];
        // The listener is registered before the click so that the posted result is caught. It is
        // stored in a one-element array because the lambda cannot assign a local variable.
        home.getSupportFragmentManager().setFragmentResultListener(AgeCollectionFragment.RESULT_KEY, home, (key, bundle) -> result[0] = bundle);
        DateOfBirthManualCollectionFragment fragment = new DateOfBirthManualCollectionFragment();
        home.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        ShadowLooper.idleMainLooper();

        assertNotNull(fragment.monthDropdown.getAdapter());
        fragment.yearInput.setText("1990");
        ShadowLooper.idleMainLooper();
        // With only the year filled the button stays disabled; the day and month must also be set.
        assertFalse(fragment.cta.isEnabled());

        fragment.dayInput.setText("15");
        // Position 5 in the twelve-entry month list is the sixth entry, which matches month 6 in
        // the expected LocalDate.of(1990, 6, 15).
        fragment.monthDropdown.getOnItemClickListener().onItemClick(null, null, 5, 0);
        ShadowLooper.idleMainLooper();
        assertTrue(fragment.cta.isEnabled());

        fragment.cta.performClick();
        ShadowLooper.idleMainLooper();
        // Period.between counts only completed years, so the expected age is one lower on any day
        // before this year's birthday.
        assertEquals(Period.between(LocalDate.of(1990, 6, 15), LocalDate.now()).getYears(), result[0].getInt(AgeCollectionFragment.RESULT_AGE));
    }

    @Test
    public void theMonthListHoldsTwelveMonths() {
        HomeActivity home = StartApp.launch();
        DateOfBirthManualCollectionFragment fragment = new DateOfBirthManualCollectionFragment();
        home.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        ShadowLooper.idleMainLooper();

        assertEquals(12, fragment.monthDropdown.getAdapter().getCount());
    }
}
