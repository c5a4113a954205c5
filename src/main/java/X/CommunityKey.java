package X;

/** The address of a community: the address of its parent group. */
public class CommunityKey extends GroupJid {
    public CommunityKey(String user) {
        // The user part is handed to GroupJid unchanged.
        super(user);
    }
}
