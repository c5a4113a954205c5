/*
 * Drives a composer that lets the user switch between voice and text input during a bot voice
 * session, and feeds the voice manager the matching mic, speaker and input-mode settings. Plain
 * mutable values (input mode, typed text, mic state, speaker preference, hint visibility) feed
 * mediator values (mic muted, composer content, button state, text-input visibility, status
 * indicator), whose observer objects call the static update helpers to recompute from current
 * state. A shared ComposerState records input and response phases, typing, interruption and
 * whether a reply arrived; setInputPhase, setResponsePhase and onResponseReceived change it, and
 * updateComposerContent reads it. Base-class callbacks for errors, bot updates and response state
 * route into those same phase methods.
 */
package com.lanvedor.metaai.ui.voice;

import X.BotResponseMuteObserver;
import X.BotResponseSourceObserver;
import X.BotResponseState;
import X.BotUpdate;
import X.ButtonStateInputModeObserver;
import X.ButtonStateMuteObserver;
import X.ButtonStateResponseObserver;
import X.ButtonStateTextObserver;
import X.CollectionUtils;
import X.ComposerButtonState;
import X.ComposerContentMuteObserver;
import X.ComposerContentResponseObserver;
import X.ComposerContentTranscriptionObserver;
import X.ComposerContentType;
import X.ComposerInputMode;
import X.ComposerState;
import X.ComposerToggleState;
import X.ComposerVisibility;
import X.ConnectionState;
import X.Constants;
import X.ContactJid;
import X.CoroutineLauncher;
import X.CoroutineScope;
import X.CoroutineScopeHolder;
import X.EmptyContext;
import X.ErrorType;
import X.EventData;
import X.FlowHandle;
import X.FlowLiveDataConverter;
import X.InputModeUiObserver;
import X.InstanceProvider;
import X.Intrinsics;
import X.IsMicMutedInputModeObserver;
import X.IsMicMutedMicStateObserver;
import X.Lazy;
import X.LazyAccessors;
import X.LazyDefaults;
import X.LazyFactory;
import X.LazyFactory2;
import X.LazyInjector;
import X.LazyInstance;
import X.LiveDataTransforms;
import X.MediatorData;
import X.MediatorSources;
import X.MessageContext;
import X.MetaAiLogger;
import X.MetaAiPreferences;
import X.MetaAiVoiceManager;
import X.MetaAiVoiceManagerImpl;
import X.MicState;
import X.MiscUtils;
import X.ModeSwitchCallback;
import X.ModeSwitchHandler;
import X.ModeSwitchHandlerInitializer;
import X.MutableData;
import X.NameValuePair;
import X.ObjectFactory;
import X.ObservableData;
import X.ObservableFlow;
import X.PairFactory;
import X.PairSetters;
import X.ServiceInjector;
import X.SessionMetrics;
import X.StateChecks;
import X.StatusIndicatorMuteObserver;
import X.StatusIndicatorResponseObserver;
import X.StatusIndicatorState;
import X.StatusIndicatorStatusObserver;
import X.StatusIndicatorTimerObserver;
import X.StringUtils;
import X.TextInputVisibilityConnectedObserver;
import X.TextInputVisibilityContentObserver;
import X.TextInputVisibilityInputModeObserver;
import X.TextInputVisibilityResponseObserver;
import X.Unit;
import X.ValueChecks;
import X.ValueReaders;
import X.ViewModelLazy;
import X.ViewModelScopes;
import X.VoiceAudioController;
import X.VoiceCallSession;
import X.VoiceError;
import X.VoiceService;
import X.VoiceState;
import X.VoiceViewModelDependencies;

import com.lanvedor.metaai.voice.ui.MetaAiVoiceViewModel;

public final class MetaAiVoiceMultimodalComposerViewModel extends MetaAiVoiceViewModel {
    public Integer pendingStateCode;
    public boolean isTransitioning;
    public boolean isPaused;
    public final Lazy callStateLazy;
    public final Lazy sessionMetricsLazy;
    public final Lazy voiceManagerLazy;
    public final CoroutineScopeHolder defaultScopeHolder;
    public final VoiceService voiceService;
    public final Lazy preferencesLazy;
    public final CoroutineScopeHolder scopeHolder;
    public final Lazy loggerLazy;
    public final Lazy voiceConfigLazy;
    public boolean isInitialLaunch;
    public final Lazy settingsLazy;
    public final Lazy messageSenderLazy;
    /**
     * Fires only after sendTextMessage has handed a message to the sender, so observers can react
     * to a completed send.
     */
    public final EventData messageSentEvent;
    /**
     * Typed text; updateButtonState casts it to CharSequence, so it must never hold null, and it
     * starts as "" which yields TEXT_EMPTY.
     */
    public final MutableData composerText;
    public final MutableData inputMode;
    public final MutableData composerToggleState;
    public final MutableData composerVisibility;
    public final MutableData micState;
    /**
     * Holds an int code; it starts at 8, and onVoiceError, onBotUpdate and setResponsePhase all
     * write that same 8 back.
     */
    public final MutableData hintVisibility;
    /**
     * Phase record shared by the phase setters and updateComposerContent; its fields are mutated
     * in place rather than replaced.
     */
    public final ComposerState composerState;
    public final MutableData isInputEnabled;
    /**
     * Created on first access; setInputMode is where it is fetched, given a fresh callback and
     * started.
     */
    public final ViewModelLazy modeSwitchHandler;
    /**
     * Seeded from the stored preference; applySpeakerMute combines it with the typing flag before
     * pushing mute to the manager.
     */
    public final MutableData isSpeakerMuted;
    public final MutableData isExpanded;
    public final MediatorData isMicMuted;
    public final MediatorData inputModeUi;
    public final MediatorData composerContent;
    public final ObservableData distinctComposerContent;
    public final MediatorData buttonState;
    public final ObservableData distinctButtonState;
    public final MediatorData isTextInputVisible;
    public final MediatorData statusIndicatorState;

    /**
     * Pulls each collaborator from the injectors and lazy factories and delegates to the private
     * constructor, which keeps some of them and passes the rest to the base class.
     */
    public MetaAiVoiceMultimodalComposerViewModel(VoiceViewModelDependencies dependencies, CoroutineScopeHolder scopeHolder) {
        this(dependencies, scopeHolder, LazyFactory2.create(33148), LazyDefaults.createCallStateLazy(),
                (VoiceAudioController) ServiceInjector.getService(34269), LazyInjector.create(33195), LazyFactory2.create(33557),
                PairSetters.defaultScopeHolder(), (VoiceService) ServiceInjector.getService(34304), LazyDefaults.createPreferencesLazy(),
                LazyInjector.create(33533), LazyFactory2.create(33348), LazyDefaults.createSessionLazy());
    }

    private MetaAiVoiceMultimodalComposerViewModel(VoiceViewModelDependencies dependencies, CoroutineScopeHolder scopeHolder,
            LazyInstance audioLazy, LazyInstance callStateLazy, VoiceAudioController audioController, LazyInstance sessionMetricsLazy,
            LazyInstance voiceManagerLazy, CoroutineScopeHolder defaultScopeHolder, VoiceService voiceService,
            LazyInstance preferencesLazy, LazyInstance loggerLazy, LazyInstance voiceConfigLazy, LazyInstance sessionLazy) {
        // Only part of the arguments reach the base class; loggerLazy, voiceConfigLazy and
        // defaultScopeHolder are kept solely by this class.
        super(dependencies, ObjectFactory.defaultDependency(), audioController, MiscUtils.defaultDispatcher(), voiceService,
                sessionMetricsLazy, preferencesLazy, sessionLazy, voiceManagerLazy, audioLazy, callStateLazy, scopeHolder);
        Intrinsics.checkNotNullParameters(dependencies, scopeHolder);
        Intrinsics.checkNotNullParameter(audioController, 3);
        Intrinsics.checkNotNullParameter(defaultScopeHolder, 7);
        Intrinsics.checkNotNullParameter(voiceService, 8);
        this.callStateLazy = callStateLazy;
        this.sessionMetricsLazy = sessionMetricsLazy;
        this.voiceManagerLazy = voiceManagerLazy;
        this.defaultScopeHolder = defaultScopeHolder;
        this.voiceService = voiceService;
        this.preferencesLazy = preferencesLazy;
        this.scopeHolder = scopeHolder;
        this.loggerLazy = loggerLazy;
        this.voiceConfigLazy = voiceConfigLazy;
        isInitialLaunch = true;
        settingsLazy = LazyDefaults.createSettingsLazy();
        messageSenderLazy = LazyInjector.create(51054);
        messageSentEvent = ObjectFactory.newEvent();
        composerText = new MutableData("");
        inputMode = new MutableData(ComposerInputMode.VOICE);
        composerToggleState = new MutableData(ComposerToggleState.DISABLED);
        composerVisibility = new MutableData(ComposerVisibility.VISIBLE);
        micState = new MutableData(MicState.LISTENING);
        Integer initialVisibility = 8;
        hintVisibility = new MutableData(initialVisibility);
        Integer initialPhase = Constants.ZERO;
        // Both phases start at ZERO with no typing, interruption or response, so the first
        // setInputPhase call always passes its change check unless the phase already matches.
        ComposerState state = new ComposerState(0);
        state.inputPhase = initialPhase;
        state.responsePhase = initialPhase;
        state.isTyping = false;
        state.isInterrupted = false;
        state.hasResponse = false;
        composerState = state;
        Boolean inputEnabled = true;
        isInputEnabled = new MutableData(inputEnabled);
        modeSwitchHandler = LazyFactory.lazy(Constants.TWO, new ModeSwitchHandlerInitializer(this));
        // Reads the stored speaker-mute choice once at construction, defaulting to false when the
        // key is absent; later changes to the stored value are not picked up here.
        Boolean speakerMuted = MiscUtils.getPreferences(
                ((MetaAiPreferences) LazyInstance.get((LazyInstance) this.preferencesLazy)).store)
                .getBoolean("meta_ai_multimodal_composer_speaker_muted", false);
        isSpeakerMuted = new MutableData(speakerMuted);
        Boolean notExpanded = false;
        isExpanded = new MutableData(notExpanded);
        MediatorData micMuted = new MediatorData();
        // isMicMuted must be assigned before getBotResponse is first called at composerContent,
        // because the overridden getBotResponse adds isMicMuted as a source.
        MediatorSources.addSource(LiveDataTransforms.distinctUntilChanged(inputMode), micMuted, new IsMicMutedInputModeObserver(this), 29);
        MediatorSources.addSource(micState, micMuted, new IsMicMutedMicStateObserver(this), 29);
        isMicMuted = micMuted;
        MediatorData modeUi = new MediatorData();
        MediatorSources.addSource(inputMode, modeUi, new InputModeUiObserver(this), 29);
        inputModeUi = modeUi;
        MediatorData content = new MediatorData();
        MediatorSources.addSource(isMicMuted, content, new ComposerContentMuteObserver(this), 29);
        // transcription comes from the base class and holds a (text, final flag) pair that
        // updateComposerContent consumes and resets.
        MediatorSources.addSource(transcription, content, new ComposerContentTranscriptionObserver(this), 29);
        // Each getBotResponse call builds a new merged mediator, so composer content, button
        // state, text visibility and the indicator each observe their own instance.
        MediatorSources.addSource(getBotResponse(), content, new ComposerContentResponseObserver(this), 29);
        composerContent = content;
        distinctComposerContent = LiveDataTransforms.distinctUntilChanged(composerContent);
        MediatorData button = new MediatorData();
        MediatorSources.addSource(isMicMuted, button, new ButtonStateMuteObserver(this), 29);
        MediatorSources.addSource(composerText, button, new ButtonStateTextObserver(this), 29);
        MediatorSources.addSource(inputMode, button, new ButtonStateInputModeObserver(this), 29);
        MediatorSources.addSource(getBotResponse(), button, new ButtonStateResponseObserver(this), 29);
        buttonState = button;
        distinctButtonState = LiveDataTransforms.distinctUntilChanged(buttonState);
        // Starts false so the text field stays hidden until one of its sources emits.
        MediatorData textInputVisible = new MediatorData(notExpanded);
        MediatorSources.addSource(LiveDataTransforms.distinctUntilChanged(inputMode), textInputVisible, new TextInputVisibilityInputModeObserver(this), 29);
        MediatorSources.addSource(isCallActive, textInputVisible, new TextInputVisibilityConnectedObserver(this), 29);
        MediatorSources.addSource(getBotResponse(), textInputVisible, new TextInputVisibilityResponseObserver(this), 29);
        MediatorSources.addSource(distinctComposerContent, textInputVisible, new TextInputVisibilityContentObserver(this), 29);
        isTextInputVisible = textInputVisible;
        MediatorData indicator = new MediatorData();
        MediatorSources.addSource(getBotResponse(), indicator, new StatusIndicatorResponseObserver(this), 29);
        MediatorSources.addSource(isMicMuted, indicator, new StatusIndicatorMuteObserver(this), 29);
        // The same provider is read twice, once for the timer flow and once for the status flow;
        // both are turned into observable values with an empty coroutine context.
        InstanceProvider voiceManagerProvider = ((LazyInstance) this.voiceManagerLazy).provider;
        ObservableFlow timerFlow = LazyAccessors.asFlow(((MetaAiVoiceManagerImpl) voiceManagerProvider.get()).timerFlow);
        EmptyContext context = EmptyContext.INSTANCE;
        MediatorSources.addSource(FlowLiveDataConverter.asLiveData(context, timerFlow), indicator, new StatusIndicatorTimerObserver(this), 29);
        MediatorSources.addSource(FlowLiveDataConverter.asLiveData(context,
                LazyAccessors.asFlow(((MetaAiVoiceManagerImpl) voiceManagerProvider.get()).statusFlow)), indicator,
                new StatusIndicatorStatusObserver(this), 29);
        statusIndicatorState = indicator;
    }

    // Keeps the voice state in step with the mute flag and returns the resulting state.
    public static final VoiceState syncVoiceStateWithMute(MetaAiVoiceMultimodalComposerViewModel model) {
        // A null mute value matches neither branch, so the voice state is returned unchanged;
        // states other than LISTENING and NOT_LISTENING are also never touched.
        ObservableData micMuted = model.isMicMuted;
        ObservableData voiceState;
        VoiceState newState;
        if (ValueReaders.isTrue(micMuted.getValue()) && (voiceState = model.voiceState).getValue() == VoiceState.LISTENING) {
            newState = VoiceState.NOT_LISTENING;
            voiceState.setValue(newState);
        } else if (ValueChecks.valueEquals(micMuted.getValue(), false)) {
            voiceState = model.voiceState;
            if (voiceState.getValue() == VoiceState.NOT_LISTENING) {
                newState = VoiceState.LISTENING;
                voiceState.setValue(newState);
            }
        }
        return (VoiceState) model.voiceState.getValue();
    }

    /**
     * Pushes the current mute flag to the manager and, when a call session exists, to the session;
     * a NullPointerException anywhere in the chain is swallowed and leaves the rest unapplied.
     */
    public static final void applyMicMute(MetaAiVoiceMultimodalComposerViewModel model) {
        try {
            MetaAiVoiceManager voiceManager = MetaAiVoiceViewModel.getVoiceManager(model);
            boolean muted = ValueReaders.isTrue(model.isMicMuted.getValue());
            MetaAiVoiceManagerImpl managerImpl = (MetaAiVoiceManagerImpl) voiceManager;
            managerImpl.isMicMuted = muted;
            VoiceCallSession callSession = managerImpl.callSession;
            if (callSession != null) {
                callSession.setMicMuted(muted);
            }
        } catch (NullPointerException e) {}
    }

    /**
     * CONNECTING wins over input mode, so the button reads NO_CONNECTION even in text mode; a mode
     * that is neither VOICE nor TEXT returns without writing anything.
     */
    public static final void updateButtonState(MetaAiVoiceMultimodalComposerViewModel model) {
        ComposerButtonState state;
        if (model.voiceState.getValue() == VoiceState.CONNECTING) {
            state = ComposerButtonState.NO_CONNECTION;
        } else {
            ObservableData mode = model.inputMode;
            if (mode.getValue() == ComposerInputMode.VOICE) {
                state = ValueReaders.isTrue(model.isMicMuted.getValue()) ? ComposerButtonState.VOICE_MIC_MUTE : ComposerButtonState.VOICE_MIC_LISTENING;
            } else {
                if (mode.getValue() != ComposerInputMode.TEXT) {
                    return;
                }
                // Example: composerText "hi" has length 2, giving TEXT_WITH_CONTENT; "" gives
                // TEXT_EMPTY.
                state = ((CharSequence) model.composerText.getValue()).length() > 0 ? ComposerButtonState.TEXT_WITH_CONTENT : ComposerButtonState.TEXT_EMPTY;
            }
        }
        model.buttonState.setValue(state);
    }

    /**
     * Derives mute from the input mode: ordinal 1 is always muted, ordinal 0 is muted only while
     * micState is MUTE, and any other ordinal throws.
     */
    public static final void updateMicMuted(MetaAiVoiceMultimodalComposerViewModel model) {
        int ordinal = ((ComposerInputMode) model.inputMode.getValue()).ordinal();
        boolean muted = true;
        if (ordinal != 1) {
            if (ordinal != 0) {
                throw ObjectFactory.noWhenBranchMatched();
            }
            if (model.micState.getValue() != MicState.MUTE) {
                muted = false;
            }
        }
        ObservableData micMuted = model.isMicMuted;
        Object current = micMuted.getValue();
        Boolean value = muted;
        // Writes and pushes to the manager only on an actual change, so repeated triggers with the
        // same result do not re-send mute to the call session.
        if (!Intrinsics.areEqual(current, value)) {
            micMuted.setValue(value);
            applyMicMute(model);
            micMuted.getValue();
        }
    }

    /**
     * A non-blank live transcription hides the text field outright; otherwise visibility depends
     * on input mode and voice state.
     */
    public static final void updateTextInputVisibility(MetaAiVoiceMultimodalComposerViewModel model) {
        NameValuePair content = (NameValuePair) model.distinctComposerContent.getValue();
        Object type = content != null ? content.first : null;
        ComposerContentType transcriptionType = ComposerContentType.TRANSCRIPTION;
        boolean visible = false;
        String text;
        MediatorData target;
        if (type == transcriptionType && (text = (String) content.second) != null && !StringUtils.isBlank(text)) {
            target = model.isTextInputVisible;
        } else {
            Object voiceState = model.voiceState.getValue();
            target = model.isTextInputVisible;
            ComposerInputMode mode = (ComposerInputMode) LiveDataTransforms.distinctUntilChanged(model.inputMode).getValue();
            if (mode != null) {
                int ordinal = mode.ordinal();
                // Grouping is (ordinal 1, or ordinal 0 outside CONNECTING and TIMEOUT_GENERIC) and
                // not TIMEOUT_NO_INTERNET; e.g. ordinal 0 while CONNECTING stays hidden, ordinal 1
                // while CONNECTING shows.
                if ((ordinal == 1 || ordinal == 0 && voiceState != VoiceState.CONNECTING && voiceState != VoiceState.TIMEOUT_GENERIC)
                        && voiceState != VoiceState.TIMEOUT_NO_INTERNET) {
                    visible = true;
                }
            }
        }
        LazyDefaults.setBoolean(target, visible);
    }

    /**
     * Publishes a (state, duration) pair where duration stays 0 unless the indicator is PERSISTENT
     * and the timer flow holds a value.
     */
    public static final void updateStatusIndicator(MetaAiVoiceMultimodalComposerViewModel model) {
        MediatorData indicator = model.statusIndicatorState;
        VoiceState voiceState = (VoiceState) model.voiceState.getValue();
        int ordinal;
        // A null voice state maps to -1, which falls through to HIDE_STATE.
        if (voiceState == null) {
            ordinal = -1;
        } else {
            ordinal = voiceState.ordinal();
        }
        long duration = 0L;
        StatusIndicatorState state;
        if (ordinal != 0) {
            // Only voice-state ordinals 1, 2, 3 and 6 can show an indicator, and text mode hides
            // it for every one of them.
            if (ordinal != 1 && ordinal != 2 && ordinal != 3 && ordinal != 6 || model.inputMode.getValue() == ComposerInputMode.TEXT) {
                state = StatusIndicatorState.HIDE_STATE;
            } else if (StateChecks.hasValue(model.isMicMuted, true)) {
                state = StatusIndicatorState.MIC_MUTED;
            } else {
                state = StatusIndicatorState.PERSISTENT;
                Number elapsed = (Number) ValueReaders.currentValue(ValueChecks.getVoiceManagerImpl(model.voiceManagerLazy).timerFlow);
                if (elapsed != null) {
                    duration = elapsed.longValue();
                }
            }
        } else {
            // Ordinal 0 always shows a connecting variant, choosing RECONNECTING from the
            // manager's connection state.
            state = (ConnectionState) StateChecks.getConnectionState(MetaAiVoiceViewModel.getVoiceManager(model)) == ConnectionState.RECONNECTING
                    ? StatusIndicatorState.RECONNECTING
                    : StatusIndicatorState.CONNECTING;
        }
        PairSetters.setPair(indicator, state, duration);
    }

    // No-op for the multimodal composer.
    @Override
    public void onSessionStart() {}

    /**
     * Merges the base response with the mic-mute value and filters repeats; the returned object is
     * new on every call.
     */
    @Override
    public ObservableData getBotResponse() {
        MediatorData combined = new MediatorData();
        MediatorSources.addSource(super.getBotResponse(), combined, new BotResponseSourceObserver(combined, this), 29);
        MediatorSources.addSource(isMicMuted, combined, new BotResponseMuteObserver(combined, this), 29);
        return LiveDataTransforms.distinctUntilChanged(combined);
    }

    @Override
    public void resetSession() {
        super.resetSession();
        composerState.isInterrupted = false;
        // Moves input to phase TWO, which clears response phase, response flag and typing when the
        // phase changes or a reply was recorded.
        setInputPhase(Constants.TWO);
    }

    @Override
    public void endCall() {
        super.endCall();
        MetaAiLogger logger = LazyAccessors.getLogger(loggerLazy);
        // Flags the logger before logging the end-of-call event.
        logger.isFlagged = true;
        MetaAiLogger.log(logger, 138, 121);
    }

    @Override
    public void onVoiceError(VoiceError error) {
        Intrinsics.checkNotNullParameter(error, 0);
        super.onVoiceError(error);
        // UNKNOWN errors only get base handling; others reset the hint, close out the response
        // phase and reapply speaker mute.
        if (error.errorType != ErrorType.UNKNOWN) {
            LazyAccessors.setInt(hintVisibility, 8);
            onResponseReceived();
            applySpeakerMute();
        }
    }

    @Override
    public void onBotUpdate(BotUpdate update) {
        Intrinsics.checkNotNullParameter(update, 0);
        super.onBotUpdate(update);
        // Updates without a message are left to the base class; only completed messages close out
        // the response.
        if (update.message != null) {
            LazyAccessors.setInt(hintVisibility, 8);
            if (ValueReaders.isTrue(update.isComplete)) {
                onResponseReceived();
            }
        }
    }

    @Override
    public void onBotResponseStateChanged(BotResponseState state) {
        Intrinsics.checkNotNullParameter(state, 0);
        super.onBotResponseStateChanged(state);
        // THINKING and RESPONDING are checked separately, and RESPONDING goes through
        // onResponseReceived, which also sets hasResponse.
        if (state == BotResponseState.THINKING) {
            setResponsePhase(Constants.TWO);
        }
        if (state == BotResponseState.RESPONDING) {
            onResponseReceived();
        }
    }

    @Override
    public void initMetaAiVoiceManager(ContactJid jid, MessageContext messageContext, String sessionId, boolean isReconnect, boolean disableInput) {
        super.initMetaAiVoiceManager(jid, messageContext, sessionId, isReconnect, disableInput);
        // Input is only ever disabled here, never re-enabled, so a later call with false keeps any
        // earlier disable.
        if (disableInput) {
            LazyDefaults.setBoolean(isInputEnabled, false);
        }
        Lazy managerLazy = voiceManagerLazy;
        // Current values of the session, ready and status flows are read once and passed into the
        // collector coroutine launched in the view-model scope.
        FlowHandle sessionFlow = (FlowHandle) ValueChecks.getVoiceManagerImpl(managerLazy).sessionFlow.getValue();
        FlowHandle readyFlow = (FlowHandle) ValueChecks.getVoiceManagerImpl(managerLazy).readyFlow.getValue();
        FlowHandle statusFlow = (FlowHandle) ValueChecks.getVoiceManagerImpl(managerLazy).statusFlow.getValue();
        CoroutineScope scope = ViewModelScopes.of(this);
        MetaAiVoiceMultimodalComposerViewModelInitMetaAiVoiceManagerClosure collector = new MetaAiVoiceMultimodalComposerViewModelInitMetaAiVoiceManagerClosure(this,
                null, sessionFlow, readyFlow, statusFlow);
        EmptyContext context = EmptyContext.INSTANCE;
        Integer start = ObjectFactory.launch(context, collector, scope);
        CoroutineScope secondScope = ViewModelScopes.of(this);
        // A second coroutine is launched in the same view-model scope, taking the value returned
        // by the first launch.
        CoroutineLauncher.launch(start, context, new MetaAiVoiceMultimodalComposerViewModelInitMetaAiVoiceManagerClosure2(this, null), secondScope);
    }

    /**
     * Advances the response phase to TWO only from ZERO, going through setResponsePhase so
     * interruption and hint are reset too, then records that a reply arrived.
     */
    public final void onResponseReceived() {
        ComposerState state = composerState;
        if (state.responsePhase == Constants.ZERO) {
            setResponsePhase(Constants.TWO);
        }
        if (!state.hasResponse) {
            state.hasResponse = true;
        }
    }

    /**
     * While muted the composer shows empty text input; otherwise a pending transcription with
     * non-null text is routed by phase and final flag.
     */
    public final void updateComposerContent() {
        ObservableData target;
        NameValuePair content;
        if (ValueReaders.isTrue(isMicMuted.getValue())) {
            target = composerContent;
            content = NameValuePair.create(ComposerContentType.TEXT_INPUT, null);
        } else {
            target = transcription;
            NameValuePair current = (NameValuePair) target.getValue();
            if (current == null) {
                return;
            }
            Object first = current.first;
            if (first == null) {
                return;
            }
            NameValuePair latest = (NameValuePair) target.getValue();
            boolean isFinal = latest != null ? CollectionUtils.asBoolean(latest.second) : false;
            ComposerState state = composerState;
            Integer inputPhase = state.inputPhase;
            Integer activePhase = Constants.ONE;
            // Transcription is shown only when neither phase is ONE and nothing was interrupted; a
            // final result clears the composer to "" and resets transcription to (null, false).
            if (inputPhase != activePhase && state.responsePhase != activePhase && !state.isInterrupted) {
                if (!isFinal) {
                    PairSetters.setPair(composerContent, ComposerContentType.TRANSCRIPTION, first);
                    return;
                }
                PairSetters.setPair(composerContent, ComposerContentType.TEXT_INPUT, "");
                content = PairFactory.pairOf(null, false);
            } else {
                // When typing or a response is active, the transcript is dropped: content becomes
                // text input with null and transcription is reset.
                PairSetters.setPair(composerContent, ComposerContentType.TEXT_INPUT, null);
                content = PairFactory.pairOf(null, false);
            }
        }
        // target is composerContent in the muted branch and transcription otherwise, so one write
        // either clears the composer or resets the pending transcript.
        target.setValue(content);
    }

    /**
     * Maps TEXT to true and VOICE to false; a null or other mode leaves the manager as it is.
     */
    public final void syncInputModeToManager() {
        ObservableData mode = inputMode;
        MetaAiVoiceManager voiceManager;
        boolean textMode;
        if (mode.getValue() == ComposerInputMode.TEXT) {
            voiceManager = MetaAiVoiceViewModel.getVoiceManager(this);
            textMode = true;
        } else {
            if (mode.getValue() != ComposerInputMode.VOICE) {
                return;
            }
            voiceManager = MetaAiVoiceViewModel.getVoiceManager(this);
            textMode = false;
        }
        voiceManager.setTextInputMode(textMode);
    }

    public final void applySpeakerMute() {
        try {
            MetaAiVoiceManager voiceManager = MetaAiVoiceViewModel.getVoiceManager(this);
            boolean muted;
            // Typing forces the speaker muted; otherwise the stored preference decides.
            if (!composerState.isTyping) {
                boolean userMuted = ValueReaders.isValueTrue(isSpeakerMuted);
                muted = false;
                if (userMuted) {
                    muted = true;
                }
            } else {
                muted = true;
            }
            MetaAiVoiceManagerImpl managerImpl = (MetaAiVoiceManagerImpl) voiceManager;
            // Only a changed value is written, and the session is told only when one exists; a
            // NullPointerException is swallowed as in applyMicMute.
            if (managerImpl.isSpeakerMuted != muted) {
                managerImpl.isSpeakerMuted = muted;
                VoiceCallSession callSession = managerImpl.callSession;
                if (callSession != null) {
                    callSession.setSpeakerMuted(muted);
                }
            }
        } catch (NullPointerException e) {}
    }

    public final void sendTextMessage(ContactJid jid, MessageContext messageContext, String text, String extraInfo) {
        Intrinsics.checkNotNullParameter(text, 1);
        MetaAiLogger.log(LazyAccessors.getLogger(loggerLazy), 138, 129);
        SessionMetrics metrics = LazyAccessors.getSessionMetrics(sessionMetricsLazy);
        Integer entryPoint = 16;
        // The entry point on the metrics object is set only when a session is active.
        if (SessionMetrics.isActive(metrics)) {
            metrics.entryPoint = entryPoint;
        }
        // A null jid skips both the send and the sent event, so observers hear nothing.
        if (jid != null) {
            LazyAccessors.getMessageSender(messageSenderLazy).sendMessage(jid, messageContext, null, Constants.FOUR, text, null, extraInfo);
            messageSentEvent.setValue(Unit.INSTANCE);
        }
    }

    public final void setInputMode(ComposerInputMode mode) {
        ObservableData currentMode = inputMode;
        currentMode.getValue();
        // The handler is restarted only on an actual mode change, while the value itself is set
        // every time.
        if (currentMode.getValue() != mode) {
            ViewModelLazy handler = modeSwitchHandler;
            ((ModeSwitchHandler) handler.getValue()).callback = new ModeSwitchCallback(this);
            ((ModeSwitchHandler) handler.getValue()).start();
            if (mode == ComposerInputMode.TEXT) {
                MetaAiLogger.logEvent(LazyAccessors.getLogger(loggerLazy), null, 97);
            }
        }
        currentMode.setValue(mode);
    }

    /**
     * Once responsePhase has left ZERO, only ONE can overwrite it; e.g. with phase ONE stored,
     * passing TWO keeps ONE.
     */
    public final void setResponsePhase(Integer phase) {
        ComposerState state = composerState;
        state.isInterrupted = false;
        if (phase == Constants.ONE || state.responsePhase == Constants.ZERO) {
            state.responsePhase = phase;
        }
        LazyAccessors.setInt(hintVisibility, 8);
    }

    /**
     * Skips work when the phase is unchanged and no reply was recorded; any argument other than
     * ONE is stored as TWO.
     */
    public final void setInputPhase(Integer phase) {
        ComposerState state = composerState;
        if (state.hasResponse || state.inputPhase != phase) {
            Integer activePhase = Constants.ONE;
            boolean typing;
            if (phase == activePhase) {
                state.inputPhase = activePhase;
                state.responsePhase = Constants.ZERO;
                state.hasResponse = false;
                state.isInterrupted = false;
                typing = true;
            } else {
                state.inputPhase = Constants.TWO;
                state.responsePhase = Constants.ZERO;
                typing = false;
                state.hasResponse = false;
                state.isInterrupted = false;
            }
            state.isTyping = typing;
        }
    }

    /**
     * Empty text only updates composerText; non-empty text picks phase ONE for mode ordinal 1,
     * else TWO.
     */
    public final void onTextChanged(String text) {
        Intrinsics.checkNotNullParameter(text, 0);
        composerText.setValue(text);
        if (text.length() > 0) {
            setInputPhase(((ComposerInputMode) inputMode.getValue()).ordinal() == 1 ? Constants.ONE : Constants.TWO);
        }
    }
}
