package X;

import java.util.TreeSet;

/** What the view-replies screen shows: the replies in order, the opened row, and its flags. */
public class ViewRepliesState {
    public final TreeSet<ChatMessage> replies;
    public final long messageRowId;
    public final boolean isLoading;
    public final boolean showFooter;
    public final boolean scrollToEnd;

    public ViewRepliesState(TreeSet<ChatMessage> replies, long messageRowId, boolean isLoading, boolean showFooter,
            boolean scrollToEnd) {
        // The set is stored, not copied. Its comparator decides both the order and which replies
        // count as duplicates.
        this.replies = replies;
        this.messageRowId = messageRowId;
        this.isLoading = isLoading;
        this.showFooter = showFooter;
        this.scrollToEnd = scrollToEnd;
    }
}
