package X;

import app.payments.transactiondetails.Chat;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/** Finds the user's chats whose title (the contact's or group's name, else the address) has the query. */
public class ChatsSearchProvider extends SearchProvider {
    public ChatsSearchProvider(ActivityComponent rootComponent) {
        super(rootComponent);
    }

    /** The title a chat is shown and found under. */
    public static String titleOf(Chat chat) {
        // The contact's name wins over the address; a contact row without a name falls back to the
        // address.
        ContactRow row = ContactStore.getInstance().getContact(chat.getJid());
        if (row != null && row.name != null) {
            return row.name;
        }
        // A chat without an address gets an empty title, which sorts first.
        return chat.getJid() == null ? "" : chat.getJid().getRawString();
    }

    /** One page of the matching chats, by title. */
    public List<Chat> search(String query, int offset, int limit) {
        List<Chat> matches = new ArrayList<>();
        for (Chat chat : ChatStore.getInstance().getChats()) {
            if (matches(titleOf(chat), query)) {
                matches.add(chat);
            }
        }
        // All matches are sorted before paging, so each page is a slice of one title order.
        matches.sort(Comparator.comparing(ChatsSearchProvider::titleOf));
        return page(matches, offset, limit);
    }
}
