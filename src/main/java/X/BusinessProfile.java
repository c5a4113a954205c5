package X;

/** A business contact's profile: how far the business is verified (0 none … 3 fully). */
public class BusinessProfile {
    /**
     * Set once at construction, while the other fields may change later.
     */
    public final int verificationLevel;
    /** Whether the business's catalog is served through its direct connection. */
    public boolean directConnectionEnabled;
    /** The business's address, or null. */
    public BusinessProfileAddress address;

    public BusinessProfile(int verificationLevel) {
        this.verificationLevel = verificationLevel;
    }
}
