/*
 * Fills in the music-enabled flag of a status impression event by asking the logger's music gating
 * service about the status's media. When the check suspends, invokeSuspend runs in two passes: the
 * first keeps the event in L$0, sets label to 1 and calls checkGating, and the second restores the
 * event and uses the value passed back as p0. If the check returns directly, a single pass sets
 * the flag.
 */
package com.lanvedor.status.logging.merlin;

import X.CollectionUtils;
import X.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import X.CoroutineUtils;
import X.EmbeddedMusicMapper;
import X.Function2;
import X.MediaStatusModel;
import X.ResultUtils;
import X.StatusImpressionEvent;
import X.StatusModel;
import X.StatusViewerImpressionLoggerImpl;
import X.SuspendLambda;
import X.Unit;

import com.lanvedor.productinfra.music.gating.MusicGating;

public final class StatusViewerImpressionLoggerImplLogStatusPostImpressionEventClosure1x1x2 extends SuspendLambda implements Function2 {
    public Object L$0;
    public int label;
    public final StatusImpressionEvent $this_apply;
    public final StatusViewerImpressionLoggerImpl this$0;
    public final StatusModel $statusModel;

    public StatusViewerImpressionLoggerImplLogStatusPostImpressionEventClosure1x1x2(StatusImpressionEvent statusImpressionEvent, StatusModel statusModel, StatusViewerImpressionLoggerImpl statusViewerImpressionLoggerImpl, Continuation continuation) {
        super(2, continuation);
        this.$this_apply = statusImpressionEvent;
        this.this$0 = statusViewerImpressionLoggerImpl;
        this.$statusModel = statusModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The copy keeps the same event, status model and logger, and only the continuation
        // changes. The constructor order is event, status model, logger.
        return new StatusViewerImpressionLoggerImplLogStatusPostImpressionEventClosure1x1x2(this.$this_apply, this.$statusModel, this.this$0, continuation);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // Passes the arguments to CoroutineUtils.createCoroutine, casts the outcome back to this
        // class and starts it with Unit.
        return ((StatusViewerImpressionLoggerImplLogStatusPostImpressionEventClosure1x1x2) CoroutineUtils.createCoroutine(obj2, obj, this))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object p0) {
        Object result;
        StatusImpressionEvent statusImpressionEvent;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i != 0) {
            if (i != 1) {
                throw CollectionUtils.newIllegalStateException();
            }
            StatusImpressionEvent restoredEvent = (StatusImpressionEvent) this.L$0;
            // A failed gating check surfaces here. throwOnFailure rethrows it before the event is
            // touched, so this code leaves musicEnabled unwritten.
            ResultUtils.throwOnFailure(p0);
            result = p0;
            statusImpressionEvent = restoredEvent;
        } else {
            ResultUtils.throwOnFailure(p0);
            StatusImpressionEvent pendingEvent = this.$this_apply;
            MusicGating musicGating = (MusicGating) this.this$0.musicGatingProvider.get();
            StatusModel statusModel = this.$statusModel;
            // Non-media statuses are replaced by null, so checkGating gets null rather than a
            // mapped embedded music value.
            if (!(statusModel instanceof MediaStatusModel)) {
                statusModel = null;
            }
            MediaStatusModel mediaStatusModel = (MediaStatusModel) statusModel;
            this.L$0 = pendingEvent;
            this.label = 1;
            Object checkGating = musicGating.checkGating(mediaStatusModel != null ? EmbeddedMusicMapper.toEmbeddedMusic(mediaStatusModel) : null, this);
            // Equality with COROUTINE_SUSPENDED means the check will resume this object later, and
            // returning the marker hands control back to the caller.
            if (checkGating == coroutineSingletons) {
                return coroutineSingletons;
            }
            statusImpressionEvent = pendingEvent;
            result = checkGating;
        }
        // A null result is stored as it is; a value of any other type would fail the Boolean cast.
        statusImpressionEvent.musicEnabled = (Boolean) result;
        return Unit.INSTANCE;
    }
}
