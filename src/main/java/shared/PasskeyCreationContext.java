package shared;

/** Where the passkey settings were opened from (the intent's passkey_creation_source). */
public class PasskeyCreationContext {
    public final int source;

    public PasskeyCreationContext(int source) {
        // The source cannot change after the screen is opened.
        this.source = source;
    }
}
