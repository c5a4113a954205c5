package common;

import java.util.Optional;

/** Wraps values published on result flows, so that "no result" can be told from a result. */
public final class ValueWrappers {
    private ValueWrappers() {
    }

    /** The value as a present result (empty when null). */
    public static Optional<Object> wrap(Object value) {
        // Null is published as an empty Optional rather than as null.
        return Optional.ofNullable(value);
    }
}
