/*
 * Holds the state of the AI home screen, keeping the search query, search state, selected bot,
 * search result, bot profile and terms-of-service outcome each in its own flow, plus two buffered
 * channels. The constructor resolves its services lazily, sets the initial states and launches two
 * collectors, one over flowEventChannel and one over the repository's event flow.
 * onAiWorldTosResult either forwards an action to actionChannel or launches a coroutine that
 * applies it. Fragments read the derived screen mode through getScreenState, while openBotChat,
 * submitSearch and logSearchEvent update prefs, events and analytics from the same flows, and
 * onCleared resets the chat bot state and empties the repository cache.
 */
package com.lanvedor.bot.product.home;

import android.content.SharedPreferences;

import com.lanvedor.bot.home.data.repository.AiHomeRepository;

import java.util.List;

import X.AbConfig;
import X.AbExperiment;
import X.AbPropsFlags;
import X.AbPropsResult;
import X.ActionFlow;
import X.ActionReceiver;
import X.AiHomeEvent;
import X.AiHomeEventSender;
import X.AiWorldAction;
import X.AnalyticsEvent;
import X.ArrayListUtils;
import X.BotEventLogger;
import X.BotInfo;
import X.BotSelectedAction;
import common.BufferOverflow;
import X.BufferedChannel;
import X.ChannelReceiver;
import X.ChatManager;
import X.ChatManagerHolder;
import X.CollectionUtils;
import X.ComponentBinder;
import X.ContextSwitcher;
import X.CoroutineScope;
import X.CoroutineScopeHolder;
import X.DefaultContext;
import X.EmptyList;
import X.EventLogger;
import X.ExperimentFlags;
import X.FlowObservers;
import X.FragmentResourceHelper;
import X.Intrinsics;
import X.IteratorUtils;
import X.Lazy;
import X.LazyFactory2;
import X.LazyInstance;
import X.NavigateToHome;
import X.NavigateToSearch;
import X.PendingActionState;
import X.Preconditions2;
import X.PrefsHolder;
import X.PromptFlow;
import X.RepositoryCache;
import X.SearchFlow;
import X.SearchFlowObserver;
import X.SearchResultAction;
import X.SearchState;
import X.ServiceInjector;
import X.ServiceLocator;
import X.ServiceResolver;
import X.StateHolder;
import X.SubmitSearch;
import X.TosHelper;
import X.TosState;
import X.ViewModel;
import X.ViewModelLazy;
import X.ViewModelScopes;

public final class AiHomeViewModel extends ViewModel {
    public final SearchFlow searchUiFlow;
    public final List items;
    /**
     * openBotChat sends TRUE here on first access, and the first constructor coroutine collects
     * it.
     */
    public final ActionFlow flowEventChannel;
    public final PromptFlow pendingActionFlow;
    public final LazyInstance sharedPrefsProvider;
    public final PromptFlow searchQueryFlow;
    public final Lazy aiHomeRepository;
    public final StateHolder searchState;
    /**
     * onAiWorldTosResult sends actions here when an experiment diverts them from local handling;
     * actionFlow wraps this channel for readers.
     */
    public final ActionFlow actionChannel;
    public final PromptFlow tosRejectedFlow;
    public final CoroutineScopeHolder ioDispatcher;
    public final PromptFlow lastAccessedFlow;
    public final Lazy abProperties;
    public final Lazy uuidUtils;
    public final Lazy clock;
    /**
     * BotListFragment compares this with the current search result's query to decide whether
     * botList can be shown as is.
     */
    public String query;
    public final TosHelper tosHelper;
    public final Lazy featureFlags;
    public final PromptFlow searchResultFlow;
    public final PromptFlow selectedBotFlow;
    public final LazyInstance eventSenderProvider;
    /**
     * Starts as an empty list; the view-all fragment shows it directly when its query matches the
     * current search result.
     */
    public List botList;
    public final EventLogger eventLogger;
    public boolean hasPendingSearch;
    public final PromptFlow botProfileFlow;
    public final BotEventLogger searchEventLogger;
    public final ActionReceiver actionFlow;
    public final Lazy chatManagerProvider;
    public final Lazy botProfileRepository;

    public AiHomeViewModel(Lazy botProfileRepository) {
        super();
        Intrinsics.checkNotNullParameter(botProfileRepository, 1);
        this.botProfileRepository = botProfileRepository;
        this.sharedPrefsProvider = Preconditions2.sharedPrefs();
        this.aiHomeRepository = LazyFactory2.lazyOf(34200);
        this.abProperties = Preconditions2.abProperties();
        this.featureFlags = Preconditions2.featureFlags();
        this.uuidUtils = LazyFactory2.lazyOf(50762);
        this.ioDispatcher = ComponentBinder.ioDispatcher();
        this.tosHelper = (TosHelper) ServiceLocator.get(33670);
        this.eventSenderProvider = Preconditions2.eventSenderProvider();
        this.eventLogger = (EventLogger) ServiceResolver.get(34184);
        this.searchEventLogger = (BotEventLogger) ServiceLocator.get(33671);
        this.chatManagerProvider = ServiceInjector.lazy(49214);
        this.clock = Preconditions2.clock();
        this.searchQueryFlow = ArrayListUtils.createFlow();
        // Search starts inactive with an empty id; AiHomeViewModelInitSearchClosure later sets an
        // active state carrying a generated id, and submitSearch restores this initial value.
        this.searchState = new StateHolder(new SearchState(false, ""));
        this.pendingActionFlow = ArrayListUtils.createStateFlow(new PendingActionState(0));
        this.lastAccessedFlow = ArrayListUtils.createFlow();
        this.selectedBotFlow = ArrayListUtils.createStateFlow(null);
        this.searchResultFlow = ArrayListUtils.createFlow();
        this.botProfileFlow = ArrayListUtils.createFlow();
        this.actionChannel = new BufferedChannel(BufferOverflow.SUSPEND, 0, 1);
        this.actionFlow = new ChannelReceiver(null, this.actionChannel);
        this.tosRejectedFlow = ArrayListUtils.createFlow();
        // With DROP_LATEST overflow, a send into a full buffer drops the new value instead of
        // suspending, unlike actionChannel, which uses SUSPEND.
        this.flowEventChannel = new BufferedChannel(BufferOverflow.DROP_LATEST, 0, 1);
        SearchFlow searchFlow = new SearchFlow();
        Preconditions2.setFlag(searchFlow, true);
        // searchUiFlow is fed from searchResultFlow through a SearchFlowObserver bound to this
        // view model.
        FlowObservers.addSource(this.searchResultFlow, searchFlow, new SearchFlowObserver(this), 11);
        this.searchUiFlow = searchFlow;
        this.items = CollectionUtils.newArrayList();
        this.botList = EmptyList.INSTANCE;
        CoroutineScope scope = ViewModelScopes.getScope(this);
        // The collectors are launched last, after every flow and channel they read has been
        // assigned, so they never see an unset field.
        AiHomeViewModel$monitorFlowEvents$1 monitorFlowEvents = new AiHomeViewModel$monitorFlowEvents$1(this, null);
        DefaultContext context = DefaultContext.INSTANCE;
        Integer start = ArrayListUtils.launchCoroutine(context, monitorFlowEvents, scope);
        CoroutineScope repositoryScope = ViewModelScopes.getScope(this);
        // The value returned by the first launch is passed as the first argument of this second
        // launch.
        ContextSwitcher.launch(start, context, new AiHomeViewModel$monitorFlowEvents$2(this, null), repositoryScope);
    }

    public static final AiHomeEventSender getEventSender(AiHomeViewModel viewModel) {
        return (AiHomeEventSender) LazyInstance.get(viewModel.eventSenderProvider);
    }

    /**
     * Takes the fragment's ViewModelLazy so callers need not resolve the view model themselves;
     * logHomeExit works the same way.
     */
    public static SearchState getSearchState(ViewModelLazy viewModelLazy) {
        return (SearchState) ((AiHomeViewModel) viewModelLazy.getValue()).searchState.getValue();
    }

    public static void sendEvent(AiHomeEvent event, AiHomeViewModel viewModel) {
        AiHomeEventSender eventSender = getEventSender(viewModel);
        eventSender.send(event);
    }

    public static void logHomeExit(ViewModelLazy viewModelLazy) {
        EventLogger eventLogger = ((AiHomeViewModel) viewModelLazy.getValue()).eventLogger;
        // The logger is reset first, so the event is logged with 139 on a cleared logger, and the
        // event code is set to 1 only afterwards.
        eventLogger.reset();
        eventLogger.logEvent(null, null, null, null, 139);
        ((AiHomeViewModel) viewModelLazy.getValue()).eventLogger.setEventCode(1);
    }

    public static final void onAiWorldTosResult(AiWorldAction action, AiHomeViewModel viewModel) {
        // Routing example: with the feature flag off, entryType 29 and experiment 15027 in
        // treatment, any action type goes to actionChannel. With the flag off, another entry type,
        // a SearchResultAction and 16090 in treatment, the action also goes there. Entry type 29
        // without treatment falls through to the launch without checking 16090, and every other
        // path also launches the handler.
        if (!AbPropsFlags.getFlags(viewModel.featureFlags).isEnabled()) {
            Number entryType = viewModel.searchEventLogger.entryType;
            if (entryType != null && entryType.intValue() == 29) {
                AbPropsResult abPropsResult = ArrayListUtils.getAbPropsResult(viewModel.abProperties);
                if (abPropsResult.isAvailable()) {
                    AbConfig abConfig = abPropsResult.config;
                    if (ExperimentFlags.isEnabled(AbExperiment.TREATMENT, abConfig, 15027)) {
                        // Hand the action over to the channel instead of handling it here
                        viewModel.actionChannel.send(action);
                        return;
                    }
                }
            } else if (action instanceof SearchResultAction || action instanceof BotSelectedAction) {
                AbConfig abConfig2 = FragmentResourceHelper.getAbConfig(viewModel.abProperties);
                if (ExperimentFlags.isEnabled(AbExperiment.TREATMENT, abConfig2, 16090)) {
                    viewModel.actionChannel.send(action);
                    return;
                }
            }
        }
        // The launched handler is always given ALREADY_ACCEPTED here, so the branch it takes
        // depends only on the action type and on how this state answers isAccepted.
        TosState tosState = TosState.ALREADY_ACCEPTED;
        CoroutineScope scope = ViewModelScopes.getScope(viewModel);
        Preconditions2.launch(new AiHomeViewModel$onAiWorldTosResult$1(tosState, action, viewModel, null), scope);
    }

    @Override
    public void onCleared() {
        ((ChatManager) ((ChatManagerHolder) this.chatManagerProvider.get()).getChatManager()).botStateHolder.setState(-1);
        // The cached bot, the cached list and the list flow are all set to null, so none of them
        // still holds data from this screen afterwards.
        RepositoryCache cache = ((AiHomeRepository) this.aiHomeRepository.get()).repositoryCache;
        cache.cachedBot = null;
        cache.cachedBotList = null;
        cache.botListFlow.setValue(null);
    }

    // 2 while a query is typed, 3 while a search result is shown, otherwise 1
    public final int getScreenState() {
        final CharSequence value = (CharSequence) this.searchQueryFlow.getValue();
        int i = 1;
        // An empty string counts as no query, and a query wins over a result: with "cat" typed and
        // a result present the state is 2, and with "" and a result it is 3.
        boolean hasQuery = value != null && value.length() != 0;
        Object value2 = this.searchResultFlow.getValue();
        if (hasQuery) {
            return 2;
        } else {
            if (value2 != null) {
                i = 3;
            }
            return i;
        }
    }

    public final void submitSearch() {
        // The query is read before searchState is reset, because the reset replaces it with "".
        String query = ((SearchState)this.searchState.getValue()).query;
        sendEvent(new SubmitSearch(query), this);
        this.searchQueryFlow.setValue(null);
        this.searchState.setValue(new SearchState(false, ""));
    }

    public final void logSearchEvent(int i) {
        BotEventLogger botEventLogger = this.searchEventLogger;
        BotInfo value = (BotInfo)this.botProfileFlow.getValue();
        CharSequence value2 = (CharSequence) this.searchQueryFlow.getValue();
        boolean hasQuery = value2 != null && value2.length() != 0;
        boolean hasSearchResult = this.searchResultFlow.getValue() != null;
        final AnalyticsEvent searchEvent = ArrayListUtils.newAnalyticsEvent();
        AbPropsFlags.setEventCode(searchEvent, i);
        int searchMode;
        // The mode uses the same rule as getScreenState, so the logged mode matches what the
        // screen computes from the same flows.
        if (hasQuery) {
            searchMode = 2;
        } else if (hasSearchResult) {
            searchMode = 3;
        } else {
            searchMode = 1;
        }
        searchEvent.searchMode = searchMode;
        boolean z = true;
        // isVisible is false when no profile is held or when the held profile is hidden.
        if (value == null || value.isHidden) {
            z = false;
        }
        searchEvent.isVisible = z;
        searchEvent.personaId = value != null ? value.personaId : null;
        searchEvent.isSearch = false;
        BotEventLogger.log(botEventLogger, searchEvent);
    }

    public final void openBotChat(int entryType, Integer entryPoint) {
        AiHomeEvent event;
        // Runs only while lastAccessedFlow holds null. It stores the current time under
        // ai_home_last_accessed_time, signals flowEventChannel, then navigates: entryPoint 29 goes
        // to search, and null or any other value goes to home.
        if (this.lastAccessedFlow.getValue() == null) {
            final PrefsHolder prefsHolder = (PrefsHolder) LazyInstance.get(this.sharedPrefsProvider);
            final long jVar = AbPropsFlags.currentTimeMillis(this.clock);
            final SharedPreferences.Editor editor = IteratorUtils.edit(prefsHolder.prefs);
            editor.putLong("ai_home_last_accessed_time", jVar);
            editor.apply();
            this.flowEventChannel.send(Boolean.TRUE);
            if (entryPoint != null && entryPoint.intValue() == 29) {
                event = NavigateToSearch.INSTANCE;
            } else {
                event = NavigateToHome.INSTANCE;
            }
            sendEvent(event, this);
        }
        // The entryPoint argument lands in searchEventLogger.entryType, which onAiWorldTosResult
        // and the search-start closure read, and entryType lands in both loggers' entryPoint
        // fields. These are set on every call, even when the block above was skipped.
        this.searchEventLogger.entryType = entryPoint;
        this.searchEventLogger.entryPoint = entryType;
        this.eventLogger.entryPoint = entryType;
        this.eventLogger.eventType = 34;
    }
}
