package X;

/** Hands the date-of-birth dialog's view-model lazy the store of the dialog view model's owner. */
public class DialogVmStoreProvider extends StoreProducer {
    /**
     * Adds nothing to StoreProducer; the owner goes straight to its constructor.
     */
    public DialogVmStoreProvider(Object owner) {
        super(owner);
    }
}
