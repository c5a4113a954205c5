/*
 * Outer coroutine body of prepareData: its only job is to switch to the view model's
 * backgroundDispatcher and run the file-check step there. That step in turn posts its result on
 * mainDispatcher. The chain is therefore this lambda, then prepareData$1$1 on
 * backgroundDispatcher, then notifyState$2 on mainDispatcher: the file check runs on the
 * background dispatcher and the state write on the main one.
 */
package com.lanvedor.mediacomposer.viewmodel;

import X.CollectionUtils;
import X.Continuation;
import X.CoroutineInvoker;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import X.Function2;
import X.ResultUtils;
import X.SuspendLambda;
import X.Unit;
import X.WithContextHelper;

import android.net.Uri;

import java.io.File;

public final class GifComposerViewModel$prepareData$1 extends SuspendLambda implements Function2 {
    public int label;
    public final File $file;
    public final GifComposerViewModel this$0;
    public final Uri $uri;

    public GifComposerViewModel$prepareData$1(Uri uri, GifComposerViewModel gifComposerViewModel, File file, Continuation continuation) {
        super(2, continuation);
        this.this$0 = gifComposerViewModel;
        this.$file = file;
        this.$uri = uri;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new GifComposerViewModel$prepareData$1(this.$uri, this.this$0, this.$file, continuation);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return ((GifComposerViewModel$prepareData$1) CoroutineInvoker.createLambda(obj2, obj, this)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i != 0) {
            // Label 1 is the resume after the background step finished; it only rethrows a failure
            // carried in obj and falls through to return Unit.
            if (i == 1) {
                ResultUtils.throwOnFailure(obj);
            } else {
                throw CollectionUtils.invalidLabelException();
            }
        } else {
            ResultUtils.throwOnFailure(obj);
            // The uri, view model and file are passed on unchanged to the background step.
            GifComposerViewModel$prepareData$1$1 prepareFileAction = new GifComposerViewModel$prepareData$1$1(this.$uri, this.this$0, this.$file, null);
            // label must be 1 before withContext so a resumed call skips straight to the label 1
            // branch instead of starting a second background step.
            this.label = 1;
            // A COROUTINE_SUSPENDED result is returned as is so the launching coroutine suspends
            // until the background step completes.
            if (WithContextHelper.withContext(this, this.this$0.backgroundDispatcher, prepareFileAction) == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        return Unit.INSTANCE;
    }
}
