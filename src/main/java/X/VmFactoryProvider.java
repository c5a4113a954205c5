package X;

/** The view model factory of the age collection screen: its owner's default factory. */
public class VmFactoryProvider extends FactoryProducer {
    public VmFactoryProvider(Object screen, Object owner) {
        // Both arguments go to FactoryProducer unchanged; this class adds no behaviour.
        super(screen, owner);
    }
}
