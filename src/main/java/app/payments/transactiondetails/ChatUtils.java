package app.payments.transactiondetails;

import X.Jid;

/** Tests on chat addresses. */
public final class ChatUtils {
    private ChatUtils() {
    }

    /** Whether the address is the status broadcast list (status@broadcast). */
    public static boolean isStatusJid(Jid jid) {
        // The whole raw text must match, so only the exact status broadcast address counts.
        return jid != null && "status@broadcast".equals(jid.getRawString());
    }

    /** Whether the chat is a group. */
    public static boolean isGroup(Chat chat) {
        // A chat with a null address is never a group.
        return chat != null && chat.getJid() instanceof X.GroupJid;
    }

    /** Whether the chat is a broadcast list (or the status broadcast). */
    public static boolean isBroadcast(Chat chat) {
        if (chat == null) {
            return false;
        }
        // A chat that is itself an address is judged by its server; any other chat is a broadcast
        // when it has no contact address.
        if (chat instanceof Jid) {
            return Jid.SERVER_BROADCAST.equals(((Jid) chat).server);
        }
        return chat.getJid() == null;
    }
}
