package X;

import java.util.List;

/** The chats suggested to the user, in the order they are shown. */
public class SuggestionsResult {
    /**
     * The list is held as given, not copied, and its order is the display order.
     */
    public final List<ContactRow> contacts;

    public SuggestionsResult(List<ContactRow> contacts) {
        this.contacts = contacts;
    }
}
