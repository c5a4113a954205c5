/*
 * Holds the voice picker's state and drives sample playback. The constructor builds the state
 * flows, derives selectedVoice from the saved voice_options list combined with selectedIndex, and
 * launches a collector on a selection event channel. prepare must run before any playback, because
 * it stores the persona flow that the playback blocks read and launches the block that fills
 * voice_options. selectVoice and playVoice check the index and emit the chosen option into the
 * channel. Each emission runs a block that loads the sample and calls play, which takes one
 * MediaPlayer through reset, data source, preparation, start and completion.
 */
package com.lanvedor.bot.product.creation.viewmodel;

import X.ActionFlow;
import X.BaseViewModel;
import X.CancellableWaiter;
import X.Checks;
import X.CollectionUtils;
import X.CombineFunction;
import X.CompletionListener;
import X.CompletionListenerCleanup;
import X.ComponentBinder;
import X.ContinuationCallbackFactory;
import X.CoroutineConfig;
import X.CoroutineContinuation;
import X.CoroutineScopeHolder;
import X.DerivedFlow;
import X.EventChannel;
import X.FlowSource;
import X.MutableValueFlow;
import X.NameValuePair;
import X.OverflowPolicy;
import X.PairReader;
import X.PlayContinuation;
import X.PlaybackStateIdle;
import X.PlaybackStatePlaying;
import X.Preconditions2;
import X.PreparedListener;
import X.PreparedListenerCleanup;
import X.ResultUtils;
import X.SavedStateStore;
import X.ServiceLocator;
import X.StateFlowFactory;
import X.StateSource;
import X.Strings;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import X.UnitValue;
import X.ViewModelScopes;
import X.WithContextHelper;

import android.media.MediaPlayer;

import com.lanvedor.bot.creation.AiCreationService;
import com.lanvedor.bot.product.creation.service.AiCreationVoiceLoader;

import java.util.ArrayList;

public final class CreationVoiceViewModel extends BaseViewModel
{
    /**
     * The emitter blocks launched by selectVoice and playVoice write to this channel, and the
     * collector started in the constructor consumes its events.
     */
    public final ActionFlow voiceSelectionEvents;
    /**
     * Starts as Idle, becomes Loading when a player is created for a selection, and becomes
     * Playing once play starts that player.
     */
    public final MutableValueFlow playbackState;
    public final MutableValueFlow isLoading;
    public final MutableValueFlow isPlaying;
    /**
     * A pair whose second value is the selected option index. It starts as (-1, 0), prepare writes
     * (-1, match), and selectVoice replaces only the second value.
     */
    public final MutableValueFlow selectedIndex;
    public final MutableValueFlow error;
    public final FlowSource selectedVoice;

    /**
     * Each played selection replaces this with a new MediaPlayer, and the playback block reads it
     * back through this field before calling play.
     */
    public MediaPlayer player;
    /**
     * Stays null until prepare sets it; a playback run that starts before then fails when it reads
     * this field.
     */
    public FlowSource personaFlow;

    public final SavedStateStore savedStateHandle;
    public final AiCreationService aiCreationService;
    public final AiCreationVoiceLoader voiceLoader;
    /**
     * The context handed to withContext in play for the data-source step.
     */
    public final CoroutineScopeHolder dispatcher;

    public CreationVoiceViewModel(SavedStateStore savedStateHandle) {
        super();
        Checks.checkNotNullParameter(savedStateHandle, 1);

        this.savedStateHandle = savedStateHandle;
        // Both services come from the service locator under fixed numeric keys.
        this.voiceLoader = (AiCreationVoiceLoader) ServiceLocator.get(33669);
        this.aiCreationService = (AiCreationService) ServiceLocator.get(34203);
        this.dispatcher = ComponentBinder.createScope();
        Integer initialValue = 0;
        this.isLoading = Strings.createStateFlow(initialValue);
        this.isPlaying = Strings.createStateFlow(initialValue);
        MutableValueFlow initial = Strings.createStateFlow(NameValuePair.of(-1, initialValue));
        this.selectedIndex = initial;
        // Backed by saved state under voice_options, with an empty list as the default until
        // prepare saves one.
        StateSource voiceOptionsFlow = savedStateHandle.getStateFlow(CollectionUtils.newArrayList(), "voice_options");
        CreationVoiceViewModelSelectedVoiceClosure block = new CreationVoiceViewModelSelectedVoiceClosure(null);
        FlowSource[] flows = new FlowSource[2];
        Strings.combineFlows(voiceOptionsFlow, initial, flows);
        // selectedVoice combines the options flow with selectedIndex through
        // CreationVoiceViewModelSelectedVoiceClosure.
        CombineFunction combined = new CombineFunction(null, block, flows);
        this.selectedVoice = new DerivedFlow(combined);
        EventChannel channel = new EventChannel(OverflowPolicy.SUSPEND, 0, 0);
        CoroutineConfig scope = ViewModelScopes.getViewModelScope(this);
        // The collector receives the channel as an argument, so launching it before
        // voiceSelectionEvents is assigned does not depend on that field.
        CreationVoiceViewModel$playAudio$1 playAudio = new CreationVoiceViewModel$playAudio$1(this, null, channel);
        Preconditions2.launch(playAudio, scope);
        this.voiceSelectionEvents = channel;
        this.error = Preconditions2.createNullStateFlow();
        this.playbackState = StateFlowFactory.create(PlaybackStateIdle.INSTANCE);
    }

    // Sets the data source off the main thread, then suspends until the player is prepared and again until playback completes.
    public static final Object play(MediaPlayer player, CreationVoiceViewModel viewModel, String encodedAudio, CoroutineContinuation completion) {
        PlayContinuation continuation;
        resolveContinuation: {
            if (completion instanceof PlayContinuation) {
                continuation = (PlayContinuation) completion;
                int label = continuation.label;
                // A set sign bit marks a resume of this same call: the bit is cleared and the
                // saved state is reused, so a label of 0x80000002 becomes 2. Otherwise a fresh
                // continuation wraps the caller's.
                if ((label & 0x80000000) != 0) {
                    continuation.label = label - Integer.MIN_VALUE;
                    break resolveContinuation;
                }
            }
            continuation = new PlayContinuation(viewModel, completion);
        }
        Object result = continuation.result;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = continuation.label;
        prepared: {
            // Labels 1, 2 and 3 resume after the data-source step, after preparation and after
            // completion; label 0 is the first run.
            if (label != 0) {
                if (label != 1) {
                    if (label != 2) {
                        if (label != 3) {
                            throw CollectionUtils.illegalStateException();
                        }
                        ResultUtils.throwOnFailure(result);
                        return UnitValue.INSTANCE;
                    }
                    player = (MediaPlayer) continuation.L$1;
                    viewModel = (CreationVoiceViewModel) continuation.L$0;
                    ResultUtils.throwOnFailure(result);
                    break prepared;
                }
                player = (MediaPlayer) continuation.L$1;
                viewModel = (CreationVoiceViewModel) continuation.L$0;
                ResultUtils.throwOnFailure(result);
            } else {
                ResultUtils.throwOnFailure(result);
                // reset returns a player that may already have played to its initial state, which
                // setDataSource in play$2 requires.
                player.reset();
                CoroutineScopeHolder cf = viewModel.dispatcher;
                CreationVoiceViewModel$play$2 createVoiceViewModel$play$2 = new CreationVoiceViewModel$play$2(player, encodedAudio, null);
                continuation.L$0 = viewModel;
                continuation.L$1 = player;
                continuation.label = 1;
                if (WithContextHelper.withContext(continuation, cf, createVoiceViewModel$play$2) == coroutineSingletons) {
                    return coroutineSingletons;
                }
            }
            // Preparation runs asynchronously. The listener set below is given the waiter that
            // resumes this call at label 2.
            player.prepareAsync();
            continuation.L$0 = viewModel;
            continuation.L$1 = player;
            continuation.label = 2;
            CancellableWaiter preparedWaiter = Strings.getCancellableContinuation(continuation);
            player.setOnPreparedListener(new PreparedListener(preparedWaiter, 0));
            // If the call is cancelled while it waits, the cleanup built on the player is run.
            preparedWaiter.invokeOnCancellation(new PreparedListenerCleanup(player));
            if (preparedWaiter.getResult() == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        // Playback starts only after preparation, and the state changes to Playing at the same
        // moment.
        player.start();
        viewModel.playbackState.setValue(PlaybackStatePlaying.INSTANCE);
        // Only the player is kept for the last wait, and the view model reference is dropped.
        continuation.L$0 = player;
        continuation.L$1 = null;
        continuation.label = 3;
        CancellableWaiter completionWaiter = Strings.getCancellableContinuation(continuation);
        player.setOnCompletionListener(new CompletionListener(completionWaiter, 0));
        completionWaiter.invokeOnCancellation(new CompletionListenerCleanup(player));
        // Returns Unit once the completion listener resumes the waiter, which lets the playback
        // run that called this finish.
        if (completionWaiter.getResult() == coroutineSingletons) {
            return coroutineSingletons;
        }
        return UnitValue.INSTANCE;
    }
    
    public final void prepare(FlowSource mainPersonaResultFlow) {
        // The field is set before the launch; playback runs read it on their own, apart from the
        // seeding block.
        this.personaFlow = mainPersonaResultFlow;
        CoroutineConfig scope = ViewModelScopes.getViewModelScope(this);
        CreationVoiceViewModel$prepare$1 continuation = new CreationVoiceViewModel$prepare$1(this, null, mainPersonaResultFlow);
        Preconditions2.launch(continuation, scope);
    }

    public final void selectVoice(int index) {
        Object obj;
        ArrayList voiceOptions = (ArrayList) savedStateHandle.get("voice_options");
        // Null options, which is the case before prepare has saved any, or an index outside 0 to
        // size-1 are ignored. With 10 options, index 10 does nothing, while index 3 sets the
        // pair's second value to 3 and emits option 3.
        if (voiceOptions != null && index >= 0) {
            int count = voiceOptions.size();
            if (index < count) {
                MutableValueFlow indexFlow = selectedIndex;
                // Retry until the new index is swapped in atomically, keeping the pair's first value.
                while (!indexFlow.compareAndSet(obj = indexFlow.getValue(), ContinuationCallbackFactory.pairWith(PairReader.getFirst((NameValuePair) obj), index))) {
                }
                CoroutineConfig scope = ViewModelScopes.getViewModelScope(this);
                CreationVoiceViewModel$selectVoice$2 continuation = new CreationVoiceViewModel$selectVoice$2(this, voiceOptions, null, index);
                Preconditions2.launch(continuation, scope);
            }
        }
    }

    /**
     * Plays the sample of the voice option at index again, without changing the selection; an
     * index outside the saved options is ignored.
     */
    public final void playVoice(int index) {
        ArrayList voiceOptions = (ArrayList) savedStateHandle.get("voice_options");
        if (voiceOptions != null && index >= 0 && index < voiceOptions.size()) {
            CoroutineConfig scope = ViewModelScopes.getViewModelScope(this);
            // Uses the same emitter block as selectVoice, so playback runs exactly as it does
            // after a selection.
            Preconditions2.launch(new CreationVoiceViewModel$selectVoice$2(this, voiceOptions, null, index), scope);
        }
    }

    /** The string resource of the selected voice's description, for the picker's description line; 0 while none. */
    public final X.MutableStateFlow2 descriptionRes = new X.MutableStateFlow2(0);
}
