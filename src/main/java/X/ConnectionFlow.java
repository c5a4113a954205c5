package X;

import kotlin.coroutines.Continuation;

/** Opens a media-stream connection to a device; startConnection suspends while the connection lives. */
public interface ConnectionFlow {
    /**
     * The result is an untyped Object; callers must cast it.
     */
    Object startConnection(Continuation continuation, ConnectionConfig config);
}
