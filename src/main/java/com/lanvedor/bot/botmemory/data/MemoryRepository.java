package com.lanvedor.bot.botmemory.data;

import X.EmptyList;
import X.ResultBox;
import X.ResultChecks;
import X.ResultFailure;
import X.Unit;
import X._0nt;
import X._1cW;

import com.lanvedor.infra.graphql.generated.aimemory.AIStudioWAManageMemoryDeleteMutationResponseImpl;
import com.lanvedor.infra.graphql.generated.aimemory.AIStudioWAManageMemoryQueryResponseImpl;
import com.lanvedor.util.Log;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Function;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.Dispatchers;

/**
 * The memories AI bots keep about the user: fetched and deleted through the remote data source
 * (which serves first-party and user-made bots alike) and cached in memory by storage key. The
 * remote calls give a list (or Unit) or a {@link ResultFailure}; when they suspend, the caller is
 * resumed with that outcome in a {@link ResultBox}.
 */
public final class MemoryRepository {
    /**
     * ConcurrentHashMap refuses null values, so cacheMemories with a null list throws instead of
     * caching it.
     */
    private final Map<Long, List> cache = new ConcurrentHashMap<>();
    private volatile MemoryRemoteDataSourceForUGC remote;

    /** The memories cached under the key (an empty list when none). */
    public Object getCachedMemories(Continuation continuation, long storageKey) {
        List memories = cache.get(storageKey);
        return memories != null ? memories : EmptyList.INSTANCE;
    }

    /** The memories cached for Meta AI's own bots (first-party storage keys end in 1). */
    public Object getMemories(Continuation continuation) {
        List all = new java.util.ArrayList();
        for (Map.Entry<Long, List> cached : cache.entrySet()) {
            // The low bit selects odd keys: 7 matches and 8 does not. A negative odd key such as
            // -3 matches too.
            if ((cached.getKey() & 1L) == 1L) {
                all.addAll(cached.getValue());
            }
        }
        // This is a fresh list each call. Its order follows the map's iteration, which a
        // ConcurrentHashMap leaves unspecified.
        return all;
    }

    /** Caches the memories under the key. */
    public Object cacheMemories(List memories, Continuation continuation, long storageKey) {
        // The list is stored as given, so later changes to it show in the cache. A second call
        // replaces the earlier list.
        cache.put(storageKey, memories);
        return Unit.INSTANCE;
    }

    /** Fetches the bot's memories; onScreenLoad marks the fetch that opens the memory screen. */
    public Object fetchMemories(String botId, Continuation continuation, boolean onScreenLoad, boolean firstParty) {
        if (onScreenLoad) {
            Log.i("MemoryRepository/fetching memories of " + botId + (firstParty ? " (first party)" : ""));
        }
        Function<Object, Object> read = value -> ((AIStudioWAManageMemoryQueryResponseImpl) value).getMemories();
        // The Boxing continuation gets the same reader, so a suspended call and a direct answer
        // are read the same way.
        return outcome(remote().fetchMemories(botId, new Boxing(continuation, read)), read);
    }

    /** Deletes the memories with these fact ids; gives the bot's remaining memories. */
    public Object deleteMemories(String botId, List ids, Continuation continuation, boolean firstParty) {
        Function<Object, Object> read = value -> ((AIStudioWAManageMemoryDeleteMutationResponseImpl) value).getMemories();
        return outcome(remote().deleteMemories(botId, ids, new Boxing(continuation, read)), read);
    }

    /** Deletes every memory of the bot and drops the ones cached under the key; gives Unit. */
    public Object deleteAllMemories(String botId, Continuation continuation, long storageKey, boolean firstParty) {
        Function<Object, Object> read = value -> {
            // This runs only when the remote delete succeeded, since outcome skips the reader for
            // a failure. A failed delete keeps the cache.
            cache.remove(storageKey);
            return Unit.INSTANCE;
        };
        return outcome(remote().deleteAllMemories(botId, new Boxing(continuation, read)), read);
    }

    private MemoryRemoteDataSourceForUGC remote() {
        // Double-checked creation: the field is volatile so another thread never sees a half-built
        // source, and the lock keeps it to one instance.
        if (remote == null) {
            synchronized (this) {
                if (remote == null) {
                    remote = new MemoryRemoteDataSourceForUGC(new _0nt(Dispatchers.getIO()));
                }
            }
        }
        return remote;
    }

    /** The suspended marker as it is; otherwise the answer read, or a ResultFailure for a failed call. */
    private static Object outcome(Object answer, Function<Object, Object> read) {
        // The marker is passed through untouched; the caller is resumed later through
        // Boxing.invokeSuspend.
        if (answer == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return answer;
        }
        Throwable failure = ResultChecks.exceptionOrNull(answer);
        return failure != null ? new ResultFailure(failure) : read.apply(answer);
    }

    /** Resumes the caller with the outcome boxed, as Kotlin does for a suspend function giving a Result. */
    private static final class Boxing extends kotlin.coroutines.jvm.internal.ContinuationImpl implements _1cW {
        private final Function<Object, Object> read;

        Boxing(Continuation completion, Function<Object, Object> read) {
            super(completion);
            this.read = read;
        }

        @Override
        public Object invokeSuspend(Object result) {
            return new ResultBox(outcome(result, read));
        }
    }
}
