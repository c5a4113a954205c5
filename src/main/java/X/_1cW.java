package X;

/** A continuation of the program's suspend functions: another of its names for {@link Continuation}. */
public interface _1cW extends Continuation {
}
