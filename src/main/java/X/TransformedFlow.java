package X;

/** A flow transformed from another by a function (what FlowBuilder.transform gives). */
public class TransformedFlow extends FlowWrapper {

    public TransformedFlow(Object source) {
        super(source);
    }

    /**
     * The variant is not stored; both constructors build the same flow.
     */
    public TransformedFlow(Object source, int variant) {
        super(source);
    }
}
