package X;

/** The program's Unit: the single value returned by code that has no result (Kotlin's Unit). */
public final class Unit implements UnitValue, _12f {
    public static final Unit INSTANCE = new Unit();
    /**
     * An alias of INSTANCE, not a second value.
     */
    public static final Unit A00 = INSTANCE;

    private Unit() {
    }

    @Override
    public String toString() {
        // Prints as Kotlin's Unit does, so both read the same in logs.
        return kotlin.Unit.INSTANCE.toString();
    }
}
