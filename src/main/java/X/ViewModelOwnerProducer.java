package X;

/** Hands a view-model lazy the screen whose store keeps the view model. */
public class ViewModelOwnerProducer extends StoreOwnerProducer {
    /**
     * owner is passed to StoreOwnerProducer unchanged; nothing is kept here.
     */
    public ViewModelOwnerProducer(Object owner) {
        super(owner);
    }
}
