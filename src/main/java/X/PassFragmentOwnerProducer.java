package X;

/** Hands the pass screen's view-model lazy its owner: the screen itself. */
public class PassFragmentOwnerProducer extends FragmentOwnerProducer {
    public PassFragmentOwnerProducer(Object owner) {
        // The owner goes to the base producer unchanged.
        super(owner);
    }
}
