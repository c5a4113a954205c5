package X;

/** The actions posted to an emitter, as a flow to collect (the int is the compiler's variant tag). */
public final class ActionFlowCollector extends FlowWrapper {

    public ActionFlowCollector(FlowEmitter emitter, int variant) {
        // Collectors see what the emitter receives, through FlowWrapper.
        super(emitter);
    }
}
