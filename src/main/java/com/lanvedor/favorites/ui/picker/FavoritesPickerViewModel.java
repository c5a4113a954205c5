/*
 * View model for the favorites picker. Loading goes through loadData$1, which fills favoriteJids
 * and calls loadSuggestions. That runs loadFavoriteSuggestions$2$1 under a timeout, adds the
 * result to suggestedContacts and records loadDurationMs. addFavorites later reads those fields
 * and the suggestionCountsByType map to store and log the picks, and getGroupSubTitle$2 uses
 * contactCache for group subtitles.
 */
package com.lanvedor.favorites.ui.picker;

import X.BottomSheetInjector;
import X.Clock;
import X.CollectionUtils;
import X.ContactCache;
import X.Continuation;
import X.CoroutineScopeHolder;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import X.CursorUtils;
import X.DependencyProvider;
import X.ElementRef;
import X.FavoritesLogger;
import X.InitialSuggestionCounts;
import X.LazyFactory;
import X.LazyFactory2;
import X.LazyValue;
import X.LoadSuggestionsState;
import X.ResultUtils;
import X.ServiceInjector;
import X.ServiceLocator;
import X.StateHolder;
import X.Strings;
import X.SuggestionEngineFactory;
import X.SuggestionMode;
import X.SuggestionSource;
import X.TimeoutUtils;
import X.Unit;
import X.ViewModel;

import android.os.SystemClock;

import com.lanvedor.favorites.FavoriteManager;

import java.util.Collection;
import java.util.HashSet;
import java.util.List;

public final class FavoritesPickerViewModel extends ViewModel {

    public final StateHolder stateHolder;
    public final CoroutineScopeHolder ioDispatcher;
    public final CoroutineScopeHolder uiDispatcher;

    public final Clock suggestionsLiveData = BottomSheetInjector.createLiveData();

    public final ContactCache contactCache = BottomSheetInjector.createContactCache();

    /**
     * Looked up once when the view model is built; favoritesStore refers to this same object,
     * since field initializers run in source order.
     */
    public final FavoriteManager favoriteManager = (FavoriteManager) ServiceLocator.getService(33724);

    public DependencyProvider favoritesLimitProvider = ServiceInjector.inject(66444);

    public final DependencyProvider contactSuggestionProvider = ServiceInjector.inject(66032);

    public final DependencyProvider chatsSuggestionManagerProvider = LazyFactory2.lazy(33726);

    /**
     * Not assigned in this class; while it is null, getSuggestionContacts$1 returns null without
     * fetching.
     */
    public SuggestionSource suggestionSource;

    public final FavoritesLogger favoritesLogger = (FavoritesLogger) ServiceLocator.getService(33722);

    /**
     * Passed boxed to FavoriteManager.addFavorites as its first argument on each addFavorites run.
     */
    public int maxSuggestions = 5;

    /**
     * Shared with the coroutine blocks: loadData$1 refills this set, the suggestion block reads
     * it, and addFavorites logs it.
     */
    public final HashSet favoriteJids = CursorUtils.newHashSet();
    /**
     * Receives each load's suggestions from loadSuggestions; its size is logged by addFavorites,
     * and suggestedJids reads through it.
     */
    public final List suggestedContacts = CollectionUtils.newArrayList();

    /**
     * Elapsed uptime of the last suggestion load, set by loadSuggestions and logged by
     * addFavorites.
     */
    public long loadDurationMs;

    /**
     * Built on the first getValue, which happens only in mode ordinal 0 of
     * loadFavoriteSuggestions$2$1; the factory is handed this view model.
     */
    public final LazyValue suggestionEngine = LazyFactory.lazy(new SuggestionEngineFactory(this));

    /**
     * Resolved through ComponentUtils.resolve in addFavorites$1, which counts its entries by
     * section; selectionSources holds this same LazyValue instance.
     */
    public final LazyValue suggestionCountsByType = LazyFactory.lazy(InitialSuggestionCounts.INSTANCE);

    public FavoritesPickerViewModel(StateHolder stateHolder, CoroutineScopeHolder ioDispatcher, CoroutineScopeHolder uiDispatcher) {
        this.stateHolder = stateHolder;
        this.ioDispatcher = ioDispatcher;
        this.uiDispatcher = uiDispatcher;
        this.dispatchContext = ioDispatcher;
    }

    /**
     * Suspending loader that runs the mode's suggestion block under a timeout and stores what it
     * returns. The passed continuation is reused as its own state object only when it is a
     * LoadSuggestionsState whose label has the top bit set. In that case the bit is cleared and
     * the saved fields are read back in case 1; otherwise a fresh state object wraps the caller's
     * continuation.
     */
    public static final Object loadSuggestions(FavoritesPickerViewModel model, SuggestionMode suggestionMode, Continuation continuation) {
        ElementRef holder;
        ElementRef ref;
        long startTime;
        FavoritesPickerViewModel viewModel;
        Clock liveData;
        LoadSuggestionsState loadSuggestionsState;
        Object result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        if (continuation instanceof LoadSuggestionsState) {
            loadSuggestionsState = (LoadSuggestionsState) continuation;
            if ((loadSuggestionsState.label & Integer.MIN_VALUE) != 0) {
                loadSuggestionsState.label -= Integer.MIN_VALUE;
            } else {
                loadSuggestionsState = new LoadSuggestionsState(model, continuation);
            }
        } else {
            loadSuggestionsState = new LoadSuggestionsState(model, continuation);
        }
        result = loadSuggestionsState.result;
        switch (loadSuggestionsState.label) {
            case 0:
                ResultUtils.throwOnFailure(result);
                // A single ElementRef serves as both ref and holder (saved as L$1 and L$3), so the
                // value written to holder.element below is what ref.element reads back.
                ref = Strings.newRef();
                liveData = model.suggestionsLiveData;
                startTime = SystemClock.uptimeMillis();
                FavoritesPickerViewModel$loadFavoriteSuggestions$2$1 block = new FavoritesPickerViewModel$loadFavoriteSuggestions$2$1(model, suggestionMode, null);
                // Every local needed after the timeout is saved into the state object before the
                // call may suspend, including the start time in J$0.
                loadSuggestionsState.L$0 = model;
                loadSuggestionsState.L$1 = ref;
                loadSuggestionsState.L$2 = liveData;
                loadSuggestionsState.L$3 = ref;
                loadSuggestionsState.L$4 = model;
                loadSuggestionsState.J$0 = startTime;
                loadSuggestionsState.label = 1;
                // Loading the suggestions is given up after five seconds
                result = TimeoutUtils.withTimeout(loadSuggestionsState, block, 5000L);
                if (result != suspended) {
                    holder = ref;
                    viewModel = model;
                    break;
                }
                return suspended;
            case 1:
                startTime = loadSuggestionsState.J$0;
                viewModel = (FavoritesPickerViewModel) loadSuggestionsState.L$4;
                holder = (ElementRef) loadSuggestionsState.L$3;
                ref = (ElementRef) loadSuggestionsState.L$1;
                model = (FavoritesPickerViewModel) loadSuggestionsState.L$0;
                ResultUtils.throwOnFailure(result);
                break;
            default:
                throw CollectionUtils.illegalState();
        }
        holder.element = result;
        // startTime is restored from J$0 on resume, so the duration covers the whole wait: a start
        // at uptime 1000 and a finish at 1350 give 350.
        viewModel.loadDurationMs = SystemClock.uptimeMillis() - startTime;
        Collection collection = (Collection) ref.element;
        // A null result adds nothing; a non-null one is added to whatever suggestedContacts
        // already holds.
        if (collection != null) {
            model.suggestedContacts.addAll(collection);
        }
        return Unit.INSTANCE;
    }

    /** Stores the picked chats (their addresses) as favorites and logs it; then runs onFavoritesAdded on the UI dispatcher. */
    public final void addFavorites(List contacts, X.Function0 onFavoritesAdded) {
        // Returns at once: addFavorites$1 is launched in the view model's scope on ioDispatcher
        // with default start, so its work may still be running after this call returns.
        X.ContextSwitcher.launch(common.CoroutineStartModes.DEFAULT, ioDispatcher, new FavoritesPickerViewModel$addFavorites$1(this, contacts, null, onFavoritesAdded), X.ViewModelScopes.getViewModelScope(this));
    }

    /** The dispatcher the picker's loads run on (the IO one). */
    public CoroutineScopeHolder dispatchContext;

    /** Where each picked chat was picked from: the map that addFavorites counts by section. */
    public final LazyValue selectionSources = suggestionCountsByType;

    /** The suggested chats' addresses (a live view of suggestedContacts), which the picker checks a pick against. */
    public final List suggestedJids = new java.util.AbstractList() {
        @Override
        public Object get(int index) {
            Object suggestion = suggestedContacts.get(index);
            // A ContactRow element maps to its jid; any other element is returned unchanged.
            return suggestion instanceof X.ContactRow ? ((X.ContactRow) suggestion).jid : suggestion;
        }

        @Override
        public int size() {
            // Size follows suggestedContacts at the moment of the call; add and set are not
            // overridden, so AbstractList throws UnsupportedOperationException for them.
            return suggestedContacts.size();
        }
    };

    /** The favorites, whose chats the picker leaves out of its list. */
    public final FavoriteManager favoritesStore = favoriteManager;

    /** The running load of favorites and suggestions (started by the picker's onCreate). */
    public X.Job loadJob;

    /** Where the picker was opened from (its ENTRY_POINT extra). */
    public int entryPoint = 5;
}
