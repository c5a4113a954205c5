/*
 * View model for the favorites picker. It loads suggested contacts that are not yet favorites,
 * marks those in the current selection, and saves the picked chats as favorites while logging
 * statistics. loadFavoriteSuggestions and filterOutAddedFavorites each launch a coroutine in the
 * view-model scope on the IO dispatcher and cancel the previous run of the same kind, so each job
 * field holds one live run. The mutable fields are written by these coroutines and read when
 * favorites are added. Construction starts a load straight away.
 */
package com.lanvedor.calling.ui.favorite;

import X.SuggestionFilterInitializer;
import X.SuggestionFilterFactory;
import X.LazyProvider;
import X.Constants;
import X.Intrinsics;
import X.LazyFactory;
import X.Lazy;
import X.EmptyList;
import X.CoroutineDispatcher;
import X.ServiceLocator;
import X.ServiceInjector;
import X.TrayStatsHelper;
import X.ViewModel;
import X.ContactsRepository;
import X.AnalyticsLogger;
import X.Job;
import X.WithContextHelper;
import X.LaunchedJob;
import X.CoroutineScope;
import X.ViewModelScopes;
import X.ComponentBinder;
import X.ContinuationCallbackFactory;
import X.ContactSectionsFactory;

import java.util.Collection;
import java.util.List;

public final class FavoritePickerViewModel extends ViewModel {
    public final LazyProvider favoriteManagerLazy;
    public final LazyProvider favoritesLoggerLazy;
    /**
     * Built on first use by the suggestions coroutine, from the SuggestionFilterFactory given to
     * the constructor.
     */
    public final Lazy suggestionFilterLazy;
    public final ContactsRepository contactsRepository;
    public final CoroutineDispatcher ioDispatcher;
    /**
     * Dispatcher supplied by the caller; in the code shown, it is used only to run the
     * onFavoritesAdded callback.
     */
    public final CoroutineDispatcher uiDispatcher;
    public final AnalyticsLogger analyticsLogger;
    public final TrayStatsHelper loadTracker;
    public final Lazy contactSectionsLazy;
    public List selectedContacts;
    public List suggestions;
    /**
     * Together with filteredContacts, holds the inputs of the last filtering run; equality checks
     * against them skip a relaunch when nothing has changed.
     */
    public Collection lastAddedFavorites;
    private List filteredContacts;
    public int suggestionCount;
    public Job filterJob;
    public Job suggestionsJob;
    public int favoriteCount;
    public long loadDurationMillis;
    public static final void filterOutAddedFavorites(FavoritePickerViewModel viewModel, Collection addedFavorites, List contacts) {
        // A relaunch happens only when either input differs by equals. Example: two calls with
        // equal sets and lists launch once. The fields are updated before launching, so a repeat
        // call made while the run is still going is skipped too.
        if (!Intrinsics.areEqual(contacts, viewModel.filteredContacts) || !Intrinsics.areEqual(addedFavorites, viewModel.lastAddedFavorites)) {
            viewModel.lastAddedFavorites = addedFavorites;
            viewModel.filteredContacts = contacts;
            CoroutineScope scope = ViewModelScopes.getViewModelScope(viewModel);
            CoroutineDispatcher coroutineDispatcher = viewModel.ioDispatcher;
            FavoritePickerViewModel$filterOutAddedFavorites$1 filterBlock = new FavoritePickerViewModel$filterOutAddedFavorites$1(viewModel, addedFavorites, contacts, null);
            // launch returns at once, and the block runs on ioDispatcher.
            LaunchedJob launchedJob = WithContextHelper.launch(Constants.DEFAULT, coroutineDispatcher, filterBlock, scope);
            // Only the latest filtering run is kept alive.
            Job previousJob = viewModel.filterJob;
            if (previousJob != null) {
                // Cancelling stops the old run at its next suspension, such as the timed fetch. It
                // does not undo values the run has already stored.
                previousJob.cancel(null);
            }
            viewModel.filterJob = launchedJob;
        }
    }

    public FavoritePickerViewModel(SuggestionFilterFactory handle, CoroutineDispatcher dispatcher) {
        super();
        Intrinsics.checkNotNullParameters(handle, dispatcher);
        
        this.favoriteManagerLazy = ServiceInjector.getLazy(33724);
        this.favoritesLoggerLazy = ServiceInjector.getLazy(33722);
        this.contactsRepository = ContinuationCallbackFactory.getContactsRepository();
        this.ioDispatcher = ComponentBinder.getIoDispatcher();
        this.uiDispatcher = dispatcher;
        this.loadTracker = ContinuationCallbackFactory.getTrayStatsHelper();
        this.analyticsLogger = (AnalyticsLogger) ServiceLocator.getService(67742);
        // The initializer gets this view model as well as the factory.
        this.suggestionFilterLazy = LazyFactory.lazy(new SuggestionFilterInitializer(handle, this));
        this.contactSectionsLazy = LazyFactory.lazy(ContactSectionsFactory.INSTANCE);
        final List empty = EmptyList.INSTANCE;
        // selectedContacts is still null at this point, so this call always launches the first
        // load.
        loadFavoriteSuggestions(empty);
        // The load filters against the favorites itself. (A filter started here with no favorites
        // raced it and, finishing last, suggested chats that are already favorites.)
    }

    public final void loadFavoriteSuggestions(List selection) {
        // An equal selection (by equals) does nothing, so repeated updates with the same contacts
        // do not restart loading.
        if (!Intrinsics.areEqual(selection, selectedContacts)) {
            selectedContacts = selection;
            CoroutineScope scope = ViewModelScopes.getViewModelScope(this);
            CoroutineDispatcher coroutineDispatcher = ioDispatcher;
            FavoritePickerViewModel$loadFavoriteSuggestions$1 loadBlock = new FavoritePickerViewModel$loadFavoriteSuggestions$1(this, selection, null);
            LaunchedJob launchedJob = WithContextHelper.launch(Constants.DEFAULT, coroutineDispatcher, loadBlock, scope);
            // Only the latest loading run is kept alive.
            Job previousJob = suggestionsJob;
            if (previousJob != null) {
                previousJob.cancel(null);
            }
            suggestionsJob = launchedJob;
        }
    }

    /** Adds the picked chats as favorites and logs how they were picked; then runs onFavoritesAdded on the UI dispatcher. */
    public final void addFavorites(List pickedChats, X.Function0 onFavoritesAdded) {
        // The job is not stored, so later loads never cancel it; it ends early only if the
        // view-model scope is cancelled.
        WithContextHelper.launch(Constants.DEFAULT, ioDispatcher, new FavoritePickerViewModelAddFavoritesClosure(this, pickedChats, null, onFavoritesAdded), ViewModelScopes.getViewModelScope(this));
    }

    /** The picker's current selection (e.g. the contacts it opened with): reloads when it changed. */
    public final void updateSelectedContacts(List selection) {
        loadFavoriteSuggestions(selection);
    }
}
