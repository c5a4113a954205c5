/*
 * Applies speech-playback audio attributes to a MediaPlayer and gives it the audio string as its
 * data source, in one step that never suspends. CreationVoiceViewModel.play runs it through
 * withContext on the view model's dispatcher, after reset and before prepareAsync, so it always
 * meets a freshly reset player.
 */
package com.lanvedor.bot.product.creation.viewmodel;

import X.CollectionUtils;
import X.CoroutineContinuation;
import X.CoroutineUtils;
import X.ResultUtils;
import X.SuspendBlock;
import X.SuspendFunction2;
import X.UnitValue;

import android.media.AudioAttributes;
import android.media.MediaPlayer;

public final class CreationVoiceViewModel$play$2 extends SuspendBlock implements SuspendFunction2 {
    /**
     * The player and the audio string are captured when play builds this block, and create copies
     * them unchanged into each new instance.
     */
    public final MediaPlayer $this_play;
    public final String $encodedAudio;
    public int label;

    public CreationVoiceViewModel$play$2(MediaPlayer player, String s, CoroutineContinuation w) {
        super(2, w);
        this.$this_play = player;
        this.$encodedAudio = s;
    }

    @Override
    public final CoroutineContinuation create(Object o, CoroutineContinuation w) {
        MediaPlayer player = this.$this_play;
        String s = $encodedAudio;
        return new CreationVoiceViewModel$play$2(player, s, w);
    }

    @Override
    public Object invoke(Object o, Object o1) {
        return ((CreationVoiceViewModel$play$2) CoroutineUtils.createInvoke(o1, o, this)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object o) {
        try {
            // Only label 0 is a valid entry because the body never suspends, so it is never
            // resumed; any other value reaches the helper's illegal-state exception.
            if (label == 0) {
                ResultUtils.throwOnFailure(o);
                // The attributes go on before setDataSource and before the later prepareAsync,
                // while the player is still in its reset state, because MediaPlayer applies
                // attributes set before preparation.
                AudioAttributes build = new AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_MEDIA).setContentType(AudioAttributes.CONTENT_TYPE_SPEECH).build();
                $this_play.setAudioAttributes(build);
                String encoded = $encodedAudio;
                $this_play.setDataSource(encoded);
                return UnitValue.INSTANCE;
            } else {
                throw CollectionUtils.illegalStateException();
            }
        } catch (Throwable thrown) {
            // IOException and other checked failures from setDataSource pass through rethrow
            // unwrapped, so withContext in play receives the original exception.
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions from the media player without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
