package X;

/** Services reached through a holder's graph. */
public final class GraphAccessors {
    private GraphAccessors() {
    }

    /** The application's survey flow manager (one for the process). */
    public static SurveyFlowManager getPhoenixSurveyFlowManager(InstanceProvider graph) {
        // The graph must hold a ComponentHolder; any other instance throws ClassCastException.
        ComponentHolder holder = (ComponentHolder) graph.get();
        // Resolved from the parent graph, not from the holder's own.
        return (SurveyFlowManager) holder.parent.resolve(SurveyFlowManager.class);
    }
}
