/*
 * Holds the voice UI state of an AI chat session in a MutableStateFlow and drives a call
 * controller from user actions such as toggling voice, typing, muting and switching the speaker.
 * Every state change passes through dispatchAction, which applies a StateReducer and then
 * recomputes the two audio level fields from the old and new speech mode before storing the
 * result. startInteraction either starts the controller with the shared InteractionListener or,
 * when a call state already exists, cancels current work and launches a new interaction job. The
 * pending interaction it records is also what getChatJid returns, and resetSession puts the jobs
 * and flags back to their idle values.
 */
package com.lanvedor.bot.voice.ui;

import X.AbPropsFlags;
import X.ActivityHelper;
import X.ArrayListUtils;
import X.AudioRouter;
import X.BufferedChannel;
import X.CallState;
import X.CharSequenceHelper;
import X.ChannelFlows;
import X.CollectionUtils;
import X.CallController;
import X.CallControllerImpl;
import X.ComponentBinder;
import X.Constants;
import X.ContextSwitcher;
import X.ContactJid;
import X.Continuation;
import X.CoroutineDispatchers;
import X.CoroutineScopeHolder;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import X.DispatchContext;
import X.EventChannel;
import X.Flow;
import X.Intrinsics;
import X.Interaction;
import X.InteractionConfig;
import X.InteractionListener;
import X.InteractionMode;
import X.InteractionRequest;
import X.IdleSpeechMode;
import X.ActiveSpeechMode;
import X.Job;
import X.Lazy;
import X.LazyFactory2;
import X.MarkStartedReducer;
import X.MutableStateFlow;
import X.PendingInteraction;
import X.PerformanceTracer;
import X.Preconditions2;
import X.ResetReducer;
import X.ResetSignal;
import X.ResultUtils;
import X.ScopeContext;
import X.SendTextContinuation;
import X.ServiceInjector;
import X.ServiceLocator;
import X.SetChatJidReducer;
import X.SetInteractionReducer;
import X.SetSpeakerReducer;
import X.SetSpeechModeReducer;
import X.SetVoiceModeReducer;
import X.SetVoiceStateReducer;
import X.SpeechMode;
import X.StartListeningReducer;
import X.StateFlow;
import X.StateReducer;
import X.StopListeningReducer;
import X.BeginConnectingReducer;
import X.Unit;
import X.VoiceFeatureFlags;
import X.VoiceState;
import X.VoiceUiState;
import X.AiSessionUseCase;

public final class AiSessionUseCaseImpl implements AiSessionUseCase {

    public final ScopeContext coroutineContext;
    public final CoroutineScopeHolder backgroundDispatcher;
    public final Lazy ugcMemoryStore$delegate;
    public final Lazy callController$delegate;
    public final Lazy sendTextMessageUseCase$delegate;
    public final Lazy voiceFeature$delegate;
    public final Lazy performanceTracer$delegate;
    public final Lazy callStateHolder$delegate;
    public final Lazy callEventFlow$delegate;
    public final Lazy sendTextDispatcher$delegate;
    public final Lazy connectivityState$delegate;
    /**
     * Cleared once a text send to the session's current chat completes, and set back to true by
     * resetSession; sends to any other chat leave it unchanged.
     */
    public boolean isAcceptingInput;
    public final MutableStateFlow stateHolder;
    public final StateFlow uiStateFlow;
    public final EventChannel eventChannel;
    public final Flow uiState;
    public final InteractionListener interactionListener;
    /**
     * Job of the interaction launched by startInteraction when a call state already exists;
     * cancelInteraction cancels and nulls it before a new one is launched.
     */
    public Job interactionJob;
    /**
     * Chat, text and extra of the last requested interaction; getChatJid reads its jid, so null
     * here means there is no current chat. It is set when voice is disabled or a fresh call is
     * started, and cleared when the screen is hidden, by cancelInteraction and by resetSession.
     */
    public PendingInteraction pendingInteraction;
    /**
     * Cancelled and nulled both by toggleVoice and by resetSession.
     */
    public Job voiceJob;
    /**
     * While true, toggleVoice does not cancel just because speech is active; resetSession clears
     * it.
     */
    public boolean startPending;

    /**
     * Fields read by the launched coroutines, such as the lazies and stateHolder, are all assigned
     * before the two launches below.
     */
    public AiSessionUseCaseImpl(ScopeContext coroutineContext) {
        this.coroutineContext = coroutineContext;
        this.backgroundDispatcher = ComponentBinder.newBackgroundDispatcher();

        this.ugcMemoryStore$delegate = ServiceInjector.inject(50618);
        this.callController$delegate = LazyFactory2.create(33557);
        this.sendTextMessageUseCase$delegate = LazyFactory2.create(34272);
        this.voiceFeature$delegate = ServiceInjector.inject(34009);
        this.performanceTracer$delegate = LazyFactory2.create(32805);
        this.callStateHolder$delegate = LazyFactory2.create(34271);
        this.callEventFlow$delegate = Preconditions2.callEventLazy();
        this.sendTextDispatcher$delegate = ServiceInjector.inject(49353);
        this.connectivityState$delegate = Preconditions2.connectivityLazy();
        this.isAcceptingInput = true;

        // Voice starts ACTIVE only when the voice feature reports enabled, otherwise DISABLED.
        VoiceState initialVoiceState = ((VoiceFeatureFlags) Lazy.get(this.voiceFeature$delegate)).isVoiceEnabled()
                ? VoiceState.ACTIVE : VoiceState.DISABLED;
        // Initial state: idle speech mode, VOICE interaction, no chat and the voice state above;
        // dispatchAction later derives the level fields from speech mode changes.
        this.stateHolder = ArrayListUtils.mutableStateFlowOf(new VoiceUiState(
                new IdleSpeechMode(Constants.FIRST),
                InteractionMode.VOICE,
                null,
                initialVoiceState,
                Constants.FIRST,
                Constants.SECOND,
                Constants.FIRST
                , null, null, null, true, false
        ));
        // Read-only view of stateHolder, handed out by getUiStateFlow.
        this.uiStateFlow = ArrayListUtils.asStateFlow(null, this.stateHolder);
        // Carries one-shot events such as ResetSignal; its capacity is Integer.MAX_VALUE, and
        // startInteraction sends into it from ordinary non-suspending code.
        this.eventChannel = new BufferedChannel(Integer.MAX_VALUE);
        this.uiState = ChannelFlows.consumeAsFlow(this.eventChannel);

        // Starts CallConnectedStateObserver in the session's coroutineContext; it collects a call
        // state flow into a collector bound to this use case.
        ContextSwitcher.launch(
                Constants.FIRST,
                CoroutineDispatchers.INSTANCE,
                new CallConnectedStateObserver(this, null),
                this.coroutineContext);
        ContextSwitcher.launch(
                Constants.FIRST,
                CoroutineDispatchers.INSTANCE,
                new AiSessionUseCaseImplObserveCallDurationClosure(this, null),
                this.coroutineContext);
        this.interactionListener = new InteractionListener(this);
    }

    @Override
    public Flow getUiState() {
        // Returns the flow made from the event channel, not the state; the VoiceUiState stream
        // comes from getUiStateFlow.
        return this.uiState;
    }

    @Override
    public StateFlow getUiStateFlow() {
        return this.uiStateFlow;
    }

    @Override
    public void onVisibilityChanged(boolean isVisible) {
        // Hiding drops any pending interaction, so it is not replayed when the screen returns.
        if (!isVisible) {
            this.pendingInteraction = null;
        } else {
            // Becoming visible forces voice ACTIVE, which turns the mic on, and then replays the
            // interaction stored while voice was off or a call was starting.
            this.updateVoiceState(VoiceState.ACTIVE);
            PendingInteraction pending = this.pendingInteraction;
            if (pending != null) {
                // startInteraction may store a new pending interaction built from these same
                // values.
                this.startInteraction(pending.jid, pending.text, pending.extra);
            }
        }
    }

    @Override
    public boolean isCallStarted() {
        // True only when the controller's call state is neither NONE nor STARTED; both of those
        // states count as not started here.
        return ActivityHelper.callState((CallController) Lazy.get(this.callController$delegate)) != CallState.NONE
                && ActivityHelper.callState((CallController) Lazy.get(this.callController$delegate)) != CallState.STARTED;
    }

    @Override
    public void toggleVoice() {
        // Cancels instead of toggling when speech is active and no start is pending, or when
        // connectivity is not ready; cancelInteraction also resets the session.
        if ((!this.startPending && ActiveSpeechMode.isActive(AbPropsFlags.currentState(this.stateHolder).mode))
                || !ComponentBinder.connectivity(this.connectivityState$delegate).isReady()) {
            this.cancelInteraction();
            return;
        }
        // Any running voice job is stopped before the mode flips.
        Job job = this.voiceJob;
        if (job != null) {
            job.cancel(null);
        }
        this.voiceJob = null;
        boolean isVoiceActive = ActiveSpeechMode.isActive(AbPropsFlags.currentState(this.stateHolder).mode);
        // SetVoiceModeReducer receives whether speech was active just before this change.
        dispatchAction(this, new SetVoiceModeReducer(isVoiceActive), this.stateHolder);
    }

    @Override
    public void onChatSelected(ContactJid jid) {
        // A null chat is ignored; the reducer receives this use case as well as the jid.
        if (jid != null) {
            dispatchAction(this, new SetChatJidReducer(this, jid), this.stateHolder);
        }
    }

    @Override
    public void onTextChanged(CharSequence text) {
        boolean isCurrentlyTextMode = CollectionUtils.valuesEqual(
                AbPropsFlags.currentState(this.stateHolder).interaction,
                InteractionMode.TEXT
        );
        boolean nowHasText = !CharSequenceHelper.isEmpty(text);

        // Acts only when having text disagrees with the current mode. Typing "h" in VOICE mode
        // switches to TEXT, and clearing the field in TEXT mode switches back to VOICE; further
        // keystrokes change nothing.
        if (nowHasText != isCurrentlyTextMode) {
            SpeechMode speechMode = AbPropsFlags.currentState(this.stateHolder).mode;
            VoiceState originalVoiceState = AbPropsFlags.currentState(this.stateHolder).voiceState;

            InteractionMode newInteractionMode;
            VoiceState newVoiceState;

            if (isCurrentlyTextMode) {
                newInteractionMode = InteractionMode.VOICE;
                // Going back to voice restores ACTIVE only from SYSTEM_MUTED, so USER_MUTED or
                // DISABLED stays as the user left it.
                newVoiceState = (ActiveSpeechMode.isActive(speechMode) && originalVoiceState == VoiceState.SYSTEM_MUTED)
                        ? VoiceState.ACTIVE : originalVoiceState;
            } else {
                newInteractionMode = InteractionMode.TEXT;
                // Typing while speech is active and voice is ACTIVE mutes it as SYSTEM_MUTED,
                // which the branch above can undo; any other state is kept.
                newVoiceState = (ActiveSpeechMode.isActive(speechMode) && originalVoiceState == VoiceState.ACTIVE)
                        ? VoiceState.SYSTEM_MUTED : originalVoiceState;
            }

            dispatchAction(this, new SetInteractionReducer(newInteractionMode, newVoiceState), this.stateHolder);
            // updateVoiceState dispatches the voice state again and pushes the mic flag to the
            // controller; it is skipped when the state did not change.
            if (newVoiceState != originalVoiceState) {
                this.updateVoiceState(newVoiceState);
            }
        }
    }

    @Override
    public void onStartListening() {
        dispatchAction(this, StartListeningReducer.INSTANCE, this.stateHolder);
    }

    @Override
    public void onStopListening() {
        dispatchAction(this, StopListeningReducer.INSTANCE, this.stateHolder);
    }

    @Override
    public Object sendTextMessage(ContactJid recipient, String text, Continuation continuation) {
        // Resumable state machine: label 1 resumes after the bot chat dispatch, label 2 after a direct send.
        SendTextContinuation sendContinuation;
        resume:
        {
            // A continuation of this type with the top bit of label set marks a resume of this
            // call, so the bit is removed and the saved state reused; otherwise a fresh
            // continuation wraps the caller's.
            if (continuation instanceof SendTextContinuation) {
                sendContinuation = (SendTextContinuation) continuation;
                int label = sendContinuation.label;
                if ((label & Integer.MIN_VALUE) != 0) {
                    sendContinuation.label = label - Integer.MIN_VALUE;
                    break resume;
                }
            }
            sendContinuation = new SendTextContinuation(this, continuation);
        }
        Object result = sendContinuation.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = sendContinuation.label;
        AiSessionUseCaseImpl owner;
        if (label != 0) {
            if (label != 1) {
                if (label != 2) {
                    throw CollectionUtils.illegalResumeState();
                }
                ResultUtils.throwOnFailure(result);
            } else {
                // Resumed after the current-chat dispatch: the owner saved in L$0 is restored
                // before input is closed.
                owner = (AiSessionUseCaseImpl) sendContinuation.L$0;
                ResultUtils.throwOnFailure(result);
                owner.isAcceptingInput = false;
            }
        } else {
            ResultUtils.throwOnFailure(result);
            // A null recipient sends nothing and returns Unit.
            if (recipient != null) {
                // Example: with no pending interaction getChatJid is null, so any recipient goes
                // to SendTextMessageUseCase and isAcceptingInput stays as it was.
                if (!recipient.equals(this.getChatJid())) {
                    SendTextMessageUseCase sendTextUseCase = (SendTextMessageUseCase) Lazy.get(this.sendTextMessageUseCase$delegate);
                    // The label is set before the call so that a suspended send resumes into the
                    // label-2 branch.
                    sendContinuation.label = 2;
                    if (sendTextUseCase.sendTextMessage(recipient, text, sendContinuation) == suspended) {
                        return suspended;
                    }
                } else {
                    // Text for the current chat runs AiSessionUseCaseImplSendTextMessageClosure2
                    // on the send-text dispatcher.
                    DispatchContext dispatcher = ComponentBinder.dispatcher(this.sendTextDispatcher$delegate);
                    AiSessionUseCaseImplSendTextMessageClosure2 action = new AiSessionUseCaseImplSendTextMessageClosure2(this, text, null);
                    sendContinuation.L$0 = this;
                    sendContinuation.label = 1;
                    if (ContextSwitcher.withContext(sendContinuation, dispatcher, action) == suspended) {
                        return suspended;
                    }
                    // Reached when withContext finished without suspending; the outcome is the
                    // same as the label-1 resume.
                    owner = this;
                    owner.isAcceptingInput = false;
                }
            }
        }
        return Unit.INSTANCE;
    }

    @Override
    public void setMicEnabled(boolean micEnabled) {
        SpeechMode currentMode = AbPropsFlags.currentState(this.stateHolder).mode;
        // Only an idle mode is replaced, with an active mode chosen from micEnabled. An existing
        // non-idle mode is dispatched unchanged, which still makes dispatchAction recompute the
        // level fields.
        if (currentMode instanceof IdleSpeechMode) {
            currentMode = new ActiveSpeechMode(micEnabled ? Constants.SECOND : Constants.THIRD);
        }
        dispatchAction(this, new SetSpeechModeReducer(currentMode), this.stateHolder);
    }

    @Override
    public void startInteraction(ContactJid jid, String text, String extra) {
        // Nothing starts while the user is in TEXT mode.
        if (AbPropsFlags.currentState(this.stateHolder).interaction == InteractionMode.TEXT) {
            return;
        }

        // With the voice feature off, a ResetSignal event is sent and the request stored, so
        // onVisibilityChanged(true) can replay it.
        if (!((VoiceFeatureFlags) Lazy.get(this.voiceFeature$delegate)).isVoiceEnabled()) {
            this.eventChannel.send(ResetSignal.INSTANCE);
            this.pendingInteraction = new PendingInteraction(jid, text, extra);
            return;
        }

        // Enters the connecting state before deciding whether a new interaction is needed.
        dispatchAction(this, BeginConnectingReducer.INSTANCE, this.stateHolder);

        // A new interaction is built only for a different chat or when isCallStarted is false; the
        // same chat with a started call keeps the current one.
        if (!Intrinsics.areEqual(this.getChatJid(), jid) || !this.isCallStarted()) {
            PerformanceTracer tracer = (PerformanceTracer) Lazy.get(this.performanceTracer$delegate);
            // The tracer scope wraps only the Interaction construction; exitScope runs in finally,
            // so the scope is left even if the constructor throws.
            ServiceLocator.enterScope(tracer);
            Interaction interaction;
            try {
                interaction = new Interaction(jid, text, extra);
            } finally {
                ServiceLocator.exitScope();
            }

            // The request carries the current speaker flag, whether voice is ACTIVE and whether
            // connectivity is ready, all read at this moment.
            InteractionRequest request = new InteractionRequest(
                    new InteractionConfig(0),
                    interaction,
                    jid,
                    null,
                    null,
                    Constants.FIFTH,
                    null,
                    null,
                    AbPropsFlags.currentState(this.stateHolder).speaker,
                    ComponentBinder.isSame(AbPropsFlags.currentState(this.stateHolder).voiceState, VoiceState.ACTIVE),
                    ComponentBinder.connectivity(this.connectivityState$delegate).isReady()
            );

            // When a call state already exists, current work is cancelled first, which also resets
            // the UI state and clears the pending interaction, and the interaction then runs as a
            // new job. With NONE, the request is recorded as pending, the state is marked started
            // and the controller is started with the shared listener.
            if (ActivityHelper.callState((CallController) Lazy.get(this.callController$delegate)) != CallState.NONE) {
                this.cancelInteraction();
                this.interactionJob = ArrayListUtils.launch(
                        new AiSessionUseCaseImplStartInteractionClosure2(request, this, jid, text, extra, null), this.coroutineContext);
            } else {
                // Recording it first makes getChatJid return this jid while the call starts.
                this.pendingInteraction = new PendingInteraction(jid, text, extra);
                dispatchAction(this, MarkStartedReducer.INSTANCE, this.stateHolder);
                ((CallController) Lazy.get(this.callController$delegate)).start(
                        request, this.interactionListener);
            }
        }
    }

    @Override
    public void cancelInteraction() {
        ((CallController) Lazy.get(this.callController$delegate)).cancel();
        // The controller is cancelled first, then the launched job.
        Job job = this.interactionJob;
        if (job != null) {
            job.cancel(null);
        }
        this.interactionJob = null;
        this.pendingInteraction = null;
        resetSession(this);
    }

    @Override
    public void toggleSpeaker() {
        boolean newSpeakerState = !AbPropsFlags.currentState(this.stateHolder).speaker;
        dispatchAction(this, new SetSpeakerReducer(newSpeakerState), this.stateHolder);
        // Requires the controller to be a CallControllerImpl; the cast throws for any other
        // implementation.
        CallControllerImpl controller = (CallControllerImpl) (CallController) Lazy.get(this.callController$delegate);
        // Routing changes only on a real change; without an audio router, only the controller's
        // flag is updated.
        if (controller.speakerEnabled != newSpeakerState) {
            controller.speakerEnabled = newSpeakerState;
            AudioRouter audioRouter = controller.audioRouter;
            if (audioRouter != null) {
                audioRouter.setSpeakerOn(newSpeakerState);
            }
        }
    }

    @Override
    public void cycleVoiceState() {
        // Cycles by ordinal: 0 becomes DISABLED, 1 becomes USER_MUTED and any other ordinal
        // becomes ACTIVE.
        int ordinal = AbPropsFlags.currentState(this.stateHolder).voiceState.ordinal();
        this.updateVoiceState(ordinal != 0
                ? ordinal != 1 ? VoiceState.ACTIVE : VoiceState.USER_MUTED
                : VoiceState.DISABLED);
    }

    private void updateVoiceState(VoiceState newVoiceState) {
        dispatchAction(this, new SetVoiceStateReducer(newVoiceState), this.stateHolder);
        CallController callController = (CallController) Lazy.get(this.callController$delegate);
        // The mic is on only for ACTIVE; SYSTEM_MUTED, USER_MUTED and DISABLED all turn it off.
        boolean micEnabled = ComponentBinder.isSame(newVoiceState, VoiceState.ACTIVE);
        CallControllerImpl controller = (CallControllerImpl) callController;
        controller.micEnabled = micEnabled;
        AudioRouter audioRouter = controller.audioRouter;
        // Without an audio router, only the controller's micEnabled flag changes.
        if (audioRouter != null) {
            audioRouter.setMicEnabled(micEnabled);
        }
    }

    @Override
    public ContactJid getChatJid() {
        // The current chat is the pending interaction's jid, and null when nothing is pending.
        PendingInteraction pending = this.pendingInteraction;
        if (pending != null) {
            return pending.jid;
        }
        return null;
    }

    public static final void resetSession(AiSessionUseCaseImpl owner) {
        // ResetReducer is built from the current state. The jobs and flags then return to their
        // initial values: no voice job, no pending interaction, no start pending, input accepted.
        dispatchAction(owner, new ResetReducer(AbPropsFlags.currentState(owner.stateHolder)), owner.stateHolder);
        Job job = owner.voiceJob;
        if (job != null) {
            job.cancel(null);
        }
        owner.voiceJob = null;
        owner.pendingInteraction = null;
        owner.startPending = false;
        owner.isAcceptingInput = true;
    }

    public static final void dispatchAction(
            AiSessionUseCaseImpl owner,
            StateReducer reducer,
            MutableStateFlow stateHolder) {

        // The reducer is applied to the value read now; oldState is read from the same holder so
        // the speech modes can be compared.
        VoiceUiState newState = (VoiceUiState) reducer.invoke(stateHolder.getValue());
        VoiceUiState oldState = AbPropsFlags.currentState(stateHolder);

        Integer audioLevel1 = oldState.primaryLevel;
        Integer audioLevel2 = oldState.secondaryLevel;
        SpeechMode oldMode = oldState.mode;
        SpeechMode newMode = newState.mode;

        boolean modeChanged = !Intrinsics.areEqual(oldMode, newMode);

        // Both audio levels follow the transition between the old and the new speech mode.
        loop:
        {
            // On a mode change from idle, an active mode matching SECOND or THIRD sets both levels
            // to FIRST, and any other active mode sets both to THIRD. A change into idle from any
            // of those sets SECOND and FIRST; every other change keeps the old levels.
            if (modeChanged) {
                if (oldMode instanceof IdleSpeechMode) {
                    if (ActiveSpeechMode.matches(Constants.SECOND, newMode)
                            || ActiveSpeechMode.matches(Constants.THIRD, newMode)) {
                        audioLevel1 = Constants.FIRST;
                        audioLevel2 = Constants.FIRST;
                        break loop;
                    }
                    if (ActiveSpeechMode.isActive(newMode)) {
                        audioLevel1 = Constants.THIRD;
                        audioLevel2 = audioLevel1;
                        break loop;
                    }
                }

                if (newMode instanceof IdleSpeechMode) {
                    if (ActiveSpeechMode.matches(Constants.SECOND, oldMode)
                            || ActiveSpeechMode.matches(Constants.THIRD, oldMode)
                            || ActiveSpeechMode.isActive(oldMode)) {
                        audioLevel1 = Constants.SECOND;
                        audioLevel2 = Constants.FIRST;
                    }
                }
            } else if (!ActiveSpeechMode.isActive(newMode)) {
                // Same mode: a mode that is neither active nor idle sets both levels to FIRST,
                // while an unchanged idle mode keeps them.
                if (!(newMode instanceof IdleSpeechMode)) {
                    audioLevel1 = Constants.FIRST;
                    audioLevel2 = Constants.FIRST;
                }
            } else {
                // An unchanged active mode ties both levels to newState.level: SIXTH gives FOURTH,
                // and any other value gives THIRD.
                if (newState.level == Constants.SIXTH) {
                    audioLevel1 = Constants.FOURTH;
                } else {
                    audioLevel1 = Constants.THIRD;
                }
                audioLevel2 = audioLevel1;
            }
        }

        MutableStateFlow ownerState = owner.stateHolder;
        // Stores the reduced state with the two computed levels, re-reading the current value
        // until compareAndSet succeeds.
        while (!ownerState.compareAndSet(ownerState.getValue(),
                VoiceUiState.copy(newState, null, null, null, null, null,
                        audioLevel1, audioLevel2, null, null, null, 1023, false, false))) {
        }
    }

    /** The voice call's manager for this session (made on first use, in the session's scope). */
    public final Lazy aiRtcVoiceManager = new X.LazyProvider(this::newAiRtcVoiceManager);

    /**
     * The Android Context comes from ServiceLocator.
     */
    private X.AiRtcVoiceManagerImpl newAiRtcVoiceManager() {
        return new X.AiRtcVoiceManagerImpl(X.ServiceLocator.get(android.content.Context.class), coroutineContext);
    }
}
