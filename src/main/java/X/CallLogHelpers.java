package X;

/** Helpers of the call log screen. */
public final class CallLogHelpers {
    private CallLogHelpers() {
    }

    /** Maps a chat address to the one its contact is kept under; null when it has no other address. */
    public interface JidMapper {
        ChatJid mapJid(ChatJid jid);
    }

    /** The mapper of the jid map the provider gives (a JidMapRepository): a LID user's phone address. */
    public static JidMapper jidMapperOf(Provider<?> provider) {
        // The repository is fetched once here, and the returned mapper keeps using it.
        JidMapRepository repository = (JidMapRepository) provider.get();
        // Only LID user addresses are mapped; any other jid gives null, and so does null, which is
        // never an instance.
        return jid -> jid instanceof com.lanvedor.jid.LidUserJid ? repository.getMappedJid((com.lanvedor.jid.UserJid) jid) : null;
    }

    /** Whether this device is the account's phone (signed in with a phone number), not a companion. */
    public static boolean isPrimaryDevice(MeManager meManager) {
        // Loaded before meJid is read; a null meJid counts as a companion device.
        meManager.ensureLoaded();
        return meManager.meJid != null;
    }
}
