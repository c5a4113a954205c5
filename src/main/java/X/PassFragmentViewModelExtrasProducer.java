package X;

/** Hands the pass screen's view-model lazy the extras of its owner. */
public class PassFragmentViewModelExtrasProducer extends ExtrasProducer {
    public PassFragmentViewModelExtrasProducer(Object owner) {
        // The owner goes to the base producer unchanged.
        super(owner);
    }
}
