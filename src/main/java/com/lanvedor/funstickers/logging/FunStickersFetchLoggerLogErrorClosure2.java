/*
 * Logs an error as a FunStickersFetchEvent with action type 3, the caller's error type as detail
 * code and the optional error code as a string, then closes out the session. If a fetch timer is
 * running, the time elapsed since fetchStartMillis replaces the session's totalDuration before the
 * session event is logged. The timer is cleared last, so a later duration update finds no start
 * time and is skipped.
 */
package com.lanvedor.funstickers.logging;

import X.ArrayListUtils;
import X.CollectionUtils;
import X.Continuation;
import X.CoroutineInvoker;
import X.FunStickersFetchEvent;
import X.FunStickersFetchLogger;
import X.FunStickersFetchSessionEvent;
import X.ResultUtils;
import X.SuspendFunction2;
import X.SuspendLambda;
import X.Unit;

import android.os.SystemClock;

// Coroutine body that logs an error event and closes the current session event.
public final class FunStickersFetchLoggerLogErrorClosure2 extends SuspendLambda implements SuspendFunction2 {

    public int label;
    public final FunStickersFetchLogger this$0;
    public final int $errorType;
    public final Integer $errorCode;

    /**
     * Arguments come in the order logger, errorCode, continuation, errorType, and create passes
     * them back in that same order.
     */
    public FunStickersFetchLoggerLogErrorClosure2(FunStickersFetchLogger funStickersFetchLogger, Integer errorCode, Continuation continuation, int errorType) {
        super(2,  continuation);
        this.this$0 = funStickersFetchLogger;
        this.$errorType = errorType;
        this.$errorCode = errorCode;
    }

    @Override // X.SuspendLambda
    public final Continuation create(Object value, Continuation continuation) {
        return new FunStickersFetchLoggerLogErrorClosure2(this.this$0, this.$errorCode, continuation, this.$errorType);
    }

    @Override // X.SuspendFunction2
    public Object invoke(Object scope, Object completion) {
        return ((FunStickersFetchLoggerLogErrorClosure2) CoroutineInvoker.createFrom(completion, scope, this)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        if (this.label != 0) {
            throw CollectionUtils.createIllegalStateException();
        }
        ResultUtils.throwOnFailure(result);
        FunStickersFetchEvent event = new FunStickersFetchEvent();
        FunStickersFetchLogger logger = this.this$0;
        FunStickersFetchLogger.populateCommonFields(event, logger);

        event.actionType = ArrayListUtils.boxInt(3);
        event.detailCode = ArrayListUtils.boxInt(this.$errorType);
        
        Integer num = this.$errorCode;
        if (num != null) {
            // Example: an error code of 42 is stored as the string "42", while a null code leaves
            // errorCode unset.
            event.errorCode = num.toString();
        }
        logger.eventLogger.log(event);

        FunStickersFetchLogger funStickersFetchLogger = this.this$0;
        Number startMillis = funStickersFetchLogger.fetchStartMillis;
        if (startMillis != null) {
            long start = startMillis.longValue();
            FunStickersFetchSessionEvent sessionEvent = funStickersFetchLogger.sessionEvent;
            if (sessionEvent != null) {
                // Example: a start of 10000 and an elapsed-realtime clock of 12500 give a
                // totalDuration of 2500 ms, overwriting any value set when metadata returned.
                sessionEvent.totalDuration = new Long(SystemClock.elapsedRealtime() - start);
            }
        }

        FunStickersFetchSessionEvent sessionEvent = funStickersFetchLogger.sessionEvent;
        if (sessionEvent != null) {
            funStickersFetchLogger.eventLogger.log(sessionEvent);
        }
        // Cleared even when no session event exists.
        funStickersFetchLogger.fetchStartMillis = null;
        return Unit.INSTANCE;
    }
}
