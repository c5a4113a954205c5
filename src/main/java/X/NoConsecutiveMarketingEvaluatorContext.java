package X;

/** What a gap rule evaluator reads besides the inbox: the A/B flags (a lazy AbConfig). */
public class NoConsecutiveMarketingEvaluatorContext {
    public final kotlin.Lazy<?> abConfigLazy;

    public NoConsecutiveMarketingEvaluatorContext(kotlin.Lazy<?> abConfigLazy) {
        // Kept lazy, so the flag store is built only when an evaluator first reads it.
        this.abConfigLazy = abConfigLazy;
    }
}
