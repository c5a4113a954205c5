/*
 * A username refusal carrying the server's numeric code, compared by value so that two responses
 * with the same code are equal.
 */
package X;

/** A username request refused with errorCode (406 and 40601: not allowed, 40602: too short). */
public final class ErrorResponse implements UsernameResponse {
    public final long errorCode;

    public ErrorResponse(long errorCode) {
        this.errorCode = errorCode;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ErrorResponse && ((ErrorResponse) other).errorCode == errorCode;
    }

    @Override
    public int hashCode() {
        // Matches equals: equal codes give equal hashes.
        return Long.hashCode(errorCode);
    }

    @Override
    public String toString() {
        return "ErrorResponse(" + errorCode + ")";
    }
}
