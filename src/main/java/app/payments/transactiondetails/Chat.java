package app.payments.transactiondetails;

import X.ChatJid;
import X.ContactJid;

/** One chat, named by its address; chat addresses (ChatJid) are chats. */
public interface Chat {
    /** The address of the chat as a contact address; null for broadcast lists. */
    ContactJid getJid();

    /** The chat whose address is written in the text; null when it is no chat address. */
    static Chat fromJid(String raw) {
        // Any text that is not a chat address gives null.
        return ChatJid.Companion.fromRawString(raw);
    }
}
