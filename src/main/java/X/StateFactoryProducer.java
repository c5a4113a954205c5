package X;

/** Hands the music editor state's view-model lazy the default factory of its owner (else of the editor). */
public class StateFactoryProducer extends FactoryProducer {
    public StateFactoryProducer(Object screen, Object ownerLazy) {
        super(screen, ownerLazy);
    }
}
