package X;

/** Hands a view-model lazy the default factory of its owner. */
public class ViewModelFactoryProducer extends FactoryProducer {
    public ViewModelFactoryProducer(Object screen) {
        super(screen);
    }

    public ViewModelFactoryProducer(Object screen, Object owner) {
        super(screen, owner);
    }
}
