package X;

/**
 * The common part of the age collectors (manual date of birth, contextual age question): the
 * status source, the screen's event flow and the date of birth entered so far.
 */
public class AgeCollectorBase {
    private final AgeStatusSource ageStatusSource;
    /** The screen's events (a StateEmitter), made on first use. */
    public final LazyProvider stateFlow = LazyProvider.of((kotlin.jvm.functions.Function0<?>) StateEmitter::new);
    public int dobDay;
    public int dobMonth;
    public int dobYear;

    public AgeCollectorBase(AgeStatusSource ageStatusSource) {
        this.ageStatusSource = ageStatusSource;
    }

    /** Where the collector reads the age collection status. */
    public AgeStatusSource getAgeStatusSource() {
        return ageStatusSource;
    }
}
