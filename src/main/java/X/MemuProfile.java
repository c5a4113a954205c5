package X;

/** The user's "Imagine me" profile: its id and the name it is shown with. */
public final class MemuProfile {
    /**
     * The id the profile is known by; name is only for display.
     */
    public final String profileId;
    public final String name;

    public MemuProfile(String profileId, String name) {
        this.profileId = profileId;
        this.name = name;
    }
}
