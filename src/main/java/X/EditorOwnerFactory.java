package X;

/**
 * Yields the owner a music screen's view model is kept by: the screen itself, or the owner its
 * owner producer yields (resolved on use).
 */
public class EditorOwnerFactory extends StoreOwnerProducer {
    public EditorOwnerFactory(Object ownerOrProducer) {
        // Takes either an owner or a producer of one, resolved when used.
        super(ownerOrProducer);
    }
}
