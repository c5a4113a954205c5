package X;

import java.util.ArrayList;
import java.util.List;

/**
 * A filter of the chat list shown as a chip (a list, unread, groups…): its name, the actions of its
 * context menu (none for the built-in filters) and the action last chosen there.
 */
public class ConversationFilter {
    public final String name;
    /**
     * The actions list is a plain, unsynchronized ArrayList. chosenAction, by contrast, is
     * volatile, so a choice written on one thread is seen on others.
     */
    public final List<String> menuActions = new ArrayList<>();
    /** The action chosen from the chip's menu, or null. */
    public volatile String chosenAction;

    public ConversationFilter(String name) {
        this.name = name;
    }
}
