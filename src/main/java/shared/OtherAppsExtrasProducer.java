package shared;

/** Hands the OtherApps settings screen's view-model lazy the screen's intent extras. */
public class OtherAppsExtrasProducer extends X.ExtrasProducer {
    public OtherAppsExtrasProducer(Object activity) {
        // Extras come from the activity given here.
        super(activity);
    }
}
