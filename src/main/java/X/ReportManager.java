package X;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for the messaging server's report of a message: that server can't be had here, so each
 * reported message's key is recorded on this device and nothing is sent.
 */
public class ReportManager {
    /** The keys of the messages reported, oldest first. */
    public final List<MessageKey> reported = new CopyOnWriteArrayList<>();

    /** Reports the comment. */
    public void reportComment(FMessage comment) {
        // CopyOnWriteArrayList lets readers iterate while reports are added; a null comment throws
        // NullPointerException.
        reported.add(comment.key);
    }
}
