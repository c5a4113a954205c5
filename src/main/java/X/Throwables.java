package X;

/** Throwables the program's compiled code raises. */
public final class Throwables {
    private Throwables() {
    }

    /** Thrown after a never-ending collect returned (Kotlin's KotlinNothingValueException). */
    public static kotlin.KotlinNothingValueException nothingValue() {
        // A new instance each call; returning it throws nothing.
        return new kotlin.KotlinNothingValueException();
    }
}
