/*
 * Exercises the view models behind two contextual age screens. Each fragment is added to the home
 * activity without a container and committed at once, so its view model can be read. The
 * remediation view model takes a 1990 birth date and submits; it must report an adult and mark the
 * shared repository's age as verified. The confirmation dialog's view model takes the selected
 * item 10 and submits; it must report a minor and store over18 as false.
 */
package com.lanvedor.contextualagecollection;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import X.ContextualAgeUiState;

import com.lanvedor.dobverification.ContextualAgeCollectionRepository;
import com.lanvedor.home.ui.HomeActivity;
import com.pelnerio.StartApp;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The contextual age screens: the remediation screen's view model verifies an adult's age, the
 * confirmation dialog's view model answers a child's year as a minor.
 */
@RunWith(RobolectricTestRunner.class)
public class ContextualAgeScreensTest {

    /**
     * Launches the app and returns its home activity, which hosts the fragment in both tests.
     */
    private static HomeActivity home() {
        HomeActivity home = StartApp.launch();
        return home;
    }

    @Test
    public void remediationVerifiesAnAdult() {
        HomeActivity home = home();
        ContextualAgeCollectionRemediationFragment fragment = new ContextualAgeCollectionRemediationFragment();
        // The fragment is added by tag with no container, so it needs no view. commitNow attaches
        // it before its view model is read.
        home.getSupportFragmentManager().beginTransaction().add(fragment, "cac_remediation").commitNow();
        ContextualAgeRemediationViewModel viewModel = (ContextualAgeRemediationViewModel) fragment.viewModel$delegate.getValue();

        viewModel.onBirthDateSelected(6, 15, 1990);
        assertTrue(viewModel.isSubmitEnabled());
        List<Boolean> progress = new ArrayList<>();
        // submit returns its outcome as a Boolean and reports progress through the callback: true
        // when it starts and false when it ends, as the next line checks.
        assertEquals(Boolean.TRUE, viewModel.submit(null, progress::add));
        assertEquals(List.of(true, false), progress);
        assertEquals(ContextualAgeUiState.ADULT, viewModel.getUiState().status);
        assertEquals(Boolean.TRUE, viewModel.delegate.repository.ageVerified.getValue());
    }

    @Test
    public void confirmationAnswersAChildAsMinor() {
        HomeActivity home = home();
        ContextualAgeConfirmationDialog dialog = new ContextualAgeConfirmationDialog();
        home.getSupportFragmentManager().beginTransaction().add(dialog, "cac_confirmation").commitNow();
        ContextualAgeCollectionViewModel viewModel = (ContextualAgeCollectionViewModel) dialog.viewModel$delegate.getValue();

        // The expected year is computed from today's date, so item 10 must map to the year ten
        // before the current one whenever the test runs.
        int childYear = LocalDate.now().getYear() - 10;
        viewModel.onItemSelected(10);
        assertEquals(childYear, viewModel.getUiState().year);
        // A child's year submits as false. The progress callback is ignored here.
        assertEquals(Boolean.FALSE, viewModel.submit(null, inProgress -> { }));
        assertEquals(ContextualAgeUiState.MINOR, viewModel.getUiState().status);
        ContextualAgeCollectionRepository repository = viewModel.delegate.repository;
        assertEquals(Boolean.FALSE, repository.over18.getValue());
    }
}
