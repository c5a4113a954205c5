/*
 * Wraps MusicGating.isSongCountryBlocked in a two-argument suspend lambda so it can be started as
 * a coroutine. create copies the captured gating and song into a fresh instance, and invoke builds
 * one and starts it. invokeSuspend runs a two-step state machine that calls the check once and
 * passes back its Boolean or the suspension marker.
 */
package com.lanvedor.productinfra.music.gating;

import X.CollectionUtils;
import X.Continuation;
import X.CoroutineInvoker;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import X.EmbeddedMusic;
import X.Function2;
import X.ResultUtils;
import X.SuspendLambda;
import X.Unit;

public final class MusicGating$isSongCountryBlockedBlocking$1 extends SuspendLambda implements Function2 {
    public int label;
    public final MusicGating this$0;
    public final EmbeddedMusic $embeddedMusic;

    public MusicGating$isSongCountryBlockedBlocking$1(MusicGating gating, EmbeddedMusic embeddedMusic, Continuation continuation) {
        super(2, continuation);
        this.this$0 = gating;
        this.$embeddedMusic = embeddedMusic;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new MusicGating$isSongCountryBlockedBlocking$1(this.this$0, this.$embeddedMusic, continuation);
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        return ((MusicGating$isSongCountryBlockedBlocking$1) CoroutineInvoker.createCoroutine(p2, p1, this)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Label 0 is the first run and label 1 is the resume after the check suspended; any other
        // value has no step and fails.
        int label = this.label;
        if (label != 0) {
            if (label != 1) {
                throw CollectionUtils.resumeBeforeInvoke();
            }
            ResultUtils.throwOnFailure(result);
        } else {
            ResultUtils.throwOnFailure(result);
            // The label is advanced before the call, so a resume lands in the branch that only
            // rethrows a failure and returns the delivered result.
            this.label = 1;
            result = this.this$0.isSongCountryBlocked(this.$embeddedMusic, this);
            if (result == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        return result;
    }
}
