package X;

import java.util.List;

/** A bot's reply in the AI discovery feed: its items (data items, or UI items once mapped), its text, and whether it is complete. */
public class BotResponse extends ResponseItem {
    public final List items;
    public final String text;
    public final boolean isComplete;

    public BotResponse(Object items, String text, boolean isComplete) {
        // The cast makes a bare null select the super constructor that takes an Integer.
        super((Integer) null);
        // items must be a List or null; any other object fails here with ClassCastException.
        this.items = (List) items;
        this.text = text;
        this.isComplete = isComplete;
    }
}
