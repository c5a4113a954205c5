/*
 * Logs a download event for the fun-stickers fetch and, unless the experiment holds the session
 * open, logs the session event and finishes the session. The action type is 7 only when
 * downloadedCount equals totalOptionCount and the FUN_STICKERS_EXPERIMENT check passes; otherwise
 * it is 6. The time elapsed since fetchStartMillis goes to animatedDuration in the first case and
 * to staticDuration otherwise. The closing steps are logging the session, clearing the timer and
 * calling finishSession, and they are skipped when the experiment is on but the animated case was
 * not reached.
 */
package com.lanvedor.funstickers.logging;

import X.AbConfig;
import X.AbExperiment;
import X.ArrayListUtils;
import X.CollectionUtils;
import X.Continuation;
import X.ExperimentFlags;
import X.FunStickersFetchEvent;
import X.FunStickersFetchLogger;
import X.FunStickersFetchSessionEvent;
import X.ResultUtils;
import X.SuspendFunction2;
import X.SuspendLambda;
import X.Unit;

import android.os.SystemClock;

// Coroutine body that logs a media-downloaded event and records the static or animated duration.
public final class FunStickersFetchLoggerLogMediaDownloadedClosure2 extends SuspendLambda implements SuspendFunction2 {

    public int label;
    public final FunStickersFetchLogger this$0;

    public FunStickersFetchLoggerLogMediaDownloadedClosure2(FunStickersFetchLogger funStickersFetchLogger, Continuation continuation) {
        super(2,  continuation);
        this.this$0 = funStickersFetchLogger;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new FunStickersFetchLoggerLogMediaDownloadedClosure2(this.this$0, continuation);
    }

    @Override // X.SuspendFunction2
    public Object invoke(Object scope, Object completion) {
        // scope is unused here: a fresh instance is built straight from completion and run at once
        // with Unit.INSTANCE.
        Continuation continuation = (Continuation) completion;
        return new FunStickersFetchLoggerLogMediaDownloadedClosure2(this.this$0, continuation).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        boolean animated = false;
        if (this.label != 0) {
            throw CollectionUtils.createIllegalStateException();
        }
        ResultUtils.throwOnFailure(result);
        FunStickersFetchEvent event = new FunStickersFetchEvent();
        FunStickersFetchLogger logger = this.this$0;
        FunStickersFetchLogger.populateCommonFields(event, logger);

        // Both counts belong to the logger. With totalOptionCount at 4, the animated branch is
        // possible only once downloadedCount is also 4.
        boolean areAllMediaDownloaded = logger.downloadedCount == logger.totalOptionCount;
        int actionType = 6;
        if (areAllMediaDownloaded) {
            AbConfig ab = logger.abConfig;
            if (ExperimentFlags.isEnabled(AbExperiment.FUN_STICKERS_EXPERIMENT, ab, 7186)) {
                actionType = 7;
                animated = true;
            }
        }

        event.actionType = ArrayListUtils.boxInt(actionType);
        this.this$0.eventLogger.log(event);

        FunStickersFetchLogger logger2 = this.this$0;
        Number l = logger2.fetchStartMillis;
        if (l != null) {
            long startMillis = l.longValue();
            FunStickersFetchSessionEvent sessionEvent = logger2.sessionEvent;
            if (sessionEvent != null) {
                // Measured from fetchStartMillis, which the metadata closure resets, so this is
                // the time since metadata returned. Example: metadata at 3000 and this call at
                // 4500 give 1500.
                Long totalDuration = new Long(SystemClock.elapsedRealtime() - startMillis);
                if (animated) {
                    sessionEvent.animatedDuration = totalDuration;
                } else {
                    sessionEvent.staticDuration = totalDuration;
                }
            }
        }

        // With the experiment on, the session stays open until the animated stickers are in.
        if (!animated) {
            AbConfig ab = logger2.abConfig;
            if (ExperimentFlags.isEnabled(AbExperiment.FUN_STICKERS_EXPERIMENT, ab, 7186)) {
                return Unit.INSTANCE;
            }
        }

        FunStickersFetchLogger logger3 = this.this$0;
        FunStickersFetchSessionEvent sessionEvent = logger3.sessionEvent;
        if (sessionEvent != null) {
            logger3.eventLogger.log(sessionEvent);
        }

        // Cleared so that a repeated call finds no start time and writes no further duration.
        logger3.fetchStartMillis = null;
        // A logged session is finished, so it is not logged again: the static path gets here only
        // with the experiment off, when no animated stickers follow.
        FunStickersFetchLogger.finishSession(this.this$0);
        return Unit.INSTANCE;
    }

    /** The closure as Kotlin callers make it, before it is given its continuation. */
    public FunStickersFetchLoggerLogMediaDownloadedClosure2(FunStickersFetchLogger funStickersFetchLogger) {
        this(funStickersFetchLogger, null);
    }
}
