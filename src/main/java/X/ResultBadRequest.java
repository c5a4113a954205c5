package X;

import java.util.Objects;

/** Age consent result: the service rejected the request, with its error code. */
public final class ResultBadRequest extends ConsentResult {
    public final Integer code;

    public ResultBadRequest(Integer code) {
        this.code = code;
    }

    @Override
    public boolean equals(Object other) {
        // Equality by code alone, a null code included. hashCode must stay in step with this.
        return other instanceof ResultBadRequest && Objects.equals(code, ((ResultBadRequest) other).code);
    }

    @Override
    public int hashCode() {
        // Zero for a null code.
        return Objects.hashCode(code);
    }

    @Override
    public String toString() {
        return "ResultBadRequest(" + code + ")";
    }
}
