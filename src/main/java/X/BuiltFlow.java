package X;

/** A cold flow built from a block run for each collector (what FlowBuilder.build gives). */
public class BuiltFlow extends FlowWrapper {

    /**
     * Both constructors hand the source to FlowWrapper unchanged.
     */
    public BuiltFlow(Object source) {
        super(source);
    }

    public BuiltFlow(Object source, int variant) {
        super(source);
    }
}
