package X;

/** Hands the Dosa consent screen's view-model lazy its owner's extras. */
public class DosaExtrasProducer extends ExtrasProducer {
    /**
     * Adds nothing to ExtrasProducer; the owner goes straight to its constructor.
     */
    public DosaExtrasProducer(Object owner) {
        super(owner);
    }
}
