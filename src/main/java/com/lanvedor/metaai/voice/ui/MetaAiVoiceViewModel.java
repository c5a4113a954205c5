package com.lanvedor.metaai.voice.ui;

import X.ContextSwitcher;
import X.MetaAiVoiceManagerImpl;
import X.MutableStateFlow;
import X.MutableStateFlow2;
import X.ViewModelScopes;

import androidx.lifecycle.ViewModel;

import java.util.List;
import java.util.Timer;

/**
 * The Meta AI voice screen's view model: mirrors the voice session's states (listening, speaking,
 * TTS, error, audio level, volume) into its own flows, and rotates the session's hints one every
 * five seconds.
 */
public class MetaAiVoiceViewModel extends ViewModel implements X.RtcStateCollector.Target {
    /** The voice session (or a lazy of it). */
    public final Object voiceManager;
    public final MutableStateFlow listening = new MutableStateFlow2(false);
    public final MutableStateFlow speaking = new MutableStateFlow2(false);
    public final MutableStateFlow ttsPlaying = new MutableStateFlow2(false);
    public final MutableStateFlow error = new MutableStateFlow2(null);
    public final MutableStateFlow audioLevel = new MutableStateFlow2(0f);
    public final MutableStateFlow volume = new MutableStateFlow2(1f);
    /** The hint shown now, or null. */
    public final MutableStateFlow hintsFlow = new MutableStateFlow2(null);
    /** The hints rotated through, or null. */
    public List hints;
    public Timer hintTimer;

    public MetaAiVoiceViewModel(Object voiceManager) {
        this.voiceManager = voiceManager;
    }

    /** Starts mirroring the voice session's states for as long as this view model lives. */
    public void initMetaAiVoiceManager() {
        kotlinx.coroutines.CoroutineScope scope = ViewModelScopes.of(this);
        // Each closure runs in its own coroutine in the view model's scope, so all stop when it is
        // cleared; a second call starts a second set.
        kotlin.jvm.functions.Function2[] collectors = {
            new MetaAiVoiceViewModelInitMetaAiVoiceManagerClosure(this, null),
            new MetaAiVoiceViewModelInitMetaAiVoiceManagerClosure2(this, null),
            new MetaAiVoiceViewModelInitMetaAiVoiceManagerClosure3(this, null),
            new MetaAiVoiceViewModelInitMetaAiVoiceManagerClosure4(this, null),
            new MetaAiVoiceViewModelInitMetaAiVoiceManagerClosure5(this, null),
            new MetaAiVoiceViewModelInitMetaAiVoiceManagerClosure6(this, null),
            new MetaAiVoiceViewModelInitMetaAiVoiceManagerClosure7(this, null),
        };
        for (kotlin.jvm.functions.Function2 collector : collectors) {
            ContextSwitcher.launch(0, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, collector, scope);
        }
    }

    /** New hints from the session: rotation restarts over them, or stops when there are none. */
    public void onHintsChanged(List newHints) {
        // An empty list counts as none, so hints is either null or non-empty.
        hints = newHints == null || newHints.isEmpty() ? null : newHints;
        if (hints == null) {
            stopHints();
            hintsFlow.setValue(null);
            return;
        }
        // Launched in the view model's scope, so it ends when the view model is cleared.
        ContextSwitcher.launch(0, kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                new MetaAiVoiceViewModelScheduleHintAfterDelayClosure1x1(this, null), ViewModelScopes.of(this));
    }

    /** Reads the session's current states again (when listening starts). */
    public void refreshVoiceState() {
        // The current values are copied once; audioLevel and volume are not read here.
        MetaAiVoiceManagerImpl session = X.VoiceManagerUtils.asVoiceManager(voiceManager);
        listening.setValue(session.listeningState.getValue());
        speaking.setValue(session.speakingState.getValue());
        ttsPlaying.setValue(session.ttsState.getValue());
        error.setValue(session.errorState.getValue());
    }

    /** Starts following the RTC call once it listens: its listening changes (debounced) and whether the bot speaks. */
    public void onListeningStarted(X.RtcVoiceManager rtcVoiceManager) {
        ContextSwitcher.launch(0, kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                new MetaAiVoiceViewModelOnListeningStartedClosure1x1(rtcVoiceManager, this, null), ViewModelScopes.of(this));
    }

    /** 32: the RTC call's "bot is speaking" changes. */
    @Override
    public void onRtcState(int index, Object source, Object value) {
        // Any other action index throws rather than being ignored.
        if (index != 32) {
            throw new IllegalStateException("no RTC state action " + index);
        }
        speaking.setValue(value);
    }

    /**
     * The field is cleared after cancel, so calling this again does nothing.
     */
    private void stopHints() {
        if (hintTimer != null) {
            hintTimer.cancel();
            hintTimer = null;
        }
    }

    @Override
    protected void onCleared() {
        // The Timer runs on its own thread, not in the view model's scope, so it is cancelled here
        // or it would outlive the view model.
        stopHints();
    }
}
