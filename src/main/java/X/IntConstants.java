package X;

/** Boxed constants: enum ordinals (lazy modes, coroutine starts) and small numbers. */
public final class IntConstants {
    public static final Integer DEFAULT = Integer.valueOf(0);
    public static final Integer ONE = Integer.valueOf(1);
    public static final Integer TWO = Integer.valueOf(2);
    /**
     * These hold the same values as DEFAULT, ONE and TWO; Integer.valueOf caches small values, so
     * each pair is also the very same object.
     */
    public static final Integer A00 = Integer.valueOf(0);
    public static final Integer A01 = Integer.valueOf(1);
    public static final Integer A0C = Integer.valueOf(2);
    /**
     * Equal to TWO, and the same cached object.
     */
    public static final Integer DEFAULT_MODE = Integer.valueOf(2);

    private IntConstants() {}
}
