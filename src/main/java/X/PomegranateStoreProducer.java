package X;

/** Hands the Pomegranate consent screen's view-model lazy the store of its owner. */
public class PomegranateStoreProducer extends StoreProducer {
    public PomegranateStoreProducer(Object owner) {
        super(owner);
    }
}
