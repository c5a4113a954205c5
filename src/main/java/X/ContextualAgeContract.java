/*
 * Declares what a contextual age view model offers its screens: picking a birth year, list item or
 * full date, validating and submitting, and handling the dialog's show, cancel, confirm and
 * dismiss.
 */
package X;

import java.util.List;

/** What the contextual age screens ask of their view model. */
public interface ContextualAgeContract {
    StateFlowHolder getStateFlow();

    Object onYearSelected(Continuation continuation, int selectedYear);

    void onItemSelected(int position);

    /**
     * Parameters come in month, day, year order, unlike ContextualAgeUiState's year, month, day.
     */
    void onBirthDateSelected(int birthMonth, int birthDate, int birthYear);

    boolean isSubmitEnabled();

    ContextualAgeUiState getUiState();

    List getOptions();

    boolean isInputValid();

    Object submit(Continuation continuation, ProgressListener progressListener);

    void onShown();

    void onCancelled();

    Object onConfirmed(Continuation continuation);

    Object onDismissed(Continuation continuation);
}
