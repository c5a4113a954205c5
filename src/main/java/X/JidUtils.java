package X;

import com.lanvedor.jid.UserJid;

import java.util.ArrayList;
import java.util.List;

/** Tests on the kind of a chat address. */
public final class JidUtils {
    private JidUtils() {
    }

    private static Jid jidOf(Object chat) {
        if (chat instanceof Jid) {
            return (Jid) chat;
        }
        // Null or any other type gives null, so every test below answers false for it.
        return chat instanceof ChatInfo ? ((ChatInfo) chat).getChatJid() : null;
    }

    /** Whether the chat is with one user. */
    public static boolean isUserJid(Object chat) {
        return jidOf(chat) instanceof UserJid;
    }

    /** Whether the chat is a group. */
    public static boolean isGroupJid(Object chat) {
        return jidOf(chat) instanceof GroupJid;
    }

    /** Whether the chat is a newsletter. */
    public static boolean isNewsletterJid(Object chat) {
        return jidOf(chat) instanceof NewsletterJid;
    }

    /** Same as isUserJid. */
    public static boolean isOneToOne(Object chat) {
        return isUserJid(chat);
    }

    /** Same as isGroupJid. */
    public static boolean isGroup(Object chat) {
        return isGroupJid(chat);
    }

    /** Whether a call can be placed to the chat: users and groups can be called. */
    public static boolean isCallable(Object chat) {
        // Newsletters and other chats answer false.
        return isUserJid(chat) || isGroupJid(chat);
    }

    /** The elements of the list that are of the given class, in order. */
    public static <T> ArrayList<T> filterIsInstance(Class<T> type, List<?> list) {
        ArrayList<T> out = new ArrayList<>();
        // A null list gives an empty list, not null.
        if (list != null) {
            for (Object item : list) {
                // Null elements are skipped, since isInstance(null) is false.
                if (type.isInstance(item)) {
                    out.add(type.cast(item));
                }
            }
        }
        return out;
    }

    /** The addresses written out. */
    public static String[] toRawStrings(java.util.List<? extends Jid> jids) {
        String[] raw = new String[jids.size()];
        for (int i = 0; i < raw.length; i++) {
            // Keeps the list's order. A null element throws NullPointerException.
            raw[i] = jids.get(i).getRawString();
        }
        return raw;
    }
}
