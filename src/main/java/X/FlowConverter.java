package X;

/** Views of channels and other sources as flows. */
public class FlowConverter {
    /** The values sent into {@code source} (a channel or flow), as a flow; each is received once. */
    public static FlowHolder toFlow(Object source) {
        // The same FlowWrapper.wrap view that FlowExtensions and FlowFactory give.
        return FlowWrapper.wrap(source);
    }
}
