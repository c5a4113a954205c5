package X;

/** Exceptions the compiled code throws, under another of the program's names (see {@link ThrowableFactory}). */
public class ErrorFactory extends ThrowableFactory {

    public static IllegalStateException illegalStateException() {
        return illegalState();
    }
}
