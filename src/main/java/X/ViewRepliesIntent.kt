package X

/** What the user asks of the view-replies screen. */
interface ViewRepliesIntent

/** Load the replies and show the screen's parts. */
object LoadRepliesIntent : ViewRepliesIntent

/** Load the replies beyond those shown (scrolls to the end). */
object LoadMoreIntent : ViewRepliesIntent

/** Reload the replies. */
object RefreshIntent : ViewRepliesIntent
