/*
 * Checks the contextual age remediation confirmation dialog shown over the home screen. Once the
 * dialog is attached, its view model must be the one kept in the dialog's own ViewModel store.
 * Selecting a birth date and then confirming must leave the UI state confirmed with the chosen
 * year.
 */
package com.lanvedor.contextualagecollection;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import X.ContextualAgeUiState;

import androidx.lifecycle.ViewModelProvider;

import com.lanvedor.home.ui.HomeActivity;
import com.pelnerio.StartApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The remediation confirmation dialog, shown by its host: confirming the picked date marks the remediation confirmed. */
@RunWith(RobolectricTestRunner.class)
public class ContextualAgeRemediationConfirmationDialogTest {

    @Test
    public void confirmingMarksTheRemediationConfirmed() {
        HomeActivity home = StartApp.launch();
        ContextualAgeRemediationConfirmationDialog dialog = new ContextualAgeRemediationConfirmationDialog();
        dialog.show(home.getSupportFragmentManager(), "cac_remediation_confirmation");
        home.getSupportFragmentManager().executePendingTransactions();
        assertTrue(dialog.isAdded());

        ContextualAgeRemediationViewModel viewModel = (ContextualAgeRemediationViewModel) dialog.viewModel$delegate.getValue();
        // ViewModelProvider(dialog) returns the instance already in the dialog's store, so
        // assertSame fails if the delegate created or scoped a different one.
        assertSame("kept in the dialog's own store", viewModel, new ViewModelProvider(dialog).get(ContextualAgeRemediationViewModel.class));

        // A date must be selected before confirming, and the year 1990 given here is what the
        // state must keep.
        viewModel.onBirthDateSelected(6, 15, 1990);
        viewModel.onConfirmed(null);
        ContextualAgeUiState state = viewModel.getUiState();
        assertEquals(ContextualAgeUiState.CONFIRMED, state.status);
        assertEquals(1990, state.year);
    }
}
