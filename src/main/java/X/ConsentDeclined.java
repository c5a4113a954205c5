package X;

/** The parent declined the request (final). */
public class ConsentDeclined extends ConsentStatus {
    public ConsentDeclined() {
        // Fixed name; every instance carries the same "declined" status.
        super("declined");
    }
}
