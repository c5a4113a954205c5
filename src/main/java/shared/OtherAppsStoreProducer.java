package shared;

/** Hands the OtherApps settings screen's view-model lazy the screen's store. */
public class OtherAppsStoreProducer extends X.StoreProducer {
    public OtherAppsStoreProducer(Object activity) {
        // The store belongs to the activity given here, so the view model lives as long as that
        // screen.
        super(activity);
    }
}
