/*
 * Logs a retry as a FunStickersFetchEvent that carries the logger's retryCategory, retryAttempt
 * and retryDetail, with action type 3 and detail code 11. populateCommonFields is not called, so
 * only these fields and the two codes are set on the event. The session event and the fetch timer
 * are left as they are.
 */
package com.lanvedor.funstickers.logging;

import X.ArrayListUtils;
import X.CollectionUtils;
import X.Continuation;
import X.FunStickersFetchEvent;
import X.FunStickersFetchLogger;
import X.ResultUtils;
import X.SuspendFunction2;
import X.SuspendLambda;
import X.Unit;

// Coroutine body that logs a retry event.
public final class FunStickersFetchLoggerLogRetryClosure2 extends SuspendLambda implements SuspendFunction2 {

    public int label;
    public final FunStickersFetchLogger this$0;


    public FunStickersFetchLoggerLogRetryClosure2(FunStickersFetchLogger funStickersFetchLogger, Continuation continuation) {
        super(2,  continuation);
        this.this$0 = funStickersFetchLogger;
    }

    @Override // X.SuspendLambda
    public final Continuation create(Object value, Continuation continuation) {
        return new FunStickersFetchLoggerLogRetryClosure2(this.this$0, continuation);
    }

    @Override // X.SuspendFunction2
    public Object invoke(Object scope, Object completion) {
        Continuation continuation = (Continuation) completion;
        // scope is unused here: a new instance is built from completion and run at once with
        // Unit.INSTANCE.
        return new FunStickersFetchLoggerLogRetryClosure2(this.this$0, continuation).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        if (this.label != 0) {
            throw CollectionUtils.createIllegalStateException();
        }
        ResultUtils.throwOnFailure(result);
        FunStickersFetchEvent event = new FunStickersFetchEvent();
        FunStickersFetchLogger logger = this.this$0;
        event.retryCategory = logger.retryCategory;
        event.retryAttempt = logger.retryAttempt;
        event.retryDetail = logger.retryDetail;

        // Shares action type 3 with the error closure, but here the detail code is fixed at 11
        // rather than supplied by a caller.
        event.actionType = ArrayListUtils.boxInt(3);
        event.detailCode = ArrayListUtils.boxInt(11);
        logger.eventLogger.log(event);
        return Unit.INSTANCE;
    }
}
