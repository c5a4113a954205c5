package X;

/**
 * The latest values of several flows combined by a transform, re-run whenever any of them emits
 * (kotlinx's combine). The transform gets the values in the flows' order.
 */
public class CombinedFlow extends FlowWrapper {

    public CombinedFlow(Object transform, kotlinx.coroutines.flow.Flow[] flows, int variant) {
        super(FlowOps.combine(transform, flows, true));
    }

    /** An already combined flow. */
    public CombinedFlow(kotlinx.coroutines.flow.Flow combined) {
        super(combined);
    }
}
