package X;

import java.io.Serializable;

/** A failed result: the value that stands for a thrown exception inside a result slot. */
public final class _1Cw implements Serializable {
    public final Throwable exception;

    public _1Cw(Throwable exception) {
        this.exception = exception;
    }

    @Override
    public boolean equals(Object other) {
        // Equal when the exceptions are equal by equals; two null exceptions count as equal.
        return other instanceof _1Cw && java.util.Objects.equals(exception, ((_1Cw) other).exception);
    }

    @Override
    public int hashCode() {
        // A null exception hashes to 0, consistent with equals.
        return exception == null ? 0 : exception.hashCode();
    }

    @Override
    public String toString() {
        return "Failure(" + exception + ")";
    }
}
