package X;

/** What a gap rule evaluator reads besides the inbox: the A/B flags (a lazy AbConfig). */
public class MaxMmThreadsEvaluatorContext {
    public final kotlin.Lazy<?> abConfigLazy;

    /**
     * Lazy, so the flags are read only when an evaluator first asks for them.
     */
    public MaxMmThreadsEvaluatorContext(kotlin.Lazy<?> abConfigLazy) {
        this.abConfigLazy = abConfigLazy;
    }
}
