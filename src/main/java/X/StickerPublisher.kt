package X

/** Sends a row's update into its callback flow (written in Kotlin: trySend is Kotlin-only). */
object StickerPublisher {
    /** Offers the update to the flow's channel; dropped when the flow is already closed. */
    @JvmStatic
    fun publish(update: StickerUpdate, scope: FlowScope) {
        // trySend does not block or suspend; its result is ignored, so an update is also dropped
        // when the channel's buffer is full.
        scope.producer.trySend(update)
    }
}
