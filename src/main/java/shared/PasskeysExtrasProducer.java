package shared;

/** Hands the Passkeys settings screen's view-model lazy the screen's intent extras. */
public class PasskeysExtrasProducer extends X.ExtrasProducer {
    public PasskeysExtrasProducer(Object activity) {
        // Extras come from the activity given here.
        super(activity);
    }
}
