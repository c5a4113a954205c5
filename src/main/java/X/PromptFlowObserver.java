package X;

/** Observes a prompt flow for a lifecycle owner: the callback gets each value while started. */
public final class PromptFlowObserver {
    /**
     * Holds only the static observe, so no instance is ever made.
     */
    private PromptFlowObserver() {
    }

    /** variant is the compiler's tag of the callback and plays no part. */
    public static void observe(androidx.lifecycle.LifecycleOwner owner, PromptFlow flow, Object callback, int variant) {
        FlowObserver.observe(owner, flow, callback, variant);
    }
}
