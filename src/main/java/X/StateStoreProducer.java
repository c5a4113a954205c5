package X;

/** Hands the music editor state's view-model lazy the store of its (lazily resolved) owner. */
public class StateStoreProducer extends StoreProducer {
    public StateStoreProducer(Object ownerLazy) {
        super(ownerLazy);
    }
}
