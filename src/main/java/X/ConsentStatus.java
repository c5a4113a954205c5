package X;

/** The parent's answer to a consent request; plain instances are the states without an answer. */
public class ConsentStatus {
    /** Asked, no answer yet. */
    public static final ConsentStatus PENDING = new ConsentStatus("pending");
    /** The screen was closed before an answer. */
    public static final ConsentStatus DISMISSED = new ConsentStatus("dismissed");

    public final String name;

    /**
     * There is no equals override, so statuses compare by identity. Test PENDING and DISMISSED by
     * reference, not by name.
     */
    public ConsentStatus(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
