package common;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.Dispatchers;

/** Watches messages sent to lid users and records where this user's phone number was shared. */
public class UsernameMessageObserver {
    /** Where the store is written. */
    public final CoroutineContext dispatcher;
    /** The users the number was shared with. */
    public final UsernameSharedStore store;

    public UsernameMessageObserver(UsernameSharedStore store) {
        // By default the store is written on the IO dispatcher, off the main thread.
        this(store, Dispatchers.getIO());
    }

    public UsernameMessageObserver(UsernameSharedStore store, CoroutineContext dispatcher) {
        this.store = store;
        this.dispatcher = dispatcher;
    }
}
