package X;

/** Hands the music editor state's view-model lazy the extras of its (lazily resolved) owner. */
public class StateExtrasProducer extends ExtrasProducer {
    public StateExtrasProducer(Object ownerLazy) {
        super(ownerLazy);
    }
}
