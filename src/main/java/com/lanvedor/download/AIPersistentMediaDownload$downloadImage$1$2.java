/*
 * Suspend block that only fires the preparing callback; the download closure runs it through
 * ContextSwitcher.withContext just before starting a network download, once a cached file proved
 * missing, empty or undecodable.
 */
package com.lanvedor.download;

import X.CollectionUtils;
import X.Continuation;
import X.Function2;
import X.ResultUtils;
import X.SuspendLambda;
import X.Unit;
import X.VoidCallback;

public final class AIPersistentMediaDownload$downloadImage$1$2 extends SuspendLambda implements Function2 {
    public final VoidCallback $preparingCallback;
    public int label;

    public AIPersistentMediaDownload$downloadImage$1$2(Continuation continuation, VoidCallback voidCallback) {
        super(2, continuation);
        this.$preparingCallback = voidCallback;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new AIPersistentMediaDownload$downloadImage$1$2(continuation, this.$preparingCallback);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // Unlike the other blocks, this builds a fresh instance directly from the continuation in
        // the second argument, ignores the first, then runs it with Unit.
        Continuation continuation = (Continuation) obj2;
        VoidCallback voidCallback = this.$preparingCallback;
        return new AIPersistentMediaDownload$downloadImage$1$2(continuation, voidCallback).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Single-step body: only state 0 is valid.
        if (this.label != 0) {
            throw CollectionUtils.illegalCoroutineState();
        }
        ResultUtils.throwOnFailure(obj);
        this.$preparingCallback.invoke();
        return Unit.INSTANCE;
    }
}
