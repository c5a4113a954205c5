package com.lanvedor.registration.ui.audioguidance;

import X.ContextSwitcher;

import android.media.MediaPlayer;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * The registration screens' spoken guidance: the player reading the current step aloud and
 * whether guidance is playing.
 */
public final class RegistrationAudioGuidanceViewModel extends ViewModel {
    /** The player of the guidance being read, or null when none plays. */
    public MediaPlayer mediaPlayer;
    /** Whether guidance is playing. */
    public final MutableStateFlow<Boolean> guidanceRunning = StateFlowKt.MutableStateFlow(false);

    /** Stops and releases the guidance player (on the main thread). */
    public void stopAudioGuidance() {
        // The stop is launched in viewModelScope on the main dispatcher, so this call returns
        // before the player is stopped or released.
        ContextSwitcher.launch(0, Dispatchers.getMain(),
                new RegistrationAudioGuidanceViewModel$stopAudioGuidanceInternal$1(this, null),
                ViewModelKt.getViewModelScope(this));
    }
}
