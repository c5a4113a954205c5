package X;

/** The badge a contact's profile carries; its number names the integrator that gave it. */
public class ProfileBadge {
    /** The badge's number (the integrator key). */
    public final int badgeCount;

    public ProfileBadge(int badgeCount) {
        this.badgeCount = badgeCount;
    }
}
