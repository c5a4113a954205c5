package X;

/** Where a MEX request's answer may come from: STANDARD asks the server every time. */
public enum ResultPolicy {
    /**
     * The only constant, so every ResultPolicy value is STANDARD.
     */
    STANDARD
}
