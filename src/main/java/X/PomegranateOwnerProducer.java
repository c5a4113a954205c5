package X;

/** Hands the Pomegranate consent screen's view-model lazy the screen itself as the owner of its store. */
public class PomegranateOwnerProducer extends StoreOwnerProducer {
    public PomegranateOwnerProducer(Object fragment) {
        // Adds nothing to StoreOwnerProducer; the fragment passes through unchanged.
        super(fragment);
    }
}
