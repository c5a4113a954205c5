/*
 * Adds DateOfBirthRemediationFragment without a view to a launched HomeActivity and drives its
 * view model through four steps: an invalid date, an adult date, a reset and a child's date.
 * onEvent takes the day, month and year in that order.
 */
package com.lanvedor.consent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;


import com.lanvedor.home.ui.HomeActivity;
import com.pelnerio.StartApp;

import java.time.LocalDate;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The date-of-birth remediation screen: its view model passes an adult's date and fails a child's. */
@RunWith(RobolectricTestRunner.class)
public class DateOfBirthRemediationFragmentTest {

    @Test
    public void remediationPassesAnAdultAndFailsAChild() {
        HomeActivity home = StartApp.launch();
        DateOfBirthRemediationFragment fragment = new DateOfBirthRemediationFragment();
        // The fragment is added with a tag and no container, so it has no view; only its injected
        // helper and its view model are used.
        home.getSupportFragmentManager().beginTransaction().add(fragment, "dob_remediation").commitNow();

        assertNotNull(fragment.consentHelper);
        DateOfBirthRemediationViewModel viewModel = (DateOfBirthRemediationViewModel) fragment.viewModel$delegate.getValue();

        // Day 31 of month 2 does not exist, so the view model stays disabled.
        viewModel.onEvent(31, 2, 1990);
        assertFalse(viewModel.isEnabled());

        viewModel.onEvent(15, 6, 1990);
        assertTrue(viewModel.isEnabled());
        assertEquals(Boolean.TRUE, viewModel.awaitResult(null, 0));
        assertTrue(viewModel.isFinished());

        // onReset clears the finished flag so the next date is judged afresh.
        viewModel.onReset();
        assertFalse(viewModel.isFinished());
        // Someone born five years ago is a child, so the result is FALSE.
        viewModel.onEvent(1, 1, LocalDate.now().getYear() - 5);
        assertEquals(Boolean.FALSE, viewModel.awaitResult(null, 0));
    }
}
