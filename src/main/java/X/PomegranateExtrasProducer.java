package X;

/** Hands the Pomegranate consent screen's view-model lazy its owner's extras. */
public class PomegranateExtrasProducer extends ExtrasProducer {
    public PomegranateExtrasProducer(Object owner) {
        // Adds nothing to ExtrasProducer; the owner is passed through unchanged.
        super(owner);
    }
}
