package X;

/** Kotlin's null, parameter and property checks (see NullChecks). */
public final class Checks extends NullChecks {
    private Checks() {}
}
