/*
 * Suspend block that only fires the error callback; the download closure runs it through
 * ContextSwitcher.withContext when the download job reports failure or leaves the target file
 * missing or empty.
 */
package com.lanvedor.download;

import X.CollectionUtils;
import X.Continuation;
import X.Function2;
import X.ResultUtils;
import X.SuspendLambda;
import X.Unit;
import X.VoidCallback;

public final class AIPersistentMediaDownload$downloadImage$1$3 extends SuspendLambda implements Function2 {
    public final VoidCallback $errorCallback;
    public int label;

    public AIPersistentMediaDownload$downloadImage$1$3(Continuation continuation, VoidCallback voidCallback) {
        super(2, continuation);
        this.$errorCallback = voidCallback;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new AIPersistentMediaDownload$downloadImage$1$3(continuation, this.$errorCallback);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // Builds a new instance from the continuation in the second argument, dropping the first,
        // so each call runs with its own label starting at 0.
        Continuation continuation = (Continuation) obj2;
        VoidCallback voidCallback = this.$errorCallback;
        return new AIPersistentMediaDownload$downloadImage$1$3(continuation, voidCallback).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Any label other than 0 means a repeated resume.
        if (this.label != 0) {
            throw CollectionUtils.illegalCoroutineState();
        }
        ResultUtils.throwOnFailure(obj);
        this.$errorCallback.invoke();
        return Unit.INSTANCE;
    }
}
