package X;

import com.lanvedor.interop.blocklist.InteropBlockListManagerBlockUserClosure2;
import com.lanvedor.interop.blocklist.InteropBlockListManagerUnblockUserClosure2;

import java.util.HashSet;
import java.util.Set;

import kotlin.coroutines.CoroutineContext;

/**
 * The users blocked on other messaging networks: a cached set over the interop block list table,
 * changed on the server first and then locally.
 */
public class InteropBlockListManager {
    /** The blocked jids; filled from the table on first use. Guarded by itself. */
    public final Set<Jid> blockedJids = new HashSet<>();
    public final Provider<BlockListStore> blockStore;
    public final Provider<InteropRemoteService> remoteService;
    /** Where the storage and server work runs (an IO dispatcher). */
    public final CoroutineContext coroutineContext;

    public InteropBlockListManager(Provider<BlockListStore> blockStore, Provider<InteropRemoteService> remoteService, CoroutineContext coroutineContext) {
        this.blockStore = blockStore;
        this.remoteService = remoteService;
        this.coroutineContext = coroutineContext;
    }

    /** Blocks {@code jid}; returns whether it was newly added, or the suspension marker. */
    public Object blockUser(Jid jid, kotlin.coroutines.Continuation continuation) {
        // The work runs on coroutineContext. The result is a Boolean, or COROUTINE_SUSPENDED when
        // the call suspends; the real result then arrives through continuation.
        return ContextSwitcher.withContext(continuation, coroutineContext, new InteropBlockListManagerBlockUserClosure2(this, jid, null));
    }

    /** Unblocks {@code jid}; returns whether it was in the list, or the suspension marker. */
    public Object unblockUser(Jid jid, kotlin.coroutines.Continuation continuation) {
        // Same contract as blockUser.
        return ContextSwitcher.withContext(continuation, coroutineContext, new InteropBlockListManagerUnblockUserClosure2(this, jid, null));
    }

    /** Whether {@code jid} is in the loaded block list. */
    public boolean isBlocked(Jid jid) {
        // HashSet isn't thread-safe, so every access goes through the set's own lock. Only the
        // cache is read: before it is loaded, every jid reads as not blocked.
        synchronized (blockedJids) {
            return blockedJids.contains(jid);
        }
    }
}
