package X;

import java.time.DateTimeException;
import java.time.LocalDate;
import java.time.Period;
import java.util.ArrayList;
import java.util.List;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * The date-of-birth remediation: the user enters a date of birth, confirms it, and passes when
 * that date gives at least the minimum age. The screen's state is in uiState (RemediationState).
 */
public class RemediationDelegate {
    /** How many years back the year choices go. */
    private static final int YEARS_SHOWN = 100;

    public final ConsentHelper consentHelper;
    public final RemediationRepository repository;
    public final RemediationParams params;
    public final CoroutineScopeHolder scopeHolder;
    /**
     * The screen starts editing with nothing entered, so isEnabled and isFinished are both false.
     */
    public final MutableStateFlow<Object> uiState = StateFlowKt.MutableStateFlow(initialState());

    public RemediationDelegate(ConsentHelper consentHelper, RemediationRepository repository, RemediationParams params,
            CoroutineScopeHolder scopeHolder) {
        this.consentHelper = consentHelper;
        this.repository = repository;
        this.params = params;
        this.scopeHolder = scopeHolder;
    }

    private static RemediationState initialState() {
        return new RemediationState(0, 0, 0, RemediationState.EDITING);
    }

    public RemediationState getState() {
        return (RemediationState) uiState.getValue();
    }

    /** Whether the remediation has an outcome (passed, failed or done). */
    public boolean isFinished() {
        // PASSED, FAILED and DONE all count; only EDITING does not.
        return getState().status != RemediationState.EDITING;
    }

    /** The years the user can pick, this year first. */
    public List getItems() {
        // The device clock sets the year. The list has 101 entries: this year and the 100 before
        // it.
        int thisYear = LocalDate.now().getYear();
        List<Integer> years = new ArrayList<>(YEARS_SHOWN + 1);
        for (int year = thisYear; year >= thisYear - YEARS_SHOWN; year--) {
            years.add(year);
        }
        return years;
    }

    /** Whether the entered date is a whole, real date not in the future (the confirm button's state). */
    public boolean isEnabled() {
        return birthDate(getState()) != null;
    }

    /** The user entered a whole date: day, month, year. */
    public void onEvent(int day, int month, int year) {
        // Any edit puts the status back to EDITING, so an outcome is dropped once the date
        // changes.
        uiState.setValue(new RemediationState(day, month, year, RemediationState.EDITING));
    }

    /** The user picked a year. */
    public void onSelect(int year) {
        RemediationState state = getState();
        // Day and month stay as entered; whether they form a real date is checked only by
        // birthDate.
        uiState.setValue(new RemediationState(state.day, state.month, year, RemediationState.EDITING));
    }

    /** Clears the entered date. */
    public void onClear() {
        uiState.setValue(new RemediationState(0, 0, 0, RemediationState.EDITING));
    }

    /** Starts over: no date and no outcome. */
    public void onReset() {
        uiState.setValue(initialState());
    }

    /** Shows the date of birth confirmed before, if any. */
    public Object awaitLoad(SuspendContinuation continuation) {
        LocalDate saved = repository.getBirthDate();
        // With nothing saved, the current state is left as it is rather than cleared.
        if (saved != null) {
            // Loading a saved date sets the status to EDITING, so the user must confirm it again
            // to get an outcome.
            uiState.setValue(new RemediationState(saved.getDayOfMonth(), saved.getMonthValue(), saved.getYear(),
                    RemediationState.EDITING));
        }
        return kotlin.Unit.INSTANCE;
    }

    /**
     * Confirms the entered date: passes when it gives at least minimumAge years (0 takes the
     * remediation's own minimum), records it, and answers whether it passed.
     */
    public Object awaitResult(SuspendContinuation continuation, int minimumAge) {
        RemediationState state = getState();
        LocalDate birthDate = birthDate(state);
        if (birthDate == null) {
            // Callers check isEnabled first; a partial, impossible or future date throws here.
            throw new IllegalStateException("No whole date of birth entered");
        }
        // A minimumAge of 0 or less falls back to params.minimumAge, which is 13 by default.
        int required = minimumAge > 0 ? minimumAge : params.minimumAge;
        // Period counts whole years only. A birth date one day short of 13 years ago gives 12
        // years and fails a minimum of 13.
        boolean passed = Period.between(birthDate, LocalDate.now()).getYears() >= required;
        // The outcome is saved before the state changes, so a collector woken by it finds it
        // already recorded.
        repository.save(birthDate, passed);
        uiState.setValue(new RemediationState(state.day, state.month, state.year,
                passed ? RemediationState.PASSED : RemediationState.FAILED));
        return passed;
    }

    /** Ends the remediation once the user has seen its outcome. */
    public Object awaitDone(SuspendContinuation continuation) {
        RemediationState state = getState();
        // The entered date is kept. DONE still counts as finished, so collect and isFinished are
        // unaffected.
        uiState.setValue(new RemediationState(state.day, state.month, state.year, RemediationState.DONE));
        return kotlin.Unit.INSTANCE;
    }

    /** Waits (in the caller's scope) until the remediation has an outcome, and gives its state. */
    public Object collect(SuspendContinuation continuation, CoroutineScopeRef scope) {
        // This completes as soon as the status leaves EDITING, at once if it already has; a later
        // reset is not seen.
        return FlowKt.first(uiState,
                (value, k) -> ((RemediationState) value).status != RemediationState.EDITING, continuation);
    }

    /** The entered date, or null when it is not a whole real date up to today. */
    private static LocalDate birthDate(RemediationState state) {
        // Any part still 0 means the date is incomplete.
        if (!state.isComplete()) {
            return null;
        }
        try {
            // LocalDate.of throws for impossible dates such as day 31 of month 4 or 29 February in
            // a non-leap year; that reads as no date.
            LocalDate date = LocalDate.of(state.year, state.month, state.day);
            // Today itself is allowed; only later days are refused.
            return date.isAfter(LocalDate.now()) ? null : date;
        } catch (DateTimeException e) {
            return null;
        }
    }
}
