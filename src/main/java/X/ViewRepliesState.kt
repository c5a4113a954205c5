package X

import java.util.TreeSet

/** What the view-replies screen shows: the replies in order, the opened row, and its flags. */
open class ViewRepliesState(
    @JvmField val replies: TreeSet<ChatMessage>,
    @JvmField val messageRowId: Long,
    @JvmField val isLoading: Boolean,
    @JvmField val showFooter: Boolean,
    @JvmField val scrollToEnd: Boolean,
)
