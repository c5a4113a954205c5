package X;

/** Tells whether a chat is locked. */
public class LockedChatChecker {

    public boolean isLocked(ContactJid jid) {
        // Reads the shared holder on each call, so locking or unlocking a chat elsewhere shows up
        // at once.
        return ((LockedChatsHolder) ApplicationComponent.current().resolve(LockedChatsHolder.class)).lockedChats.contains(jid);
    }
}
