package X;

/** Hands a view-model lazy the screen's arguments as its creation extras. */
public class ExtrasProvider extends ExtrasProducer {
    public ExtrasProvider(Object owner) {
        // Adds nothing, so it behaves exactly as ExtrasProducer does for the same owner.
        super(owner);
    }
}
