package X;

/** A flow wrapping another, passing its values on (the int is the compiler's variant tag). */
public class WrappedFlow extends FlowWrapper {

    public WrappedFlow(Object source) {
        super(source);
    }

    /**
     * The variant is not kept; both constructors wrap source the same way.
     */
    public WrappedFlow(Object source, int variant) {
        super(source);
    }
}
