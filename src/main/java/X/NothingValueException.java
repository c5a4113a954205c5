package X;

/** Thrown where a function that returns Kotlin's Nothing has returned after all (KotlinNothingValueException). */
public class NothingValueException extends RuntimeException {
}
