package X

/** Close the replies screen. */
object CloseRepliesIntent : ViewRepliesIntent

/** Load the replies again from the store. */
object RefreshRepliesIntent : ViewRepliesIntent

/** Reply to a message of the thread. */
data class ReplyActionIntent(val message: Message<*>) : ViewRepliesIntent

/** An action (by its menu id) on a message of the thread. */
data class MessageActionIntent(val message: Message<*>, val actionId: Int) : ViewRepliesIntent

/** What the replies screen's host is asked to do once. */
interface ViewRepliesEffect

/** Close the replies screen. */
object CloseRepliesEffect : ViewRepliesEffect

/** Open the reply composer for the message. */
data class ReplyToMessageEffect(val message: Message<*>) : ViewRepliesEffect

/** Run the action (by its menu id) on the message. */
data class MessageActionEffect(val message: Message<*>, val actionId: Int) : ViewRepliesEffect
