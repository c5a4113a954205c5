package X;

import android.content.Context;

import com.lanvedor.bot.home.data.local.AiHomeCache;
import com.lanvedor.bot.home.data.local.AiHomeCacheStore$getAiHomeCache$2;
import com.lanvedor.bot.home.data.local.AiHomeCacheStore$saveAiHomeCache$2;

/**
 * Keeps the AI home content between launches: in the app's preferences as JSON, and in memory once
 * read or saved. Reads and writes run on the store's io dispatcher.
 */
public final class AiHomeCacheStore {
    public final Context context;
    public final CoroutineScopeHolder dispatcher = new CoroutineScopeHolder(kotlinx.coroutines.Dispatchers.getIO());
    /** The content last read or saved, or null. */
    public volatile AiHomeCache cache;

    public AiHomeCacheStore(Context context) {
        this.context = context;
    }

    /** Suspends while the cache is read (the in-memory copy when there is one); null when none is saved. */
    public Object getAiHomeCache(kotlin.coroutines.Continuation continuation) {
        // The volatile field is read once, so the null check and the return see the same copy.
        AiHomeCache inMemory = cache;
        if (inMemory != null) {
            return inMemory;
        }
        // Only a miss switches to the io dispatcher; a hit returns at once without suspending.
        return ContextSwitcher.withContext(continuation, dispatcher, new AiHomeCacheStore$getAiHomeCache$2(this, null));
    }

    /** Suspends while the cache is saved; saving null clears it. */
    public Object saveAiHomeCache(AiHomeCache newCache, kotlin.coroutines.Continuation continuation) {
        // Saving always goes through the io dispatcher, even when newCache is null.
        return ContextSwitcher.withContext(continuation, dispatcher, new AiHomeCacheStore$saveAiHomeCache$2(newCache, this, null));
    }
}
