package common;

import X.FlowEmitter;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.Dispatchers;

/** Searches users by username after a short debounce and publishes the contacts found. */
public class UsernameSearchManager {
    /** Default debounce before a search runs, in milliseconds. */
    public static final long DEFAULT_SEARCH_DELAY_MS = 300L;

    /** The debounce before a search runs (milliseconds). */
    public final Lazy<Long> searchDelay;
    /** Where lookups run. */
    public final CoroutineContext dispatcher;
    /** The usernames known to look up. */
    public final UsernameRepository repository;
    /** The contacts found, each wrapped by ValueWrappers (the latest one is replayed). */
    public final FlowEmitter resultsFlow = new X._1jU(BufferOverflow.DROP_OLDEST, 1, 0);

    public UsernameSearchManager(UsernameRepository repository) {
        // Defaults to the IO dispatcher and DEFAULT_SEARCH_DELAY_MS, 300 ms, so lookups run off
        // the main thread once typing pauses.
        this(repository, Dispatchers.getIO(), DEFAULT_SEARCH_DELAY_MS);
    }

    public UsernameSearchManager(UsernameRepository repository, CoroutineContext dispatcher, long searchDelayMs) {
        this.repository = repository;
        this.dispatcher = dispatcher;
        // lazyOf holds the given delay as an already computed value; nothing runs on first access.
        this.searchDelay = LazyKt.lazyOf(searchDelayMs);
    }
}
