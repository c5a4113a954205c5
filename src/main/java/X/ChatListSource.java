package X;

import app.payments.transactiondetails.Chat;

import java.util.ArrayList;
import java.util.List;

/** The chat list as the suggestion code queries it (service 66641): chat addresses, most recent first. */
public class ChatListSource {
    public final ChatStore chatStore = ChatStore.getInstance();

    /**
     * The addresses of the chats whose address contains filter (all when null), most recently
     * active first; archived chats, groups and broadcast lists only when asked for.
     */
    public List<ContactJid> query(String filter, boolean includeArchived, boolean includeGroups, boolean includeBroadcasts) {
        List<Chat> chats = new ArrayList<>(chatStore.getChats());
        chats.sort((a, b) -> Long.compare(chatStore.getLastActivity(b), chatStore.getLastActivity(a)));
        List<ContactJid> out = new ArrayList<>();
        for (Chat chat : chats) {
            ContactJid jid = chat == null ? null : chat.getJid();
            if (jid == null || (!includeArchived && chatStore.isArchived(chat))
                    || (!includeGroups && jid instanceof GroupJid)
                    || (!includeBroadcasts && Jid.SERVER_BROADCAST.equals(jid.server))
                    || (filter != null && !jid.getRawString().contains(filter))) {
                continue;
            }
            out.add(jid);
        }
        return out;
    }
}
