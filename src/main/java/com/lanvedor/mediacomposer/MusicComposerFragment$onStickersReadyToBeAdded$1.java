/*
 * Coroutine body run when the composer can take stickers: while holding the fragment's sticker
 * mutex, it sets the ready flag and, if a music sticker already exists, launches the add-sticker
 * coroutine. The download path takes the same mutex after building the sticker, so whichever of
 * the two finishes second launches it.
 */
package com.lanvedor.mediacomposer;

import X.ArrayListUtils;
import X.CollectionUtils;
import X.Continuation;
import X.CoroutineMutex;
import X.CoroutineScopeHolder;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import X.FragmentResourceHelper;
import X.Function2;
import X.LaunchScope;
import X.ResultUtils;
import X.SuspendLambda;
import X.Unit;

public final class MusicComposerFragment$onStickersReadyToBeAdded$1 extends SuspendLambda implements Function2 {
    /**
     * Kept across the suspension at lock so the resumed call unlocks the same mutex and uses the
     * same fragment.
     */
    public Object mutex;
    public Object suspendedFragment;
    public int label;
    public final MusicComposerFragment fragment;

    public MusicComposerFragment$onStickersReadyToBeAdded$1(MusicComposerFragment musicComposerFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = musicComposerFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new MusicComposerFragment$onStickersReadyToBeAdded$1(this.fragment, continuation);
    }

    @Override
    public Object invoke(Object obj, Object obj1) {
        return new MusicComposerFragment$onStickersReadyToBeAdded$1(this.fragment, (Continuation) obj1).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = this.label;
        final CoroutineMutex coroutineMutex;
        MusicComposerFragment musicComposerFragment;
        // Label 1 means the lock was acquired after suspending: restore the fragment and mutex
        // from the fields.
        if (label != 0) {
            if (label != 1) {
                throw CollectionUtils.createIllegalState();
            }
            musicComposerFragment = (MusicComposerFragment) suspendedFragment;
            coroutineMutex = (CoroutineMutex) mutex;
            ResultUtils.throwOnFailure(obj);
        } else {
            ResultUtils.throwOnFailure(obj);
            musicComposerFragment = this.fragment;
            coroutineMutex = musicComposerFragment.stickerMutex;
            mutex = coroutineMutex;
            suspendedFragment = musicComposerFragment;
            this.label = 1;
            // Suspends until the mutex is free; the body is then re-entered with label 1.
            if (coroutineMutex.lock(this) == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        // The finally releases the mutex on every exit, including the not-initialized throw.
        try {
            musicComposerFragment.isReadyToAddStickers = true;
            if (musicComposerFragment.musicSticker != null) {
                LaunchScope coroutineContext = FragmentResourceHelper.getCoroutineContext(musicComposerFragment);
                CoroutineScopeHolder coroutineScopeHolder = musicComposerFragment.scopeHolder;
                if (coroutineScopeHolder == null) {
                    ArrayListUtils.throwNotInitialized();
                    throw null;
                }
                // Launched on scopeHolder, whereas this body itself is launched on
                // backgroundScopeHolder.
                ArrayListUtils.launch(coroutineScopeHolder, new MusicComposerFragment$addSticker$1(musicComposerFragment, null), coroutineContext);
            }
            return Unit.INSTANCE;
        } finally {
            coroutineMutex.unlock(null);
        }
    }
}
