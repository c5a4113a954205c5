package X;

/**
 * The "Imagine me" profile step: the user's profile (when known), its id and name, and whether the
 * screen offers to make it.
 */
public class ProfileState extends CreationState {
    public final MemuProfile memuProfile;
    public final String profileId;
    public final String profileName;
    public final boolean showCreatePrompt;

    public ProfileState(MemuProfile memuProfile, String profileId, String profileName, boolean showCreatePrompt) {
        // The step's key is always "profile"; memuProfile may be null while the profile is not
        // known.
        super("profile");
        this.memuProfile = memuProfile;
        this.profileId = profileId;
        this.profileName = profileName;
        this.showCreatePrompt = showCreatePrompt;
    }
}
