/*
 * Records the metadata response by logging a FunStickersFetchEvent with action type 5 and the
 * option count, and resets the logger's download bookkeeping. totalOptionCount takes the new count
 * and downloadedCount returns to 0; this is the pair the media-downloaded closure compares. When
 * the FUN_STICKERS_EXPERIMENT check passes, the animated option count is added to the event and
 * its sign goes to the session event. The time since the search started is then stored as
 * totalDuration, and fetchStartMillis restarts at the current time, so later durations are
 * measured from here.
 */
package com.lanvedor.funstickers.logging;

import X.AbConfig;
import X.AbExperiment;
import X.ArrayListUtils;
import X.CollectionUtils;
import X.Continuation;
import X.CoroutineInvoker;
import X.ExperimentFlags;
import X.FunStickersFetchEvent;
import X.FunStickersFetchLogger;
import X.FunStickersFetchSessionEvent;
import X.ResultUtils;
import X.SuspendFunction2;
import X.SuspendLambda;
import X.Unit;

import android.os.SystemClock;

// Coroutine body that logs the number of returned options and restarts the fetch timer.
public final class FunStickersFetchLoggerLogMetadataReturnedClosure2 extends SuspendLambda implements SuspendFunction2 {

    public int label;
    public final FunStickersFetchLogger this$0;
    /**
     * Held as long; the Kotlin-facing constructor widens its int arguments into these fields.
     */
    public final long $numberOfOptions;
    public final long $numberOfAnimatedOptions;

    public FunStickersFetchLoggerLogMetadataReturnedClosure2(FunStickersFetchLogger funStickersFetchLogger, Continuation continuation, long numberOfOptions, long numberOfAnimatedOptions) {
        super(2,  continuation);
        this.this$0 = funStickersFetchLogger;
        this.$numberOfOptions = numberOfOptions;
        this.$numberOfAnimatedOptions = numberOfAnimatedOptions;
    }

    @Override // X.SuspendLambda
    public final Continuation create(Object value, Continuation continuation) {
        return new FunStickersFetchLoggerLogMetadataReturnedClosure2(this.this$0, continuation, this.$numberOfOptions, this.$numberOfAnimatedOptions);
    }

    @Override // X.SuspendFunction2
    public Object invoke(Object scope, Object completion) {
        return ((FunStickersFetchLoggerLogMetadataReturnedClosure2) CoroutineInvoker.createFrom(completion, scope, this)).invokeSuspend(Unit.INSTANCE);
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
        event.actionType = ArrayListUtils.boxInt(5);

        long numberOfOptions = this.$numberOfOptions;
        event.optionCount = new Long(numberOfOptions);
        logger.totalOptionCount = numberOfOptions;
        // Reset here so that a new result set is counted from zero even if an earlier download
        // round stopped partway.
        logger.downloadedCount = 0L;
        AbConfig abConfig = logger.abConfig;
        if (ExperimentFlags.isEnabled(AbExperiment.FUN_STICKERS_EXPERIMENT, abConfig, 7186)) {

            long numberOfAnimatedOptions = this.$numberOfAnimatedOptions;
            event.animatedOptionCount = new Long(numberOfAnimatedOptions);
            FunStickersFetchSessionEvent sessionEvent = this.this$0.sessionEvent;
            if (sessionEvent != null) {
                // The nested conditional reduces the count to its sign: 3 gives 1, 0 gives 0 and a
                // negative count gives -1, and that sign is what CollectionUtils.isPositive
                // receives.
                sessionEvent.animatedOptionsSign = CollectionUtils.isPositive(numberOfAnimatedOptions < 0L ? -1 : numberOfAnimatedOptions == 0L ? 0 : 1);
            }
        }

        this.this$0.eventLogger.log(event);

        FunStickersFetchLogger logger2 = this.this$0;
        Number l = logger2.fetchStartMillis;
        if (l != null) {
            long startMillis = l.longValue();
            FunStickersFetchSessionEvent sessionEvent = logger2.sessionEvent;
            if (sessionEvent != null) {
                // Example: a search started at 1000 and metadata at 3000 give a totalDuration of
                // 2000.
                sessionEvent.totalDuration = new Long(SystemClock.elapsedRealtime() - startMillis);
            }
        }

        // Set even when no timer was running, so a metadata response without a prior search still
        // starts one.
        logger2.fetchStartMillis = new Long(SystemClock.elapsedRealtime());
        return Unit.INSTANCE;
    }

    /** The closure as Kotlin callers make it, before it is given its continuation. */
    public FunStickersFetchLoggerLogMetadataReturnedClosure2(FunStickersFetchLogger funStickersFetchLogger, int numberOfOptions, int numberOfAnimatedOptions) {
        this(funStickersFetchLogger, null, numberOfOptions, numberOfAnimatedOptions);
    }
}
