/*
 * Handles one emitted voice selection. After a 100 ms pause it waits for the current persona from
 * the view model's personaFlow, creates a fresh MediaPlayer, fetches the persona's sample through
 * the voice loader and, when audio comes back, hands it to CreationVoiceViewModel.play. The work
 * is a resumable state machine keyed by label, and L$0 to L$2 hold the selection, the releaser and
 * the view model across suspensions. Once a player exists, a PlayerReleaser built on the view
 * model is closed on both normal and failing exits. prepare must have stored personaFlow before
 * any selection arrives.
 */
package com.lanvedor.bot.product.creation.viewmodel;

import X.Checks;
import X.CloseableUtils;
import X.CollectionUtils;
import X.CoroutineContinuation;
import X.CoroutineUtils;
import X.DelayHelper;
import X.FlowSource;
import X.IteratorUtils;
import X.Persona;
import X.PlaybackStateLoading;
import X.PlayerReleaser;
import X.ResultUtils;
import X.SuspendBlock;
import X.SuspendFunction2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import X.UnitValue;
import X.Voice;

import android.media.MediaPlayer;

import com.lanvedor.bot.product.creation.service.AiCreationVoiceLoader;

import java.io.Closeable;

public final class CreationVoiceViewModel$playAudio$1$1 extends SuspendBlock implements SuspendFunction2 {
    public final CreationVoiceViewModel this$0;
    /**
     * create puts the emitted voice in L$0; from label 4 on, L$0 holds the releaser instead.
     */
    public Object L$0;
    /**
     * L$1 and L$2 keep the releaser and the view model only while the sample loads (label 3), and
     * both are cleared before play is called.
     */
    public Object L$1;
    public Object L$2;
    public int label;

    public CreationVoiceViewModel$playAudio$1$1(CreationVoiceViewModel viewModel, CoroutineContinuation w) {
        super(2, w);
        this.this$0 = viewModel;
    }

    @Override
    public final CoroutineContinuation create(Object o, CoroutineContinuation w) {
        CreationVoiceViewModel viewModel = this$0;
        CreationVoiceViewModel$playAudio$1$1 creationVoiceViewModel$playAudio$1$1 = new CreationVoiceViewModel$playAudio$1$1(viewModel, w);
        // The value passed to create becomes L$0, which state 0 reads as the selected Voice.
        creationVoiceViewModel$playAudio$1$1.L$0 = o;
        return creationVoiceViewModel$playAudio$1$1;
    }

    @Override
    public Object invoke(Object o, Object o1) {
        return ((CreationVoiceViewModel$playAudio$1$1) CoroutineUtils.createInvoke(o1, o, this)).invokeSuspend(UnitValue.INSTANCE);
    }

    // Waits briefly after a selection change, loads the persona's voice sample and plays it, releasing the player when done.
    @Override
    public final Object invokeSuspend(Object o) {
        try {
            CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
            int label = this.label;
            Closeable closeable;
            UnitValue unit;
            done: {
                Throwable failure;
                failed: {
                    CreationVoiceViewModel viewModel;
                    Object selection;
                    audioLoaded: {
                        Voice voice;
                        personaLoaded: {
                            // Resume dispatch: labels 1 to 4 restore the locals saved before the
                            // matching suspension and jump to the code after it, while label 0 is
                            // the first run.
                            if (label != 0) {
                                if (label != 1) {
                                    if (label != 2) {
                                        if (label != 3) {
                                            if (label != 4) {
                                                throw CollectionUtils.illegalStateException();
                                            }
                                            // Label 4 resumes after play has finished; only the
                                            // releaser was kept, so this exit just closes it.
                                            closeable = (Closeable) L$0;
                                            try {
                                                ResultUtils.throwOnFailure(o);
                                                break done;
                                            } catch (Throwable e) {
                                                failure = e;
                                                break failed;
                                            }
                                        }
                                        // Label 3 resumes after the sample load, and the loaded
                                        // string arrives in o.
                                        viewModel = (CreationVoiceViewModel) L$2;
                                        closeable = (Closeable) L$1;
                                        selection = L$0;
                                        try {
                                            ResultUtils.throwOnFailure(o);
                                            break audioLoaded;
                                        } catch (Throwable e) {
                                            failure = e;
                                            break failed;
                                        }
                                    }
                                    // Label 2 resumes with the awaited persona in o and the voice
                                    // restored from L$0.
                                    voice = (Voice) L$0;
                                    selection = voice;
                                    ResultUtils.throwOnFailure(o);
                                    break personaLoaded;
                                }
                                // Label 1 resumes after the pause and goes on to fetch the
                                // persona.
                                voice = (Voice) L$0;
                                selection = voice;
                                ResultUtils.throwOnFailure(o);
                            } else {
                                ResultUtils.throwOnFailure(o);
                                voice = (Voice) L$0;
                                selection = voice;
                                IteratorUtils.logDebug(selection, "CreationVoiceViewModel/audio selection changed: ", CollectionUtils.newStringBuilder());
                                L$0 = selection;
                                this.label = 1;
                                // The pause is a suspension point reached before any player is
                                // created, so a block that ends here leaves nothing to release.
                                if (DelayHelper.delay(this, 100L) == coroutineSingletons) {
                                    return coroutineSingletons;
                                }
                            }
                            FlowSource scopedPersonaFlow = this$0.personaFlow;
                            // Only prepare sets personaFlow; reaching this line before prepare has
                            // run throws the uninitialized-property exception instead of waiting.
                            if (scopedPersonaFlow == null) {
                                Checks.throwUninitializedPropertyAccessException("scopedPersonaFlow");
                                throw new NullPointerException();
                            }
                            L$0 = selection;
                            this.label = 2;
                            o = AiCreationViewModelKt.awaitResult(this, scopedPersonaFlow);
                            if (o == coroutineSingletons) {
                                return coroutineSingletons;
                            }
                        }
                        Persona persona = (Persona) o;
                        // Without a persona, no player is created and nothing plays.
                        if (persona == null) {
                            return UnitValue.INSTANCE;
                        }
                        // Each played selection replaces the view model's player field with a new
                        // player, and playbackState becomes Loading before the sample load starts.
                        this$0.player = new MediaPlayer();
                        this$0.playbackState.setValue(PlaybackStateLoading.INSTANCE);
                        viewModel = this$0;
                        // From here on the releaser has to be closed on every exit, and the done
                        // and failed blocks below do this.
                        closeable = new PlayerReleaser(this$0);
                        try {
                            AiCreationVoiceLoader loader = viewModel.voiceLoader;
                            String sampleUrl = persona.sampleUrl;
                            L$0 = selection;
                            L$1 = closeable;
                            L$2 = viewModel;
                            this.label = 3;
                            // Passes the selected voice and the persona's sampleUrl. The result is
                            // the encoded audio string, or null, which skips playback.
                            o = loader.load(voice, sampleUrl, this);
                            if (o == coroutineSingletons) {
                                return coroutineSingletons;
                            }
                        } catch (Throwable e) {
                            failure = e;
                            break failed;
                        }
                    }
                    try {
                        String encodedAudio = (String) o;
                        // A null result ends the run without playing, but the releaser below is
                        // still closed.
                        if (encodedAudio != null) {
                            IteratorUtils.logDebug(selection, "CreationVoiceViewModel/playing ", CollectionUtils.newStringBuilder());
                            MediaPlayer player = viewModel.player;
                            // The player is read back from the view model field; if that field is
                            // null, the code skips play and goes straight to closing the releaser.
                            if (player != null) {
                                // Only the releaser survives the play suspension, and clearing L$1
                                // and L$2 drops the other saved references.
                                L$0 = closeable;
                                L$1 = null;
                                L$2 = null;
                                this.label = 4;
                                if (CreationVoiceViewModel.play(player, viewModel, encodedAudio, this) == coroutineSingletons) {
                                    return coroutineSingletons;
                                }
                            }
                            break done;
                        }
                        unit = UnitValue.INSTANCE;
                        if (closeable == null) {
                            return unit;
                        }
                    } catch (Throwable e) {
                        failure = e;
                        break failed;
                    }
                    closeable.close();
                    return unit;
                }
                try {
                    // Rethrowing inside try, with closeFinally in finally, closes the releaser on
                    // the failure path and hands it the failure being thrown.
                    throw failure;
                } finally {
                    CloseableUtils.closeFinally(closeable, failure);
                }
            }
            // Normal completion, including the return from play, closes the releaser before
            // returning Unit.
            if (closeable != null) {
                closeable.close();
            }
            unit = UnitValue.INSTANCE;
            return unit;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
