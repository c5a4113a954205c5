package X;

/** A flow produced by a block or source (the int is the compiler's variant tag), and flow mapping. */
public class FlowMapper extends FlowWrapper {

    public FlowMapper(Object source, int variant) {
        // variant is not read; the source goes straight to FlowWrapper.
        super(source);
    }

    /** Each value of the flow mapped by the mapper. */
    public static MappedFlow map(Object mapper, kotlinx.coroutines.flow.Flow flow) {
        return new MappedFlow(mapper, flow);
    }
}
