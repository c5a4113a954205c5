package X;

/** A business contact's profile: how far the business is verified (0 none … 3 fully). */
public class BusinessProfile {
    public final int verificationLevel;

    public BusinessProfile(int verificationLevel) {
        this.verificationLevel = verificationLevel;
    }
}
