package X;

/** Kotlin's null, parameter and property checks (see NullChecks). */
public final class RuntimeChecks extends NullChecks {
    private RuntimeChecks() {}
}
