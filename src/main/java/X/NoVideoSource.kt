package X

/** A row's leading thumbnail when there is no video frame to show. */
object NoVideoSource
