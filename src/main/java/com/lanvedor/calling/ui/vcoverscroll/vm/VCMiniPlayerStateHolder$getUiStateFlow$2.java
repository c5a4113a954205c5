/*
 * A three-argument suspend step used as the transform stage of the mini player's UI state flow.
 * Each call builds a new instance and runs it once. That run fetches a UI state helper from the
 * holder's provider, refreshes it with a null first argument, and completes with `Unit`.
 */
package com.lanvedor.calling.ui.vcoverscroll.vm;

import X.Continuation;
import X.CoroutineErrors;
import X.MiniPlayerStateHolder;
import X.ResultUtils;
import X.SuspendFunction3;
import X.SuspendLambda;
import X.Unit;
import X.ViewStateHelper;

public final class VCMiniPlayerStateHolder$getUiStateFlow$2 extends SuspendLambda implements SuspendFunction3 {
    public int label;
    public final MiniPlayerStateHolder stateHolder;

    public VCMiniPlayerStateHolder$getUiStateFlow$2(MiniPlayerStateHolder miniPlayerStateHolder, Continuation continuation) {
        super(3, continuation);
        this.stateHolder = miniPlayerStateHolder;
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        Continuation continuation = (Continuation) obj3;
        // Only the continuation argument is read; the first two arguments are ignored.
        return new VCMiniPlayerStateHolder$getUiStateFlow$2(this.stateHolder, continuation).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        if (this.label == 0) {
            ResultUtils.throwOnFailure(obj);
            ViewStateHelper.refresh(null, this.stateHolder.uiStateHelperProvider.get());
            return Unit.INSTANCE;
        }
        // Reached only if this step is resumed with a `label` other than 0.
        throw CoroutineErrors.resumeBeforeInvoke();
    }
}
