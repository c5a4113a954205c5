/*
 * Decides whether to prefetch home data in the background, and starts the fetch when it should. It
 * first gets the cached home, from memory or from preferences, and asks the freshness checker
 * whether a refresh is needed. It then skips the fetch unless the home was last accessed within
 * the past seven days. An experiment value decides whether prefetching is enabled, and a second
 * one is passed to the repository's fetchHome. The state kept across suspensions lives in
 * PrefetchContinuation: label 0 at the start, 1 after the cache load, and 2 after the fetch.
 */
package com.lanvedor.bot.home.data.local;

import X.AbConfig;
import X.AbExperiment;
import X.AbProps;
import X.AiHomeCacheStore;
import X.ArrayListUtils;
import X.CacheFreshnessChecker;
import X.CollectionUtils;
import X.Constants;
import X.ContextSwitcher;
import X.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import X.CursorUtils;
import X.ExperimentFlags;
import X.Intrinsics;
import X.Lazy;
import X.LazyFactory;
import X.PrefetchContinuation;
import X.PrefsHelper;
import X.Preconditions2;
import X.ResultUtils;
import X.ServiceInjector;
import X.Unit;

import com.lanvedor.bot.home.data.repository.AiHomeRepository;

public final class AiHomePrefetcher {
    /**
     * Each dependency is held lazily and resolved on first use inside prefetch.
     */
    public final Lazy abPropsProvider;
    public final Lazy cacheFreshnessChecker;
    public final Lazy cacheStoreProvider;
    public final Lazy clock;
    public final Lazy prefsProvider;
    public final Lazy repositoryProvider;

    public AiHomePrefetcher() {
        this.clock = Preconditions2.clockLazy();
        this.abPropsProvider = Preconditions2.abPropsLazy();
        this.cacheFreshnessChecker = LazyFactory.create(34199);
        this.cacheStoreProvider = ServiceInjector.inject(33125);
        this.repositoryProvider = LazyFactory.create(34200);
        this.prefsProvider = Preconditions2.prefsLazy();
    }

    public final Object prefetch(Continuation continuation) {
        AiHomePrefetcher prefetcher;
        PrefetchContinuation prefetchContinuation;
        if (continuation instanceof PrefetchContinuation) {
            prefetchContinuation = (PrefetchContinuation) continuation;
            // A set sign bit marks a resume of this same continuation; clearing it restores the
            // stored label. Any other continuation is wrapped in a new PrefetchContinuation.
            if ((prefetchContinuation.label & Integer.MIN_VALUE) != 0) {
                prefetchContinuation.label -= Integer.MIN_VALUE;
            } else {
                prefetchContinuation = new PrefetchContinuation(this, continuation);
            }
        } else {
            prefetchContinuation = new PrefetchContinuation(this, continuation);
        }
        Object result = prefetchContinuation.result;
        Object coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (prefetchContinuation.label) {
            case 0:
                ResultUtils.throwOnFailure(result);
                AiHomeCacheStore aiHomeCacheStore = (AiHomeCacheStore) Lazy.resolve(this.cacheStoreProvider);
                // The prefetcher is saved in L$0 so that case 1 can recover it after the cache
                // load resumes.
                prefetchContinuation.L$0 = this;
                prefetchContinuation.label = 1;
                Object loaded;
                // Use the in-memory cache if present, otherwise load it from preferences
                if (aiHomeCacheStore.cache != null) {
                    loaded = aiHomeCacheStore.cache;
                } else {
                    loaded = ContextSwitcher.withContext(prefetchContinuation, aiHomeCacheStore.dispatcher, new AiHomeCacheStore$getAiHomeCache$2(aiHomeCacheStore, null));
                }
                if (loaded == coroutine_suspended) {
                    return coroutine_suspended;
                }
                result = loaded;
                prefetcher = this;
                break;
            case 1:
                prefetcher = (AiHomePrefetcher) prefetchContinuation.L$0;
                ResultUtils.throwOnFailure(result);
                break;
            case 2:
                ResultUtils.throwOnFailure(result);
                return Unit.INSTANCE;
            default:
                throw CollectionUtils.resumeError();
        }
        // The result may be null when nothing was cached or the stored JSON failed to parse, and
        // it is passed to shouldRefresh as it is.
        AiHomeCache aiHomeCache = (AiHomeCache) result;
        if (((CacheFreshnessChecker) Lazy.resolve(prefetcher.cacheFreshnessChecker)).shouldRefresh(aiHomeCache, false)) {
            // 604800000 ms is 7 × 24 × 3600 × 1000, or seven days, so the deadline is the last
            // access time plus seven days.
            long lastAccessDeadline = CursorUtils.getLong(CursorUtils.toSharedPreferences(((PrefsHelper) Lazy.resolve(prefetcher.prefsProvider)).preferences), "ai_home_last_accessed_time") + 604800000L;
            ArrayListUtils.resolveLazy(prefetcher.clock);
            // For example, with a last access at time T, a check at T plus 6 days goes on to
            // fetch, while a check at T plus 8 days returns without fetching.
            if (System.currentTimeMillis() <= lastAccessDeadline) {
                Lazy lazy = prefetcher.abPropsProvider;
                AbConfig config = ((AbProps) lazy.get()).config;
                Intrinsics.checkNotNull(config, 0);
                int prefetchMode = ExperimentFlags.getIntValue(AbExperiment.DEFAULT, config, 16321);
                Integer num = Constants.VARIANT_DEFAULT;
                // Mode 1 goes straight to the fetch. Any other mode is mapped to a variant, and
                // the fetch goes ahead only when that variant is VARIANT_C, which mode 3 selects.
                if (prefetchMode != 1) {
                    num = Constants.VARIANT_B;
                    if (prefetchMode != 2) {
                        num = Constants.VARIANT_C;
                        if (prefetchMode != 3) {
                            num = Constants.VARIANT_DEFAULT;
                        }
                    }
                    if (num != Constants.VARIANT_C) {
                        return Unit.INSTANCE;
                    }
                }
                AiHomeRepository aiHomeRepository = (AiHomeRepository) Lazy.resolve(prefetcher.repositoryProvider);
                int requestConfigValue = ExperimentFlags.getIntValue(AbExperiment.DEFAULT, ((AbProps) lazy.get()).config, 10446);
                // L$0 is cleared before the last suspension because case 2 needs nothing but the
                // label, and on resume it simply returns Unit.
                prefetchContinuation.L$0 = null;
                prefetchContinuation.label = 2;
                if (aiHomeRepository.fetchHome(null, prefetchContinuation, requestConfigValue, true, false, true) == coroutine_suspended) {
                    return coroutine_suspended;
                }
            }
        }
        return Unit.INSTANCE;
    }
}
