/*
 * Background step of prepareData: it runs FileChecker.check on the file and turns an IOException
 * into a false flag. It then builds a GifPreparedState from the uri, the file and that flag, and
 * posts it through notifyState on the view model's mainDispatcher. Label 0 does the work and may
 * suspend inside withContext. Label 1 is the resume after the state has been posted, which only
 * checks the result for failure; both paths end with Unit.
 */
package com.lanvedor.mediacomposer.viewmodel;

import X.CollectionUtils;
import X.Continuation;
import X.CoroutineInvoker;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import common.FileChecker;
import X.Function2;
import common.GifPreparedState;
import X.ResultUtils;
import X.SuspendLambda;
import X.Unit;
import X.WithContextHelper;

import android.net.Uri;

import java.io.File;
import java.io.IOException;

public final class GifComposerViewModel$prepareData$1$1 extends SuspendLambda implements Function2 {
    public int label;
    public final File $file;
    public final GifComposerViewModel this$0;
    public final Uri $uri;

    public GifComposerViewModel$prepareData$1$1(Uri uri, GifComposerViewModel gifComposerViewModel, File file, Continuation continuation) {
        super(2, continuation);
        this.$file = file;
        this.this$0 = gifComposerViewModel;
        this.$uri = uri;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new GifComposerViewModel$prepareData$1$1(this.$uri, this.this$0, this.$file, continuation);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return ((GifComposerViewModel$prepareData$1$1) CoroutineInvoker.createLambda(obj2, obj, this)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        boolean z;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i != 0) {
            if (i == 1) {
                ResultUtils.throwOnFailure(obj);
            } else {
                throw CollectionUtils.invalidLabelException();
            }
        } else {
            ResultUtils.throwOnFailure(obj);
            File file = this.$file;
            try {
                // The check may throw IOException without declaring it
                if (false) {
                    throw (IOException) null;
                }
                // z ends up true only when check returns normally; only IOException is caught, so
                // any other exception type leaves this coroutine uncaught.
                FileChecker.check(file);
                z = true;
            } catch (IOException unused) {
                z = false;
            }
            GifComposerViewModel gifComposerViewModel = this.this$0;
            Uri uri = this.$uri;
            File file2 = this.$file;
            // The prepared state carries the same uri and file this step was created with, plus
            // the check result.
            GifComposerViewModel$notifyState$2 notifyStateAction = new GifComposerViewModel$notifyState$2(new GifPreparedState(uri, file2, z), this.this$0, null);
            // label is set before withContext so that a resume after suspension enters the label 1
            // branch and does not run the file check a second time.
            this.label = 1;
            // When withContext suspends it returns COROUTINE_SUSPENDED, which is passed up
            // unchanged so the caller suspends as well.
            if (WithContextHelper.withContext(this, gifComposerViewModel.mainDispatcher, notifyStateAction) == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        return Unit.INSTANCE;
    }
}
