package X;

/** Hands a view-model lazy the default arguments of its owner. */
public class ExtrasSupplier extends ExtrasProducer {
    public ExtrasSupplier(Object owner) {
        // Adds nothing, so it behaves exactly as ExtrasProducer does for the same owner.
        super(owner);
    }
}
