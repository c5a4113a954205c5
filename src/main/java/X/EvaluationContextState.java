package X;

/** One context that the enforcement rules are evaluated against: the user's settings (or none). */
public final class EvaluationContextState {
    /** The settings the rules read; null when the context carries none. */
    public final Settings settings;

    public EvaluationContextState(Settings settings) {
        // Fixed at construction; settings never changes afterwards.
        this.settings = settings;
    }
}
