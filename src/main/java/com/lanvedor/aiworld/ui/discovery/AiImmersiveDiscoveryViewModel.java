/*
 * Backs the immersive AI bot discovery screen: it tracks which bot in the feed is active, opens
 * text or voice chats with it, and logs analytics for selections, messages and sessions. Selection
 * drives most of the state: selectPosition updates activeBotAndPosition, requests more items near
 * the end of items, resets the entry context, and launches chat history and icebreaker loads.
 * activeBotAndPosition also feeds botReviewBanners, where each banner the transform emits is
 * folded into a map keyed by the banner's key. One-shot UI effects are sent through the actions
 * channel and read as actionsFlow. Several public members name the same objects: botChatStates and
 * botStateMap, items and botList, actions and uiEventChannel.
 */
package com.lanvedor.aiworld.ui.discovery;

import X.AbConfig;
import X.BotPersonalizationData;
import X.Dispatcher;
import X.ChatSession;
import X.MutableStateFlow2;
import X.MainThreadRunner;
import X.ImmersiveAnalyticsLogger;
import com.lanvedor.bot.character.network.AiCharacterService;
import X.ImmersiveBot;
import X.ImmersivePreferences;
import X.FeatureFlags;
import X.PrivateAudioPlayer;
import X.VoiceSession;
import X.LazyProvider;
import X.ServiceRegistry;
import X.AbExperiment;
import X.AiBot;
import X.AiFragmentState;
import X.AnalyticsHelper;
import X.AnalyticsLogger;
import X.ApplyInputModeAction;
import X.BaseViewModel;
import X.BotChatState;
import X.BotEventPayload;
import X.BotImpressionEvent;
import X.BotListRepository;
import X.BotResponseEvent;
import X.BotReview;
import X.BotReviewBanner;
import X.ChannelFlows;
import X.ChatEntryInfo;
import X.ChatObserver;
import X.ChatObservers;
import X.Collector;
import X.Constants;
import X.Coroutines;
import X.DataFlow;
import X.EmptyContext;
import X.EmptyMapInstance;
import X.EventChannel;
import X.EventChannelImpl;
import X.EventFlow;
import X.EventFlowImpl;
import X.EventSender;
import X.ExperimentFlags;
import X.FetchSessionIdContinuation;
import X.FlowHelper;
import X.FlowMapper;
import X.FlowOps;
import X.FlowUtils;
import X.FragmentStateInit;
import X.HideCharacterAction;
import X.IcebreakersStateInit;
import X.InjectedLazy;
import X.InputMode;
import X.InputModeController;
import X.IntegerConstants;
import X.Jid;
import X.LaunchScope;
import X.Lazies;
import X.LazyFactory;
import X.LazyValue;
import X.ListUtils;
import X.LoadBotReviewBannerContinuation;
import X.LoadingState;
import X.MapUtils;
import X.MappedFlow;
import X.MessageSentEvent;
import X.MutableValueFlow;
import X.OverflowPolicy;
import X.Pairs;
import X.ResultUtils;
import X.RuntimeChecks;
import X.ScanFlow;
import X.ScheduledTask;
import X.ScrollLimitReachedAction;
import X.SelectPositionAction;
import X.ServiceInjector;
import X.SessionIdFetchedEvent;
import X.SharingPolicy;
import X.ShowVoiceMismatchAction;
import X.StateFactories;
import X.StateInFactory;
import X.StringResolver;
import X.SuspendContinuation;
import X.SuspendFunctionFlow;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import X.TaskScheduler;
import X.ThrowableFactory;
import X.TypingStateInit;
import X.UnitValue;
import X.ValueFlow;
import X.ValuePair;
import X.ViewModelFunctionRef;
import X.ViewModelScopes;
import X.ViewModelUtils;
import X.VoiceController;
import X.VoiceControllerInit;

import com.pelnerio.R;
import com.lanvedor.aiworld.discovery.data.repository.AiImmersiveRepository;
import com.lanvedor.jid.UserJid;
import com.lanvedor.util.UuidUtils;

import java.util.List;
import java.util.Map;

public final class AiImmersiveDiscoveryViewModel extends BaseViewModel {
    /**
     * Position mark used by selectPosition outside full mode: a move beyond it is checked against
     * the experiment's scroll limit, and every accepted move overwrites it with the new position.
     * It starts at 0.
     */
    public int maxReachedPosition;
    /**
     * Entry details for the current visit. When it is null, getEntryInfo builds one from the
     * active position, and the message and session events log a null position. selectPosition
     * clears it when the selection leaves entryPosition.
     */
    public ChatEntryInfo entryInfo;
    /**
     * Observer registered with ChatObservers, or null. unregisterChatObserver removes it and nulls
     * the field.
     */
    public ChatObserver chatObserver;
    /**
     * Position the screen was entered at. While it is set, selecting any other position resets
     * entryPointCode, entryInfo, hasInteracted, sessionId and this field.
     */
    public Integer entryPosition;
    public Runnable pendingRunnable;
    /**
     * Analytics session id. fetchSessionId and getCurrentSession fall back to it when
     * activeSessionId is null. generateSessionId returns a new id without writing it here.
     */
    public String sessionId;
    public boolean isReady;
    /**
     * When true, setSelectedItemInActiveMode stops the active voice session before opening a chat,
     * and getInteractionMode reports 3 instead of 1.
     */
    public boolean inVoiceMode;
    /**
     * Reset to false by selectPosition together with the rest of the entry context.
     */
    public boolean hasInteracted;
    /**
     * The constructor reads only botListRepository and aiImmersiveRepository right away, to build
     * botsState and feedState. The other services are read through InjectedLazy.get inside the
     * methods that use them.
     */
    public final InjectedLazy aiImmersiveRepository = ServiceInjector.lazy(34253);
    public final InjectedLazy botProfileRepository = ServiceInjector.lazy(34222);
    public final InjectedLazy aiWorldConfig = LazyFactory.lazy(66634);
    public final InjectedLazy inputModeController = ViewModelUtils.inputModeControllerLazy();
    public final InjectedLazy analyticsLogger = ViewModelUtils.analyticsLoggerLazy();
    public final InjectedLazy abProps = ViewModelUtils.abPropsLazy();
    public final InjectedLazy chatObservers = LazyFactory.lazy(32930);
    public final InjectedLazy aiBotStore = ServiceInjector.lazy(34290);
    public final InjectedLazy messageStore = ViewModelUtils.messageStoreLazy();
    public final InjectedLazy uuidUtils = ServiceInjector.lazy(50762);
    public final InjectedLazy icebreakerRepository = ServiceInjector.lazy(34260);
    public final InjectedLazy taskScheduler = ServiceInjector.lazy(34262);
    public final InjectedLazy welcomeMessagePlayer = LazyFactory.lazy(34301);
    public final InjectedLazy botListRepository = ServiceInjector.lazy(34258);
    public final ValueFlow botsState;
    public final InjectedLazy dispatchers;
    public final InjectedLazy chatHistoryRepository;
    /**
     * Built on first use by VoiceControllerInit. getVoiceController, openChat and startChat all
     * read it, so the first voice-related call creates it.
     */
    public final LazyValue voiceController;
    public final InjectedLazy userManager;
    /**
     * Keyed by bot jid. A missing entry makes getHasChattedWithAi and hasWelcomeMessageFromBot
     * fall back to an IO-dispatched lookup, and makes sendUserMessage launch a history preload
     * before sending.
     */
    public final Map botChatStates;
    public final InjectedLazy systemServices;
    public final InjectedLazy stringResolver;
    public final LazyValue fragmentState;
    public final LazyValue icebreakersState;
    public final MutableValueFlow isProcessing;
    public final ValueFlow isProcessingState;
    public final LazyValue typingState;
    /**
     * Receives the flag passed to requestMoreItems. requestMoreItems skips the emit while
     * feedState holds a LoadingState.
     */
    public final EventFlow loadMoreRequests;
    /**
     * Latest value of the feed pipeline built in the constructor. requestMoreItems checks it for
     * LoadingState.
     */
    public final ValueFlow feedState;
    /**
     * selectPosition reads the selected item from this list and compares the list's size with the
     * position to decide when to request more items.
     */
    public final List items;
    /**
     * Pair of the active AiBot (first) and its position (second), both null at start.
     * getActiveBot, getEntryInfo and hideCharacter read it, selectPosition writes it, and
     * botReviewBanners is derived from it.
     */
    public final MutableValueFlow activeBotAndPosition;
    /**
     * Each send in this class uses trySend, so no sender here ever suspends on this channel.
     */
    public final EventChannel actions;
    public final DataFlow actionsFlow;
    /**
     * Entry point reported with each analytics event. It starts at 31, and selectPosition sets it
     * back to 31 when the selection leaves entryPosition.
     */
    public int entryPointCode;
    /**
     * Map from banner key to the latest BotReviewBanner for that key. It starts as an empty map.
     */
    public final DataFlow botReviewBanners;

    public AiImmersiveDiscoveryViewModel() {
        // Resolved at once because its bots flow is needed to build botsState.
        DataFlow bots = ((BotListRepository) InjectedLazy.get(botListRepository)).bots;
        // Held with SharingPolicy.EAGERLY in the view model scope, unlike feedState below, which
        // uses LAZILY.
        botsState = StateInFactory.stateIn(null, ViewModelScopes.of(this), bots, SharingPolicy.EAGERLY);
        dispatchers = ViewModelUtils.dispatchersLazy();
        chatHistoryRepository = ServiceInjector.lazy(34261);
        // Each lazily built helper here uses the same LAZY_MODE and is given this view model, so
        // its init object can read fields when its value is first asked for.
        Integer lazyMode = Constants.LAZY_MODE;
        voiceController = Lazies.lazy(lazyMode, new VoiceControllerInit(this));
        userManager = ViewModelUtils.userManagerLazy();
        // botStateMap already exists here because field initializers run before the constructor
        // body. This assignment shares the map rather than copying it, so writes through either
        // name are seen by both.
        botChatStates = botStateMap;
        systemServices = ViewModelUtils.systemServicesLazy();
        stringResolver = LazyFactory.lazy(50715);
        fragmentState = Lazies.lazy(lazyMode, new FragmentStateInit(this));
        icebreakersState = Lazies.lazy(lazyMode, new IcebreakersStateInit(this));
        isProcessing = StateFactories.mutableStateFlowOf(false);
        isProcessingState = StateFactories.readOnly(null, isProcessing);
        typingState = Lazies.lazy(lazyMode, new TypingStateInit(this));
        OverflowPolicy overflow = OverflowPolicy.DROP_LATEST;
        // Event flow of load-more flags, created with the DROP_LATEST overflow policy.
        // requestMoreItems only ever uses tryEmit on it.
        loadMoreRequests = new EventFlowImpl(overflow, 0, 1);
        DataFlow discoveryFlow = ((AiImmersiveRepository) InjectedLazy.get(aiImmersiveRepository)).discoveryFlow;
        // Feed pipeline: the repository's discoveryFlow goes through this transform, is then
        // mapped by a function reference on this view model, and is finally held in feedState.
        AiImmersiveDiscoveryViewModel$special$$inlined$transform$1 feedTransform = new AiImmersiveDiscoveryViewModel$special$$inlined$transform$1(this,
                null, discoveryFlow);
        SuspendFunctionFlow feedFlow = new SuspendFunctionFlow(feedTransform);
        MappedFlow mappedFeed = FlowHelper.map(new ViewModelFunctionRef(this, 1), feedFlow);
        feedState = StateInFactory.stateIn(null, ViewModelScopes.of(this), mappedFeed, SharingPolicy.LAZILY);
        items = botList;
        // Starts as (null, null), so getActiveBot returns null until selectPosition picks an item
        // holding an AiBot.
        activeBotAndPosition = StateFactories.mutableStateFlowOf(new ValuePair(null, null));
        actions = uiEventChannel;
        // Reads from the same channel that every trySend in this class writes to.
        actionsFlow = ChannelFlows.receiveAsFlow(actions);
        entryPointCode = 31;
        // Banner pipeline: two FlowMapper stages over activeBotAndPosition feed the banner
        // transform, and the transform's emissions are then folded by ScanFlow.
        FlowMapper activeBotFlow = new FlowMapper(activeBotAndPosition, 1);
        FlowMapper distinctBotFlow = new FlowMapper(activeBotFlow, 0);
        AiImmersiveDiscoveryViewModel$special$$inlined$transform$2 bannerTransform = new AiImmersiveDiscoveryViewModel$special$$inlined$transform$2(this,
                null, distinctBotFlow);
        SuspendFunctionFlow bannerFlow = new SuspendFunctionFlow(bannerTransform);
        EmptyMapInstance initialBanners = MapUtils.emptyMap();
        // This instance only acts as a template: its invoke makes a fresh copy for each fold step,
        // starting from initialBanners.
        AiImmersiveDiscoveryViewModel$botReviewBanner$4 accumulator = new AiImmersiveDiscoveryViewModel$botReviewBanner$4(null);
        botReviewBanners = new ScanFlow(initialBanners, accumulator, bannerFlow);
    }

    public static int getInteractionMode(AiImmersiveDiscoveryViewModel model) {
        return model.inVoiceMode ? 3 : 1;
    }

    /**
     * The fallback carries only the active position and is not stored, so entryInfo stays null.
     * For example, with activeBotAndPosition (bot, 4) and no entryInfo, it returns
     * ChatEntryInfo(null, 4, null), and a later call builds a new one.
     */
    public static ChatEntryInfo getEntryInfo(AiImmersiveDiscoveryViewModel model) {
        ChatEntryInfo info = model.entryInfo;
        if (info == null) {
            Integer position = (Integer) ((ValuePair) model.activeBotAndPosition.getValue()).second;
            info = new ChatEntryInfo(null, position, null);
        }
        return info;
    }

    public static AiBot activeBotOf(AiImmersiveDiscoveryFragment fragment) {
        return AiImmersiveDiscoveryFragment.getViewModel(fragment).getActiveBot();
    }

    public static VoiceController getVoiceController(AiImmersiveDiscoveryViewModel model) {
        return (VoiceController) model.voiceController.getValue();
    }

    /**
     * The lazy holds a ValueFlow. The first getValue builds that flow on first use, and the second
     * getValue reads its current state.
     */
    public static AiFragmentState getFragmentState(AiImmersiveDiscoveryFragment fragment) {
        return (AiFragmentState) ((ValueFlow) AiImmersiveDiscoveryFragment.getViewModel(fragment).fragmentState.getValue()).getValue();
    }

    /**
     * Suspending loader that can emit up to two banners for bot into collector: first one from a
     * previously stored review, then one from a fresh response. Progress is kept in a
     * LoadBotReviewBannerContinuation. Its label marks where to resume: 0 at the start, 1 after
     * the previous-review load, 2 after emitting that banner, 3 after the response load, and 4
     * after the final emit. Across suspensions, model, bot, collector and the previous review are
     * saved in L$0 to L$3.
     */
    public static final Object getBotReviewBanner(AiImmersiveDiscoveryViewModel model, AiBot bot, SuspendContinuation continuation, Collector collector) {
        LoadBotReviewBannerContinuation state;
        l1: {
            // The state object is reused only when this method passed it back with the sign bit of
            // label set, and that bit is cleared before dispatch. Any other continuation is
            // wrapped in a new state object starting at label 0.
            if (continuation instanceof LoadBotReviewBannerContinuation) {
                state = (LoadBotReviewBannerContinuation) continuation;
                int label = state.label;
                if ((label & 0x80000000) != 0) {
                    state.label = label - Integer.MIN_VALUE;
                    break l1;
                }
            }
            state = new LoadBotReviewBannerContinuation(model, continuation);
        }
        Object result = state.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = state.label;
        Object previous;
        l2: {
            l3: {
                // Labels 1 to 4 restore the saved locals and jump to the code after their
                // suspension point. Any other label throws.
                if (label != 0) {
                    if (label != 1) {
                        if (label != 2) {
                            if (label != 3) {
                                if (label != 4) {
                                    throw ThrowableFactory.illegalCallState();
                                }
                                // Resuming after the final emit leaves nothing more to do.
                                ResultUtils.throwOnFailure(result);
                                return UnitValue.INSTANCE;
                            }
                            previous = state.L$3;
                            collector = (Collector) state.L$2;
                            bot = (AiBot) state.L$1;
                            model = (AiImmersiveDiscoveryViewModel) state.L$0;
                            ResultUtils.throwOnFailure(result);
                            // After the response load resumes, control skips ahead to the pair
                            // handling, with result holding the loaded pair.
                            break l2;
                        }
                        previous = state.L$3;
                        collector = (Collector) state.L$2;
                        bot = (AiBot) state.L$1;
                        model = (AiImmersiveDiscoveryViewModel) state.L$0;
                        ResultUtils.throwOnFailure(result);
                        // After the first emit resumes, previous holds the stored review, and the
                        // response load runs next.
                        break l3;
                    }
                    collector = (Collector) state.L$2;
                    bot = (AiBot) state.L$1;
                    model = (AiImmersiveDiscoveryViewModel) state.L$0;
                    // After the previous-review load resumes, control falls through to the
                    // BotReview cast, with result holding the loaded value.
                    ResultUtils.throwOnFailure(result);
                } else {
                    ResultUtils.throwOnFailure(result);
                    AiImmersiveDiscoveryViewModelGetBotReviewBannerPreviousReviewBannerClosure previousLoader = new AiImmersiveDiscoveryViewModelGetBotReviewBannerPreviousReviewBannerClosure(model,
                            bot, null);
                    // The locals are saved before the call because the state object is all that
                    // survives a suspension.
                    state.L$0 = model;
                    state.L$1 = bot;
                    state.L$2 = collector;
                    state.label = 1;
                    AiImmersiveDiscoveryViewModelRunInIoDispatcherClosure2 ioTask = new AiImmersiveDiscoveryViewModelRunInIoDispatcherClosure2(null,
                            previousLoader);
                    SuspendFunctionFlow ioFlow = new SuspendFunctionFlow(ioTask);
                    // Runs the previous-review closure on the IO dispatcher through flowOn and
                    // takes its first value. If that suspends, this method returns the marker and
                    // later resumes at label 1.
                    result = FlowOps.first(state, FlowUtils.flowOn(FlowHelper.ioDispatcher(model.dispatchers), ioFlow));
                    if (result == suspended) {
                        return suspended;
                    }
                }
                BotReview previousReview = (BotReview) result;
                // With no stored review, nothing is emitted here and previous stays null, which
                // later keeps the fallback text null.
                if (previousReview != null) {
                    String botId = bot.botId;
                    String text = previousReview.text;
                    BotReviewBanner banner = new BotReviewBanner(botId, text);
                    state.L$0 = model;
                    state.L$1 = bot;
                    state.L$2 = collector;
                    state.L$3 = previousReview;
                    state.label = 2;
                    if (collector.emit(banner, state) == suspended) {
                        return suspended;
                    }
                }
                // Reached both when nothing was emitted and when the emit completed without
                // suspending, so the response load always runs.
                previous = previousReview;
            }
            AiImmersiveDiscoveryViewModelGetBotReviewBannerResponsePairClosure responseLoader = new AiImmersiveDiscoveryViewModelGetBotReviewBannerResponsePairClosure(model,
                    bot, null);
            state.L$0 = model;
            state.L$1 = bot;
            state.L$2 = collector;
            state.L$3 = previous;
            // label 3 is set before the call so that a suspended load resumes at the pair handling
            // below.
            state.label = 3;
            AiImmersiveDiscoveryViewModelRunInIoDispatcherClosure2 ioTask = new AiImmersiveDiscoveryViewModelRunInIoDispatcherClosure2(null,
                    responseLoader);
            SuspendFunctionFlow ioFlow = new SuspendFunctionFlow(ioTask);
            result = FlowOps.first(state, FlowUtils.flowOn(FlowHelper.ioDispatcher(model.dispatchers), ioFlow));
            if (result == suspended) {
                return suspended;
            }
        }
        ValuePair responsePair = (ValuePair) result;
        // A null pair emits nothing more, so at most the first banner comes out of this call.
        if (responsePair != null) {
            // Examples: previous review A with response review B emits banners A then B. Previous
            // A with no response review emits A, then the generic string. No previous review and
            // no response review emits one banner whose text is null.
            BotReview review = (BotReview) responsePair.second;
            String botId = bot.botId;
            // Without a new review, a generic text replaces a previously shown one.
            String text = review != null ? review.text
                    : previous != null ? ((StringResolver) InjectedLazy.get(model.stringResolver)).getString(R.string.APKTOOL_DUMMYVAL_0x7f123065) : null;
            BotReviewBanner banner = new BotReviewBanner(botId, text);
            // The saved locals are cleared before the last suspension because nothing after it
            // reads them.
            state.L$0 = null;
            state.L$1 = null;
            state.L$2 = null;
            state.L$3 = null;
            state.label = 4;
            if (collector.emit(banner, state) == suspended) {
                return suspended;
            }
        }
        return UnitValue.INSTANCE;
    }

    /**
     * Returns false when no bot is active, and the cached hasWelcomeMessage when botChatStates
     * holds the bot's jid. Otherwise it runs the closure on the IO dispatcher through withContext
     * and returns whatever that yields, which may be the suspension marker.
     */
    public static final Object hasWelcomeMessageFromBot(AiImmersiveDiscoveryViewModel model, SuspendContinuation continuation) {
        AiBot bot = model.getActiveBot();
        boolean hasWelcome;
        if (bot == null) {
            hasWelcome = false;
        } else {
            BotChatState chatState = (BotChatState) model.botChatStates.get(bot.jid);
            if (chatState == null) {
                return Coroutines.withContext(continuation, FlowHelper.ioDispatcher(model.dispatchers),
                        new AiImmersiveDiscoveryViewModelHasWelcomeMessageFromBotClosure2(model, bot, null));
            }
            hasWelcome = chatState.hasWelcomeMessage;
        }
        return hasWelcome;
    }

    /**
     * Nulls chatObserver even when it was already null, so a second call does nothing more.
     * onCleared uses it to drop the observer when the view model ends.
     */
    public static final void unregisterChatObserver(AiImmersiveDiscoveryViewModel model) {
        ChatObserver observer = model.chatObserver;
        if (observer != null) {
            ((ChatObservers) InjectedLazy.get(model.chatObservers)).unregisterObserver(observer);
        }
        model.chatObserver = null;
    }

    /**
     * selectPosition runs first, so the active bot is updated before openChat(null) chooses voice
     * or text for it. The voice session is stopped only when inVoiceMode is set. The
     * SelectPositionAction carries the requested position even when selectPosition snapped back to
     * maxReachedPosition.
     */
    public static final void setSelectedItemInActiveMode(AiImmersiveDiscoveryViewModel model, int position, boolean openChat) {
        IntegerConstants.logWithPosition("AiImmersiveDiscoveryViewModel/setSelectedItemInActiveMode position: ", ThrowableFactory.newStringBuilder(), position);
        model.selectPosition(position);
        if (openChat) {
            if (model.inVoiceMode) {
                getVoiceController(model).stopVoiceSession();
            }
            model.openChat(null);
        }
        model.actions.trySend(new SelectPositionAction(position));
    }

    /**
     * Logs a MessageSentEvent using entryInfo's position, which is null when there is no
     * entryInfo. The per-bot event uses getEntryInfo instead, so it falls back to the active
     * position. That event is sent with code 36 only for an active bot, and only when bot logging
     * is enabled on the logger.
     */
    public static final void logMessageSent(AiImmersiveDiscoveryViewModel model, String messageId) {
        InjectedLazy loggerLazy = model.analyticsLogger;
        AnalyticsLogger logger = (AnalyticsLogger) InjectedLazy.get(loggerLazy);
        int mode = getInteractionMode(model);
        int entryPointCode = model.entryPointCode;
        ChatEntryInfo info = model.entryInfo;
        Integer position = info != null ? info.position : null;
        Integer entryPoint = entryPointCode;
        logger.logEvent(new MessageSentEvent(position, entryPoint, messageId, mode));
        AiBot bot = model.getActiveBot();
        if (bot != null) {
            AnalyticsLogger botLogger = (AnalyticsLogger) InjectedLazy.get(loggerLazy);
            int botMode = getInteractionMode(model);
            String sessionId = model.sessionId;
            boolean featured = bot.isFeatured;
            String botId = bot.botId;
            ChatEntryInfo entryInfo = getEntryInfo(model);
            Boolean isFeatured = featured;
            BotEventPayload payload = new BotEventPayload(entryInfo, isFeatured, sessionId);
            if (FlowHelper.isBotLoggingEnabled(botLogger)) {
                AnalyticsHelper.logBotEvent(botLogger, payload, 36, botId, botMode);
            }
        }
    }

    /**
     * Uses the same position rule as the first event in logMessageSent: the position comes only
     * from entryInfo, with no fallback to the active position.
     */
    public static final void logBotResponse(AiImmersiveDiscoveryViewModel model, String messageId, boolean success) {
        AnalyticsLogger logger = (AnalyticsLogger) InjectedLazy.get(model.analyticsLogger);
        int mode = getInteractionMode(model);
        int entryPointCode = model.entryPointCode;
        ChatEntryInfo info = model.entryInfo;
        Integer position = info != null ? info.position : null;
        Integer entryPoint = entryPointCode;
        logger.logEvent(new BotResponseEvent(position, entryPoint, messageId, mode, success));
    }

    @Override
    public void onCleared() {
        unregisterChatObserver(this);
    }

    /**
     * Null before any selection, and also when the selected position holds no AiBot.
     */
    public final AiBot getActiveBot() {
        return (AiBot) ((ValuePair) activeBotAndPosition.getValue()).first;
    }

    /**
     * Follows the same lookup order as hasWelcomeMessageFromBot, but reads hasChattedWithAi. It
     * returns false with no active bot, the cached value when botChatStates has the bot's jid, and
     * otherwise the result of an IO-dispatched closure run through withContext.
     */
    public final Object getHasChattedWithAi(SuspendContinuation continuation) {
        AiBot bot = getActiveBot();
        boolean hasChatted;
        if (bot == null) {
            hasChatted = false;
        } else {
            BotChatState chatState = (BotChatState) botChatStates.get(bot.jid);
            if (chatState == null) {
                return Coroutines.withContext(continuation, FlowHelper.ioDispatcher(dispatchers),
                        new AiImmersiveDiscoveryViewModelGetHasChattedWithAiClosure2(this, bot, null));
            }
            hasChatted = chatState.hasChattedWithAi;
        }
        return hasChatted;
    }

    /**
     * Asks UuidUtils for a new id, suspending at label 1 with the view model saved in L$0. On
     * resume it logs a SessionIdFetchedEvent with the current mode, entry point and entryInfo
     * position, then returns the id. Continuation reuse follows the same sign-bit rule as
     * getBotReviewBanner.
     */
    public final Object generateSessionId(SuspendContinuation continuation) {
        FetchSessionIdContinuation state;
        l1: {
            if (continuation instanceof FetchSessionIdContinuation) {
                state = (FetchSessionIdContinuation) continuation;
                int label = state.label;
                if ((label & 0x80000000) != 0) {
                    state.label = label - Integer.MIN_VALUE;
                    break l1;
                }
            }
            state = new FetchSessionIdContinuation(this, continuation);
        }
        Object result = state.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = state.label;
        AiImmersiveDiscoveryViewModel model;
        if (label != 0) {
            if (label != 1) {
                throw ThrowableFactory.illegalCallState();
            }
            model = (AiImmersiveDiscoveryViewModel) state.L$0;
            ResultUtils.throwOnFailure(result);
        } else {
            ResultUtils.throwOnFailure(result);
            UuidUtils utils = (UuidUtils) InjectedLazy.get(uuidUtils);
            state.L$0 = this;
            state.label = 1;
            result = utils.newUuid(state);
            if (result == suspended) {
                return suspended;
            }
            model = this;
        }
        String sessionId = (String) result;
        AnalyticsLogger logger = (AnalyticsLogger) InjectedLazy.get(model.analyticsLogger);
        int mode = getInteractionMode(model);
        Integer entryPoint = StateFactories.boxed(model.entryPointCode);
        ChatEntryInfo info = model.entryInfo;
        Integer position = info != null ? info.position : null;
        logger.logEvent(new SessionIdFetchedEvent(entryPoint, position, sessionId, mode));
        return sessionId;
    }

    /**
     * Each check returns quietly when it fails. Voice must be available (the AB flag plus
     * bot.supportsVoice), and the active bot must have a non-null welcome message.
     */
    public final void playWelcomeMessage() {
        if (isVoiceAvailable()) {
            AiBot bot = getActiveBot();
            if (bot != null) {
                String welcomeMessage = bot.welcomeMessage;
                if (welcomeMessage != null) {
                    AiBot current = getActiveBot();
                    // Only greet when there is no existing chat with this bot.
                    if (current == null || current.existingChat == null) {
                        LaunchScope scope = ViewModelScopes.of(this);
                        ViewModelUtils.launch(new AiImmersiveDiscoveryViewModelPlayWelcomeMessageClosure(this, welcomeMessage, null), scope);
                    }
                }
            }
        }
    }

    /**
     * Does nothing unless isVoiceAvailable is true. startChat calls it after every chat start,
     * whichever branch that took.
     */
    public final void scheduleVoiceTask() {
        if (isVoiceAvailable()) {
            TaskScheduler scheduler = (TaskScheduler) InjectedLazy.get(taskScheduler);
            scheduler.executor.execute(new ScheduledTask(scheduler, 9));
        }
    }

    /**
     * Makes position the selected item. Outside full mode it first enforces the scroll limit.
     * Then, only when the item there differs from the active bot, it updates the selection and
     * starts the loads and logging tied to it. Selecting the same bot again, or moving between two
     * positions that both hold no AiBot, does nothing beyond the limit bookkeeping.
     */
    public final void selectPosition(int position) {
        int selected;
        if (!((InputModeController) InjectedLazy.get(inputModeController)).isFullModeEnabled()) {
            // Example: with the experiment limit at 10 and maxReachedPosition at 4, position 6 is
            // accepted and raises the mark to 6. Position 10 instead sends
            // ScrollLimitReachedAction and a SelectPositionAction back to 4, and 4 is selected.
            if (position > maxReachedPosition) {
                AbConfig config = FlowHelper.getAbProps(abProps).config;
                // Scrolling past the configured limit snaps back to the furthest allowed item.
                if (position >= ExperimentFlags.getInt(AbExperiment.DEFAULT, config, 14378)) {
                    EventSender sender = actions;
                    sender.trySend(ScrollLimitReachedAction.INSTANCE);
                    int furthest = maxReachedPosition;
                    sender.trySend(new SelectPositionAction(furthest));
                    selected = maxReachedPosition;
                } else {
                    maxReachedPosition = position;
                    selected = position;
                }
            } else {
                // A move at or below the mark is always allowed, and the mark is set to the new
                // position.
                maxReachedPosition = position;
                selected = position;
            }
        } else {
            // Full mode skips both the limit check and the mark.
            selected = position;
        }
        List list = items;
        // getOrNull gives null past the end of the list, so an out-of-range position leaves bot
        // null.
        Object item = ListUtils.getOrNull(list, selected);
        boolean isBot = item instanceof AiBot;
        UserJid jid = null;
        AiBot bot;
        if (isBot) {
            bot = (AiBot) item;
        } else {
            bot = null;
        }
        // areEqual compares the AiBot objects, so a new position holding the same bot keeps the
        // old position in activeBotAndPosition and selectedIndex.
        if (!RuntimeChecks.areEqual(bot, getActiveBot())) {
            activeBotAndPosition.setValue(Pairs.of(bot, selected));
            selectedIndex = selected;
            LaunchScope scope = ViewModelScopes.of(this);
            AiImmersiveDiscoveryViewModelPreloadChatHistoryWithBotClosure preload = new AiImmersiveDiscoveryViewModelPreloadChatHistoryWithBotClosure(this,
                    null);
            EmptyContext context = EmptyContext.INSTANCE;
            Integer preloadResult = StateFactories.launchJob(context, preload, scope);
            // Requests more items when the selection is within two items of the end. With 10
            // items, selecting 8 or 9 requests more, but selecting 7 does not.
            if (selected + 2 >= list.size()) {
                requestMoreItems(false);
            }
            Number number = entryPosition;
            // Compares the raw requested position, not a snapped one, with entryPosition. Any
            // other position ends the entry context and restores the defaults.
            if (number != null && position != number.intValue()) {
                entryPointCode = 31;
                entryInfo = null;
                hasInteracted = false;
                sessionId = null;
                entryPosition = null;
            }
            LaunchScope icebreakersScope = ViewModelScopes.of(this);
            Coroutines.launch(preloadResult, context, new AiImmersiveDiscoveryViewModelInitIcebreakersDataClosure(this, null), icebreakersScope);
            // With no bot at the selected position, the voice controller's active chat is set to
            // null.
            getVoiceController(this).setActiveChat(bot != null ? bot.jid : jid);
            // An impression is logged only when there is no entryInfo, so getEntryInfo in this
            // block always builds one from the new position.
            if (entryInfo == null) {
                AiBot activeBot = getActiveBot();
                if (activeBot != null) {
                    AnalyticsLogger logger = (AnalyticsLogger) InjectedLazy.get(analyticsLogger);
                    int mode = getInteractionMode(this);
                    int entryPointCode = this.entryPointCode;
                    String botId = activeBot.botId;
                    String sessionId = this.sessionId;
                    boolean featured = activeBot.isFeatured;
                    ChatEntryInfo info = getEntryInfo(this);
                    Integer entryPoint = entryPointCode;
                    Boolean isFeatured = featured;
                    logger.logImpression(new BotImpressionEvent(info, isFeatured, entryPoint, botId, sessionId, mode));
                }
            }
        }
    }

    /**
     * A null mode becomes VOICE when isVoiceAvailable is true, and TEXT otherwise. For VOICE, an
     * ongoing voice session on a chat whose jid differs from the active bot's (or with no active
     * bot) sends ShowVoiceMismatchAction and returns without starting a chat. A TEXT request skips
     * this check.
     */
    public final void openChat(InputMode mode) {
        if (mode == null) {
            if (isVoiceAvailable()) {
                mode = InputMode.VOICE;
            } else {
                mode = InputMode.TEXT;
            }
        }
        if (mode == InputMode.VOICE) {
            LazyValue controllerLazy = voiceController;
            if (((VoiceController) controllerLazy.getValue()).isVoiceSessionActive()) {
                Jid chatJid = ((VoiceController) controllerLazy.getValue()).getChatJid();
                AiBot bot = getActiveBot();
                if (!RuntimeChecks.areEqual(chatJid, bot != null ? bot.jid : null)) {
                    actions.trySend(ShowVoiceMismatchAction.INSTANCE);
                    return;
                }
            }
        }
        startChat(mode);
    }

    /**
     * With direct chat enabled, it launches the bot-profile closure for the active bot on the IO
     * dispatcher and starts the chat itself. Voice uses startVoiceChat with the bot's jid, id and
     * name; text uses openTextChat. A VOICE request with no active bot starts nothing. Without
     * direct chat, it only sends ApplyInputModeAction for the screen to act on. scheduleVoiceTask
     * runs in every case.
     */
    public final void startChat(InputMode mode) {
        if (((InputModeController) InjectedLazy.get(inputModeController)).isDirectChatEnabled()) {
            AiBot bot = getActiveBot();
            if (bot != null) {
                LaunchScope scope = ViewModelScopes.of(this);
                StateFactories.launchOn(FlowHelper.ioDispatcher(dispatchers),
                        new AiImmersiveDiscoveryViewModelInsertActiveBotToBotProfileRepositoryClosure(this, bot, null), scope);
            }
            if (mode == InputMode.VOICE) {
                AiBot activeBot = getActiveBot();
                if (activeBot != null) {
                    getVoiceController(this).startVoiceChat(activeBot.jid, activeBot.botId, activeBot.name);
                }
            } else {
                getVoiceController(this).openTextChat(isVoiceAvailable());
            }
        } else {
            actions.trySend(new ApplyInputModeAction(mode));
        }
        scheduleVoiceTask();
    }

    /**
     * Does nothing unless both an active bot and a position are set. In full mode, the hide runs
     * in a launched closure given the bot, position and reason. Otherwise the screen receives
     * HideCharacterAction carrying the reason.
     */
    public final void hideCharacter(String reason) {
        RuntimeChecks.checkNotNullParameter(reason, 0);
        AiBot bot = getActiveBot();
        Integer position = (Integer) ((ValuePair) activeBotAndPosition.getValue()).second;
        if (bot != null && position != null) {
            if (((InputModeController) InjectedLazy.get(inputModeController)).isFullModeEnabled()) {
                LaunchScope scope = ViewModelScopes.of(this);
                ViewModelUtils.launch(new AiImmersiveDiscoveryViewModelHideCharacterClickedClosure(this, bot, position, reason, null), scope);
                return;
            }
            actions.trySend(new HideCharacterAction(reason));
        }
    }

    /**
     * Ignores an empty message, and does nothing when no bot is active. When botChatStates has no
     * entry for the bot, a history preload is launched before the send. The send closure is given
     * the bot read here, not whichever bot is active when it runs.
     */
    public final void sendUserMessage(String message) {
        RuntimeChecks.checkNotNullParameter(message, 0);
        AiBot bot = getActiveBot();
        if (bot != null && message.length() > 0) {
            if (!botChatStates.containsKey(bot.jid)) {
                LaunchScope scope = ViewModelScopes.of(this);
                ViewModelUtils.launch(new AiImmersiveDiscoveryViewModelPreloadChatHistoryWithBotClosure(this, null), scope);
            }
            LaunchScope scope = ViewModelScopes.of(this);
            ViewModelUtils.launch(new AiImmersiveDiscoveryViewModelSendUserMessageClosure(this, bot, message, null), scope);
        }
    }

    /**
     * While feedState holds a LoadingState, the request is dropped rather than queued. Otherwise
     * the flag goes to loadMoreRequests through tryEmit, which does not suspend.
     */
    public final void requestMoreItems(boolean value) {
        if (!(feedState.getValue() instanceof LoadingState)) {
            loadMoreRequests.tryEmit(value);
        }
    }

    /**
     * True only when the AB props' isVoiceEnabled is on and the active bot supports voice. It is
     * false whenever no bot is active.
     */
    public final boolean isVoiceAvailable() {
        if (FlowHelper.getAbProps(abProps).isVoiceEnabled()) {
            AiBot bot = getActiveBot();
            if (bot != null && bot.supportsVoice) {
                return true;
            }
        }
        return false;
    }

    // The members the view model's closures use.
    /** The cached chat state per bot jid; the same map as botChatStates. */
    public final Map botStateMap = IntegerConstants.newHashMap();
    /**
     * Built on first getValue using the registry's context. lazyUserPreferences reads
     * PREF_INTRO_SEEN from its shared preferences.
     */
    public final LazyProvider lazyPrefs = LazyFactory.lazy(() -> new ImmersivePreferences(ServiceRegistry.<android.content.Context>named("context")));
    /** The bot profile store (botProfileRepository), under the name the closures read it by. */
    public final LazyProvider lazyStringResolver = LazyProvider.lazy(botProfileRepository);
    public final LazyProvider lazyFeatureFlags = LazyFactory.lazy(FeatureFlags::getInstance);
    public final LazyProvider lazyPrivateAudioPlayer = LazyFactory.lazy(PrivateAudioPlayer::new);
    public final LazyProvider lazyChatHistory = ViewModelUtils.clockProvider();
    /**
     * Created with the view model and returned by getVoiceSession. Unlike voiceController, it is
     * not built lazily.
     */
    public final VoiceSession voiceSession = new VoiceSession();

    public final ImmersiveBot getSelectedBot() {
        return getActiveBot();
    }

    public final Object hasChattedWithAi(SuspendContinuation continuation) {
        return getHasChattedWithAi(continuation);
    }

    public static VoiceSession getVoiceSession(AiImmersiveDiscoveryViewModel model) {
        return model.voiceSession;
    }
    /** The feed's items (the same list as items). */
    public final List botList = ThrowableFactory.newArrayList();
    /** The channel of one-shot UI actions (the same channel as actions). */
    public final EventChannel uiEventChannel = new EventChannelImpl(Integer.MAX_VALUE);
    /** The position of the active bot. */
    public int selectedIndex;
    /** False while a sent message waits for the bot's welcome message. */
    public boolean isInitialized = true;
    /** The listener waiting for the bot's welcome message, or null. */
    public Object pendingTask;
    /**
     * Refers to the same InjectedLazy object as taskScheduler.
     */
    public final InjectedLazy lazyTaskScheduler = taskScheduler;
    public final LazyProvider lazyMainThreadRunner = LazyFactory.lazy(MainThreadRunner::new);
    public final LazyProvider lazyAnalyticsLogger = LazyFactory.lazy(ImmersiveAnalyticsLogger::new);
    public final LazyProvider messageSenderLazy = LazyFactory.lazy(AiCharacterService::new);

    /** Selects the position after the feed changed, and scrolls the feed to it. */
    public final void updateSelectedPosition(int position) {
        // The action carries the requested position. If selectPosition snapped back to
        // maxReachedPosition, the channel gets that snap-back action first and then this one.
        selectPosition(position);
        actions.trySend(new SelectPositionAction(position));
    }

    /**
     * Delegates to logMessageSent, which logs the MessageSentEvent and, for an active bot, the
     * per-bot event.
     */
    public static void trackBotMessageSent(AiImmersiveDiscoveryViewModel model, String messageId) {
        logMessageSent(model, messageId);
    }

    /**
     * Delegates to logBotResponse, which logs a BotResponseEvent carrying the success flag.
     */
    public static void trackBotTapped(AiImmersiveDiscoveryViewModel model, String messageId, boolean success) {
        logBotResponse(model, messageId, success);
    }

    /** Whether the multimodal button of the active bot is pressed. */
    public final MutableStateFlow2 selectedBotFlow = new MutableStateFlow2(false);

    /** The chats in which a message was added (each value a chat jid), latest first to collectors. */
    public final EventFlowImpl lastMessageFlowEvents = new EventFlowImpl(OverflowPolicy.DROP_OLDEST, 0, 16);
    /** The bot actions the screen is to apply. */
    public final EventFlowImpl botActionChannel = new EventFlowImpl(OverflowPolicy.DROP_OLDEST, 0, 16);
    /** The session id of the bot shown from elsewhere (showBotInImmersiveView), or null. */
    public String activeSessionId;
    /** Whether the shown bot's icebreakers were loaded and their surface is still to be logged. */
    public boolean isIcebreakerLoaded;
    /** Whether a voice chat is on. */
    public boolean isVoiceActive;

    /** The analytics mode of the list (the interaction mode). */
    public static int getListColumnCount(AiImmersiveDiscoveryViewModel model) {
        return getInteractionMode(model);
    }

    /**
     * Pairs the session id with the current entry point code. The id prefers activeSessionId,
     * falls back to sessionId, and is null when neither is set.
     */
    public static ChatSession getCurrentSession(AiImmersiveDiscoveryViewModel model) {
        return new ChatSession(model.activeSessionId != null ? model.activeSessionId : model.sessionId, model.entryPointCode);
    }

    /** The personalization of the bot shown from elsewhere, kept to show it again after unhiding. */
    public BotPersonalizationData cachedSession;
    /** The position the bot shown from elsewhere was put at. */
    public int previousPosition;
    /** Whether the shown bot came from the AI home inside the tab. */
    public boolean fromAiHomeInTab;
    /** The dispatcher UI items are mapped on. */
    public final LazyProvider dispatcherProvider = LazyFactory.lazy(() -> new Dispatcher(kotlinx.coroutines.Dispatchers.getDefault()));
    /**
     * Refers to the same InjectedLazy object as uuidUtils, which generateSessionId reads.
     */
    public final InjectedLazy lazyUuidUtils = uuidUtils;

    // The members the discovery page's closures use.
    /** The preference saying the user has seen the page's intro once. */
    public static final String PREF_INTRO_SEEN = "immersive_intro_seen";

    /** The id of the session shown: the one of the bot shown from elsewhere, else the feed's. */
    public final String fetchSessionId() {
        // Returns null when both ids are null.
        return activeSessionId != null ? activeSessionId : sessionId;
    }

    /** Whether the chat with the active bot is to go on by voice: the page asks for the microphone then. */
    public final MutableStateFlow2 chatHistoryState = new MutableStateFlow2(false);

    /** Whether the multimodal button of the active bot is pressed (selectedBotFlow). */
    public final MutableStateFlow2 getSelectedBotState() {
        return selectedBotFlow;
    }

    /** The review banners per bot (botReviewBanners). */
    public final DataFlow getBotReviewBannerFlow() {
        return botReviewBanners;
    }

    /** The one-shot UI actions and view effects (actionsFlow). */
    public final DataFlow getUiEventFlow() {
        return actionsFlow;
    }

    /** The active bot and its position (activeBotAndPosition). */
    public final MutableValueFlow getSelectionStateFlow() {
        // Returns the mutable flow itself, so a caller can set the selection directly without
        // going through selectPosition's limit checks and side effects.
        return activeBotAndPosition;
    }

    /**
     * The intro's settings: on (the intro may be skipped) once the user has seen it, with the flag
     * store its experiment is read from.
     */
    public final LazyProvider lazyUserPreferences = LazyFactory.lazy(() -> new X.FeatureConfig(
            ((ImmersivePreferences) lazyPrefs.getValue()).sharedPreferences.getBoolean(PREF_INTRO_SEEN, false), abProps));

    /** The page hid the character for the reason. */
    public final void onHideCharacterClicked(String reason) {
        // hideCharacter does nothing unless both an active bot and a position are set.
        hideCharacter(reason);
    }

    /** The page applies the chat mode: the chat is opened in it. */
    public final void applyInputMode(InputMode mode) {
        // Goes through openChat, so a null mode picks voice or text. A voice request during a
        // voice session on another chat only sends ShowVoiceMismatchAction.
        openChat(mode);
    }

    /**
     * Reads the same flag that makes getInteractionMode report 3 and makes
     * setSelectedItemInActiveMode stop the voice session.
     */
    public final boolean isVoiceMode() {
        return inVoiceMode;
    }
}
