package X;

import java.util.ArrayList;

/** The chats of the locked chats folder, in the order they were locked. */
public class ChatListRepository {

    public ArrayList<ContactJid> getChats() {
        // A copy, so callers may change the returned list without touching the holder's list.
        return new ArrayList<>(((LockedChatsHolder) ApplicationComponent.current().resolve(LockedChatsHolder.class)).lockedChats);
    }
}
