/*
 * Looks up whether music is enabled for a status and stores the answer on its item view. The first
 * pass of invokeSuspend gets the gating service from the manager's provider, then saves the view
 * in L$0 and sets label to 1 before calling it. If the check suspends, a later resume re-enters
 * with label 1, restores the view and takes the delivered result from p0.
 */
package com.lanvedor.status.logging;

import X.CollectionUtils;
import X.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import X.CoroutineUtils;
import X.EmbeddedMusicMapper;
import X.Function2;
import X.MediaStatusModel;
import X.ResultUtils;
import X.StatusItemView;
import X.StatusModel;
import X.StatusesStatsManager;
import X.SuspendLambda;
import X.Unit;

import com.lanvedor.productinfra.music.gating.MusicGating;

public final class StatusesStatsManagerStopViewerSessionClosure1x1x1 extends SuspendLambda implements Function2 {
    public Object L$0;
    public int label;
    public final StatusItemView $itemView;
    public final StatusesStatsManager this$0;
    public final StatusModel $status;

    public StatusesStatsManagerStopViewerSessionClosure1x1x1(StatusModel statusModel, StatusesStatsManager statusesStatsManager, StatusItemView statusItemView, Continuation continuation) {
        super(2, continuation);
        this.$itemView = statusItemView;
        this.this$0 = statusesStatsManager;
        this.$status = statusModel;
    }

    /**
     * Builds a fresh copy bound to the given continuation, carrying over the captured status,
     * manager and item view.
     */
    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new StatusesStatsManagerStopViewerSessionClosure1x1x1(this.$status, this.this$0, this.$itemView, continuation);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return ((StatusesStatsManagerStopViewerSessionClosure1x1x1) CoroutineUtils.createCoroutine(obj2, obj, this)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object p0) {
        Object result;
        StatusItemView statusItemView;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        // Label 1 means the gating check suspended earlier and p0 now carries its result; any
        // other non-zero label throws.
        if (i != 0) {
            if (i != 1) {
                throw CollectionUtils.newIllegalStateException();
            }
            statusItemView = (StatusItemView) this.L$0;
            ResultUtils.throwOnFailure(p0);
            result = p0;
        } else {
            ResultUtils.throwOnFailure(p0);
            StatusItemView pendingItemView = this.$itemView;
            MusicGating musicGating = (MusicGating) this.this$0.musicGatingProvider.get();
            StatusModel statusModel = this.$status;
            // Only a MediaStatusModel can be mapped to embedded music. Any other status is nulled
            // here, so checkGating receives null.
            if (!(statusModel instanceof MediaStatusModel)) {
                statusModel = null;
            }
            MediaStatusModel mediaStatusModel = (MediaStatusModel) statusModel;
            // The view and label are saved before checkGating because a suspending call resumes
            // this same object through the other branch.
            this.L$0 = pendingItemView;
            this.label = 1;
            Object checkGating = musicGating.checkGating(mediaStatusModel != null ? EmbeddedMusicMapper.toEmbeddedMusic(mediaStatusModel) : null, this);
            if (checkGating == coroutineSingletons) {
                return coroutineSingletons;
            }
            statusItemView = pendingItemView;
            result = checkGating;
        }
        // Both paths reach this line. A null result is stored as it is, while a non-Boolean result
        // would fail the cast.
        statusItemView.musicEnabled = (Boolean) result;
        return Unit.INSTANCE;
    }
}
