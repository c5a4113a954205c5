package X;

/** Kotlin's null, parameter and property checks (see NullChecks). */
public final class ParamChecks extends NullChecks {
    /**
     * Never instantiated; it only exposes the checks inherited from NullChecks.
     */
    private ParamChecks() {}
}
