/*
 * Wraps the value of a request that succeeded, compared by value.
 */
package X;

import java.util.Objects;

/** A request that gave a value. */
public final class UiSuccess extends UiResult {
    public final Object value;

    public UiSuccess(Object value) {
        this.value = value;
    }

    /**
     * Two successes are equal when their values are equal, including when both are null.
     * Objects.hashCode gives 0 for null, which agrees with equals.
     */
    @Override
    public boolean equals(Object other) {
        return other instanceof UiSuccess && Objects.equals(value, ((UiSuccess) other).value);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(value);
    }

    @Override
    public String toString() {
        return "UiSuccess(" + value + ")";
    }
}
