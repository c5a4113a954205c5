package X;

/** What the user control screens need to name a contact: the contacts and the name rules. */
public class DisplayNameHelper {
    public final ContactCache contactManager;
    public final DisplayNameProvider displayNameProvider;

    public DisplayNameHelper() {
        // Defaults to the process-wide ContactStore and a fresh provider; the other constructor
        // lets callers pass their own.
        this(ContactStore.getInstance(), new DisplayNameProvider());
    }

    public DisplayNameHelper(ContactCache contactManager, DisplayNameProvider displayNameProvider) {
        this.contactManager = contactManager;
        this.displayNameProvider = displayNameProvider;
    }
}
