package X;

import com.lanvedor.dobverification.ContextualAgeCollectionRepository;

import java.time.DateTimeException;
import java.time.Instant;
import java.time.LocalDate;
import java.time.Period;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.List;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * The contextual age collection: the user picks a birth year (or a whole date of birth) and
 * submits it; the answer is adult when it gives at least the server's adult age. The screen's
 * state is in stateFlow (ContextualAgeUiState).
 */
public class ContextualAgeCollectionDelegate {
    /** How many years back the year options go. */
    private static final int YEARS_SHOWN = 100;

    public final AnalyticsDataSource analyticsDataSource;
    public final RemediationHelper eligibilityDataSource;
    public final Clock clock;
    public final ContextualAgeServerFlagDataSource serverFlagDataSource;
    public final ContextualAgeRemediationAnalyticsDataHandler analyticsDataHandler;
    public final AppConfig appConfig;
    public final ContextualAgeCollectionRepository repository;
    public final SchedulerConfig schedulerConfig;
    public final CoroutineScopeHolder scopeHolder;
    public final MutableStateFlow<Object> stateFlow =
            StateFlowKt.MutableStateFlow(new ContextualAgeUiState(0, 0, 0, ContextualAgeUiState.EDITING));

    public ContextualAgeCollectionDelegate(AnalyticsDataSource analyticsDataSource, RemediationHelper eligibilityDataSource,
            Clock clock, ContextualAgeServerFlagDataSource serverFlagDataSource,
            ContextualAgeRemediationAnalyticsDataHandler analyticsDataHandler, AppConfig appConfig,
            ContextualAgeCollectionRepository repository, SchedulerConfig schedulerConfig, CoroutineScopeHolder scopeHolder) {
        this.analyticsDataSource = analyticsDataSource;
        this.eligibilityDataSource = eligibilityDataSource;
        this.clock = clock;
        this.serverFlagDataSource = serverFlagDataSource;
        this.analyticsDataHandler = analyticsDataHandler;
        this.appConfig = appConfig;
        this.repository = repository;
        this.schedulerConfig = schedulerConfig;
        this.scopeHolder = scopeHolder;
    }

    public ContextualAgeUiState getUiState() {
        return (ContextualAgeUiState) stateFlow.getValue();
    }

    private LocalDate today() {
        // The date follows the device's time zone, so near midnight "today" and this year depend
        // on the zone.
        return Instant.ofEpochMilli(clock.now()).atZone(ZoneId.systemDefault()).toLocalDate();
    }

    /** The birth years offered, this year first. */
    public List getOptions() {
        int thisYear = today().getYear();
        List<Integer> years = new ArrayList<>(YEARS_SHOWN + 1);
        // The loop includes both ends, giving 101 years: this year down to this year minus 100.
        for (int year = thisYear; year >= thisYear - YEARS_SHOWN; year--) {
            years.add(year);
        }
        return years;
    }

    /** The user picked a birth year. */
    public Object onYearSelected(Continuation continuation, int selectedYear) {
        // A year pick sets month and day to 0, so the answer becomes year-only.
        stateFlow.setValue(new ContextualAgeUiState(selectedYear, 0, 0, ContextualAgeUiState.EDITING));
        return kotlin.Unit.INSTANCE;
    }

    /** The user picked the year option at position. */
    public void onItemSelected(int position) {
        // Options are rebuilt on each call, so position 0 is the current year at the time of the
        // pick. A position past 100 throws IndexOutOfBoundsException.
        int year = (Integer) getOptions().get(position);
        stateFlow.setValue(new ContextualAgeUiState(year, 0, 0, ContextualAgeUiState.EDITING));
    }

    /** The user picked a whole date of birth. */
    public void onBirthDateSelected(int birthMonth, int birthDate, int birthYear) {
        // The arguments come as month, day, year, but the state takes year, month, day.
        stateFlow.setValue(new ContextualAgeUiState(birthYear, birthMonth, birthDate, ContextualAgeUiState.EDITING));
    }

    /** Whether what was picked is a real birth year or date, not in the future. */
    public boolean isInputValid() {
        ContextualAgeUiState state = getUiState();
        if (state.year <= 0 || state.year > today().getYear()) {
            return false;
        }
        // Month and day both 0 means a year-only answer. If only one is 0, LocalDate.of throws,
        // and the answer is invalid.
        if (state.month == 0 && state.day == 0) {
            return true;
        }
        try {
            return !LocalDate.of(state.year, state.month, state.day).isAfter(today());
        } catch (DateTimeException e) {
            return false;
        }
    }

    /** Whether the submit button can be used: valid input, not already submitting. */
    public boolean isSubmitEnabled() {
        // While a submission is in progress, the button stays off, so it cannot be submitted
        // twice.
        return isInputValid() && getUiState().status != ContextualAgeUiState.SUBMITTING;
    }

    /** Whether the picked birth year or date gives at least the adult age (a year alone counts from its end). */
    protected boolean isAdult(ContextualAgeUiState state) {
        // A year alone is read as December 31, the youngest possible birth date. For example, with
        // birth year Y and today June 1 of Y+18, Period gives 17 years, so the answer is minor.
        LocalDate birth = state.month == 0 ? LocalDate.of(state.year, 12, 31) : LocalDate.of(state.year, state.month, state.day);
        return Period.between(birth, today()).getYears() >= serverFlagDataSource.adultAge();
    }

    /** Submits the picked age: the state becomes adult or minor, and the answer is returned. */
    public Object submit(Continuation continuation, ProgressListener progressListener) {
        if (!isInputValid()) {
            // Callers must check isInputValid first. Otherwise isAdult could see year 0 or a
            // broken date.
            throw new IllegalStateException("No valid birth year or date picked");
        }
        // The state is read before SUBMITTING is set. withStatus keeps the picks, so the final
        // state shows the same year and date.
        ContextualAgeUiState state = getUiState();
        progressListener.onProgress(true);
        stateFlow.setValue(state.withStatus(ContextualAgeUiState.SUBMITTING));
        boolean adult = isAdult(state);
        // The answer is recorded before analytics, so a subclass's onSubmitted runs before either
        // log.
        onSubmitted(adult);
        analyticsDataHandler.onResult(adult);
        analyticsDataSource.log(schedulerConfig.surface, adult ? "submit_adult" : "submit_minor");
        // The status goes from SUBMITTING to ADULT or MINOR before progress is turned off.
        stateFlow.setValue(state.withStatus(adult ? ContextualAgeUiState.ADULT : ContextualAgeUiState.MINOR));
        progressListener.onProgress(false);
        // The result is returned as a boxed Boolean, never the suspension marker.
        return adult;
    }

    /** Records a submission's answer in the repository. */
    protected void onSubmitted(boolean adult) {
        repository.onOver18Answered(adult);
    }

    public void onShown() {
        analyticsDataSource.log(schedulerConfig.surface, "shown");
    }

    public void onCancelled() {
        analyticsDataSource.log(schedulerConfig.surface, "cancelled");
        // Cancel, confirm and dismiss change only the status and keep the picked year and date.
        stateFlow.setValue(getUiState().withStatus(ContextualAgeUiState.CANCELLED));
    }

    public Object onConfirmed(Continuation continuation) {
        analyticsDataSource.log(schedulerConfig.surface, "confirmed");
        stateFlow.setValue(getUiState().withStatus(ContextualAgeUiState.CONFIRMED));
        return kotlin.Unit.INSTANCE;
    }

    public Object onDismissed(Continuation continuation) {
        analyticsDataSource.log(schedulerConfig.surface, "dismissed");
        stateFlow.setValue(getUiState().withStatus(ContextualAgeUiState.DISMISSED));
        return kotlin.Unit.INSTANCE;
    }
}
