package X

/** A kotlinx channelFlow scope seen under the program's ProducerScope name (everything hands on to it). */
class ChannelProducerScope(scope: kotlinx.coroutines.channels.ProducerScope<Any?>) :
    ProducerScope, kotlinx.coroutines.channels.ProducerScope<Any?> by scope {
    /**
     * A scope that already is a ProducerScope is returned as itself, so wrapping twice never nests
     * delegates.
     */
    companion object {
        /** The scope as the program's ProducerScope (itself when it already is one). */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun of(scope: kotlinx.coroutines.channels.ProducerScope<*>): ProducerScope =
            scope as? ProducerScope ?: ChannelProducerScope(scope as kotlinx.coroutines.channels.ProducerScope<Any?>)
    }
}
