package common;

import X.NullChecks;

/** Kotlin's parameter null checks for the generated GraphQL models (see X.NullChecks). */
public final class ParameterChecks extends NullChecks {
    /**
     * No instances; only the inherited static checks are meant to be called.
     */
    private ParameterChecks() {}
}
