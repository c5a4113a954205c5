package X

/** Show the header above the replies. */
object ShowHeaderEvent : ViewRepliesEvent

/** Show the replies. */
object ShowRepliesEvent : ViewRepliesEvent

/** Show the footer below the replies. */
object ShowFooterEvent : ViewRepliesEvent

/** Scroll the replies to their end. */
object ScrollToEndEvent : ViewRepliesEvent

/** Reload the replies. */
object RefreshEvent : ViewRepliesEvent

/** Loading state of the replies (progress, 0 when starting). */
data class LoadingEvent(val progress: Int) : ViewRepliesEvent

/** Whether the reply box is shown. */
data class ReplyVisibilityEvent(val visible: Boolean) : ViewRepliesEvent

/** A reply was added to the thread. */
data class MessageAddedEvent(val message: ChatMessage) : ViewRepliesEvent

/** A reply of the thread changed. */
data class MessageChangedEvent(val message: ChatMessage) : ViewRepliesEvent

/** A reply of the thread was revoked (deleted for everyone). */
data class MessageRevokedEvent(val message: RevokedMessage) : ViewRepliesEvent
