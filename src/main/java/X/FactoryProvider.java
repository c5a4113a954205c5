package X;

/** Hands a view-model lazy the screen's default view-model factory. */
public class FactoryProvider extends FactoryProducer {
    public FactoryProvider(Object screen) {
        // The screen is its own owner, so the screen's default factory is used.
        super(screen);
    }
}
