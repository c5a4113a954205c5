package X

/** A row's leading thumbnail when the chat has no avatar to show. */
object NoAvatarSource
