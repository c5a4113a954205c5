package X;

/** The outcome of asking for an anonymous-credential (ACS) token: a token, or a failure. */
public interface AcsTokenResult {
}
