package com.lanvedor.bot.home.data.local;

import X.AiHomeCacheStore;
import X.Function2;

/** Reads the saved AI home cache on the store's dispatcher (the store's getAiHomeCache step). */
public final class GetAiHomeCacheAction implements Function2 {
    private final AiHomeCacheStore store;

    public GetAiHomeCacheAction(AiHomeCacheStore store, kotlin.coroutines.Continuation continuation) {
        this.store = store;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        // Each call builds a new getAiHomeCache step and runs it at once with the caller's scope
        // and continuation.
        return new AiHomeCacheStore$getAiHomeCache$2(store, null).invoke(scope, continuation);
    }
}
