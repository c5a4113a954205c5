package X;

import java.util.Objects;

/** One region where a channel is suspended, by its code (e.g. a country code). */
public final class GeosuspensionState {
    public final String code;

    public GeosuspensionState(String code) {
        this.code = code;
    }

    /**
     * Two states are equal when their codes are equal; two null codes also match.
     */
    @Override
    public boolean equals(Object other) {
        return other instanceof GeosuspensionState && Objects.equals(code, ((GeosuspensionState) other).code);
    }

    /**
     * Hashes the code alone, in step with equals; a null code hashes to 0.
     */
    @Override
    public int hashCode() {
        return Objects.hashCode(code);
    }
}
