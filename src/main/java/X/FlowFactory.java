package X;

/** Makes the program's flow for a flow or a flow { } block. */
public final class FlowFactory {

    private FlowFactory() {
    }

    /**
     * create and createFlow are interchangeable: both go through FlowWrapper.wrap.
     */
    public static FlowWrapper create(Object source) {
        return FlowWrapper.wrap(source);
    }

    public static FlowWrapper createFlow(Object source) {
        return FlowWrapper.wrap(source);
    }
}
