/*
 * Shows DateOfBirthRemediationDialog over a launched HomeActivity and then uses its lazily created
 * view model directly. The test checks that the dialog has its dependency once added and that the
 * view model lives in the dialog's own ViewModelStore. It also checks that an adult date enables
 * the view model and that reading a TRUE result finishes it.
 */
package com.lanvedor.consent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;


import androidx.lifecycle.ViewModelProvider;

import com.lanvedor.home.ui.HomeActivity;
import com.pelnerio.StartApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The date-of-birth remediation dialog, shown by its host: an adult's date passes and finishes the remediation. */
@RunWith(RobolectricTestRunner.class)
public class DateOfBirthRemediationDialogTest {

    @Test
    public void anAdultsDatePassesTheRemediation() {
        HomeActivity home = StartApp.launch();
        DateOfBirthRemediationDialog dialog = new DateOfBirthRemediationDialog();
        dialog.show(home.getSupportFragmentManager(), "dob_remediation_dialog");
        home.getSupportFragmentManager().executePendingTransactions();
        assertTrue(dialog.isAdded());
        assertNotNull(dialog.dependency);

        DateOfBirthRemediationViewModel viewModel = (DateOfBirthRemediationViewModel) dialog.viewModel$delegate.getValue();
        // A provider built on the dialog returns this same instance only if the delegate stored
        // the view model in the dialog's store rather than the activity's.
        assertSame("kept in the dialog's own store", viewModel, new ViewModelProvider(dialog).get(DateOfBirthRemediationViewModel.class));

        viewModel.onEvent(15, 6, 1990);
        assertTrue(viewModel.isEnabled());
        // isFinished is checked before and after awaitResult, which shows that obtaining the
        // result is the step that finishes the remediation.
        assertFalse(viewModel.isFinished());
        assertEquals(Boolean.TRUE, viewModel.awaitResult(null, 0));
        assertTrue(viewModel.isFinished());
    }
}
