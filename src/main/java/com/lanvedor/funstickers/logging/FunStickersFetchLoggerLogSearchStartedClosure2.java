/*
 * Begins a fetch session by logging a FunStickersFetchEvent with action type 4. It then creates a
 * new FunStickersFetchSessionEvent holding the logger's searchQuery and a wfalDisabled flag, and
 * makes it the logger's current session. The timer is started last, so the durations in the other
 * closures are measured from this moment until the metadata closure restarts it. Any earlier
 * session event is replaced without being logged here.
 */
package com.lanvedor.funstickers.logging;

import X.ArrayListUtils;
import X.CollectionUtils;
import X.Continuation;
import X.FunStickersFetchEvent;
import X.FunStickersFetchLogger;
import X.FunStickersFetchSessionEvent;
import X.FunStickersWfalKeys;
import X.ResultUtils;
import X.SuspendFunction2;
import X.SuspendLambda;
import X.Unit;
import X.WfalAccountKey;
import X.WfalConfigChecker;
import X.WfalConfigKey;
import X.WfalConfigValue;

import android.os.SystemClock;

// Coroutine body that logs the search start, opens a new session event and starts the fetch timer.
public final class FunStickersFetchLoggerLogSearchStartedClosure2 extends SuspendLambda implements SuspendFunction2 {

    public int label;
    public final FunStickersFetchLogger this$0;

    public FunStickersFetchLoggerLogSearchStartedClosure2(FunStickersFetchLogger logger, Continuation continuation) {
        super(2,  continuation);
        this.this$0 = logger;
    }

    @Override // X.SuspendLambda
    public final Continuation create(Object value, Continuation continuation) {
        return new FunStickersFetchLoggerLogSearchStartedClosure2(this.this$0, continuation);
    }

    @Override // X.SuspendFunction2
    public Object invoke(Object scope, Object completion) {
        Continuation continuation = (Continuation) completion;
        return new FunStickersFetchLoggerLogSearchStartedClosure2(this.this$0, continuation).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        if (this.label != 0)
            throw CollectionUtils.createIllegalStateException();

        ResultUtils.throwOnFailure(result);

        FunStickersFetchEvent event = new FunStickersFetchEvent();
        FunStickersFetchLogger logger = this.this$0;
        FunStickersFetchLogger.populateCommonFields(event, logger);
        event.actionType = ArrayListUtils.boxInt(4);

        // The start event is logged before the new session event exists and before the timer
        // restarts.
        logger.eventLogger.log(event);

        FunStickersFetchSessionEvent sessionEvent = new FunStickersFetchSessionEvent();
        sessionEvent.query = logger.searchQuery;

        WfalAccountKey accountKey = logger.accountKey;
        WfalConfigKey key = FunStickersWfalKeys.FUN_STICKERS_KEY;
        // Looked up with FUN_STICKERS_KEY, the same key that is then handed to
        // WfalConfigChecker.isAllowed.
        WfalConfigValue configValue = accountKey.get(key);
        // A missing config value counts as disabled; otherwise the flag holds the negation of the
        // checker's result.
        boolean wfalDisabled = configValue == null
                ? true
                : !WfalConfigChecker.isAllowed(logger.context, configValue, key);
        sessionEvent.wfalDisabled = wfalDisabled;

        // Replaces any previous session event; the assign, error, metadata and download closures
        // all act on this object.
        logger.sessionEvent = sessionEvent;
        
        // Example: a clock of 1000 here and 3000 when metadata returns give that closure a
        // totalDuration of 2000.
        logger.fetchStartMillis = new Long(SystemClock.elapsedRealtime());
        return Unit.INSTANCE;
    }
}
