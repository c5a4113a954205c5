package X;

/** The parent approved the request (final). */
public class ConsentApproved extends ConsentStatus {
    public ConsentApproved() {
        // Fixed name; every instance carries the same "approved" status.
        super("approved");
    }
}
