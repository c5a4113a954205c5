package X;

import kotlin.coroutines.Continuation;

/** Where values are sent to their receivers (kotlinx's SendChannel); Bn2 sends one. */
public interface _1o9 {
    /** Sends value, suspending while the buffer is full; returns COROUTINE_SUSPENDED then. */
    Object Bn2(Object value, Continuation continuation);
}
