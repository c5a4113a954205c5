package X;

/** The view model store owner of the age collection screen, asked of its owner function. */
public class FragmentOwnerProvider extends StoreOwnerProducer {
    public FragmentOwnerProvider(Object owner) {
        // All behaviour lives in StoreOwnerProducer. The owner is passed on as it is.
        super(owner);
    }
}
