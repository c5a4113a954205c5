package shared;

/** Hands the Passkeys settings screen's view-model lazy the screen's store. */
public class PasskeysStoreProducer extends X.StoreProducer {
    public PasskeysStoreProducer(Object activity) {
        // The store belongs to the activity given here, so the view model lives as long as that
        // screen.
        super(activity);
    }
}
