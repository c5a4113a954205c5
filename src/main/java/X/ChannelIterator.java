package X;

import kotlin.coroutines.Continuation;

/** Iterates a channel's elements, suspending in hasNext until one arrives or the channel closes. */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class ChannelIterator implements kotlinx.coroutines.channels.ChannelIterator<Object> {

    private final kotlinx.coroutines.channels.ChannelIterator<Object> iterator;

    public ChannelIterator(kotlinx.coroutines.channels.ChannelIterator<Object> iterator) {
        this.iterator = iterator;
    }

    @Override
    public Object hasNext(Continuation continuation) {
        // Must be called, and its Boolean awaited, before each next.
        return iterator.hasNext(continuation);
    }

    @Override
    public Object next() {
        // Returns the element found by the last hasNext. Calling it without that hasNext throws
        // IllegalStateException.
        return iterator.next();
    }

    /** hasNext under its obfuscated name: Boolean.TRUE while elements remain. */
    public Object A01(Continuation continuation) {
        return hasNext(continuation);
    }

    /** next under its obfuscated name. */
    public Object A00() {
        return next();
    }
}
