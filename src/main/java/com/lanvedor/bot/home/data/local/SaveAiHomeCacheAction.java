package com.lanvedor.bot.home.data.local;

import X.AiHomeCacheStore;
import X.Function2;

/** Saves the AI home cache (null clears it) on the store's dispatcher (the store's saveAiHomeCache step). */
public final class SaveAiHomeCacheAction implements Function2 {
    private final AiHomeCache cache;
    private final AiHomeCacheStore store;

    public SaveAiHomeCacheAction(AiHomeCache cache, AiHomeCacheStore store, kotlin.coroutines.Continuation continuation) {
        this.cache = cache;
        this.store = store;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        // Each call builds a new saveAiHomeCache step from the cache given at construction, so a
        // null cache clears the store on every run.
        return new AiHomeCacheStore$saveAiHomeCache$2(cache, store, null).invoke(scope, continuation);
    }
}
