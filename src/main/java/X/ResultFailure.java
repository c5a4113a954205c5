package X;

/** A failed Kotlin Result: the boxed value a continuation is resumed with when its work threw. */
public final class ResultFailure implements java.io.Serializable {
    public final Throwable exception;

    public ResultFailure(Throwable exception) {
        this.exception = exception;
    }

    /** The flag is the decompiler's marker that this is the failure case; it is always true. */
    public ResultFailure(Throwable exception, boolean failure) {
        // The flag is ignored; both constructors build the same failure.
        this(exception);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ResultFailure && exception.equals(((ResultFailure) other).exception);
    }

    @Override
    public int hashCode() {
        return exception.hashCode();
    }

    @Override
    public String toString() {
        // For example, an IOException with message x prints as Failure(java.io.IOException: x).
        return "Failure(" + exception + ")";
    }
}
