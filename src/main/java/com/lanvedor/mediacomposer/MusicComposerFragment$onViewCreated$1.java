/*
 * Coroutine body launched on the background scope when the music fragment's view is created; it
 * awaits downloadAndAddSticker and then completes.
 */
package com.lanvedor.mediacomposer;

import X.CollectionUtils;
import X.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import X.Function2;
import X.ResultUtils;
import X.SuspendLambda;
import X.Unit;

public final class MusicComposerFragment$onViewCreated$1 extends SuspendLambda implements Function2 {
    public int label;
    public final MusicComposerFragment fragment;

    public MusicComposerFragment$onViewCreated$1(MusicComposerFragment musicComposerFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = musicComposerFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new MusicComposerFragment$onViewCreated$1(this.fragment, continuation);
    }

    @Override
    public Object invoke(Object obj, Object obj1) {
        return new MusicComposerFragment$onViewCreated$1(this.fragment, (Continuation) obj1).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;

        // Label 0 starts the download; label 1 means it suspended and has resumed, so only a
        // failure result is rethrown; any other label is an illegal state.
        switch (this.label) {
            case 0:
                ResultUtils.throwOnFailure(obj);
                MusicComposerFragment musicComposerFragment = this.fragment;
                // Set before the call so that, if the download suspends, the resumed body skips
                // straight to case 1.
                this.label = 1;
                if (MusicComposerFragment.downloadAndAddSticker(musicComposerFragment, this) == coroutineSingletons) {
                    return coroutineSingletons;
                }
                break;
            case 1:
                ResultUtils.throwOnFailure(obj);
                break;
            default:
                throw CollectionUtils.createIllegalState();
        }
        return Unit.INSTANCE;
    }
}
