/*
 * Stops and frees the media player held by the view model inside a coroutine, then sets
 * guidanceRunning to false. There is no suspension point, so invokeSuspend finishes on its first
 * call and label never leaves 0.
 */
package com.lanvedor.registration.ui.audioguidance;

import X.CollectionUtils;
import X.Continuation;
import X.Function2;
import X.ResultUtils;
import X.SuspendLambda;
import X.ArrayListUtils;
import X.Unit;

import android.media.MediaPlayer;

import com.lanvedor.util.Log;

public final class RegistrationAudioGuidanceViewModel$stopAudioGuidanceInternal$1 extends SuspendLambda implements Function2 {
    public int label;
    public final RegistrationAudioGuidanceViewModel this$0;

    public RegistrationAudioGuidanceViewModel$stopAudioGuidanceInternal$1(RegistrationAudioGuidanceViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.this$0 = viewModel;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return ((RegistrationAudioGuidanceViewModel$stopAudioGuidanceInternal$1) create(obj, (Continuation) obj2)).invokeSuspend(Unit.A00);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new RegistrationAudioGuidanceViewModel$stopAudioGuidanceInternal$1(this.this$0, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Only state 0 does any work; if label holds any other value, the method throws the object
        // built by CollectionUtils.A0i.
        if (this.label == 0) {
            ResultUtils.A01(obj);
            Log.i("RegistrationAudioGuidanceViewModel/stopAudioGuidanceInternal");
            MediaPlayer mediaPlayer = this.this$0.mediaPlayer;
            if (mediaPlayer != null) {
                mediaPlayer.stop();
            }
            // Each call is skipped when the field is null, so a second run after this one finds no
            // player and does neither stop() nor release().
            MediaPlayer mediaPlayer2 = this.this$0.mediaPlayer;
            if (mediaPlayer2 != null) {
                mediaPlayer2.release();
            }
            // The reference is cleared after release so later code cannot reach a player that has
            // already been released.
            this.this$0.mediaPlayer = null;
            // guidanceRunning is set to false even when no player was held.
            ArrayListUtils.A1L(this.this$0.guidanceRunning, false);
            return Unit.A00;
        }
        throw CollectionUtils.A0i();
    }
}
