package X;

/** Kotlin's null, parameter and property checks (see NullChecks). */
public final class PropertyChecks extends NullChecks {
    /**
     * Private, so no instance can be made outside this class.
     */
    private PropertyChecks() {}
}
