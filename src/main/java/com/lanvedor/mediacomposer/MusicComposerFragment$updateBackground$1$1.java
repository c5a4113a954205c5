/*
 * Coroutine step that gives the composer host a new background URI, wrapped as a one-item list,
 * together with its preview parameters. The background-update coroutine runs it through
 * withContext, and it returns without effect when the fragment has no host.
 */
package com.lanvedor.mediacomposer;

import X.CollectionUtils;
import X.Continuation;
import X.CoroutineInvoker;
import X.Function2;
import X.KotlinIntrinsics;
import X.MediaComposerHost;
import X.ResultUtils;
import X.SelectionList;
import X.SuspendLambda;
import X.Unit;

import android.net.Uri;

import java.util.List;

public final class MusicComposerFragment$updateBackground$1$1 extends SuspendLambda implements Function2 {
    public int label;
    public final MusicComposerFragment fragment;
    /**
     * Local file URI of the fetched background image.
     */
    public final Uri uri;
    /**
     * Preview parameters built for that URI and the selected song.
     */
    public final SelectionList mediaPreviewParams;

    public MusicComposerFragment$updateBackground$1$1(Uri uri, SelectionList selectionList, MusicComposerFragment musicComposerFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = musicComposerFragment;
        this.uri = uri;
        this.mediaPreviewParams = selectionList;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new MusicComposerFragment$updateBackground$1$1(this.uri, this.mediaPreviewParams, this.fragment, continuation);
    }

    @Override
    public Object invoke(Object obj, Object obj1) {
        // Builds a fresh instance via CoroutineInvoker.create from the receiver and continuation,
        // then runs it.
        return ((MusicComposerFragment$updateBackground$1$1) CoroutineInvoker.create(obj1, obj, this)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The body never suspends, so label 0 is the only valid state.
        switch (this.label) {
            case 0:
                ResultUtils.throwOnFailure(obj);
                MediaComposerHost host = this.fragment.getComposerHost();
                if (host != null) {
                    List list = KotlinIntrinsics.listOf(this.uri);
                    host.updatePreviewParams(this.mediaPreviewParams, list);
                    return Unit.INSTANCE;
                } else {
                    return Unit.INSTANCE;
                }
            default:
                throw CollectionUtils.createIllegalState();
        }
    }
}
