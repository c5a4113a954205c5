package shared;

/** A flow the program's lambdas collect with the continuation first (a FlowWrapper over a kotlinx flow). */
public class CollectableFlow extends X.FlowWrapper {
    /**
     * The flow is wrapped, not copied. Collecting this collects the source.
     */
    public CollectableFlow(kotlinx.coroutines.flow.Flow source) {
        super(source);
    }
}
