package X;

/** Hands a view-model lazy the default factory of its owner. */
public class FactorySupplier extends FactoryProducer {
    public FactorySupplier(Object screen) {
        super(screen);
    }

    public FactorySupplier(Object screen, Object owner) {
        // The owner's factory comes first, and the screen's is used only when the owner has none.
        super(screen, owner);
    }
}
