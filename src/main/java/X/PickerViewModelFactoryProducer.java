package X;

/** Hands a view-model lazy the default factory of its owner. */
public class PickerViewModelFactoryProducer extends FactoryProducer {
    public PickerViewModelFactoryProducer(Object screen) {
        super(screen);
    }

    /**
     * Both arguments go to the base producer unchanged.
     */
    public PickerViewModelFactoryProducer(Object screen, Object owner) {
        super(screen, owner);
    }
}
