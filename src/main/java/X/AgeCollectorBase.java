package X;

/**
 * The common part of the age collectors (manual date of birth, contextual age question): the
 * status source, the screen's event flow and the date of birth entered so far.
 */
public class AgeCollectorBase {
    private final AgeStatusSource ageStatusSource;
    /** The screen's events (a StateEmitter), made on first use. */
    public final LazyProvider stateFlow = LazyProvider.of((kotlin.jvm.functions.Function0<?>) StateEmitter::new);
    /**
     * The date fields start at 0, which ageOn rejects, so no age is given until all three are set.
     */
    public int dobDay;
    public int dobMonth;
    public int dobYear;

    public AgeCollectorBase(AgeStatusSource ageStatusSource) {
        this.ageStatusSource = ageStatusSource;
    }

    /** The locale the collector's texts (month names) follow. */
    public final AgeLocaleProvider localeProvider = new AgeLocaleProvider();
    /** What the screen shows of the date entered so far (a {@link UiState}). */
    public final kotlinx.coroutines.flow.MutableStateFlow<Object> uiState =
            kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(new UiState(false, null));

    /** The screen's results: the events of {@link #stateFlow} (the scope is the screen's, which collects them). */
    public Object collect(kotlin.coroutines.Continuation<?> continuation, LifecycleScopeBase scope) {
        StateEmitter events = (StateEmitter) stateFlow.getValue();
        ResultFlow results = events::collect;
        return results;
    }

    /** Suspends until the age collection status is known, and returns it. */
    public Object awaitDone(kotlin.coroutines.Continuation<?> continuation) {
        return ageStatusSource.fetchStatus(continuation);
    }

    /** Works out the UI state again after a part of the date changed. */
    public void onDateChanged() {
        // Each change also clears any error shown by confirmAge.
        uiState.setValue(new UiState(ageOn(java.time.LocalDate.now()) != null, null));
    }

    /**
     * Confirms the date entered: emits an {@link AgeConfirmed} with the age it gives, or shows the
     * error when the date is not a valid date of birth.
     */
    public void confirmAge() {
        // LocalDate.now() uses the device's default time zone.
        Integer age = ageOn(java.time.LocalDate.now());
        if (age == null) {
            // The error stays until the next onDateChanged clears it.
            uiState.setValue(new UiState(false, "invalid_date"));
            return;
        }
        ((StateEmitter) stateFlow.getValue()).tryEmit(new AgeConfirmed(age));
    }

    /** The age on today given by the date entered, or null when it is no valid past date. */
    public Integer ageOn(java.time.LocalDate today) {
        // Years before 1900 are rejected. The month is checked here because YearMonth.of would
        // throw outside 1 to 12.
        if (dobYear < 1900 || dobMonth < 1 || dobMonth > 12 || dobDay < 1) {
            return null;
        }
        java.time.YearMonth month = java.time.YearMonth.of(dobYear, dobMonth);
        // A day of 31 in April, or 29 February in a common year, gives null here instead of a
        // DateTimeException from atDay.
        if (dobDay > month.lengthOfMonth()) {
            return null;
        }
        java.time.LocalDate birth = month.atDay(dobDay);
        // A birth date of today is allowed and gives age 0.
        if (birth.isAfter(today)) {
            return null;
        }
        // Counts only full years: one day before the 24th birthday gives 23.
        return java.time.Period.between(birth, today).getYears();
    }

    /** The screen's state: whether the date is complete and valid, and the error to show (or null). */
    public static final class UiState {
        public final boolean dateComplete;
        public final String error;

        public UiState(boolean dateComplete, String error) {
            this.dateComplete = dateComplete;
            this.error = error;
        }
    }

    /** The user confirmed a date of birth that gives age. */
    public static final class AgeConfirmed {
        public final int age;

        public AgeConfirmed(int age) {
            this.age = age;
        }
    }

    /** Where the collector reads the age collection status. */
    public AgeStatusSource getAgeStatusSource() {
        return ageStatusSource;
    }
}
