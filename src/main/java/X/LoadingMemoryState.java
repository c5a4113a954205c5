package X;

/** The memory sheet while the memories of a message are loading. */
public final class LoadingMemoryState {
}
