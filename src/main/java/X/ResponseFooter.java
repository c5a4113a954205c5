package X;

import java.util.List;

/** The footer of an AI discovery reply: the rows shown under it. */
public class ResponseFooter extends ResponseItem {
    public final List items;

    public ResponseFooter(List items) {
        // A footer has no answer kind, so its type stays null, like its chat, sender and time.
        super((Integer) null);
        this.items = items;
    }
}
