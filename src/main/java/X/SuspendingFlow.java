package X;

/** A flow whose collection runs the suspend block with the collector (the flow { } builder). */
public class SuspendingFlow extends FlowWrapper {
    /**
     * The block is handed to FlowWrapper unchanged; nothing else is stored here.
     */
    public SuspendingFlow(Function2 block) {
        super(block);
    }
}
