/*
 * Builds the AI home data: it asks a fetch service for pages, keeps the latest sections in a cache
 * store with a timestamp, and publishes UI states. The constructor merges the repository's own
 * state flow with a flow derived from the fetch service's state, so collectors of homeFlow see
 * emissions from both. loadCachedThenFetch and maybeRefresh check the cache policy and fall back
 * to fetchHome. fetchHome can pass the first resulting state to cacheAndPrefetch, which saves the
 * trimmed sections and may call downloadThumbnails. Each suspending method is a coroutine state
 * machine: its frame records the label of the suspension point and the locals needed to resume.
 */
package com.lanvedor.bot.home.data.repository;

import X.AbConfig;
import X.AbExperiment;
import X.AiHomeCacheStore;
import X.AiHomeItem;
import X.AiHomeSection;
import X.ArrayListUtils;
import X.CacheAndPrefetchContinuation;
import X.CachePolicy;
import X.CollectionUtils3;
import X.CollectionsUtil;
import X.CommonHelpers;
import X.ComponentBinder;
import X.ContextSwitcher;
import X.Continuation;
import X.ContinuationCallbackFactory;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import X.DownloadThumbnailsContinuation;
import X.ExperimentFlags;
import X.FetchHomeContinuation;
import X.FetchState;
import X.FirstValueCollector;
import X.FlowEmitter;
import X.FlowMerger;
import X.FlowSource;
import X.FragmentResourceHelper;
import X.HomeData;
import X.HomeUiState;
import X.HomeUiStateLoaded;
import X.InjectedValue;
import X.LazyFactory2;
import X.LoadCachedContinuation;
import X.MaybeRefreshContinuation;
import X.MutableStateFlow;
import X.PhotoRequest;
import X.PhotoType;
import X.Preconditions2;
import X.ProviderUtils;
import X.ResultUtils;
import X.ServiceInjector;
import X.ServiceLocator;
import X.SuspendFlow;
import X.Unit;

import com.lanvedor.bot.home.data.local.AiHomeCache;
import com.lanvedor.bot.home.data.local.GetAiHomeCacheAction;
import com.lanvedor.bot.home.data.local.SaveAiHomeCacheAction;
import com.lanvedor.bot.home.data.network.AiHomeFetchService;
import com.lanvedor.bot.photo.BotPhotoDownloader;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Repository for AI Home feature.
 * Reads all dependencies from the application's service locator.
 */
public final class AiHomeRepository {

    public final AiHomeFetchService fetchService;
    /**
     * These injected values are read through get(), or ProviderUtils.unwrap for the downloader, at
     * each use rather than stored as resolved objects.
     */
    public final InjectedValue cacheStore;
    public final InjectedValue configProvider;
    public final InjectedValue clock;
    public final InjectedValue cachePolicy;
    public final InjectedValue photoDownloader;

    /**
     * loadCachedThenFetch emits cached states here. Its current value also supplies the item count
     * that fetchHome sends with a page request.
     */
    public final MutableStateFlow homeState;
    public final FlowSource homeFlow;

    public AiHomeRepository() {
        this.fetchService = (AiHomeFetchService) ServiceLocator.get(34201);
        this.cacheStore = ServiceInjector.lazy(33125);
        this.configProvider = Preconditions2.provideConfig();
        this.clock = Preconditions2.provideClock();
        this.cachePolicy = LazyFactory2.create(34199);
        this.photoDownloader = ServiceInjector.lazy(34202);

        this.homeState = Preconditions2.createHomeState();

        // This must follow the fetchService assignment because it reads that service's state flow.
        // The first source is the repository's own state. The second is a SuspendFlow whose
        // transform collects the fetch state flow. FlowMerger.merge combines them so emissions
        // from either reach homeFlow.
        FlowSource[] sources = new FlowSource[2];
        sources[0] = homeState;
        MutableStateFlow fetchStateFlow = fetchService.state.flow;
        AiHomeRepositoryFlowTransform transform = new AiHomeRepositoryFlowTransform(this, null, fetchStateFlow);
        sources[1] = new SuspendFlow(transform);
        this.homeFlow = FlowMerger.merge(sources);
    }

    /**
     * Stores the non-empty sections of a loaded state in the cache store and,
     * if requested, downloads their thumbnails. An empty state clears the cache.
     */
    public static final Object cacheAndPrefetch(
            HomeUiState state, AiHomeRepository repository, Continuation continuation,
            boolean prefetchThumbnails) {
        CacheAndPrefetchContinuation frame;
        resume: {
            // The caller's frame is reused only when it is this method's own continuation type and
            // its label has the sign bit set, which marks a resume. The bit is then cleared so
            // label holds the suspension point again. Any other continuation gets a fresh frame
            // that wraps the caller.
            if (continuation instanceof CacheAndPrefetchContinuation) {
                frame = (CacheAndPrefetchContinuation) continuation;
                int label = frame.label;
                if ((label & Integer.MIN_VALUE) != 0) {
                    frame.label = label - Integer.MIN_VALUE;
                    break resume;
                }
            }
            frame = new CacheAndPrefetchContinuation(repository, continuation);
        }
        Object result = frame.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = frame.label;
        Object outcome;
        done: {
            List items;
            // Labels: 1 after clearing the cache, 2 after saving the trimmed cache, 3 after the
            // thumbnail download. Labels 1 and 3 have nothing left to do.
            if (label != 0) {
                if (label == 1) {
                    ResultUtils.throwOnFailure(result);
                    return Unit.INSTANCE;
                }
                if (label != 2) {
                    if (label != 3) {
                        throw CommonHelpers.resumeBeforeInvoke();
                    }
                    ResultUtils.throwOnFailure(result);
                    return Unit.INSTANCE;
                }
                // These locals were saved before the save call, so the thumbnail step can still
                // run after a resume.
                prefetchThumbnails = frame.Z$0;
                items = (List) frame.L$1;
                repository = (AiHomeRepository) frame.L$0;
                ResultUtils.throwOnFailure(result);
            } else {
                ResultUtils.throwOnFailure(result);
                // Any state that is not loaded leaves the cache untouched.
                if (!(state instanceof HomeUiStateLoaded)) {
                    return Unit.INSTANCE;
                }
                HomeData data = ((HomeUiStateLoaded) state).data;
                Object sections = data.items;
                // A null cache is saved through SaveAiHomeCacheAction on the store's dispatcher.
                // If that finishes without suspending, the method returns at once and skips the
                // prefetch even when one was requested.
                if (((List) sections).isEmpty()) {
                    AiHomeCacheStore cacheStore = (AiHomeCacheStore) repository.cacheStore.get();
                    frame.label = 1;
                    if (ContextSwitcher.withContext(frame, cacheStore.dispatcher,
                            new SaveAiHomeCacheAction(null, cacheStore, null)) != suspended) {
                        outcome = Unit.INSTANCE;
                        break done;
                    }
                    return suspended;
                }

                // Each section is passed with a flag that is 1 when its item list is empty, so
                // sections with no items stay out of the cache.
                ArrayList nonEmptySections = CommonHelpers.newArrayList();
                for (Object section : (Iterable) sections) {
                    FragmentResourceHelper.addUnless(section, nonEmptySections,
                            ((AiHomeSection) section).items.isEmpty() ? 1 : 0);
                }
                AbConfig abConfig = FragmentResourceHelper.resolveConfig(repository.configProvider);
                // The experiment config caps how many of the remaining sections are kept in the
                // cache.
                items = CollectionUtils3.takeFirst(nonEmptySections,
                        ExperimentFlags.getInt(AbExperiment.HOME_CONFIG, abConfig, 14847));
                String searchHint = data.searchHint;
                // This clock reading becomes the cache timestamp that maybeRefresh later passes to
                // CachePolicy.isExpired.
                long timestampMs = ContinuationCallbackFactory.readClock(repository.clock);
                AiHomeCache cache = new AiHomeCache(searchHint, items, timestampMs);

                AiHomeCacheStore cacheStore = (AiHomeCacheStore) repository.cacheStore.get();
                // The repository, the trimmed list and the prefetch flag go into the frame because
                // the thumbnail step needs them after the save resumes.
                frame.L$0 = repository;
                frame.L$1 = items;
                frame.Z$0 = prefetchThumbnails;
                frame.label = 2;
                if (ContextSwitcher.withContext(frame, cacheStore.dispatcher,
                        new SaveAiHomeCacheAction(cache, cacheStore, null)) == suspended) {
                    return suspended;
                }
            }

            if (!prefetchThumbnails) {
                return Unit.INSTANCE;
            }
            // The frame's references are cleared before the last call because nothing after it
            // reads them.
            frame.L$0 = null;
            frame.L$1 = null;
            frame.label = 3;
            outcome = downloadThumbnails(repository, items, frame);
        }
        if (outcome == suspended) {
            return suspended;
        }
        return Unit.INSTANCE;
    }

    /** Downloads the thumbnail of every item in the given sections. */
    public static final Object downloadThumbnails(AiHomeRepository repository, List sections, Continuation continuation) {
        AiHomeRepository owner = repository;
        DownloadThumbnailsContinuation frame;
        resume: {
            if (continuation instanceof DownloadThumbnailsContinuation) {
                frame = (DownloadThumbnailsContinuation) continuation;
                int label = frame.label;
                if ((label & Integer.MIN_VALUE) != 0) {
                    frame.label = label - Integer.MIN_VALUE;
                    break resume;
                }
            }
            frame = new DownloadThumbnailsContinuation(repository, continuation);
        }
        Object result = frame.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = frame.label;
        Iterator iterator;
        // Label 1 means a download has just resumed. The iterator stored in the frame lets the
        // loop continue with the next item instead of starting over.
        if (label != 0) {
            if (label != 1) {
                throw CommonHelpers.resumeBeforeInvoke();
            }
            iterator = (Iterator) frame.L$1;
            owner = (AiHomeRepository) frame.L$0;
            ResultUtils.throwOnFailure(result);
        } else {
            // All sections are flattened into one item list. Downloads follow the section order
            // and then the item order inside each section.
            List allItems = ComponentBinder.newList(result);
            for (AiHomeSection section : (List<AiHomeSection>) sections) {
                CollectionsUtil.addAll(section.items, allItems);
            }
            iterator = allItems.iterator();
        }

        while (iterator.hasNext()) {
            AiHomeItem item = (AiHomeItem) iterator.next();
            String uid = item.uid;
            String title = item.title;
            String imageUrl = item.imageUrl;
            // Each request is built from the item's uid, title and image URL. The two trailing
            // fields are left null.
            PhotoRequest request = new PhotoRequest(uid, title, imageUrl, null, null);
            BotPhotoDownloader downloader = (BotPhotoDownloader) ProviderUtils.unwrap(owner.photoDownloader);
            PhotoType photoType = PhotoType.THUMB;
            frame.L$0 = owner;
            frame.L$1 = iterator;
            frame.label = 1;
            // Downloads run one at a time. The owner and iterator are already in the frame, so if
            // a download suspends, the resume continues after that item.
            if (downloader.downloadPhoto(request, photoType, null, frame, null, true) == suspended) {
                return suspended;
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Fetch a page and, if requested, cache the first resulting state.
     */
    public final Object fetchHome(
            String searchQuery, Continuation continuation,
            int pageSize, boolean cacheResult, boolean isRefresh, boolean prefetchThumbnails) {
        FetchHomeContinuation frame;
        resume: {
            if (continuation instanceof FetchHomeContinuation) {
                frame = (FetchHomeContinuation) continuation;
                int label = frame.label;
                if ((label & Integer.MIN_VALUE) != 0) {
                    frame.label = label - Integer.MIN_VALUE;
                    break resume;
                }
            }
            frame = new FetchHomeContinuation(this, continuation);
        }
        Object result = frame.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = frame.label;
        AiHomeRepository repository;
        collected: {
            // Labels: 1 after fetchPage, 2 after reading the first fetch state, 3 after
            // cacheAndPrefetch.
            if (label != 0) {
                if (label != 1) {
                    if (label != 2) {
                        if (label != 3) {
                            throw CommonHelpers.resumeBeforeInvoke();
                        }
                        ResultUtils.throwOnFailure(result);
                        return Unit.INSTANCE;
                    }
                    prefetchThumbnails = frame.Z$0;
                    repository = (AiHomeRepository) frame.L$0;
                    ResultUtils.throwOnFailure(result);
                    break collected;
                }
                prefetchThumbnails = frame.Z$1;
                cacheResult = frame.Z$0;
                repository = (AiHomeRepository) frame.L$0;
                ResultUtils.throwOnFailure(result);
            } else {
                ResultUtils.throwOnFailure(result);
                AiHomeFetchService service = fetchService;
                // The count comes from the current home state. For example, a loaded state with 12
                // sections gives 12. Any other state, or a loaded state whose list is null, gives
                // null.
                Object value = homeState.getValue();
                boolean isLoaded = value instanceof HomeUiStateLoaded;
                Integer currentCount = null;
                if (isLoaded) {
                    HomeUiStateLoaded loadedState = (HomeUiStateLoaded) value;
                    List currentItems = (List) loadedState.data.items;
                    if (currentItems != null) {
                        currentCount = ArrayListUtils.boxInt(currentItems.size());
                    }
                }
                frame.L$0 = this;
                frame.Z$0 = cacheResult;
                frame.Z$1 = prefetchThumbnails;
                frame.label = 1;
                if (service.fetchPage(currentCount, searchQuery, frame, pageSize, isRefresh) == suspended) {
                    return suspended;
                }
                repository = this;
            }

            // Without cacheResult, nothing is read back from the fetch service.
            if (!cacheResult) {
                return Unit.INSTANCE;
            }
            MutableStateFlow fetchStateFlow = repository.fetchService.state.flow;
            frame.L$0 = repository;
            frame.Z$0 = prefetchThumbnails;
            frame.label = 2;
            // This takes the first value of the fetch service's state flow. A null value skips
            // caching.
            result = FirstValueCollector.collectFirst(frame, fetchStateFlow);
            if (result == suspended) {
                return suspended;
            }
        }

        // On the direct path and on a resume from label 2, the collected value arrives in result.
        HomeUiState state = (HomeUiState) result;
        if (state != null) {
            frame.L$0 = state;
            frame.label = 3;
            if (cacheAndPrefetch(state, repository, frame, prefetchThumbnails) == suspended) {
                return suspended;
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Emits the cached home data while it is still fresh, otherwise fetches a new page.
     */
    public final Object loadCachedThenFetch(
            String searchQuery, Continuation continuation,
            boolean useCache, boolean cacheResult, boolean isRefresh) {
        String query = searchQuery;
        boolean isResumable = continuation instanceof LoadCachedContinuation;
        AiHomeRepository repository = this;
        LoadCachedContinuation frame;
        resume: {
            if (isResumable) {
                frame = (LoadCachedContinuation) continuation;
                int label = frame.label;
                if ((label & Integer.MIN_VALUE) != 0) {
                    frame.label = label - Integer.MIN_VALUE;
                    break resume;
                }
            }
            frame = new LoadCachedContinuation(this, continuation);
        }
        Object result = frame.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = frame.label;
        Object outcome;
        done: {
            int pageSize;
            // Labels: 1 for the direct fetch when the cache is skipped, 2 after reading the cache,
            // 3 for the fetch after a stale cache, 4 after emitting the cached state. Every label
            // except 2 ends the call.
            if (label != 0) {
                if (label == 1) {
                    ResultUtils.throwOnFailure(result);
                    return Unit.INSTANCE;
                }
                if (label != 2) {
                    if (label != 3 && label != 4) {
                        throw CommonHelpers.resumeBeforeInvoke();
                    }
                    ResultUtils.throwOnFailure(result);
                    return Unit.INSTANCE;
                }
                isRefresh = frame.Z$1;
                cacheResult = frame.Z$0;
                query = (String) frame.L$1;
                repository = (AiHomeRepository) frame.L$0;
                ResultUtils.throwOnFailure(result);
            } else {
                ResultUtils.throwOnFailure(result);
                // Skipping the cache goes straight to fetchHome, with a page size from the
                // experiment config and thumbnail prefetch off.
                if (!useCache) {
                    frame.label = 1;
                    AbConfig abConfig = FragmentResourceHelper.resolveConfig(configProvider);
                    pageSize = ExperimentFlags.getInt(AbExperiment.HOME_CONFIG, abConfig, 10446);
                    outcome = repository.fetchHome(query, frame, pageSize, cacheResult, isRefresh, false);
                    break done;
                }

                AiHomeCacheStore store = (AiHomeCacheStore) cacheStore.get();
                // The query and flags are saved before the cache read because that read may
                // suspend on the store's dispatcher.
                frame.L$0 = this;
                frame.L$1 = searchQuery;
                frame.Z$0 = cacheResult;
                frame.Z$1 = isRefresh;
                frame.label = 2;
                // The in-memory copy avoids switching to the store's dispatcher.
                if (store.cache != null) {
                    result = store.cache;
                } else {
                    result = ContextSwitcher.withContext(frame, store.dispatcher, new GetAiHomeCacheAction(store, null));
                }
                if (result == suspended) {
                    return suspended;
                }
            }

            AiHomeCache cache = (AiHomeCache) result;
            // isStale takes the refresh flag. When it returns false and no cache exists, nothing
            // is emitted and no fetch starts.
            if (!((CachePolicy) repository.cachePolicy.get()).isStale(cache, isRefresh)) {
                if (cache == null) {
                    return Unit.INSTANCE;
                }

                FlowEmitter emitter = repository.homeState;
                // The cached sections and hint become a loaded state that carries the current
                // query.
                HomeData data = new HomeData(cache.sections, cache.searchBoxHint);
                FetchState fetchState = repository.fetchService.state;
                // This flag is true only when the fetch service holds neither an error nor data.
                boolean isIdle = fetchState.error == null && fetchState.data == null;
                HomeUiStateLoaded homeUiState = new HomeUiStateLoaded(data, query, true, isIdle);

                frame.L$0 = null;
                frame.L$1 = null;
                frame.label = 4;
                outcome = emitter.emit(homeUiState, frame);
            } else {
                // A stale cache triggers the same fetch as a skipped cache, again without
                // thumbnail prefetch.
                frame.L$0 = null;
                frame.L$1 = null;
                frame.label = 3;
                AbConfig abConfig = FragmentResourceHelper.resolveConfig(repository.configProvider);
                pageSize = ExperimentFlags.getInt(AbExperiment.HOME_CONFIG, abConfig, 10446);
                outcome = repository.fetchHome(query, frame, pageSize, cacheResult, isRefresh, false);
            }
        }
        if (outcome == suspended) {
            return suspended;
        }
        return Unit.INSTANCE;
    }

    /**
     * Fetches a fresh page when forced or when the cached data has expired.
     */
    public final Object maybeRefresh(Continuation continuation, boolean force) {
        MaybeRefreshContinuation frame;
        resume: {
            if (continuation instanceof MaybeRefreshContinuation) {
                frame = (MaybeRefreshContinuation) continuation;
                int label = frame.label;
                if ((label & Integer.MIN_VALUE) != 0) {
                    frame.label = label - Integer.MIN_VALUE;
                    break resume;
                }
            }
            frame = new MaybeRefreshContinuation(this, continuation);
        }
        Object result = frame.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = frame.label;
        AiHomeRepository repository;
        refresh: {
            CachePolicy policy;
            // Labels: 1 after reading the cache, 2 after fetchHome.
            if (label != 0) {
                if (label != 1) {
                    if (label != 2) {
                        throw CommonHelpers.resumeBeforeInvoke();
                    }
                    ResultUtils.throwOnFailure(result);
                    return Unit.INSTANCE;
                }
                policy = (CachePolicy) frame.L$1;
                repository = (AiHomeRepository) frame.L$0;
                ResultUtils.throwOnFailure(result);
            } else {
                ResultUtils.throwOnFailure(result);
                // With force set, the cache read and the expiry check are both skipped.
                if (force) {
                    repository = this;
                    break refresh;
                }
                policy = (CachePolicy) cachePolicy.get();
                AiHomeCacheStore store = (AiHomeCacheStore) cacheStore.get();
                frame.L$0 = this;
                frame.L$1 = policy;
                frame.label = 1;
                if (store.cache != null) {
                    result = store.cache;
                } else {
                    result = ContextSwitcher.withContext(frame, store.dispatcher, new GetAiHomeCacheAction(store, null));
                }
                if (result == suspended) {
                    return suspended;
                }
                repository = this;
            }

            AiHomeCache cache = (AiHomeCache) result;
            // A missing cache passes null to isExpired, so the policy decides whether no cache
            // counts as expired.
            if (!policy.isExpired(cache != null ? ArrayListUtils.boxLong(cache.timestampMs) : null)) {
                return Unit.INSTANCE;
            }
        }

        // The refresh uses no search query and a page size from the experiment config. It turns on
        // caching, refresh mode and thumbnail prefetch, so its first resulting state goes through
        // cacheAndPrefetch.
        AbConfig abConfig = FragmentResourceHelper.resolveConfig(repository.configProvider);
        int pageSize = ExperimentFlags.getInt(AbExperiment.HOME_CONFIG, abConfig, 14847);
        frame.L$0 = null;
        frame.L$1 = null;
        frame.label = 2;
        if (repository.fetchHome(null, frame, pageSize, true, true, true) == suspended) {
            return suspended;
        }
        return Unit.INSTANCE;
    }

    /** The cache store that cacheStore holds lazily; readers reach it as {@code cache}. */
    public final AiHomeCacheStore getCache() {
        // get() is called on every access rather than the result being kept in a field.
        return (AiHomeCacheStore) cacheStore.get();
    }

    /** The repository's one-off events for the AI home (e.g. a refresh it wants shown); 16 kept for a slow collector. */
    public final X.EventFlow eventFlow = new X.EventFlowImpl(X.OverflowPolicy.DROP_OLDEST, 0, 16);
    /** The in-memory copies the AI home clears when it closes. */
    public final X.RepositoryCache repositoryCache = new X.RepositoryCache();
}
