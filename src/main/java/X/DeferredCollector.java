package X;

/** The context option that adds nothing to the scope's own context (Kotlin's EmptyCoroutineContext). */
public final class DeferredCollector {
    /**
     * One shared instance; the constructor is private.
     */
    public static final DeferredCollector A00 = new DeferredCollector();

    private DeferredCollector() {
    }
}
