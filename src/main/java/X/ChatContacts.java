package X;

/** Finds the contact row of a chat, from the app's contact store. */
public class ChatContacts {
    /** The chat's contact row (a new one when the store has none). */
    public ContactRow getContact(ChatInfo chat) {
        // The singleton store is asked on every call, and nothing is cached here.
        return ContactStore.getInstance().findContact(chat.getChatJid());
    }
}
