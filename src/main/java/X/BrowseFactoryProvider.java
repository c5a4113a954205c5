package X;

/** Hands the music browse view-model lazy the default factory of its (lazily resolved) owner. */
public class BrowseFactoryProvider extends FactoryProducer {
    public BrowseFactoryProvider(Object ownerLazy) {
        // The same owner lazy is passed as both arguments.
        super(ownerLazy, ownerLazy);
    }
}
