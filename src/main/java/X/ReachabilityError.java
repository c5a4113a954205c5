package X;

/** Reading or saving the setting failed. */
public class ReachabilityError extends SettingsResult {
    public final String message;

    public ReachabilityError(String message) {
        // Kept as given. A null message is not checked.
        this.message = message;
    }
}
