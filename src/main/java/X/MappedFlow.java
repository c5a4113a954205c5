package X;

/**
 * A flow derived from a source: with a function, each value is mapped through it (a suspend
 * function (value, continuation) or a plain one); without, the source's values (or a channel's
 * elements) pass through.
 */
public class MappedFlow extends FlowWrapper {

    /**
     * The variant is not read, and the source is wrapped unchanged.
     */
    public MappedFlow(Object source, int variant) {
        super(source);
    }

    public MappedFlow(Object mapper, Object source) {
        // The source is turned into a flow first, and then each value is mapped.
        super(FlowOps.map(mapper, FlowOps.toFlow(source)));
    }
}
